/*
 * A text view whose text, whether it comes from XML or from setTextValue, is shown after a red
 * "*".
 */
package com.norvetra.worker.lib.common.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The label of a form field that must be filled: a red "*" before the text.
 */
public class RequiredTextView extends AppCompatTextView {

    public RequiredTextView(Context context) {
        this(context, null);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Re-applies the XML text through setTextValue so inflated labels get the star too; empty
        // text is left as it is, with no star.
        CharSequence text = getText();
        if (text != null && text.length() > 0) {
            setTextValue(text.toString());
        }
    }

    /**
     * A null value leaves just the red "*", and a plain setText call skips the star. The span
     * covers only index 0, which is the star.
     */
    public void setTextValue(String value) {
        SpannableString label = new SpannableString("*" + (value == null ? "" : value));
        label.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(label);
    }
}
