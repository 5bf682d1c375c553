/*
 * Lists the change records of one complaint whose number arrives in the INTENT_DATA_KEY extra.
 * onCreate only wires the views and the single observer; the first load and each later one go
 * through fetchHistory, called from onResume and from pull-to-refresh. Each result stops the
 * spinner and either reaches the adapter or is shown as a toast.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.business.adapter.ComplaintModifyHistoryAdapter
import app.cache.tools.ToastUtils
import app.device.util.FactoryProvider
import app.viewmodel.DisputeViewModel
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.common.view.activity.ViewImageActivity
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.module.business.R

/**
 * 投诉变更纪录: the changes of an employer's complaint (disputeType 2), as
 * jobOrderDispute/getDisputeHistoryList lists them; a picture opens the image viewer.
 */
class ComplaintChangeHistoryActivity : BaseActivity(), AdapterView.OnItemClickListener {

    companion object {
        /**
         * The complaint number may be null; it is stored unchanged and fetchHistory reads it back
         * under the same key.
         */
        fun start(activity: AppCompatActivity, complaintNo: String?) {
            activity.startActivity(Intent(activity, ComplaintChangeHistoryActivity::class.java).putExtra("INTENT_DATA_KEY", complaintNo))
        }
    }

    private val viewModel by viewModels<DisputeViewModel> { FactoryProvider.INSTANCE.createRefundFactory(this) }
    private var adapter: ComplaintModifyHistoryAdapter? = null
    /**
     * Both views are getters, so each access calls findViewById again rather than reading a stored
     * field.
     */
    private val mSrlRefresh: SwipeRefreshLayout get() = findViewById(R.id.mSrlRefresh)
    private val mRvHistory: LMRecyclerView get() = findViewById(R.id.mRvHistory)

    override fun getLayoutId(): Int = R.layout.activity_report_change_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ComplaintModifyHistoryAdapter(this, this)
        mRvHistory.adapter = adapter
        findViewById<View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
        mSrlRefresh.setOnRefreshListener { fetchHistory() }
        // Any emitted result ends the refresh spinner, including results that are neither success
        // nor error, which otherwise change nothing.
        viewModel.disputeHistory.observe(this) {
            mSrlRefresh.isRefreshing = false
            when (it) {
                is HttpResult.Success -> adapter?.updateItems(it.value.data, findViewById(R.id.mTvNoData), mRvHistory)
                is HttpResult.Error -> ToastUtils.show(it.message)
                else -> {}
            }
        }
    }

    // Reloads on every return, as the report history does.
    override fun onResume() {
        super.onResume()
        fetchHistory()
    }

    private fun fetchHistory() {
        // The token is null when no login is cached, and it is passed on as null together with the
        // complaint number.
        viewModel.fetchDisputeHistory(App.get().getLoginReq()?.data?.token, intent.getStringExtra("INTENT_DATA_KEY"))
    }

    // The holder reports a picture tap with the row index as id; a tap elsewhere on the row opens nothing.
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view?.id != R.id.mClCertificateRoot) return
        // A missing list, an id past its end or a row without pictures ends the tap with no
        // effect.
        val pics = adapter?.getItemList()?.getOrNull(id.toInt())?.complaintPics ?: return
        // The pictures are copied into an ArrayList and passed on with the tapped position and the
        // row's picture view.
        ViewImageActivity.start(this, ArrayList(pics), position, view?.findViewById(R.id.mIvRelatedCertificate), getString(R.string.img_transition_name))
    }
}
