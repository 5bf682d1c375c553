/*
 * Shows a bottom dialog with year and month pickers and reports the chosen date as "year.month" to
 * a TextChangeListener. onCreate runs initViews, which records the current year and month labels
 * and calls initPickers. initPickers fills the pickers with the last 31 years and 12 months and
 * preselects the current date. Confirm reads both pickers, strips their suffixes, zero-pads the
 * month and calls the listener before dismissing, while cancel only dismisses. The window height
 * is set to 45% of the screen.
 */
package business.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.cache.tools.DateUtils
import app.cache.tools.LogUtils
import app.cache.tools.ScreenUtils
import app.listener.TextChangeListener
import app.ui.dialog.BottomDialog
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.module.business.R

class WorkExperienceDatePickerDialog(context: Context) : BottomDialog(context), View.OnClickListener {
    private val tag = "WorkExperienceDatePickerDialog"
    private var title: String? = null
    private var listener: TextChangeListener? = null
    private var currentYear: String? = null
    private var currentMonth: String? = null
    private var yearIndex = 0
    private var monthIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.dlg_work_experience_date_picker
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        // This is set after super so the height overrides whatever the base dialog applied.
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    val selectedMonth: String
        get() {
            // Value minus minValue turns the picker value into a zero-based index into
            // displayedValues.
            val i = getSelectedMonthIndex()
            val monthAry = findViewById<NumberPickerView>(R.id.mMonthPicker).displayedValues
            // A label such as "3月" becomes "3".
            return monthAry[i].replace("月", "")
        }

    fun getSelectedMonthIndex(): Int {
        return (findViewById<NumberPickerView>(R.id.mMonthPicker).value
                - findViewById<NumberPickerView>(R.id.mMonthPicker).minValue)
    }

    val selectedYear: String
        get() {
            val i = getSelectedYearIndex()
            val yearAry = findViewById<NumberPickerView>(R.id.mYearPicker).displayedValues
            return yearAry[i].replace("年", "")
        }

    fun getSelectedYearIndex(): Int {
        return (findViewById<NumberPickerView>(R.id.mYearPicker).value
                - findViewById<NumberPickerView>(R.id.mYearPicker).minValue)
    }

    private fun initPickers() {
        val yearList: MutableList<String?> = ArrayList()
        val monthList: MutableList<String?> = ArrayList()
        val maxYear = DateUtils.getCurrentYear()
        // The range always spans 31 years, from the current year minus 30 through the current
        // year, so the count check below always passes.
        val minYear = maxYear - 30
        val count = maxYear - minYear + 1
        if (count > 0) {
            var i = 0
            while (i < count) {
                LogUtils.logDebug(tag, "initYearPicker-i = $i")
                val year = "${minYear + i}年"
                yearList.add(year) // 根据 i紧密排列
                // currentYear is the newest label, so yearIndex ends at 30, the last entry.
                // monthIndex becomes the current month minus one.
                if (TextUtils.equals(currentYear, year)) {
                    yearIndex = i
                }
                i++
            }
        }
        var i = 0
        while (i < 12) {
            val month = "${i + 1}月"
            monthList.add(month)
            if (TextUtils.equals(currentMonth, month)) {
                monthIndex = i
            }
            i++
        }
        findViewById<NumberPickerView>(R.id.mYearPicker).refreshByNewDisplayedValues(yearList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mMonthPicker).refreshByNewDisplayedValues(monthList.toTypedArray())
        // The stored indexes are passed straight to setValue after the displayed values are
        // replaced.
        findViewById<NumberPickerView>(R.id.mYearPicker).setValue(yearIndex)
        findViewById<NumberPickerView>(R.id.mMonthPicker).setValue(monthIndex)
    }

    private fun initViews() {
        findViewById<TextView>(R.id.mTvTitle).text = title
        currentYear = "${DateUtils.getCurrentYear()}年"
        currentMonth = "${DateUtils.getCurrentMonth()}月"
        initPickers()
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.mTvCancel)) {
            dismiss()
        } else if (v == findViewById<TextView>(R.id.mTvConfirm)) {
            // A single-digit month is zero-padded, so 3 becomes "03" and the listener receives the
            // year followed by ".03".
            var month = selectedMonth
            if (month.length < 2) {
                month = "0$month"
            }
            if (null != listener) {
                listener!!.onTextChanged("$selectedYear.$month")
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * The title is read only in initViews during onCreate, so it must be set before the dialog is
     * first shown.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * The listener is read at confirm time. If it is null, confirm just dismisses without a
     * callback.
     */
    fun setListener(listener: TextChangeListener?) {
        this.listener = listener
    }
}
