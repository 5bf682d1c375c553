/*
 * Supplies a fade from fully transparent to opaque as the per-item entrance animation for the
 * shared animating adapter wrapper.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlphaAnimationAdapter<T extends RecyclerView.ViewHolder> extends BaseAnimationAdapter<T> {

    public final String animatedProperty2 = "alpha";

    public RecyclerView recyclerView2;

    public AlphaAnimationAdapter(RecyclerView.Adapter<T> adapter, RecyclerView recyclerView) {
        super(adapter, recyclerView);
        this.recyclerView2 = recyclerView;
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Animates the view's alpha from 0 to 1; the base class adds its own fade alongside this
        // one when the item is animated.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, animatedProperty2, 0, 1);
        return new Animator[]{animator};
    }
}
