/*
 * Shows a bottom sheet with two number wheels for an age range: the first lists 16 through 70, and
 * the second lists from one above the chosen first age up to 70. startAge and endAge must be set
 * before the dialog is created, because onCreate builds both wheels from them once. Scrolling the
 * first wheel rebuilds the second. Confirm hands both ages to listener as one text such as "25-30"
 * and dismisses, while Cancel only dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.LogUtils
import app.cache.tools.ScreenUtils
import app.listener.TextMessageListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

class AgeRequirementPickerDialog : BottomDialog, View.OnClickListener
    , NumberPickerView.OnValueChangeListenerInScrolling {
    private val tag = "AgeRequirementDialog"
    var listener : TextMessageListener? = null
    // Offset of startAge in the 16..70 list, e.g. 25 gives 9. It stays 0 when startAge is outside
    // that range, so the wheel then opens on 16.
    private var startIndex = 0
    // Position of endAge in the current second list. When a rebuild's list does not contain
    // endAge, this keeps its previous value.
    private var endIndex = 0
    var startAge = 0
    var endAge = 0

    // Each of these getters calls findViewById again on every access, so they work only after the
    // dialog's content view has been set.
    private val mEndAgePicker: NumberPickerView get() = findViewById(R.id.mEndAgePicker)
    private val mStartAgePicker: NumberPickerView get() = findViewById(R.id.mStartAgePicker)
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.dlg_age_requirement
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        // The sheet takes 45% of the screen height, e.g. 900 px on a 2000 px tall screen. A null
        // params is left untouched.
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    //获取开始年龄
    private fun getStartAge() : String {
        val ages = mStartAgePicker.displayedValues
        return ages[getStartIndex()]
    }

    private fun getStartIndex() : Int {
        // The wheel's value minus its minimum gives the index into displayedValues, which holds
        // the age labels in order.
        return mStartAgePicker.value - mStartAgePicker.minValue
    }

    //获取结束年龄
    private fun getEndAge() : String {
        val ages = mEndAgePicker.displayedValues
        return ages[getEndIndex()]
    }

    private fun getEndIndex() : Int {
        return mEndAgePicker.value - mEndAgePicker.minValue
    }

    //获取用户选择的年龄范围
    private fun getSelectedAge() : String {
        val selectAge = getStartAge() + "-" + getEndAge()
        LogUtils.logDebug(tag, "selectAge = $selectAge")
        return selectAge
    }

    private fun initView() {
        initStartAgePicker()
        // End ages begin one above the preselected start age, capped at 70, matching the rule in onValueChangeInScrolling.
        initEndAgePicker(minOf(startIndex + 17, 70))
        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
        mStartAgePicker.setOnValueChangeListenerInScrolling(this)
    }

    private fun initStartAgePicker() {
        val ages = ArrayList<String>()
        var i = 16
        while (i < 71) {
            ages.add(i.toString())
            if (startAge == i) {
                startIndex = i - 16
            }
            ++i
        }
        mStartAgePicker.refreshByNewDisplayedValues(ages.toTypedArray())
        mStartAgePicker.value = startIndex
    }

    private fun initEndAgePicker(startAge: Int) {
        LogUtils.logDebug(tag, "initEndAgePicker-startAge = $startAge")
        val ages = ArrayList<String>()
        var i = 0
        // Builds labels from the given age up to 70. For example, 26 yields 26..70, and an endAge
        // of 30 sits at index 4.
        var count = startAge
        while (count < 71) {
            ages.add(count.toString())
            if (endAge == count) {
                endIndex = i
            }
            ++i
            ++count
        }
        mEndAgePicker.refreshByNewDisplayedValues(ages.toTypedArray())
        // The index is written as the wheel value, the same way the start wheel is set in
        // initStartAgePicker.
        mEndAgePicker.value = endIndex
    }

    override fun onClick(view: View?) {
        when(view) {
            mTvCancel -> { dismiss() }
            mTvConfirm -> {
                listener?.onMessage(getSelectedAge())
                dismiss()
            }
        }
    }

    override fun onValueChangeInScrolling(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        when(picker) {
            mStartAgePicker -> {
                val startAges = mStartAgePicker.displayedValues
                // The label at newVal is the age just scrolled to on the first wheel.
                var startAge = startAges[newVal].toInt()
                // The second list begins one above the new first age. At 69 or 70 the cap gives
                // 70, so the second wheel then offers only 70.
                startAge += 1
                if (startAge > 70) {
                    startAge = 70
                }
                initEndAgePicker(startAge)
            }
        }
    }
}
