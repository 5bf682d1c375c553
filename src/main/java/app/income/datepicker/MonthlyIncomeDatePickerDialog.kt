/*
 * Shows a bottom dialog with two scrolling pickers for a year and a month, and reports the choice
 * as the year, a dot and a two-digit month. onCreate calls initViews, which seeds the selection
 * with the current year and month and then calls initPickers to fill both pickers. Scrolling the
 * year picker calls updateMonthPicker, which rebuilds the month range for the year now shown. Each
 * selection is read back as the picker's value minus its minValue, used as an index into the
 * strings set by refreshByNewDisplayedValues.
 */
package app.income.datepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.cache.tools.DateUtils
import app.cache.tools.LogUtils
import app.cache.tools.ScreenUtils
import app.listener.TextChangeListener
import app.ui.dialog.BottomDialog
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.module.mine.R

/**
 * 日期选择器弹框
 */
class MonthlyIncomeDatePickerDialog(context: Context) : BottomDialog(context), View.OnClickListener,
    NumberPickerView.OnValueChangeListenerInScrolling {

    /**
     * Receives the formatted year.month text only when Confirm is pressed; Cancel sends nothing.
     */
    var listener: TextChangeListener? = null
    /**
     * Copied into the title view by initViews, so it has to be set before the dialog is created.
     */
    var title: String? = null
    /**
     * Stored as plain numbers without leading zeros, so they compare equal to the strings placed
     * in the pickers.
     */
    private var selectedYear: String? = null
    private var selectedMonth: String? = null
    /**
     * Zero-based positions in the displayed lists, found while the lists are built and then
     * written back as picker values.
     */
    private var selectedYearIndex = 0
    private var selectedMonthIndex = 0
    private val TAG = "DatePickerDialog"
    /**
     * First selectable year; within this year the months start at 5.
     */
    private var startYear: Int = 2021

    /**
     * Only the year picker is checked, because only the year decides which months are offered.
     */
    override fun onValueChangeInScrolling(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        if (picker === findViewById<NumberPickerView>(R.id.mYearPicker)) {
            updateMonthPicker()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_monthly_income_date_picker
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    fun getSelectedMonth(): String {
        val index = this.getMonthIndex()
        return findViewById<NumberPickerView>(R.id.mMonthPicker).displayedValues[index]
    }

    fun getMonthIndex(): Int {
        return findViewById<NumberPickerView>(R.id.mMonthPicker).value -
                findViewById<NumberPickerView>(R.id.mMonthPicker).minValue
    }

    fun getSelectedYear(): String {
        val index = this.getYearIndex()
        return findViewById<NumberPickerView>(R.id.mYearPicker).displayedValues[index]
    }

    fun getYearIndex(): Int {
        return findViewById<NumberPickerView>(R.id.mYearPicker).value -
                findViewById<NumberPickerView>(R.id.mYearPicker).minValue
    }

    /**
     * In startYear the months run from 5, in the current year they end at the current month, and
     * otherwise they run from 1 to 12. For example, year 2021 while a later year is current gives
     * 5..12, and a previously shown "7" is found at index 7 - 5 = 2. If the old month is not in
     * the new range, selectedMonthIndex keeps its earlier value.
     */
    fun updateMonthPicker() {
        // The current month has to be read before the refresh below replaces the displayed
        // strings.
        selectedMonth = getSelectedMonth()
        val monthList = mutableListOf<String>()
        val currentYear = DateUtils.getCurrentYear()
        val selectedYearValue = getSelectedYear().toInt()
        // 起始年份从5月开始，当前年份截止到当前月
        val startMonth = if (selectedYearValue == startYear) 5 else 1
        val nowMonth = if (selectedYearValue == currentYear) DateUtils.getCurrentMonth() else 12
        for (i in startMonth until nowMonth + 1) {
            val month = i.toString()
            monthList.add(month)
            if (selectedMonth == month) {
                selectedMonthIndex = i - startMonth
            }
        }
        findViewById<NumberPickerView>(R.id.mMonthPicker).refreshByNewDisplayedValues(monthList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mMonthPicker).value = selectedMonthIndex
    }

    fun initPickers() {
        val currentYear = DateUtils.getCurrentYear()
        val nowYear = currentYear
        val yearList = mutableListOf<String>()
        val monthList = mutableListOf<String>()
        // 初始化年
        for (i in 0 until nowYear - startYear + 1) {
            LogUtils.logDebug(TAG, "initYearPicker-i = $i")
            val year = (startYear + i).toString()
            yearList.add(year)
            if (selectedYear == year) {
                selectedYearIndex = i
            }
        }

        // 初始化月
        val currentMonth = DateUtils.getCurrentMonth()
        val nowMonth = currentMonth
        // The months are built for the current year, the one preselected by initViews. They start
        // at 5 only when that year is startYear and end at the current month.
        val startMonth = if (startYear == currentYear) 5 else 1
        LogUtils.logDebug(TAG, "startYear = $startYear")
        LogUtils.logDebug(TAG, "nowYear = $nowYear")
        LogUtils.logDebug(TAG, "startMonth = $startMonth")
        LogUtils.logDebug(TAG, "nowMonth = $nowMonth")
        for (i in startMonth until nowMonth + 1) {
            val month = i.toString()
            monthList.add(month)
            if (selectedMonth == month) {
                selectedMonthIndex = i - startMonth
            }
        }

        // The lists are replaced before the values are set, so each index lands inside its new
        // range.
        findViewById<NumberPickerView>(R.id.mYearPicker).refreshByNewDisplayedValues(yearList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mMonthPicker).refreshByNewDisplayedValues(monthList.toTypedArray())

        findViewById<NumberPickerView>(R.id.mYearPicker).value = selectedYearIndex
        findViewById<NumberPickerView>(R.id.mMonthPicker).value = selectedMonthIndex
    }

    override fun onClick(v: View?) {
        if (v === findViewById<TextView>(R.id.mTvCancel)) {
            dismiss()
        } else if (v === findViewById<TextView>(R.id.mTvConfirm)) {
            var month = getSelectedMonth()
            // A single-digit month such as "7" becomes "07", so the month part of the text is
            // always two digits.
            if (month.length < 2) {
                month = "0$month"
            }
            listener?.onTextChanged("${getSelectedYear()}.$month")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    /**
     * The selection is seeded before initPickers because initPickers matches against it. Listeners
     * are attached only after the pickers are filled.
     */
    fun initViews() {
        findViewById<TextView>(R.id.mTvTitle).text = title
        selectedYear = DateUtils.getCurrentYear().toString()
        selectedMonth = DateUtils.getCurrentMonth().toString()
        initPickers()
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(this)
        findViewById<NumberPickerView>(R.id.mYearPicker).setOnValueChangeListenerInScrolling(this)
    }
}
