/*
 * Bottom-sheet picker for a sex requirement, with options taken from SEXES. The picker's value is
 * used directly as an index into SEXES, so the code and the label the listener receives come from
 * the same array.
 */
package app.base.lib.common.kit.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.norvetra.worker.lib.common.R;

import app.cache.tools.ScreenUtils;
import app.listener.CodeSelectListener;
import app.ui.dialog.BottomDialog;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Sex requirement picker: 不限, 男, 女. Confirm hands the position (0 = 不限, 1 = 男, 2 = 女) and the
 * label to the listener.
 */
public final class SexRequirementDialog extends BottomDialog implements View.OnClickListener {

    /**
     * The order of this array fixes the codes: 0 = 不限, 1 = 男, 2 = 女.
     */
    private static final String[] SEXES = {"不限", "男", "女"};

    private CodeSelectListener listener;

    public SexRequirementDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_sex_requirement;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        super.applyLayoutParams(lp);
        // The height is 45% of the screen, truncated to whole pixels.
        lp.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * .45);
    }

    public void setListener(CodeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NumberPickerView) findViewById(R.id.mGenderPicker)).refreshByNewDisplayedValues(SEXES);
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm share this handler. Only confirm with a listener set reports a
        // choice, and both paths end in dismiss.
        if (v.getId() == R.id.mTvConfirm && listener != null) {
            int index = ((NumberPickerView) findViewById(R.id.mGenderPicker)).getValue();
            listener.onCodeSelected(index, SEXES[index]);
        }
        dismiss();
    }
}
