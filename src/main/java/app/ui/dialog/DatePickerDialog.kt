/*
 * Shows a bottom sheet with year, month and optional day wheels and reports the picked date as
 * dot-separated text. onCreate reads title, showDay, startDate and endDate once. The bounds set
 * the year range and the preselected date; without them the wheels open on today, with the years
 * reaching back 30 years. Scrolling the year or month wheel rebuilds the day list for that month.
 * Confirm zero-pads month and day and refuses a date outside both bounds with an error toast.
 * Otherwise it passes "yyyy.MM.dd" or "yyyy.MM" to listener and dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.DateUtils
import app.cache.tools.LogUtils
import app.cache.tools.ScreenUtils
import app.cache.tools.ToastUtils
import app.listener.TextChangeListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

class DatePickerDialog : BottomDialog, View.OnClickListener
, NumberPickerView.OnValueChangeListenerInScrolling {
    private val tag = "DatePickerDialog"
    var listener: TextChangeListener? = null
    // When false, the day wheel is hidden and the result omits the day.
    var showDay = true
    var title : String? = null
    // Optional bounds "yyyy.MM.dd" (longer texts are cut to that): the years offered run from the
    // start's to the end's, the start is preselected, and a date outside them is refused.
    var startDate : String? = null
    var endDate : String? = null
    // Unpadded labels such as "3" that match the wheel labels for preselection. They come from
    // today unless startDate splits into three parts.
    private var defaultYear : String? = null
    private var defaultMonth : String? = null
    private var defaultDay : String? = null
    // Wheel positions found while the lists are built. Each stays 0 when its default is not among
    // the labels.
    private var yearIndex = 0
    private var monthIndex = 0
    private var dayIndex = 0

    private val mDayPicker: NumberPickerView get() = findViewById(R.id.mDayPicker)
    private val mMonthPicker: NumberPickerView get() = findViewById(R.id.mMonthPicker)
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)
    private val mTvTitle: TextView get() = findViewById(R.id.mTvTitle)
    private val mYearPicker: NumberPickerView get() = findViewById(R.id.mYearPicker)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.dlg_date_picker
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun getYearIndex() : Int {
        return mYearPicker.value - mYearPicker.minValue
    }

    private fun getYear() : String {
        val ages = mYearPicker.displayedValues
        return ages[getYearIndex()]
    }

    private fun getMonthIndex() : Int {
        return mMonthPicker.value - mMonthPicker.minValue
    }

    private fun getMonth() : String {
        val ages = mMonthPicker.displayedValues
        return ages[getMonthIndex()]
    }

    private fun getDayIndex(): Int {
        return mDayPicker.value - mDayPicker.minValue
    }

    private fun getDay() : String {
        val ages = mDayPicker.displayedValues
        return ages[getDayIndex()]
    }

    private fun initView() {
        mTvTitle.text = title
        defaultYear = DateUtils.getCurrentYear().toString()
        defaultMonth = DateUtils.getCurrentMonth().toString()
        defaultDay = DateUtils.getCurrentDay().toString()
        // Only a three-part start date replaces today's defaults. toInt then toString drops
        // leading zeros, so "2020.03.05" gives 2020, 3 and 5, which equal the unpadded labels.
        // Each part must be numeric, because toInt throws otherwise.
        startDate?.take(10)?.split(".")?.takeIf { it.size == 3 }?.let {
            defaultYear = it[0].toInt().toString()
            defaultMonth = it[1].toInt().toString()
            defaultDay = it[2].toInt().toString()
        }
        initPickers()
        setListeners()
        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
        if (showDay) {
            mDayPicker.visibility = View.VISIBLE
        }
        else {
            mDayPicker.visibility = View.GONE
        }
    }

    private fun setListeners() {
        mYearPicker.setOnValueChangeListenerInScrolling(this)
        mMonthPicker.setOnValueChangeListenerInScrolling(this)
        mDayPicker.setOnValueChangeListenerInScrolling(this)
    }

    private fun initPickers() {
        val years = ArrayList<String>()
        val months = ArrayList<String>()
        val days = ArrayList<String>()
        val currentYear = DateUtils.getCurrentYear()
        // Years run from startDate's first four characters, or 30 years back, up to endDate's year
        // or the current year. For example, startDate "2020.03.05" with no endDate in 2024 gives
        // 2020..2024, a count of 5.
        val minYear = startDate?.take(4)?.toIntOrNull() ?: (currentYear - 30)
        val yearCount = (endDate?.take(4)?.toIntOrNull() ?: currentYear) - minYear + 1
        // A start year after the end year gives a count of 0 or less, which leaves the year wheel
        // with no labels.
        if (yearCount > 0) {
            for (i in 0 until yearCount) {
                LogUtils.logDebug(tag, "initYearPicker-i = $i")
                val year = (minYear + i).toString()
                years.add(year)
                if (TextUtils.equals(defaultYear, year)) {
                    yearIndex = i
                }
            }
        }

        // Months are the unpadded labels 1..12. Padding is added only on confirm.
        for (j in 0 until 12) {
            val month = (j + 1).toString()
            months.add(month)
            if (TextUtils.equals(defaultMonth, month)) {
                monthIndex = j
            }
        }

        // days of the month that the month picker starts on
        val dayCount = DateUtils.getMonthDays(defaultYear!!.toInt(), defaultMonth!!.toInt())
        if (dayCount > 0) {
            for (d in 0 until dayCount) {
                val day = (d + 1).toString()
                days.add(day)
                if (TextUtils.equals(defaultDay, day)) {
                    dayIndex = d
                }
            }
        }

        mYearPicker.refreshByNewDisplayedValues(years.toTypedArray())
        mMonthPicker.refreshByNewDisplayedValues(months.toTypedArray())
        mDayPicker.refreshByNewDisplayedValues(days.toTypedArray())
        // The positions are written as raw values, and the getters subtract minValue when reading
        // them back.
        mYearPicker.value = yearIndex
        mMonthPicker.value = monthIndex
        mDayPicker.value = dayIndex
    }

    // Reads the year and month currently shown and replaces the day labels with 1..N for that
    // month. It does not set a day value.
    private fun updateDayPicker() {
        val year = getYear()
        val month = getMonth()
        val intYear = year.toInt()
        val intMonth = month.toInt()
        val days = ArrayList<String>()
        val dayCount = DateUtils.getMonthDays(intYear, intMonth)
        if (dayCount > 0) {
            for (i in 0 until dayCount) {
                val day = (i + 1).toString()
                days.add(day)
            }
        }
        mDayPicker.refreshByNewDisplayedValues(days.toTypedArray())
    }

    override fun onClick(view: View?) {
        when(view) {
            mTvCancel -> { dismiss() }
            mTvConfirm -> {
                // Pads month and day to two digits, e.g. "3" becomes "03", so the text has a fixed
                // width and compares correctly as a string.
                var month = getMonth()
                if (month.length < 2) {
                    month = "0$month"
                }
                var day = getDay()
                if (day.length < 2) {
                    day = "0$day"
                }
                val date = getYear() + "." + month + "." + day
                // Runs only when both bounds are set. It compares strings, which orders correctly
                // because both sides are "yyyy.MM.dd", e.g. "2024.03.05" < "2024.10.01". A hidden
                // day wheel's value still takes part. On refusal, the toast asks for a date
                // between the two bounds and the dialog stays open.
                if (startDate != null && endDate != null &&
                    (date < startDate!!.take(10) || date > endDate!!.take(10))) {
                    ToastUtils.showError("请选择" + startDate!!.take(10) + "至" + endDate!!.take(10) + "之间的日期")
                    return
                }
                if (showDay) {
                    listener?.onTextChanged(getYear() + "." + month + "." + day)
                }
                else {
                    listener?.onTextChanged(getYear() + "." + month)
                }
                dismiss()
            }
        }
    }

    override fun onValueChangeInScrolling(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        when(picker) {
            // Only year and month scrolls rebuild the day list. A month's length can depend on the
            // year as well, through February in leap years.
            mYearPicker -> { updateDayPicker() }
            mMonthPicker -> { updateDayPicker() }
        }
    }
}
