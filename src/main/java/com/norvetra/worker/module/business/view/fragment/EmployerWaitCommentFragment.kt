/*
 * Shows the employer's jobs that are waiting for a comment as a paged list, using the
 * BusinessListFragment pattern. The comment button of a row opens the employer comment screen for
 * that row's id.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerWaitCommentAdapter
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm
import com.norvetra.worker.module.business.R

/** EmployerWaitCommentFragment1 */
class EmployerWaitCommentFragment : BusinessListFragment<EmployerWaitCommentInfo>() {

    /**
     * Every access returns the same EmployerJobViewModel kept for this fragment.
     */
    private val viewModel get() = ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java)

    companion object {
        fun newInstance() = EmployerWaitCommentFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_wait_comment

    override val listId = R.id.mRvWaitComment

    override fun createAdapter() = EmployerWaitCommentAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getWaitCommentResult().bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchEmployerWaitComment(token, EmployerWaitCommentParm().apply { pageNum = page })

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the comment button reacts. If the adapter has no item at this position, a null id
        // is passed on.
        if (view?.id == R.id.mTvComment) { // 评价
            Navigator.open(requireActivity(), Navigator.EMPLOYER_COMMENT, mAdapter?.getItem(position)?.id)
        }
    }
}
