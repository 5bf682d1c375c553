/*
 * A numeric password field that draws LENGTH boxes and one dot per typed character instead of the
 * text itself, and reports each change to a listener. The constructor sets the input rules and
 * paints, a TextWatcher forwards each edit, and onDraw reads the text length every time it draws.
 */
package com.norvetra.worker.lib.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit payment password field drawn as six boxes with a dot for each digit typed. The
 * listener hears every change and whether all six digits are in.
 */
public class MNPasswordEditText extends AppCompatEditText {

    /**
     * Shared by the length filter, the completeness check and the box count, so changing it
     * changes all three.
     */
    public static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at LENGTH characters, so there are never more dots than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // Removes the default edit-text background so only the drawn boxes show.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setStrokeWidth(2f);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString(), s.length() == LENGTH);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a new call replaces it, and null stops the reports.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (float) getWidth() / LENGTH;
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * boxWidth, 0, (i + 1) * boxWidth, getHeight(), boxPaint);
            if (i < typed) {
                canvas.drawCircle(i * boxWidth + boxWidth / 2, getHeight() / 2f, Math.min(boxWidth, getHeight()) / 8, dotPaint);
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }
}
