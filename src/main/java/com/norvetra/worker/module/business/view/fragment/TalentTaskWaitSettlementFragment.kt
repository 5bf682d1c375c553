/*
 * Shows, as a paged list, the settlement details of the host activity's task with status 2, using
 * the BusinessListFragment pattern. The job order id is read from the host
 * TalentTaskEmployingActivity on every fetch.
 */
package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TaskWaitSettlementAdapter
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementDetailParm
import com.norvetra.worker.module.business.R
import com.norvetra.worker.module.business.view.activity.TalentTaskEmployingActivity

/** 任务待结算: the talent's pieces waiting for settlement of the task that TalentTaskEmployingActivity was handed (talentJob/taskSettlementDetail, status 2). */
class TalentTaskWaitSettlementFragment : BusinessListFragment<TaskSettlementDetailData>() {

    private val viewModel get() = ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java)

    companion object {
        fun newInstance() = TalentTaskWaitSettlementFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_task_wait_settlement

    override val listId = R.id.mRvWaitSettlement

    /**
     * The adapter is told that the list has a header row.
     */
    override fun createAdapter() = TaskWaitSettlementAdapter(requireActivity(), this).apply { setHasHeader(true) }

    override fun observeViewModels() = viewModel.taskSettlementDetail.bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchTaskSettlementDetail(token, TaskSettlementDetailParm().apply {
        // The id is null when the host is not a TalentTaskEmployingActivity or has no
        // employingInfo; the request is still sent.
        jobOrderId = (activity as? TalentTaskEmployingActivity)?.employingInfo?.id
        // Status 2 selects the details that are waiting for settlement in this tab.
        status = 2
        pageNum = page
    })
}
