/*
 * Lays out a real RecyclerView of 20 fixed-height rows inside a 1000 by 1000 px box, wrapped in
 * AlphaAnimationAdapter the way screens wrap their lists. It then reads the start delay that the
 * wrapper's animation helper computes for two neighbouring positions. The measure and layout pass
 * runs first so the visible rows are bound before the delays are read.
 */
package app.recycler.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A list wrapped the way the screens wrap theirs fades its visible rows in one step apart, by position. */
@RunWith(RobolectricTestRunner.class)
public class ItemEntranceAnimatorTest {

    @Test public void visibleRowsAreStaggered() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        AlphaAnimationAdapter<RecyclerView.ViewHolder> wrapper = new AlphaAnimationAdapter<>(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Each row is exactly 100 px tall, so 1000 px of list height fits ten rows.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 20; }
        }, list);
        list.setAdapter(wrapper);
        // EXACTLY specs force a 1000 px size because the list is never attached to a window that
        // could size it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);

        // Rows 0..9 are on screen: each starts 100 ms (one step) after the row before it.
        assertEquals(100, wrapper.animationHelper.computeDelay(3) - wrapper.animationHelper.computeDelay(2));
    }
}
