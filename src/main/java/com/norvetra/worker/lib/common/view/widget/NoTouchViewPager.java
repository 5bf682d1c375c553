/*
 * A ViewPager that ignores all swipe gestures, so pages change only through code such as
 * setCurrentItem. Touches still reach the child page views.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoTouchViewPager extends ViewPager {
   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // Never intercepting lets taps and scrolls inside pages go to the children.
      return false;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      // Not consuming events means the pager itself never drags between pages.
      return false;
   }

   public NoTouchViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
