/*
 * Bottom dialog with a wheel picker of identity requirements, sized to 45% of the screen height.
 * The selectedIdentity field, written directly by callers, picks the initial entry. Confirm turns
 * the chosen index into a numeric type code and passes it, with the displayed text, to an
 * ItemSelectListener. Cancel just dismisses.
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
import app.listener.ItemSelectListener;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.norvetra.worker.module.business.R;

public final class IdentityRequirementDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Starts at 0 and becomes the index of the last entry equal to selectedIdentity.
     */
    public int selectedIndex;
    public String selectedIdentity;

    public ItemSelectListener listener;

    public IdentityRequirementDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_identity_requirement;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
        if (lp != null) {
            // The int cast truncates, so a 1999-pixel screen gives 899 pixels.
            lp.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * .45);
        }
    }

    /**
     * Reads the text at getSelectedIndex, so the index and the text come from the same wheel
     * position.
     */
    public final String getSelectedValue() {
        NumberPickerView mIdentityPicker = (NumberPickerView) findViewById(R.id.mIdentityPicker);
        String values[] = mIdentityPicker.getDisplayedValues();
        return values[getSelectedIndex()];
    }

    /**
     * Converts the picker value into a zero-based index; for example, value 4 with minimum 2 gives
     * 2.
     */
    public final int getSelectedIndex() {
        NumberPickerView mIdentityPicker = (NumberPickerView) findViewById(R.id.mIdentityPicker);
        int index = mIdentityPicker.getValue();
        NumberPickerView mIdentityPicker1 = (NumberPickerView) findViewById(R.id.mIdentityPicker);
        return index - mIdentityPicker1.getMinValue();
    }

    public final void populatePicker() {
        String identities[] = ColorHelper.INSTANCE.getStringArray(R.array.hire_identity_requirement);
        int count = identities.length;
        if (count > 0) {
            // Compares every entry with no early exit, so a duplicate later in the array overrides
            // an earlier match.
            for (int i = 0; i < count; i++) {
                if (TextUtils.equals(selectedIdentity, identities == null ? null : identities[i])) {
                    selectedIndex = i;
                }
            }
        }
        NumberPickerView mIdentityPicker = (NumberPickerView) findViewById(R.id.mIdentityPicker);
        // Values are replaced before setValue so that the preselection indexes the new array.
        mIdentityPicker.refreshByNewDisplayedValues(identities);
        NumberPickerView mIdentityPicker1 = (NumberPickerView) findViewById(R.id.mIdentityPicker);
        mIdentityPicker1.setValue(selectedIndex);
    }

    public final void setupViews() {
        populatePicker();
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    public final void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == (TextView) findViewById(R.id.mTvCancel)) {
            dismiss();
            return;
        }
        if (v == (TextView) findViewById(R.id.mTvConfirm)) {
            int position = getSelectedIndex();
            // Position 1 maps to type 2, every other position to type 3
            int type = 3;
            if (position == 0) {
                type = 3;
            } else if (position == 1) {
                type = 2;
            }
            // The listener receives the type code, not the wheel index. For example, index 2 falls
            // through to the default 3.
            if (listener != null) {
                listener.onItemSelected(type, getSelectedValue());
            }
            dismiss();
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectedIdentity must be set before this runs, because populatePicker reads it only
        // here.
        setupViews();
    }

}
