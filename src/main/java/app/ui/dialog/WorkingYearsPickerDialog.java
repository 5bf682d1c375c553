/*
 * Shows a bottom sheet with a scrolling picker of working-year labels from a string-array
 * resource, preselecting the entry equal to a caller-supplied string. The caller sets that string
 * and the ItemSelectListener before the dialog is created, since setupPicker reads it during
 * onCreate. Confirm reports the picked index and label to the listener and closes; cancel only
 * closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.norvetra.worker.lib.common.R;

import java.util.Objects;

import app.cache.tools.ColorHelper;
import app.cache.tools.ScreenUtils;
import app.listener.ItemSelectListener;

public final class WorkingYearsPickerDialog extends BottomDialog implements View.OnClickListener {
    public ItemSelectListener listener;
    /**
     * Compared by text against the array entries; null or an unmatched value leaves selectedIndex
     * unchanged, 0 for a new dialog.
     */
    public String selectedYear;
    public int selectedIndex;

    public WorkingYearsPickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_working_years_picker;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        if (layoutParams != null) {
            // 45% of the screen height, truncated: 2000 px gives 900 px.
            layoutParams.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * 0.45);
        }
    }

    public final String getSelectedYearText() {
        String values[] = ((NumberPickerView) findViewById(R.id.mWorkingYearsPicker)).getDisplayedValues();
        return values[getSelectedIndex()];
    }

    public final void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public final void setSelectedYear(String selectedYear) {
        this.selectedYear = selectedYear;
    }

    public final int getSelectedIndex() {
        // The index is the picker value minus its minimum: with minimum 0 and value 3 the fourth
        // label is selected.
        return ((NumberPickerView) findViewById(R.id.mWorkingYearsPicker)).getValue()
                - ((NumberPickerView) findViewById(R.id.mWorkingYearsPicker)).getMinValue();
    }

    public final void setupPicker() {
        String array[] = ColorHelper.INSTANCE.getStringArray(R.array.business_working_years);
        final int length = array.length;
        // The loop keeps the last matching entry, and the length check stops the do-while from
        // reading index 0 of an empty array.
        if (length > 0) {
            int i = 0;
            do {
                if (TextUtils.equals(this.selectedYear, array[i])) {
                    this.selectedIndex = i;
                }
                ++i;
            } while (i < length);
        }
        ((NumberPickerView) findViewById(R.id.mWorkingYearsPicker)).refreshByNewDisplayedValues(array);
        ((NumberPickerView) findViewById(R.id.mWorkingYearsPicker)).setValue(selectedIndex);
    }

    public final void initViews() {
        setupPicker();
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (Objects.equals(view, findViewById(R.id.mTvCancel))) {
            dismiss();
        } else if (Objects.equals(view, findViewById(R.id.mTvConfirm))) {
            // Index and label are read from the picker at the moment of confirming, not from
            // selectedIndex.
            if (listener != null) listener.onItemSelected(getSelectedIndex(), getSelectedYearText());
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
