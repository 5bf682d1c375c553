/*
 * A NestedScrollView that can cap its own height with a maxHeight style attribute. It grows with
 * its content up to that cap and scrolls beyond it. The cap is read once at construction, and a
 * value of 0 or less leaves measuring unchanged.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.norvetra.worker.lib.common.R;

public final class MaxHeightNestedScrollView extends NestedScrollView {
   public int maxHeight;

   public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
      // A missing attribute yields 0, which turns the cap off, so the -1 set in the constructor is
      // always replaced.
      this.maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, 0);
      ta.recycle();
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int maxHeight = this.maxHeight;
      // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the parent's height spec is swapped for "at
      // most maxHeight". With a cap of 300px, 500px of content measures 300 and scrolls, while
      // 100px of content measures 100.
      heightMeasureSpec = maxHeight > 0?View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE):heightMeasureSpec;
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   public MaxHeightNestedScrollView(Context context) {
      this(context, null);
   }

   public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.maxHeight = -1;
      this.initAttributes(context, attrs, defStyleAttr);
   }
}
