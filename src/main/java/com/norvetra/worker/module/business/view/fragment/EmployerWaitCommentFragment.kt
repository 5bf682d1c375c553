package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerWaitCommentAdapter
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm
import com.norvetra.worker.module.business.R

/** EmployerWaitCommentFragment1 */
class EmployerWaitCommentFragment : BusinessListFragment<EmployerWaitCommentInfo>() {

    private val viewModel by lazy { ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java) }

    companion object {
        fun newInstance() = EmployerWaitCommentFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_wait_comment

    override val listId = R.id.mRvWaitComment

    override fun createAdapter() = EmployerWaitCommentAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getWaitCommentResult().bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchEmployerWaitComment(token, EmployerWaitCommentParm().apply { pageNum = page })
}
