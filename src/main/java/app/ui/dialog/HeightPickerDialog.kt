/*
 * Shows a bottom sheet with one wheel of heights from 140 through 190 and preselects
 * selectedHeight when it falls in that range. Confirm passes the chosen position and its label to
 * listener and dismisses, while Cancel only dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.ScreenUtils
import app.listener.CodeChangeListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R

/**
 * 身高选择框
 */
class HeightPickerDialog : BottomDialog, View.OnClickListener {
    var listener: CodeChangeListener? = null
    /**
     * Must be set before the dialog is created. A null value or one outside 140..190 leaves the
     * wheel on 140.
     */
    var selectedHeight : Int? = 0
    private var heightIndex = 0

    private val mHeightPicker: NumberPickerView get() = findViewById(R.id.mHeightPicker)
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.dlg_height_picker
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun getHeightIndex() : Int {
        return mHeightPicker.value - mHeightPicker.minValue
    }

    private fun getHeight() : String {
        val heights = mHeightPicker.displayedValues
        return heights[getHeightIndex()]
    }

    private fun initView() {
        initHeightPicker()
        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
    }

    private fun initHeightPicker() {
        var index = 0
        val heights = ArrayList<String>()
        // Labels run from 140 to 190 inclusive, 51 entries. The matching position is the offset
        // from 140, so 170 gives 30.
        var i = 140
        while (i < 191) {
            heights.add(i.toString())
            if (selectedHeight == i) {
                heightIndex = index
            }
            ++index
            ++i
        }
        mHeightPicker.refreshByNewDisplayedValues(heights.toTypedArray())
        mHeightPicker.value = heightIndex
    }

    override fun onClick(view: View?) {
        when(view) {
            mTvCancel -> { dismiss() }
            mTvConfirm -> {
                // The first argument is the position, not the height: picking 170 sends 30 and
                // "170".
                listener?.onCodeChanged(getHeightIndex(), getHeight())
                dismiss()
            }
        }
    }
}
