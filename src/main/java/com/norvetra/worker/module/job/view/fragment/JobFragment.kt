/*
 * Searches the open job releases by keyword and lists them page by page, with the user's search
 * history above the list. search sets the keyword, stores a non-empty word in the history and
 * restarts at page 1; onRefresh clears the list, and loadList sends the keyword and pageNum to
 * HomeVM. The searchEmployerReleaseResult observer binds each returned page, or steps pageNum back
 * on error. The recentKeywords observer rebuilds the history chips, each of which runs its search
 * again.
 */
package com.norvetra.worker.module.job.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.tools.ToastUtils
import app.core.base.lib.common.util.NavigationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.db.entity.SearchKeyword
import app.device.util.FactoryProvider
import app.employer.list.adapter.SearchReleaseAdapter
import app.recycler.animation.AlphaAnimationAdapter
import app.viewmodel.HomeVM
import app.viewmodel.SearchKeywordViewModel
import app.viewmodel.factory.TimelineFactory
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.common.data.JobDetailAction
import com.norvetra.worker.lib.common.view.widget.FlowLayout
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SearchEmployerReleaseParm
import com.norvetra.worker.module.job.R
import java.util.Calendar

/**
 * 职位: the open job releases (home/searchEmployerRelease), paged, searched by keyword. Every
 * search is kept in the user's search history (tb_search_keyword), shown above the list; a
 * history keyword searches again, the bin clears the history. A tapped release opens its detail.
 */
@Route(path = "/job/module/JobFragment")
class JobFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener {

    companion object {
        /** Search-history type of the job search. */
        const val KEYWORD_TYPE = 0

        fun newInstance() = JobFragment()
    }

    /**
     * Scoped to this fragment; TimelineFactory is used only when the model is first made.
     */
    private val homeVM by lazy { ViewModelProvider(this, TimelineFactory(this)).get(HomeVM::class.java) }
    /**
     * Scoped to the activity, so this history model is shared with anything else in the activity
     * that gets SearchKeywordViewModel. The cast throws when the host is not an AppCompatActivity,
     * and building the factory reads userId, which fixes it from then on.
     */
    private val keywordVM by lazy {
        val activity = requireActivity() as AppCompatActivity
        ViewModelProvider(activity, FactoryProvider.INSTANCE.createActivityFactory(activity, userId))
            .get(SearchKeywordViewModel::class.java)
    }

    /**
     * 1-based page of the latest request: reset by onRefresh, raised by onLoadMore, and lowered
     * again when a later page fails.
     */
    private var pageNum = 1
    private var keyword = ""
    private lateinit var mAdapter: SearchReleaseAdapter
    /**
     * Looked up on each access through requireView, so these throw once the view is gone.
     */
    private val mRvJob: LMRecyclerView get() = requireView().findViewById(R.id.mRvJob)
    private val mSrlRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.mSrlRefresh)
    private val mEtSearch: EditText get() = requireView().findViewById(R.id.mEtSearch)

    override fun getLayoutId() = R.layout.fragment_job

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = SearchReleaseAdapter(requireActivity(), this)
        val list = view.findViewById<LMRecyclerView>(R.id.mRvJob)
        list.adapter = AlphaAnimationAdapter(mAdapter, list)
        list.setLoadMoreListener(this)
        view.findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setOnRefreshListener(this)
        view.findViewById<View>(R.id.mTvSearch).setOnClickListener { search(mEtSearch.text.toString().trim()) }
        view.findViewById<View>(R.id.mIvDetete).setOnClickListener { keywordVM.clearAllSearchKeyword(KEYWORD_TYPE) }
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        homeVM.searchEmployerReleaseResult.observe(viewLifecycleOwner, Observer { result ->
            mSrlRefresh.isRefreshing = false
            if (result is HttpResult.Success) {
                mAdapter.bindPageData(result.value.data, requireView().findViewById<TextView>(R.id.mTvNoData), mRvJob, pageNum)
            } else if (result is HttpResult.Error) {
                // Steps back so the next load-more asks for the same page again: if page 3 fails,
                // pageNum is left at 2 and onLoadMore then asks for 3; page 1 stays 1.
                if (pageNum > 1) pageNum--
                ToastUtils.showToast(result.message.toString())
            }
        })
        // A null list is shown as no history.
        keywordVM.recentKeywords.observe(viewLifecycleOwner, Observer { showHistory(it.orEmpty()) })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onLazyInit() = onRefresh()

    /** The one id the search history is read and written under: the user's when the tab is built. */
    private val userId by lazy { App.get().userInfo?.phone.orEmpty() }

    /** Lists the releases matching [word] (all of them when blank) and remembers the word. */
    fun search(word: String) {
        // Set before onRefresh so that loadList sends the new word; an empty word is not stored
        // but still lists all releases.
        keyword = word
        if (word.isNotEmpty()) {
            keywordVM.insertSearchKeyword(SearchKeyword(word, userId, KEYWORD_TYPE, Calendar.getInstance()))
        }
        onRefresh()
    }

    private fun showHistory(keywords: List<SearchKeyword>) {
        val history = requireView().findViewById<FlowLayout>(R.id.mFlHistory)
        // The chips are rebuilt from scratch on every change to the history.
        history.removeAllViews()
        keywords.forEach { item ->
            history.addView(TextView(requireContext()).apply {
                text = item.keyword
                // Raw pixels, not dp.
                setPadding(16, 8, 16, 8)
                setOnClickListener {
                    // The word also goes into the box, so a later tap on search repeats it.
                    mEtSearch.setText(item.keyword)
                    search(item.keyword)
                }
            })
        }
    }

    private fun loadList() {
        // Only the first page shows the pull-to-refresh spinner.
        if (pageNum == 1) mSrlRefresh.isRefreshing = true
        homeVM.searchEmployerRelease(SearchEmployerReleaseParm().apply {
            // Qualified because, inside apply, the bare names keyword and pageNum would be the
            // parm's own properties.
            keyword = this@JobFragment.keyword
            pageNum = this@JobFragment.pageNum
        })
    }

    override fun onRefresh() {
        pageNum = 1
        // The adapter is emptied and redrawn and the list's has-more flag is cleared before page 1
        // is asked for.
        mAdapter.clear()
        mAdapter.setHasFooter(false)
        mAdapter.notifyDataSetChanged()
        mRvJob.setHasMore(false)
        loadList()
    }

    override fun onLoadMore() {
        // Raised first, so loadList asks for the next page.
        pageNum++
        loadList()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Opens the tapped release's detail in the normal mode; a missing item gives a null id.
        NavigationUtils.startReleaseDetail(requireActivity(), mAdapter.getItem(position)?.releaseId, null, null, JobDetailAction.NORMAL)
    }
}
