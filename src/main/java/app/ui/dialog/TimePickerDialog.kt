/*
 * Shows a bottom-sheet dialog where the user picks an hour from 00 to 23 and a minute of either 00
 * or 30, and reports the choice as "HH:mm" text. On creation the dialog reads the current hour,
 * fills both pickers and preselects that hour, then wires the two buttons. The title and listener
 * are read from fields, so they must be set before the dialog is shown. Confirm reads the pickers
 * back by index into their displayed values.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.DateUtils
import app.cache.tools.ScreenUtils
import app.listener.NoticeListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

class TimePickerDialog(context: Context) : BottomDialog(context), View.OnClickListener {
    /**
     * Each of these getters repeats the findViewById lookup on every access instead of caching the
     * view.
     */
    private val mHourPicker: NumberPickerView get() = findViewById(R.id.mHourPicker)
    private val mMinutePicker: NumberPickerView get() = findViewById(R.id.mMinutePicker)
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)
    private val mTvTitle: TextView get() = findViewById(R.id.mTvTitle)


    private var hourIndex: Int = 0
    private var minuteIndex: Int = 0
    private var defaultMinute: String = "00"
    private var currentHour: String? = null
    private var listener: NoticeListener? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current hour must be loaded before initViews, because initHourPicker matches against
        // it to choose the starting row.
        loadCurrentHour()
        initViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_time_picker
    }

    override fun applyLayoutParams(attr: WindowManager.LayoutParams?) {
        super.applyLayoutParams(attr)
        // The dialog takes 45% of the screen height, for example 900 px on a 2000 px screen.
        attr?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    fun loadCurrentHour() {
        currentHour = DateUtils.getCurrentHour().toString()
    }

    fun initViews() {
        mTvTitle.text = title

        initHourPicker()
        initMinutePicker()

        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
    }

    fun initMinutePicker() {
        val minutes = ArrayList<String>()
        minutes.add("00")
        minutes.add("30")
        // defaultMinute is "00" unless changed, so the minute picker starts on row 0.
        minuteIndex = if (TextUtils.equals(defaultMinute, "00")) 0 else 1
        mMinutePicker.refreshByNewDisplayedValues(minutes.toTypedArray())
        mMinutePicker.setValue(minuteIndex)
    }

    fun initHourPicker() {
        val hours = ArrayList<String>()
        for (index in 0 until 24) {
            // Hours below 10 get a leading zero, so the rows run "00" through "23".
            if (index < 10) {
                hours.add("0$index")
            } else {
                hours.add("$index")
            }
            // The match uses the unpadded number, so a current hour of 9 ("9") selects row 9,
            // which displays "09".
            if (TextUtils.equals(currentHour, "$index")) {
                hourIndex = index
            }
        }
        mHourPicker.refreshByNewDisplayedValues(hours.toTypedArray())
        mHourPicker.setValue(hourIndex)
    }

    fun getSelectedHour(): String {
        return mHourPicker.displayedValues[getHourIndex()]
    }

    fun getHourIndex(): Int {
        // Subtracting minValue turns the picker value into a zero-based index into
        // displayedValues.
        return mHourPicker.value - mHourPicker.minValue
    }

    fun getSelectedMinute(): String {
        return mMinutePicker.displayedValues[getMinuteIndex()]
    }

    fun getMinuteIndex(): Int {
        return mMinutePicker.value - mMinutePicker.minValue
    }

    override fun onClick(v: View?) {
        if (v == mTvCancel) {
            dismiss()
        } else if (v == mTvConfirm) {
            // With 9 and 30 selected, the listener receives "09:30"; the dialog closes whether or
            // not a listener is set.
            listener?.onNotice(getSelectedHour() + ":" + getSelectedMinute())
            dismiss()
        }
    }

    fun setListener(listener: NoticeListener?) {
        this.listener = listener
    }

    /**
     * The title is only applied in initViews during onCreate, so it must be set before the dialog
     * is first shown.
     */
    fun setTitle(title: String?) {
        this.title = title
    }
}
