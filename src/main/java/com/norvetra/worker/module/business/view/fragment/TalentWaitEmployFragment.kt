/*
 * Lists the talent's sign-ups still waiting to be employed, page by page, and lets a row's sign-up
 * be cancelled. A tap on a row's cancel button records its position and starts a CancelSignUpFlow
 * with that row's id. The callback given to the flow then drops the row at the recorded position
 * from the adapter.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TalentWaitEmployAdapter
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TalentWaitEmployInfo
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitEmployParm
import com.norvetra.worker.module.business.R

/** TalentWaitEmployFragment1 */
class TalentWaitEmployFragment : BusinessListFragment<TalentWaitEmployInfo>() {

    private val viewModel get() = ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java)

    companion object {
        fun newInstance() = TalentWaitEmployFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_wait_employ

    override val listId = R.id.mRvWaitEmploy

    override fun createAdapter() = TalentWaitEmployAdapter(requireActivity(), this)

    /**
     * Row of the latest cancel tap, read by the CancelSignUpFlow callback, which gets no position
     * of its own; -1 until a tap.
     */
    private var mPosition = -1

    // 取消报名, as on the 进行中 tab
    private var cancelSignUpFlow: CancelSignUpFlow? = null

    override fun observeViewModels() {
        viewModel.waitEmploy.bindList { it.data }
        // Built here, so a tap that comes before observeViewModels has run finds no flow and does
        // nothing.
        cancelSignUpFlow = CancelSignUpFlow(this) {
            mAdapter?.run {
                removeItem(mPosition)
                notifyItemRemoved(mPosition)
            }
        }
    }

    override fun fetch(token: String, page: Int) = viewModel.fetchTalentWaitEmploy(token, TalentWaitEmployParm().apply { pageNum = page })

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view?.id == R.id.mTvCancelSignUp) {
            mPosition = position
            cancelSignUpFlow?.start(mAdapter?.getItem(position)?.id)
        }
    }
}
