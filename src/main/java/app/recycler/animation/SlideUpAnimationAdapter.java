/*
 * Slides each bound item up into place from half the list's height below its resting position.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SlideUpAnimationAdapter<T extends RecyclerView.ViewHolder> extends BaseAnimationAdapter<T> {
    public RecyclerView recyclerView3;

    public SlideUpAnimationAdapter(RecyclerView.Adapter<T> adapter, RecyclerView recyclerView) {
        super(adapter, recyclerView);
        this.recyclerView3 = recyclerView;
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Shifting right by one halves the measured height: an 800 px tall list starts items 400
        // px down; before layout the height is 0 and the item does not move.
        final ObjectAnimator animator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, getRecyclerView().getMeasuredHeight() >> 1, 0);
        return new Animator[]{animator};
    }
}
