/*
 * Shows a bottom sheet with one wheel of working-hour labels in half-hour steps, and passes the
 * chosen index and label to listener on confirm. setSelectedHours must be called before the dialog
 * is created, because onCreate builds the wheel and picks its starting row by matching that exact
 * label text, such as "7.5小时".
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.cache.tools.ScreenUtils
import app.listener.ItemClickListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

/**
 * 工时选择对话框
 *
 */
class WorkingHoursPickerDialog(context: Context) : BottomDialog(context), View.OnClickListener {

    /**
     * 选中的工时
     */
    private var selectedHours: String? = "7.5小时"

    /**
     * 工时选中位置
     */
    private var hoursPosition = 0

    var listener: ItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dlg_working_hours_picker
    }

    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams?) {
        super.applyLayoutParams(layoutParams)
        layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    /**
     * 获取选中的工时
     */
    fun getSelectedHours(): String {
        return findViewById<NumberPickerView>(R.id.mWorkingHoursPicker).displayedValues[getHoursPosition()]
    }

    /**
     * 获取工时值选中位置
     */
    fun getHoursPosition(): Int {
        val value = findViewById<NumberPickerView>(R.id.mWorkingHoursPicker).value
        val min = findViewById<NumberPickerView>(R.id.mWorkingHoursPicker).minValue
        // The wheel value minus minValue is the index into the 35 labels, and it is also the
        // position handed to onItemClick.
        return value - min
    }
    fun setSelectedHours(hour:String?) {
        this.selectedHours  = hour
    }

    /**
     * 初始化工时选择器
     */
    private fun initHoursPicker() {
        val houseList = ArrayList<String>()
        // Indices 2 to 36 count half-hours. Even ones divide to whole hours, so 2 gives "1小时"; odd
        // ones multiply by 0.5, so 15 gives "7.5小时"; 36 ends the list at "18小时". The default
        // "7.5小时" therefore sits at position 13. A label with no match leaves hoursPosition
        // unchanged, which is 0 at first.
        for (index in 2..36) {
            val hour = if (index % 2 == 0) "${index / 2}小时" else "${index * 0.5}小时"
            if (TextUtils.equals(selectedHours, hour)) {
                hoursPosition = index - 2
            }
            houseList.add(hour)
        }
        findViewById<NumberPickerView>(R.id.mWorkingHoursPicker).refreshByNewDisplayedValues(houseList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mWorkingHoursPicker).value = hoursPosition
    }

    override fun onClick(view: View?) {
        when (view) {
            findViewById<TextView>(R.id.mTvCancel) -> {
                dismiss()
            }

            findViewById<TextView>(R.id.mTvConfirm) -> {
                // The position counts from the first label, so 0 means one hour.
                listener?.onItemClick(getHoursPosition(), getSelectedHours())
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    /**
     * 初始化界面
     */
    fun initViews() {
        initHoursPicker()
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(this)
    }


}
