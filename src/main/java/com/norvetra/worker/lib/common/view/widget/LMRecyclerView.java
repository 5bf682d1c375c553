/*
 * A RecyclerView that asks for more data when a scroll stops near the end of the list and reports
 * when it stops at the top. onScrolled records the first and last visible positions from the
 * current layout manager. onScrollStateChanged reads those saved positions when the scroll goes
 * idle and calls the load-more or scroll-top listener. setHasMore controls whether load-more may
 * fire, and it also sets how early it fires.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.livebus.LiveBus;

public final class LMRecyclerView extends RecyclerView {
   /**
    * Log tag, set to "LMRecyclerView" in every constructor.
    */
   public final String TAG;
   public final int GRID;
   /**
    * Not assigned in any constructor, so it keeps Java's default of 0, distinct from GRID 1 and
    * STAGGERED_GRID 2.
    */
   public int LINEAR;
   public final int STAGGERED_GRID;
   public int lastVisibleItem;
   public int firstVisibleItem;
   public int layoutManagerType;
   /**
    * Scratch buffer for staggered layouts, reallocated on each scroll; after onScrolled it holds
    * the first-visible positions, not the last.
    */
   public int[] lastPositions;
   public LMRecyclerView.LoadMoreListener loadMoreListener;
   public LMRecyclerView.ScrollTopListener scrollTopListener;
   public boolean hasMore;
   /**
    * Mirror of hasMore as 0 or 1 so it can be added directly into the end-of-list test; setHasMore
    * keeps the two in step.
    */
   public int hasMoreFlag;

   /**
    * Needs a non-empty array, since element 0 is read before the loop; an empty array throws.
    */
   public final int findMax(int[] lastPositions) {
      int max = lastPositions[0];
      int length = lastPositions.length;

      for(int i = 0; i < length; ++i) {
         int value = lastPositions[i];
         if(value > max) {
            max = value;
         }
      }

      return max;
   }

   /**
    * Same non-empty precondition as findMax, here picking the smallest position.
    */
   public final int findMin(int[] lastPositions) {
      int min = lastPositions[0];
      int length = lastPositions.length;

      for(int i = 0; i < length; ++i) {
         int value = lastPositions[i];
         if(value < min) {
            min = value;
         }
      }

      return min;
   }

   /**
    * With 20 items and hasMore true, a last visible position of 18 gives 18+1+1 = 20 >= 20, so
    * this is true one item early; with hasMore false it needs 19. With no layout manager the count
    * is 0 and the test passes.
    */
   public final boolean isAtBottom() {
      int itemCount = 0;
      RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
      if(layoutManager != null) {
         itemCount = layoutManager.getItemCount();
      }

      return this.lastVisibleItem + 1 + this.hasMoreFlag >= itemCount;
   }

   @Override
   public float getBottomFadingEdgeStrength() {
      // Always 0, so no fading edge is drawn at the bottom; the top keeps the default.
      return 0.0F;
   }

   @Override
   public float getTopFadingEdgeStrength() {
      return super.getTopFadingEdgeStrength();
   }

   public final int getFirstVisibleItem() {
      return this.firstVisibleItem;
   }

   public final int getGRID() {
      return this.GRID;
   }

   public final int getLINEAR() {
      return this.LINEAR;
   }

   public final int[] getLastPositions() {
      return this.lastPositions;
   }

   public final int getLastVisibleItem() {
      return this.lastVisibleItem;
   }

   public final int getLayoutManagerType() {
      return this.layoutManagerType;
   }

   public final int getSTAGGERED_GRID() {
      return this.STAGGERED_GRID;
   }

   @Override
   public void onScrollStateChanged(int state) {
      int itemCount;
      // 0 is RecyclerView.SCROLL_STATE_IDLE, so listeners run only after a scroll or fling has
      // settled, not on every frame.
      if(state == 0) {
         // Kotlin default-argument call: mask 2 leaves the value argument at its default
         LiveBus.postValueById(8193, null);
         itemCount = 0;
         RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
         if(layoutManager != null) {
            itemCount = layoutManager.getItemCount();
         }

         // Uses the positions saved by the last onScrolled call, not freshly queried ones. The
         // same end test as isAtBottom is repeated inline, gated by a set listener and hasMore.
         if(this.lastVisibleItem + 1 + this.hasMoreFlag >= itemCount && this.loadMoreListener != null && this.hasMore) {
            Log.d(this.TAG, "LOAD MORE DATA......");
            LMRecyclerView.LoadMoreListener listener = this.loadMoreListener;
            if(listener != null) {
               listener.onLoadMore();
            }
         }

         // A stop with position 0 as the first visible item counts as reaching the top, even if
         // that item is only partly shown.
         if(this.firstVisibleItem == 0) {
            LMRecyclerView.ScrollTopListener listener = this.scrollTopListener;
            if(listener != null) {
               listener.onScrollTop();
            }
         }
      }

   }

   @Override
   public void onScrolled(int dx, int dy) {
      // A null or other layout manager fails every instanceof test below and throws, so one of the
      // three supported managers must be set before any scroll.
      RecyclerView.LayoutManager layoutMgr = this.getLayoutManager();
      if(layoutMgr instanceof LinearLayoutManager) {
         this.layoutManagerType = this.LINEAR;
      } else if(layoutMgr instanceof GridLayoutManager) {
         this.layoutManagerType = this.GRID;
      } else {
         if(!(layoutMgr instanceof StaggeredGridLayoutManager)) {
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
         }

         this.layoutManagerType = this.STAGGERED_GRID;
      }

      if(this.layoutManagerType == this.LINEAR) {
         this.lastVisibleItem = ((LinearLayoutManager)layoutMgr).findLastVisibleItemPosition();
         this.firstVisibleItem = ((LinearLayoutManager)layoutMgr).findFirstVisibleItemPosition();
      } else if(this.layoutManagerType == this.GRID) {
         this.lastVisibleItem = ((GridLayoutManager)layoutMgr).findLastVisibleItemPosition();
         this.firstVisibleItem = ((GridLayoutManager)layoutMgr).findFirstVisibleItemPosition();
      } else if(this.layoutManagerType == this.STAGGERED_GRID) {
         // One slot per span; the same array first receives each span's last position, then is
         // overwritten with each span's first position.
         this.setLastPositions(new int[((StaggeredGridLayoutManager)layoutMgr).getSpanCount()]);
         ((StaggeredGridLayoutManager)layoutMgr).findLastVisibleItemPositions(this.getLastPositions());
         // With 2 spans whose last positions are [9, 10], the furthest item is 10; first positions
         // [0, 1] then give 0 through findMin.
         this.lastVisibleItem = this.findMax(this.getLastPositions());
         ((StaggeredGridLayoutManager)layoutMgr).findFirstVisibleItemPositions(this.getLastPositions());
         this.firstVisibleItem = this.findMin(this.getLastPositions());
      }

   }

   public final void setFirstVisibleItem(int firstVisibleItem) {
      this.firstVisibleItem = firstVisibleItem;
   }

   public final void setHasMore(boolean hasMore) {
      this.hasMore = hasMore;
      // Keeps hasMoreFlag matched to hasMore, since the end-of-list tests add the flag rather than
      // reading the boolean.
      this.hasMoreFlag = hasMore?1:0;
   }

   public final void setLastPositions(int[] lastPositions) {
      this.lastPositions = lastPositions;
   }

   public final void setLastVisibleItem(int lastVisibleItem) {
      this.lastVisibleItem = lastVisibleItem;
   }

   public final void setLayoutManagerType(int layoutManagerType) {
      this.layoutManagerType = layoutManagerType;
   }

   public final void setLoadMoreListener(LMRecyclerView.LoadMoreListener listener) {
      this.loadMoreListener = listener;
   }

   public final void setOnScrollTopListener(LMRecyclerView.ScrollTopListener listener) {
      this.scrollTopListener = listener;
   }

   public LMRecyclerView(Context context) {
      super(context);
      this.TAG = "LMRecyclerView";
      this.GRID = 1;
      this.STAGGERED_GRID = 2;
      // Loading more is allowed until setHasMore(false) is called.
      this.hasMore = true;
      this.hasMoreFlag = 1;
   }

   public LMRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.TAG = "LMRecyclerView";
      this.GRID = 1;
      this.STAGGERED_GRID = 2;
      this.hasMore = true;
      this.hasMoreFlag = 1;
   }

   public LMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.TAG = "LMRecyclerView";
      this.GRID = 1;
      this.STAGGERED_GRID = 2;
      this.hasMore = true;
      this.hasMoreFlag = 1;
   }

   public interface ScrollTopListener {
      void onScrollTop();
   }

   public interface LoadMoreListener {
      void onLoadMore();
   }
}
