package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerJobFinishAdapter
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobFinishInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm
import com.norvetra.worker.module.business.R

/** EmployerJobFinishFragment1 */
class EmployerJobFinishFragment : BusinessListFragment<EmployerJobFinishInfo>() {

    private val viewModel by lazy { ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java) }

    companion object {
        fun newInstance() = EmployerJobFinishFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_job_finish

    override val listId = R.id.mRvJobFinish

    override fun createAdapter() = EmployerJobFinishAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getJobFinishResult().bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchEmployerJobFinish(token, EmployerJobFinishParm().apply { pageNum = page })
}
