/*
 * Shrinks a TextView's font until the measured width of its current text fits within the view
 * width minus padding. The constructor copies the view's paint into a separate measuring paint and
 * records the starting size. Each fit starts again from that recorded size and steps down one
 * pixel at a time, stopping at 3 pixels. Fits run whenever the width changes and whenever the text
 * changes.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Auto scale long strings textView.
 */
@SuppressLint("AppCompatCustomView")
public final class FitTextView extends TextView {
    public float originalTextSize;

    /**
     * A copy of the view's paint, so measuring at trial sizes never changes the size actually
     * drawn.
     */
    public Paint measurePaint;

    /**
     * Floor for the fitted size, in pixels.
     */
    public final float minTextSize;

    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final void savePaintState() {
        measurePaint = new TextPaint();
        Paint paint = measurePaint;
        if (paint != null) {
            paint.set(getPaint());
        }

        originalTextSize = this.getTextSize();
    }

    /**
     * setTextSize(float) takes scaled pixels, so the fitted pixel size is divided by
     * scaledDensity; 33 px at a scaledDensity of 3 becomes 11 sp.
     */
    public final float pxToSp(Context context, float f) {

        return f / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public FitTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        minTextSize = 3.0f;
        // Recorded after super has applied the attributes, so originalTextSize is the size from
        // the layout or the default style.
        savePaintState();
    }

    public final void fitTextToWidth(String str, int width) {
        int availableWidth = width - getPaddingRight() - getPaddingLeft();
        // Before layout getWidth() is 0, so calls from onTextChanged at that point change nothing.
        if (width > 0) {
            float currentTextSize = originalTextSize;
            Paint paint = measurePaint;
            paint.setTextSize(currentTextSize);
            // Example: starting at 40 px with 200 px available, text measuring 250 px is retried
            // at 39, 38 and so on until it fits or the size reaches 3; if the padding exceeds the
            // width, any text falls to 3.
            while (measurePaint.measureText(str) > (float)availableWidth) {
                currentTextSize -= 1.0f;
                if (currentTextSize <= minTextSize) {
                    currentTextSize = minTextSize;
                    break;
                }
                measurePaint.setTextSize(currentTextSize);

            }
            Context context = getContext();
            setTextSize(pxToSp(context, currentTextSize));
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        // Only width matters to the fit, so height-only changes are ignored.
        if (width != oldwidth) {
            fitTextToWidth(getText().toString(), width);
        }

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        this.fitTextToWidth(String.valueOf(charSequence), this.getWidth());
        super.onTextChanged(charSequence, start, before, after);
    }
}
