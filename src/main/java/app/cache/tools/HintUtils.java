/*
 * Sets an EditText hint drawn at a fixed size, independent of the field's text size, by putting a
 * size span over the whole hint.
 */
package app.cache.tools;

import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public final class HintUtils {
    public static final HintUtils instance;

    public final void setHintWithSize(EditText editText, String hint, int size) {
        SpannableString spannable = new SpannableString(hint);
        // true makes size a dip value, scaled by screen density.
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(size, true);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the span runs from index 0 to the end of the hint.
        spannable.setSpan(spanSize, 0, spannable.length(), 33);
        editText.setHint(new SpannedString(spannable));
    }

    static {
        HintUtils utils = new HintUtils();
        instance = utils;
    }
}
