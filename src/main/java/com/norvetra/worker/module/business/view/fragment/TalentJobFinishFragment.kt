package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TalentJobFinishAdapter
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TalentJobFinishInfo
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobFinishParm
import com.norvetra.worker.module.business.R

/** TalentJobFinishFragment1 */
class TalentJobFinishFragment : BusinessListFragment<TalentJobFinishInfo>() {

    private val viewModel by lazy { ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java) }

    companion object {
        fun newInstance() = TalentJobFinishFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_job_finish

    override val listId = R.id.mRvJobFinish

    override fun createAdapter() = TalentJobFinishAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.jobFinish.bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchTalentJobFinish(token, TalentJobFinishParm().apply { pageNum = page })
}
