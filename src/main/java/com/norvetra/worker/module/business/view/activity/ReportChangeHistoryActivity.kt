/*
 * Shows the change history of one record in a swipe-to-refresh list and opens a row's certificate
 * images full-screen with a shared-element transition. The record id arrives as an intent extra;
 * loadFromIntent reads it on each resume and new intent and asks DisputeViewModel for the history.
 * The observed LiveData result stops the spinner and either fills the adapter or shows a toast.
 * Item clicks and a LiveBus event both set clickedPosition, which the exit shared-element callback
 * uses to map the transition back to the matching row's image.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.tools.ColorHelper
import app.cache.tools.ToastUtils
import app.recycler.animation.AlphaAnimationAdapter
import app.device.util.FactoryProvider
import app.viewmodel.DisputeViewModel
import app.livebus.LiveBus
import app.business.adapter.ReportModifyHistoryAdapter
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.common.view.activity.ViewImageActivity
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.DisputeHistoryReq
import com.norvetra.worker.module.business.R
import android.widget.TextView

class ReportChangeHistoryActivity : BaseActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    companion object Launcher {
        /**
         * Stores recordId under "INTENT_DATA_KEY", the key loadFromIntent reads back; a null id is
         * passed through and the fetch then goes out with a null recordsId.
         */
        fun launch(activity: AppCompatActivity, recordId: String?) {
            val intent = Intent(activity, ReportChangeHistoryActivity::class.java).apply {
                putExtra("INTENT_DATA_KEY", recordId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Each access calls findViewById again rather than caching the view, so these only resolve
     * after the layout from getLayoutId has been set.
     */
    private val mSrlRefresh: SwipeRefreshLayout get() = findViewById(R.id.mSrlRefresh)
    private val mRvHistory: LMRecyclerView get() = findViewById(R.id.mRvHistory)
    private val mTvNoData: TextView get() = findViewById(R.id.mTvNoData)
    private val mIvBack: View get() = findViewById(R.id.mIvBack)

    private var recordId: String? = null
    private var adapter: ReportModifyHistoryAdapter? = null

    private val viewModel by viewModels<DisputeViewModel> { FactoryProvider.INSTANCE.createRefundFactory(this) }

    /**
     * Adapter position of the last opened image; it starts at 0, so the first row is the
     * transition target until a click or bus event changes it.
     */
    private var clickedPosition = 0

    override fun getLayoutId(): Int = R.layout.activity_report_change_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    private fun initViews() {
        observeHistoryResult()
        observeImagePositionEvent()

        adapter = ReportModifyHistoryAdapter(this, this)
        // The non-null assertion holds because adapter was assigned on the line above.
        mRvHistory.adapter = AlphaAnimationAdapter(adapter!!, mRvHistory)
        mSrlRefresh.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener(this@ReportChangeHistoryActivity)
        }
        mIvBack.setOnClickListener(this)

        // Maps the shared image transition back to the item at the last viewed position
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // If that row is recycled or off screen, no view holder exists and no shared
                // element is mapped for the return transition.
                val selectedViewHolder = mRvHistory.findViewHolderForAdapterPosition(clickedPosition) ?: return
                sharedElements.put(names[0], selectedViewHolder.itemView.findViewById(R.id.mIvRelatedCertificate))
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the image viewer, so the history is
        // fetched again each time the activity comes back to the foreground.
        loadFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the new intent directly, because the framework's getIntent() keeps returning the
        // intent the activity was started with.
        loadFromIntent(intent)
    }

    private fun loadFromIntent(intent: Intent?) {
        recordId = intent?.getStringExtra("INTENT_DATA_KEY")
        fetchHistory()
    }

    private fun fetchHistory() {
        mSrlRefresh.isRefreshing = true
        viewModel.fetchDisputeHistory(token = App.get().getLoginReq()?.data?.token, recordsId = recordId)
    }

    private fun observeHistoryResult() {
        viewModel.getDisputeHistoryData().observe(this) {
            // The spinner is stopped for both success and error results.
            mSrlRefresh.isRefreshing = false
            when (it) {
                is HttpResult.Success -> {
                    showHistory(it.value)
                }
                is HttpResult.Error -> {
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    private fun observeImagePositionEvent() {
        LiveBus.getEventByTag("REFRESH_IMAGE_VIEW_POSITION").observe(this) {
            // The payload is cast without a check; a non-Int value would throw ClassCastException.
            clickedPosition = it as Int
        }
    }

    override fun onRefresh() {
        // Empties the rows and footer and turns off load-more before refetching, so stale items
        // are not shown while the request runs.
        adapter?.clear()
        adapter?.setHasFooter(false)
        adapter?.notifyDataSetChanged()
        mRvHistory.hasMore = false
        fetchHistory()
    }

    private fun showHistory(data: DisputeHistoryReq) {
        adapter?.updateItems(data.data, mTvNoData, mRvHistory)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (view?.id) {
            R.id.mClCertificateRoot -> {
                clickedPosition = position
                // id is used as the list index while position feeds clickedPosition; with 3 items,
                // an id of 3 fails the check and nothing opens.
                if (id.toInt() < (adapter?.getItemList()?.size ?: 0)) {
                    ViewImageActivity.start(this, adapter?.getItemList()?.get(id.toInt())?.complaintPics.toArrayList(), position, view?.findViewById<View>(R.id.mIvRelatedCertificate), ColorHelper.getString(R.string.img_transition_name))
                }
            }
        }
    }

    /**
     * Builds a new ArrayList for ViewImageActivity; a null list yields an empty one.
     */
    private fun List<String>?.toArrayList() =
            arrayListOf<String>().apply {
                this@toArrayList?.forEach {
                    add(it)
                }
            }

}
