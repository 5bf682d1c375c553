/*
 * Lists the talent's in-progress pieces of one job order, page by page, inside
 * TalentTaskingFragment's host TalentTaskEmployingActivity. The order id is read from that host on
 * every fetch, and a row's submit button opens the submit-task screen for the same order. The base
 * list fragment is given the layout, the list view id, the adapter, the view-model data to bind
 * and the fetch to run for each page.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TaskingAdapter
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementDetailParm
import com.norvetra.worker.module.business.R
import com.norvetra.worker.module.business.view.activity.TalentTaskEmployingActivity

/** 任务进行中: the talent's received pieces of the task that TalentTaskEmployingActivity was handed (talentJob/taskSettlementDetail, status 1). */
class TalentTaskingFragment : BusinessListFragment<TaskSettlementDetailData>() {

    /**
     * A getter, but ViewModelProvider hands back the model it keeps for this fragment and class,
     * so every access reaches the same TalentJobViewModel.
     */
    private val viewModel get() = ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java)

    companion object {
        fun newInstance() = TalentTaskingFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_tasking

    override val listId = R.id.mRvEmploying

    override fun createAdapter() = TaskingAdapter(requireActivity(), this).apply { setHasHeader(true) }

    override fun observeViewModels() = viewModel.taskSettlementDetail.bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchTaskSettlementDetail(token, TaskSettlementDetailParm().apply {
        // Null when the host is not a TalentTaskEmployingActivity or has no employingInfo yet.
        jobOrderId = (activity as? TalentTaskEmployingActivity)?.employingInfo?.id
        status = 1
        pageNum = page
    })

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view?.id == R.id.mTvSubmit) { // 提交
            // The position is not used: the screen is opened with the host's job order id, the
            // same for every row.
            Navigator.open(requireActivity(), Navigator.SUBMIT_TASK, (activity as? TalentTaskEmployingActivity)?.employingInfo?.id)
        }
    }
}
