package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView), which no package registry
 * serves. Only the members the app calls, each handed on to the platform's NumberPicker: the
 * displayed values, value and minValue, and the listener that hears every change of value.
 */
public class NumberPickerView extends NumberPicker {

    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldVal, newVal);
            }
        });
    }

    /**
     * Shows new values: positions 0 .. values.length - 1, the value kept where it still fits and
     * set to the last position otherwise.
     */
    public void refreshByNewDisplayedValues(String[] values) {
        int value = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(values.length - 1, 0));
        setDisplayedValues(values.length == 0 ? null : values);
        setValue(Math.min(Math.max(value, 0), getMaxValue()));
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }
}
