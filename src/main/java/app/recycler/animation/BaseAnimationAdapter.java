/*
 * Wraps another RecyclerView adapter, forwarding data, view-holder and observer calls to it, and
 * plays an entrance animation each time an item is bound. A subclass supplies animators in
 * getAnimators; animateItem combines them with a fade-in via AnimatorUtils and passes them, with
 * the position, to an ItemEntranceAnimator built from the same RecyclerView in the constructor.
 * onBindViewHolder drives the sequence: the wrapped adapter binds, the helper cancels any running
 * animation on the item view, then the new one starts.
 */
package app.recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.cache.tools.AnimatorUtils;

public abstract class BaseAnimationAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public final String animatedProperty = "alpha";

    public RecyclerView.Adapter<T> adapter;
    public RecyclerView recyclerView;

    /**
     * Created once in the constructor and not reassigned in this class, so the null checks below
     * only matter if a caller clears this public field.
     */
    public ItemEntranceAnimator animationHelper;

    public BaseAnimationAdapter(RecyclerView.Adapter<T> adapter, RecyclerView mRecyclerView) {
        super();
        this.adapter = adapter;
        this.recyclerView = mRecyclerView;
        this.animationHelper = new ItemEntranceAnimator(mRecyclerView);
    }

    // Merges the subclass animators with a fade-in and hands them to the helper.
    public final void animateItem(final View view, final int position) {
        // These assertions run only when assertions are enabled; otherwise a null helper just
        // skips the animation below.
        assert this.animationHelper != null : "Assertion failed";
        assert getRecyclerView() != null : "Assertion failed";
        final Animator[] baseAnimatorSet = getAnimators(view);
        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, animatedProperty, 0, 1);
        final AnimatorUtils instance = AnimatorUtils.INSTANCE;
        final Animator[] animatorSet = instance.mergeAnimators(baseAnimatorSet, alphaAnimator);
        if (animationHelper != null) {
            animationHelper.animateView(position, view, animatorSet);
        }
    }

    public abstract Animator[] getAnimators(View view);

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * getItemCount, getItemId, getItemViewType, onCreateViewHolder and onFailedToRecycleView call
     * the wrapped adapter without a null check, so it must be non-null for them.
     */
    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        if (adapter != null) {
            adapter.onBindViewHolder(holder, position);
        }
        // A recycled item view may still be animating from its previous position, so that
        // animation is cancelled before the new one starts.
        if (this.animationHelper != null) {
            this.animationHelper.cancelAnimation(holder.itemView);
        }
        this.animateItem(holder.itemView, position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws NullPointerException if the wrapped adapter returns a null holder.
        return Objects.requireNonNull(adapter.onCreateViewHolder(parent, viewType));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public boolean onFailedToRecycleView(T holder) {
        return adapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(T holder) {
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering on both adapters lets the RecyclerView's observer hear change notifications
        // posted by the wrapped adapter as well as by this wrapper.
        super.registerAdapterDataObserver(observer);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        if (adapter != null) {
            adapter.setHasStableIds(hasStableIds);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
    }
}
