/*
 * A TextView that always reports itself focused. Marquee scrolling for ellipsize="marquee"
 * therefore keeps running without the view ever taking real focus.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint({"AppCompatCustomView"})
public final class MovingTextView extends TextView {
   @Override
   public boolean isFocused() {
      // Returning true regardless of actual focus state is what keeps the marquee animating.
      return true;
   }

   public MovingTextView(Context context) {
      this(context, null);
   }

   public MovingTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public MovingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
