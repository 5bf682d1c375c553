/*
 * Lists the talent's finished jobs waiting for a comment, page by page, from TalentJobViewModel's
 * waitComment data; each row's comment button opens the comment screen for that row.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TalentWaitCommentAdapter
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TalentWaitCommentInfo
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitCommentParm
import com.norvetra.worker.module.business.R

/** TalentWaitCommentFragment1 */
class TalentWaitCommentFragment : BusinessListFragment<TalentWaitCommentInfo>() {

    /**
     * Each access gets the one TalentJobViewModel that ViewModelProvider keeps for this fragment.
     */
    private val viewModel get() = ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java)

    companion object {
        fun newInstance() = TalentWaitCommentFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_wait_comment

    override val listId = R.id.mRvWaitComment

    override fun createAdapter() = TalentWaitCommentAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.waitComment.bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchTalentWaitComment(token, TalentWaitCommentParm().apply { pageNum = page })

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view?.id == R.id.mTvComment) { // 评价
            // Only the comment button reacts; the tapped row's id is passed, or null when the
            // adapter has no item at that position.
            Navigator.open(requireActivity(), Navigator.TALENT_COMMENT, mAdapter?.getItem(position)?.id)
        }
    }
}
