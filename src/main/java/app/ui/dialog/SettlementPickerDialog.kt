/*
 * Shows a bottom sheet whose single wheel lists the names of the settlements supplied by the
 * caller. Confirm hands the SettlementInfo at the picked position to listener and dismisses, while
 * Cancel only dismisses. settlements must be assigned before the dialog is created, because
 * onCreate builds the wheel from it once.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import app.cache.tools.ScreenUtils
import app.listener.SettlementListener
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.norvetra.worker.lib.common.R
import com.norvetra.worker.lib.common.data.SettlementInfo

class SettlementPickerDialog : BottomDialog, View.OnClickListener {
    var listener : SettlementListener? = null
    /**
     * The wheel labels follow this list's order, so a wheel position is also an index into the
     * list. Reassigning it after creation does not change the labels.
     */
    var settlements : ArrayList<SettlementInfo>? = null

    private val mSettlementMethodPicker: NumberPickerView get() = findViewById(R.id.mSettlementMethodPicker)
    private val mTvCancel: TextView get() = findViewById(R.id.mTvCancel)
    private val mTvConfirm: TextView get() = findViewById(R.id.mTvConfirm)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.dlg_settlement_method
    }

    override fun applyLayoutParams(params: WindowManager.LayoutParams?) {
        super.applyLayoutParams(params)
        params?.height = (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun getSelectedIndex() : Int {
        return mSettlementMethodPicker.value - mSettlementMethodPicker.minValue
    }

    /**
     * Maps the wheel position back to the list entry, e.g. the third name gives settlements[2].
     * Returns null when settlements is null.
     */
    fun getSelectedSettlement() : SettlementInfo? {
        val settlementNames: Array<String> = mSettlementMethodPicker.displayedValues
        return settlements?.get(getSelectedIndex())
    }

    private fun initView() {
        initSettlementPicker()
        mTvCancel.setOnClickListener(this)
        mTvConfirm.setOnClickListener(this)
    }

    private fun initSettlementPicker() {
        val settlementList = ArrayList<String>()
        // Throws during onCreate if settlements is null or any settlementName is null.
        settlements!!.forEach {
            settlementList.add(it.settlementName!!)
        }
        mSettlementMethodPicker.refreshByNewDisplayedValues(settlementList.toTypedArray())
    }

    override fun onClick(view: View?) {
        when(view) {
            mTvCancel -> { dismiss() }
            mTvConfirm -> {
                listener?.onSettlementSelected(getSelectedSettlement())
                dismiss()
            }
        }
    }
}
