/*
 * Shows a paged list of news for the guild supplied by the hosting GuildNewsManageActivity, and
 * lets the user delete an item or open the release screen. Requests go out through the guild view
 * model. Both results, the news page and the delete outcome, come back through LiveData observers
 * that initViews registers, so initViews must run before any load. pageNum is shared state: resume
 * and pull-to-refresh set it to 1, load-more raises it, and a failed load above page 1 lowers it
 * again. selectedPosition links a row's more-button tap to the later delete confirmation and to
 * removing that row.
 */
package com.norvetra.worker.module.mine.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.DeleteGuildNewsParm
import com.norvetra.worker.lib.coremodel.data.parm.GuildNewsParm
import com.norvetra.worker.lib.coremodel.data.req.GuildNewsReq
import com.norvetra.worker.module.mine.R
import com.norvetra.worker.module.mine.view.activity.GuildNewsManageActivity
import com.norvetra.worker.module.mine.view.activity.NewsReleaseActivity
import app.listener.StartStopListener
import app.cache.tools.ColorHelper
import app.cache.tools.ScreenUtils
import app.cache.tools.ToastUtils
import app.recycler.animation.AlphaAnimationAdapter
import app.ui.dialog.PopupPosition
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TipDialog
import app.viewmodel.GuildViewModel as GuildVM
import app.viewmodel.factory.ScanFactory as GuildVMFactory
import app.mine.adapter.GuildNewsAdapter
import app.income.listener.DeleteGuildNewsListener
import app.income.datepicker.DeleteGuildNewsPopup
import android.widget.TextView

class NewsManageFragment : BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener,
    DeleteGuildNewsListener {

    /**
     * Index of the row tapped last, -1 before any tap; read both when the delete is confirmed and
     * when it succeeds.
     */
    private var selectedPosition = -1;
    /**
     * Page sent with the next request, and handed to bindPageData with the data it produced.
     */
    private var pageNum = 1;

    //加载框
    private var loadingDialog: LoadingDialog? = null

    //新闻适配器
    private var newsAdapter: GuildNewsAdapter? = null

    //公会VM
    private lateinit var guildVM: GuildVM

    /**
     * Each access looks the view up again through requireView, so these work only while the
     * fragment's view exists.
     */
    private val mRvNews get() = requireView().findViewById<LMRecyclerView>(R.id.mRvNews)
    private val mSrlRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)
    private val mTvNewsRelease get() = requireView().findViewById<TextView>(R.id.mTvNewsRelease)
    private val mTvNoData get() = requireView().findViewById<TextView>(R.id.mTvNoData)

    companion object {
        fun newInstance(): NewsManageFragment {
            return newInstanceWithIndex(0)
        }

        // Stores the index in the arguments under BaseFragment.KEY; newInstance passes 0.
        fun newInstanceWithIndex(index: Int): NewsManageFragment {
            val fragment = NewsManageFragment()
            val bundle = Bundle()
            bundle.putInt(BaseFragment.KEY, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_news_manage
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Setup happens here because initViews needs the view through requireView and observes with
     * viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onInitData() {

    }

    /**
     * Every return to this screen reloads from page 1, so the list reflects changes made
     * elsewhere, such as after NewsReleaseActivity.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        refreshData()
    }

    private fun refreshData() {
        loadNews()
    }

    private fun initViews() {
        guildVM = ViewModelProvider(this, GuildVMFactory(this)).get(GuildVM::class.java)
        loadingDialog = LoadingDialog(activity!!)
        observeViewModel()

        //新闻适配器
        newsAdapter = GuildNewsAdapter(activity!!, this)
        // The RecyclerView holds the animation wrapper, while newsAdapter is kept for the data
        // calls.
        mRvNews.adapter = AlphaAnimationAdapter(newsAdapter, mRvNews)

        mSrlRefresh.setColorSchemeResources(R.color.colorAccent)
        mSrlRefresh.setOnRefreshListener(this)
        mRvNews.loadMoreListener = this

        mTvNewsRelease.setOnClickListener(this)
    }

    //绑定数据
    private fun bindNews(datas: GuildNewsReq) {
        // Passes the list with the empty-state view, the list view and the page number to the
        // adapter.
        newsAdapter?.bindPageData(datas.data, mTvNoData, mRvNews, pageNum)
    }

    /**
     * Empties the list and turns off the footer and the list's hasMore flag before reloading page
     * 1.
     */
    override fun onRefresh() {
        pageNum = 1
        newsAdapter?.clear()
        newsAdapter?.hasFooter = false
        newsAdapter?.notifyDataSetChanged()
        mRvNews.hasMore = false
        loadNews()
    }

    /**
     * The page is raised before the request; on Error handleNewsResult lowers it again. For
     * example, page 2 loaded, load-more asks for 3, it fails, pageNum returns to 2, and the next
     * load-more asks for 3 again.
     */
    override fun onLoadMore() {
        pageNum++ //加载下一页
        loadNews()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            //发布
            R.id.mTvNewsRelease -> {
                // The host must be GuildNewsManageActivity, which supplies the guild id.
                val guildId = (activity as GuildNewsManageActivity).getGuildId()
                NewsReleaseActivity.intentStart(activity as AppCompatActivity, guildId)
            }
        }
    }

    /**
     * Called by DeleteGuildNewsPopup when its delete action is chosen; the confirmation dialog
     * comes next.
     */
    override fun onDeleteGuildNews() {
        showDeleteDialog()
    }

    override fun onItemClick(
        parent: AdapterView<*>?, itemView: View?, position: Int,
        id: Long
    ) {
        // Saved before the id check, so it follows the last tapped row whatever part was tapped.
        selectedPosition = position //记录当前选中item
        when (itemView?.id) {
            //更多
            R.id.mIvMore -> {
                // Shifts the popup left by dp_50 run through dpToPx, with dp_0 as the vertical
                // offset, relative to the button's bottom centre.
                val xoff = ScreenUtils.dpToPx(
                    activity!!,
                    ColorHelper.getDimension(R.dimen.dp_50) * -1.0f
                )
                val yOff =
                    ScreenUtils.dpToPx(activity!!, ColorHelper.getDimension(R.dimen.dp_0))
                val deleteGuildNewsPopup = DeleteGuildNewsPopup(activity)
                deleteGuildNewsPopup.setOnDeleteGuildNewsListener(this)
                deleteGuildNewsPopup.show(itemView!!, PopupPosition.Position.BOTTOM_CENTER, xoff, yOff)
            }
        }
    }

    //删除新闻
    private fun showDeleteDialog() {
        val tipDialog = TipDialog(activity!!)
        tipDialog.setTitle("")
        tipDialog.setContent("")
        tipDialog.setCancelText("")
        tipDialog.setOkText("")
        tipDialog.setListener(object : StartStopListener {
            // Confirm path: reads the row at selectedPosition now and sends its newsId, which is
            // null when newsAdapter is null.
            override fun onStart() {
                val deleteId = newsAdapter?.getItem(selectedPosition)?.newsId
                deleteNews(deleteId)
            }

            override fun onStop() {
            }
        })
        tipDialog.show()
    }

    //----------------------------------------------------数据请求----------------------------------------------------
    //请求新闻列表
    private fun loadNews() {
        // Without a login, nothing is sent and the refresh spinner is stopped.
        val haveLogin = App.get().isLogin()
        if (!haveLogin) {
            ToastUtils.show("")
            mSrlRefresh.isRefreshing = false
            return
        }
        mSrlRefresh.isRefreshing = true //显示加载进度
        val token = App.get().getLoginReq()?.data?.token
        val guildId = (activity as GuildNewsManageActivity).getGuildId()
        // The result is not returned here; it arrives through guildNewsResult.
        val parm = GuildNewsParm().apply {
            this.guildId = guildId
            this.pageNum = this@NewsManageFragment.pageNum
        }
        guildVM.fetchGuildNews(token, parm)
    }

    //删除新闻
    private fun deleteNews(newsId: String?) {
        val haveLogin = App.get().isLogin()
        if (!haveLogin) {
            ToastUtils.show("")
            mSrlRefresh.isRefreshing = false
            return
        }
        //显示loading
        loadingDialog?.show()
        val token = App.get().getLoginReq()?.data?.token
        val parm = DeleteGuildNewsParm().apply {
            this.newsId = newsId
        }
        guildVM.deleteGuildNews(token, parm)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed.
        guildVM.guildNewsResult.observe(viewLifecycleOwner) { result ->
            handleNewsResult(this, result)
        }
        guildVM.deleteNewsResult.observe(viewLifecycleOwner) { result ->
            handleDeleteResult(this, result)
        }
    }

    private fun handleNewsResult(frag: NewsManageFragment, result: HttpResult<*>) {
        // The spinner is hidden for success and for error.
        frag.mSrlRefresh.isRefreshing = false //隐藏加载进度
        when (result) {
            is HttpResult.Success -> {
                val datas: GuildNewsReq = result.value as GuildNewsReq
                frag.bindNews(datas)
            }

            is HttpResult.Error -> {
                // Undoes the load-more increment; never goes below 1.
                if (frag.pageNum > 1) frag.pageNum--
                ToastUtils.show(result.message.toString())
            }
        }
    }

    private fun handleDeleteResult(frag: NewsManageFragment, result: HttpResult<*>) {
        frag.loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                ToastUtils.show("")
                // Removes the same index used to pick the newsId and notifies only that row.
                frag.newsAdapter?.removeItem(frag.selectedPosition)
                frag.newsAdapter?.notifyItemRemoved(frag.selectedPosition)
            }

            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
        }
    }
    //----------------------------------------------------数据请求----------------------------------------------------
}
