/*
 * Shows the employer's jobs that are waiting for hire as a paged list, using the
 * BusinessListFragment pattern. Rows come from EmployerJobViewModel's wait-employ result,
 * requested one page at a time.
 */
package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerWaitEmployAdapter
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitEmployInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitEmployParm
import com.norvetra.worker.module.business.R

/** EmployerWaitEmployFragment1 */
class EmployerWaitEmployFragment : BusinessListFragment<EmployerWaitEmployInfo>() {

    /**
     * Every access returns the same EmployerJobViewModel kept for this fragment.
     */
    private val viewModel get() = ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java)

    companion object {
        fun newInstance() = EmployerWaitEmployFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_wait_employ

    override val listId = R.id.mRvWaitEmploy

    override fun createAdapter() = EmployerWaitEmployAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getWaitEmployResult().bindList { it.data }

    /**
     * Only pageNum is set on the parameter; the token goes with the call.
     */
    override fun fetch(token: String, page: Int) = viewModel.fetchWaitEmploy(token, EmployerWaitEmployParm().apply { pageNum = page })
}
