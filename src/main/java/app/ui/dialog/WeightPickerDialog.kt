/*
 * Shows a bottom-sheet dialog that offers whole weights from 35 to 100 and reports the chosen row
 * and its text to a listener. The picker is filled once during onCreate, and the starting row
 * comes from selectedWeight. Any value outside the range, including the default 0 or null, leaves
 * the picker on 35. setSelectedWeight and setListener therefore need to be called before the
 * dialog is shown.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.ScreenUtils
import app.listener.PageLoadListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

class WeightPickerDialog(context: Context) : BottomDialog(context), View.OnClickListener {
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)
    private val mWeightPicker: NumberPickerView get() = findViewById(R.id.mWeightPicker)


    private var weightIndex: Int = 0
    private var selectedWeight: Int? = 0
    private var listener: PageLoadListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_weight_picker
    }

    override fun applyLayoutParams(attr: WindowManager.LayoutParams?) {
        super.applyLayoutParams(attr)
        // The height is 45% of the screen height, the same as the other picker dialogs.
        attr?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    fun initViews() {
        initWeightPicker()
        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
    }

    fun initWeightPicker() {
        val weights = ArrayList<String>()
        // Weights from 35 to 100 inclusive
        for (index in 35 until 101) {
            weights.add("$index")
            if (selectedWeight == index) {
                // The row is the weight minus 35, so a selected weight of 60 starts the picker on
                // row 25.
                weightIndex = index - 35
            }
        }
        mWeightPicker.refreshByNewDisplayedValues(weights.toTypedArray())
        mWeightPicker.setValue(weightIndex)
    }

    fun getSelectedWeight(): String {
        return mWeightPicker.displayedValues[getWeightIndex()]
    }

    fun getWeightIndex(): Int {
        // Subtracting minValue gives a zero-based row index into displayedValues.
        return mWeightPicker.value - mWeightPicker.minValue
    }

    override fun onClick(v: View?) {
        if (v == mTvCancel) {
            dismiss()
        } else if (v == mTvConfirm) {
            // The listener receives both the row and its text, for example 25 and "60", and the
            // dialog then closes.
            listener?.onPageLoaded(getWeightIndex(), getSelectedWeight())
            dismiss()
        }
    }

    fun setListener(listener: PageLoadListener?) {
        this.listener = listener
    }

    /**
     * This value is only read when the picker is filled in onCreate, so setting it later does not
     * move the picker.
     */
    fun setSelectedWeight(selectedWeight: Int?) {
        this.selectedWeight = selectedWeight
    }
}
