/*
 * Shows a bottom sheet with an hour wheel and a half-hour minute wheel, and reports the chosen
 * time as "HH:mm" through listener. Callers set startDate, startTime, the hour range and the flags
 * before the dialog is created. onCreate first derives defaults in resolveDefaultTime, then builds
 * the hour wheel, and then builds the minute wheel from the hour wheel's position. Scrolling the
 * hour wheel rebuilds the minute wheel, so the first-hour and last-hour rules follow the hour
 * under the wheel. Confirm reads both wheels directly, not the stored selectedHour and
 * selectedMinute fields.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.cache.tools.LogUtils
import app.cache.tools.ScreenUtils
import app.listener.NoticeListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

/**
 * 时段选择对话框
 *
 */
class TimePickerDialog2(context: Context) : BottomDialog(context), View.OnClickListener, NumberPickerView.OnValueChangeListenerInScrolling {

    var title: String? = null
    /**
     * Compared with startTime only after its dots are replaced by dashes, so a dot-separated date
     * string is expected here.
     */
    var startDate: String = ""
    /**
     * Timestamp read for its hour and minute with the "HH" and "mm" patterns; it is the reference
     * time for the start-day and current-time checks.
     */
    var startTime: Long = 0

    /**
     * 选中的小时
     */
    private var selectedHour: String? = "08"

    /**
     * 选中的分钟
     */
    private var selectedMinute: String? = "00"

    /**
     * 小时值选中位置
     */
    private var hourPosition = 0

    /**
     * 分钟选中位置
     */
    private var minutePosition = 0

    var listener: NoticeListener? = null

    /**
     * 是否紧急发布
     */
    var emergencyRelease = false
    /**
     * 是否按当前时间限制可选分钟
     */
    var todayLimited = false
    /**
     * 第一个小时是否可选 00 分
     */
    var allowZeroMinute = true
    /**
     * 允许选最后一个时间点
     */
    var lastSlotEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.dlg_time_picker
    }

    override fun applyLayoutParams(layoutParams: WindowManager.LayoutParams?) {
        super.applyLayoutParams(layoutParams)
        // The sheet takes 45% of the screen height, so a 2000 px screen gives 900 px.
        layoutParams?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    /**
     * 获取选中的小时
     */
    fun getSelectedHour(): String {
        return findViewById<NumberPickerView>(R.id.mHourPicker).displayedValues[getHourPosition()]
    }

    /**
     * 获取小时值选中位置
     */
    fun getHourPosition(): Int {
        // Subtracting minValue turns the wheel value into an index into displayedValues, which
        // getSelectedHour and initMinutePicker rely on.
        val value = findViewById<NumberPickerView>(R.id.mHourPicker).value
        val min = findViewById<NumberPickerView>(R.id.mHourPicker).minValue
        return value - min
    }

    /**
     * 获取选中的分钟
     */
    fun getSelectedMinute(): String {
        return findViewById<NumberPickerView>(R.id.mMinutePicker).displayedValues[getMinutePosition()]
    }

    /**
     * 获取分钟值选中位置
     */
    fun getMinutePosition(): Int {
        val value = findViewById<NumberPickerView>(R.id.mMinutePicker).value
        val min = findViewById<NumberPickerView>(R.id.mMinutePicker).minValue
        return value - min
    }

    fun setSelectedHour(hour: String?) {
        this.selectedHour = hour
    }

    fun setSelectedMinute(minute: String?) {
        this.selectedMinute = minute
    }

    /**
     * For an emergency release on the start day, the default becomes a whole or half hour three to
     * four hours after startTime. For example, 14:45 gives 18:00, and 14:30 gives 17:30 because
     * exactly 30 takes the else path. 22:45 wraps to 02:00 through the modulo. Otherwise only the
     * minute is reset to 00, and the hour keeps whatever setSelectedHour or the "08" default left.
     */
    fun resolveDefaultTime() {
        val currentHour =
            app.cache.tools.DateUtils.formatStamp(startTime, "HH")?.toInt()
        val currentMinute =
            app.cache.tools.DateUtils.formatStamp(startTime, "mm")
        val isToday =
            app.cache.tools.DateUtils.isSameDay(startDate.replace(".", "-"), startTime)
        if (emergencyRelease && isToday) {
            if (currentMinute!!.toInt() > 30) {
                this.selectedHour = "%02d".format((currentHour!! + 4) % 24)
                this.selectedMinute = "00"
            } else {
                this.selectedHour = "%02d".format((currentHour!! + 3) % 24)
                this.selectedMinute = "30"
            }
        } else {
            this.selectedMinute = "00"
        }
    }
    /**
     * Rebuilding while scrolling keeps the minute options in step with the hour now shown. The
     * minute position is taken again from selectedMinute, which the wheels never write, so the
     * minute wheel returns to that default.
     */
    override fun onValueChangeInScrolling(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        initMinutePicker()
    }

    /**
     * 起始小时
     */
    var startHour = 0

    /**
     * 结束小时
     */
    var endHour = 23
    /**
     * 初始化小时选择器
     */
    fun initHourPicker() {
        val hoursList = ArrayList<String>()
        // When startHour exceeds endHour, the range crosses midnight. For example, 22 to 2 lists
        // 22, 23, 00, 01, 02, and a selected "01" lands at position 3 through hoursList.size - 1.
        if (startHour <= endHour) {
            for (index in startHour..endHour) {
                val hourValue = if (index < 10) "0$index" else index.toString()
                hoursList.add(hourValue)
                if (TextUtils.equals(selectedHour, hourValue)) {
                    // If selectedHour matches no entry, hourPosition keeps its earlier value,
                    // which is 0 on the first build.
                    hourPosition = index - startHour
                }
            }
        } else {
            for (index in startHour..23) {
                val hourValue = if (index < 10) "0$index" else index.toString()
                hoursList.add(hourValue)
                if (TextUtils.equals(selectedHour, hourValue)) {
                    hourPosition = index - startHour
                }
            }
            for (index2 in 0..endHour) {
                val hourValue2 = if (index2 < 10) "0$index2" else index2.toString()
                hoursList.add(hourValue2)
                if (TextUtils.equals(selectedHour, hourValue2)) {
                    // 跨零点的小时排在前一天的小时之后
                    hourPosition = hoursList.size - 1
                }
            }
        }
        findViewById<NumberPickerView>(R.id.mHourPicker).refreshByNewDisplayedValues(hoursList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mHourPicker).value = hourPosition
    }

    override fun onClick(view: View?) {
        when (view) {
            findViewById<TextView>(R.id.mTvCancel) -> {
                dismiss()
            }

            findViewById<TextView>(R.id.mTvConfirm) -> {
                // The text comes from the wheels' displayed labels, for example "17:30".
                listener?.onNotice("${getSelectedHour()}:${getSelectedMinute()}")
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化选择时间
        resolveDefaultTime()

        // initViews needs the defaults computed here, since both wheels take their starting
        // positions from selectedHour and selectedMinute.
        initViews()
    }

    /**
     * 日志TAG
     */
    private val logTag = "TimePickerDialog"
    /**
     * 初始化分钟
     */
    fun initMinutePicker() {
        val minuteList = ArrayList<String>()
        minuteList.add("00")
        minuteList.add("30")
        // Any selectedMinute other than "00", null included, selects the 30 entry.
        this.minutePosition = if (TextUtils.equals(selectedMinute, "00")) 0 else 1

        // A null formatted hour or minute counts as 0 in the checks below.
        val currentHour =
            app.cache.tools.DateUtils.formatStamp(startTime, "HH")?.toInt() ?: 0
        val currentMinute =
            app.cache.tools.DateUtils.formatStamp(startTime, "mm")?.toInt() ?: 0
        val isToday =
            app.cache.tools.DateUtils.isSameDay(startDate.replace(".", "-"), startTime)

        LogUtils.logDebug(logTag, "initMinPicker-mStartDate = $startDate")
        LogUtils.logDebug(logTag, "initMinPicker-currentHour = $currentHour")
        LogUtils.logDebug(logTag, "initMinPicker-currentMinute = $currentMinute")
        LogUtils.logDebug(logTag, "initMinPicker-isEmergencyRelease = $emergencyRelease")
        LogUtils.logDebug(logTag, "initMinPicker-isToday = $isToday")
        // With todayLimited set, only emergencyRelease narrows the list; without it both minutes
        // stay. On the start day, a current time from 20:01 to 20:29 leaves only 30. On other days
        // the first listed hour is limited to 30 when the current time is in hour 21 or later with
        // a minute from 1 to 29, for example 21:15, or at 20:31 or later within hour 20.
        if (todayLimited) {
            if (emergencyRelease) {
                if (isToday) {
                    if (currentHour == 20 && currentMinute > 0 && currentMinute < 30) {
                        minuteList.clear()
                        minuteList.add("30")
                        this.minutePosition = 0
                    }
                } else {
                    if (currentHour > 20) {
                        if (getHourPosition() == 0 && currentMinute > 0 && currentMinute < 30) {
                            minuteList.clear()
                            minuteList.add("30")
                            this.minutePosition = 0
                        }
                    } else if (currentHour == 20 && currentMinute > 30) {
                        if (getHourPosition() == 0) {
                            minuteList.clear()
                            minuteList.add("30")
                            this.minutePosition = 0
                        }
                    }
                }
            }
        } else {
            // Both rules below can apply when the hour list has a single entry. The last-slot rule
            // runs second, so the list then ends as just 00.
            val currentHourPosition = getHourPosition()
            // 选中第一个小时且不可选 00 分时，则分钟只有一个可选：30 分
            if (currentHourPosition == 0 && !allowZeroMinute) {
                minuteList.clear()
                minuteList.add("30")
                minutePosition = 0
            }
            // 选中最后一个小时且不可选最后时间点时，则分钟只有一个可选：00 分
            val count = findViewById<NumberPickerView>(R.id.mHourPicker).displayedValues.size
            LogUtils.logDebug(logTag, "initMinPicker-currentHourPosition = $currentHourPosition")
            LogUtils.logDebug(logTag, "initMinPicker-count = $count")
            if (currentHourPosition == count - 1 && !lastSlotEnabled) {
                minuteList.clear()
                minuteList.add("00")
                minutePosition = 0
            }
        }

        // Whenever the list is cut to one entry, minutePosition is 0 to match.
        findViewById<NumberPickerView>(R.id.mMinutePicker).refreshByNewDisplayedValues(minuteList.toTypedArray())
        findViewById<NumberPickerView>(R.id.mMinutePicker).value = minutePosition
    }

    /**
     * 初始化界面
     */
    fun initViews() {
        findViewById<TextView>(R.id.mTvTitle).text = title
        // The scroll listener is attached before the wheels are filled. initMinutePicker must
        // follow initHourPicker because it reads the hour wheel's position and entry count.
        findViewById<NumberPickerView>(R.id.mHourPicker).setOnValueChangeListenerInScrolling(this)
        initHourPicker()
        initMinutePicker()
        findViewById<TextView>(R.id.mTvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvConfirm).setOnClickListener(this)
    }

}
