/*
 * Base for the business tabs that show one paged list. Subclasses supply the layout, the list id,
 * the adapter, the observer (through bindList) and fetch. After onActivityCreated builds the
 * adapter and calls observeViewModels, every load goes through loadList with the shared pageNum.
 * That happens on each onResume (page 1), on pull to refresh (page 1, after clearing the list) and
 * on scroll to the end (the next page). Each answer is bound as page pageNum, and a failed later
 * page moves pageNum back by one.
 */
package com.norvetra.worker.module.business.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.tools.ToastUtils
import app.recycler.animation.AlphaAnimationAdapter
import app.work.adapter.BaseListAdapter
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.ListData
import com.norvetra.worker.module.business.R

/**
 * A tab of 我的工作 / 我的雇佣 / 任务进行中: one paged list of the jobs in one state, on
 * TalentEmployingFragment's pattern (pull to refresh reloads page 1, scrolling to the end loads the next page).
 */
abstract class BusinessListFragment<T> : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener {

    /**
     * The 1-based number of the page last requested. bindList reads it when an answer arrives, so
     * it must not change between fetch and answer.
     */
    protected var pageNum = 1
    protected var mAdapter: BaseListAdapter<T, RecyclerView.ViewHolder>? = null
    /**
     * These look the view up on every access through requireView, so they throw if used outside
     * the span in which the view exists.
     */
    protected val mRvList: LMRecyclerView get() = requireView().findViewById(listId)
    private val mSrlRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.mSrlRefresh)

    /** The list's view id in [getLayoutId]. */
    abstract val listId: Int

    abstract fun createAdapter(): BaseListAdapter<T, RecyclerView.ViewHolder>

    /** Observes the ViewModel's list (through [bindList]). */
    abstract fun observeViewModels()

    /** Asks the ViewModel for page [page]. */
    abstract fun fetch(token: String, page: Int)

    override fun isLazyLoad() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter has to exist before observeViewModels, because bindList writes answers into
        // mAdapter.
        mAdapter = createAdapter()
        mRvList.adapter = AlphaAnimationAdapter(mAdapter!!, mRvList)
        mSrlRefresh.setColorSchemeResources(R.color.colorAccent)
        mSrlRefresh.setOnRefreshListener(this)
        mRvList.setLoadMoreListener(this)
        observeViewModels()
    }

    /**
     * The list is reloaded from page 1 each time the fragment resumes, for example on returning
     * from a detail or editor screen.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        loadList()
    }

    /**
     * Gives an empty string when there is no login data, so fetch always receives a non-null
     * token.
     */
    protected fun token(): String = App.get().getLoginReq()?.data?.token.orEmpty()

    private fun loadList() {
        // Only the first page shows the refresh spinner; the observer hides it again on any
        // answer.
        if (pageNum == 1) mSrlRefresh.isRefreshing = true
        fetch(token(), pageNum)
    }

    /** Shows each answer of this LiveData as the current page of the list. */
    protected fun <R> LiveData<HttpResult<R>>.bindList(list: (R) -> ListData<T>?) {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is registered
        // again after the view is recreated.
        observe(viewLifecycleOwner, Observer { result ->
            mSrlRefresh.isRefreshing = false
            if (result is HttpResult.Success) {
                // The adapter gets the current pageNum together with the no-data text and the
                // list, so it can place this page.
                mAdapter?.bindPageData(list(result.value), requireView().findViewById<TextView>(R.id.mTvNoData), mRvList, pageNum)
            } else if (result is HttpResult.Error) {
                // Example: if loading page 3 fails, pageNum goes back to 2, and the next scroll to
                // the end asks for page 3 again. A failure on page 1 leaves it at 1.
                if (pageNum > 1) pageNum--
                ToastUtils.showToast(result.message.toString())
            }
        })
    }

    /**
     * Empties the list and turns off the footer and load-more before asking for page 1, so rows
     * from earlier pages don't mix with the fresh page.
     */
    override fun onRefresh() {
        pageNum = 1
        mAdapter?.apply {
            clear()
            setHasFooter(false)
            notifyDataSetChanged()
        }
        mRvList.setHasMore(false)
        loadList()
    }

    /**
     * pageNum is raised before loadList, so fetch asks for the next page.
     */
    override fun onLoadMore() {
        pageNum++
        loadList()
    }

    /**
     * No-op by default; the tabs that react to row clicks override it.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }
}
