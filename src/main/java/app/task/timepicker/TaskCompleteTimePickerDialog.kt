/*
 * Shows a bottom dialog with one picker and a unit label. The picker holds the numbers 1 through
 * 24 when isHourUnit is set, or 1 through 30 otherwise. onCreate fills the picker through
 * initViews and initValues, then sets the label. Confirm passes the chosen index and its displayed
 * text to the listener. isHourUnit and defaultValue are read only during onCreate, so they have to
 * be set before the dialog is shown.
 */
package app.task.timepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.cache.tools.ScreenUtils
import app.task.TaskTimeSelectListener
import app.ui.dialog.BottomDialog
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.module.task.R

/**
 * 任务完成时间选择器 弹框
 */
class TaskCompleteTimePickerDialog(context: Context) : BottomDialog(context), View.OnClickListener {

    var listener: TaskTimeSelectListener? = null
    /**
     * Number to preselect. A null value, or one outside the range, leaves selectedIndex at 0,
     * which shows "1".
     */
    var defaultValue: Int? = 0
    private var selectedIndex = 0
    var isHourUnit = false

    override fun getLayoutId(): Int {
        return R.layout.dlg_task_complete_time_picker
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    fun getSelectedValue(): String {
        val index = this.getSelectedIndex()
        return findViewById<NumberPickerView>(R.id.mCompleteTimePicker).displayedValues[index]
    }

    fun getSelectedIndex(): Int {
        return findViewById<NumberPickerView>(R.id.mCompleteTimePicker).value -
                findViewById<NumberPickerView>(R.id.mCompleteTimePicker).minValue
    }

    fun updateUnitText() {
        if (isHourUnit) {
            findViewById<TextView>(R.id.mTvUnit).text = "小时"
        } else {
            findViewById<TextView>(R.id.mTvUnit).text = "天"
        }
    }

    fun initValues() {
        val valueList = mutableListOf<String>()
        // For example, defaultValue 8 matches at i = 8 and gives index 7.
        val fullValue = if (isHourUnit) 24 else 30
        for (i in 1 until fullValue + 1) {
            valueList.add(i.toString())
            if (defaultValue != null && defaultValue == i) {
                selectedIndex = i - 1
            }
        }
        findViewById<NumberPickerView>(R.id.mCompleteTimePicker).refreshByNewDisplayedValues(valueList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mCompleteTimePicker).value = selectedIndex
    }

    fun initViews() {
        initValues()
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === findViewById<TextView>(R.id.mTvCancel)) {
            dismiss()
        } else if (v === findViewById<TextView>(R.id.mTvConfirm)) {
            // The index is zero-based and the value is the shown text, so the index plus one
            // equals the number for these lists.
            listener?.onTimeSelected(this.getSelectedIndex(), this.getSelectedValue())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        updateUnitText()
    }
}
