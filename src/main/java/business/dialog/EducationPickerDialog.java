/*
 * Bottom dialog holding a wheel picker of education levels, sized to 45% of the screen height.
 * Callers set an optional title and the current education before the dialog is created. onCreate
 * fills the picker from one of two string arrays, preselects the matching entry, wires cancel and
 * confirm, then shows the title. Confirm sends the picker's zero-based index and its displayed
 * text to the OptionListener.
 */
package business.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.cache.tools.ColorHelper;
import app.cache.tools.ScreenUtils;
import app.ui.dialog.BottomDialog;
import f.e.a.c.a.callback.OptionListener;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.norvetra.worker.module.business.R;

public final class EducationPickerDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Index preselected in the picker. It stays 0 when selectedEducation matches no entry.
     */
    public int selectedIndex;
    public String selectedEducation;
    public String title;

    public OptionListener listener;

    public EducationPickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_education_picker;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
        if (lp != null) {
            // A 2000-pixel-tall screen gives a 900-pixel dialog; the int cast drops any fraction.
            lp.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * .45);
        }
    }

    /**
     * Reads the displayed array entry at the zero-based index, so it returns the text the user
     * sees.
     */
    public final String getSelectedValue() {
        NumberPickerView mEducationPicker = (NumberPickerView) findViewById(R.id.mEducationPicker);
        String values[] = mEducationPicker.getDisplayedValues();
        return values[getSelectedIndex()];
    }

    public final int getSelectedIndex() {
        NumberPickerView mEducationPicker = (NumberPickerView) findViewById(R.id.mEducationPicker);
        int index = mEducationPicker.getValue();
        NumberPickerView mEducationPicker2 = (NumberPickerView) findViewById(R.id.mEducationPicker);
        // Subtracting the minimum turns the picker value into an array index; for example, value 3
        // with minimum 1 gives 2.
        return index - mEducationPicker2.getMinValue();
    }

    public final void showTitle() {
        TextView mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvTitle.setText(title);
    }

    public final void populatePicker() {
        String educations[] = ColorHelper.INSTANCE.getStringArray(R.array.business_educations);
        // A title means the requirement variant of the list is shown
        if (!TextUtils.isEmpty(title)) {
            educations = ColorHelper.INSTANCE.getStringArray(R.array.business_requirement_educations);
        }
        int count = educations.length;
        // The loop never breaks, so if several entries equal selectedEducation, the last match
        // wins.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(selectedEducation, educations == null ? null : educations[i])) {
                    selectedIndex = i;
                }
            }
        }
        NumberPickerView mEducationPicker = (NumberPickerView) findViewById(R.id.mEducationPicker);
        // The new values are installed before setValue so that the value refers to this array.
        mEducationPicker.refreshByNewDisplayedValues(educations);
        NumberPickerView mEducationPicker1 = (NumberPickerView) findViewById(R.id.mEducationPicker);
        mEducationPicker1.setValue(selectedIndex);
    }

    public final void setupViews() {
        populatePicker();
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    public final void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public final void setTitleText(String title) {
        this.title = title;
    }

    public final void setSelectedEducation(String education) {
        this.selectedEducation = education;
    }

    @Override
    public void onClick(View v) {
        if (v == (TextView) findViewById(R.id.mTvCancel)) {
            dismiss();
            return;
        }
        if (v == (TextView) findViewById(R.id.mTvConfirm)) {
            if (listener != null) {
                // Both arguments are read from the wheel at confirm time, so they reflect the
                // current scroll position rather than selectedIndex.
                listener.onOptionChosen(getSelectedIndex(), getSelectedValue());
            }
            dismiss();
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews fills the picker, and showTitle then puts the title, which may be null, into
        // the title view as given.
        setupViews();
        showTitle();
    }

}
