/*
 * Shows the signed-in worker's gig job applications as a paged, swipe-to-refresh list and handles
 * the actions on each row. Each load sends the current pageNum through TalentJobVM. The result
 * comes back through the employing LiveData and is bound into the adapter. A failed load-more
 * steps pageNum back by one. A click first stores the row's position in mPosition. The settlement
 * observer and the cancel-sign-up callback read that field later, after their requests finish.
 * Settlement and IM-contact requests show the shared LoadingDialog, and their observers dismiss it
 * whatever the outcome.
 */
package com.norvetra.worker.module.business.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.business.adapter.TalentEmployingAdapter
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.cache.tools.ToastUtils
import app.recycler.animation.AlphaAnimationAdapter
import app.ui.dialog.LoadingDialog
import app.viewmodel.TalentJobViewModel as TalentJobVM
import app.viewmodel.UserViewModel as UserVM
import app.viewmodel.factory.OrderFactory as TalentJobVMFactory
import app.viewmodel.factory.ComplaintFactory as UserVMFactory
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo
import com.norvetra.worker.lib.coremodel.data.parm.TalentEmployingParm
import com.norvetra.worker.lib.coremodel.data.req.TalentEmployingReq
import com.norvetra.worker.module.business.R
import com.norvetra.worker.module.business.view.activity.TalentEmployingActivity
import com.norvetra.worker.module.business.view.activity.TalentOrderDetailActivity
import com.norvetra.worker.module.business.view.activity.TalentTaskEmployingActivity

class TalentEmployingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    LMRecyclerView.LoadMoreListener,
    AdapterView.OnItemClickListener {

    /**
     * The view is looked up again on every access and not cached, so view!! throws if one of these
     * is read before the view exists or after it is destroyed.
     */
    private val mRvEmploying get() = view!!.findViewById<LMRecyclerView>(R.id.mRvEmploying)
    private val mSrlRefresh get() = view!!.findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)
    private val mTvNoData get() = view!!.findViewById<TextView>(R.id.mTvNoData)

    /**
     * The list shows this adapter inside AlphaAnimationAdapter, but this reference is kept so code
     * can look up, remove and bind items directly.
     */
    private var mAdapter: TalentEmployingAdapter? = null

    private lateinit var talentJobVM: TalentJobVM
    private lateinit var userVM: UserVM

    /**
     * The page index starts at 1. onRefresh and onResume reset it to 1, and onLoadMore raises it
     * before each request.
     */
    private var pageNum = 1

    /**
     * Holds the adapter position of the last clicked row, and stays -1 until the first click.
     * Responses that arrive later use whatever row was clicked last.
     */
    private var mPosition = -1

    // 取消报名
    private var cancelSignUpFlow: CancelSignUpFlow? = null

    // LoadingDialog
    private var mLoadingDialog: LoadingDialog? = null

    companion object {
        fun newInstance() = TalentEmployingFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_talent_employing
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun loadData() {
    }

    /**
     * The view models are created here, before onResume calls loadList, because talentJobVM is
     * lateinit and would throw if read first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads from page 1, so changes made in the activities it
        // opens show up in the list.
        reloadFromFirstPage()
    }

    private fun reloadFromFirstPage() {
        pageNum = 1
        // 初始加载数据
        loadList()
    }

    private fun initViews() {
        talentJobVM = ViewModelProvider(this, TalentJobVMFactory(this)).get(TalentJobVM::class.java)
        userVM = ViewModelProvider(this, UserVMFactory(this)).get(UserVM::class.java)

        // LoadingDialog
        mLoadingDialog = LoadingDialog(activity!!)

        // The observers are bound to viewLifecycleOwner, so they stop getting results once the
        // fragment's view is destroyed.
        observeViewModels()
        // When the cancel flow finishes, this callback removes the row at mPosition, the one
        // clicked when the flow started.
        cancelSignUpFlow = CancelSignUpFlow(this) {
            mAdapter?.run {
                removeItem(mPosition)
                notifyItemRemoved(mPosition)
            }
        }

        mAdapter = TalentEmployingAdapter(activity!!, this)
        val alphaAdapter = AlphaAnimationAdapter(mAdapter!!, mRvEmploying as RecyclerView)
        mRvEmploying.adapter = alphaAdapter
        mSrlRefresh.setColorSchemeResources(R.color.colorAccent)
        mSrlRefresh.setOnRefreshListener(this)
        mRvEmploying.setLoadMoreListener(this)
    }

    private fun loadList() {
        if (!App.get().isLogin()) {
            // Without a login, no request is sent and the refresh spinner is turned off.
            ToastUtils.showToast("")
            mSrlRefresh.isRefreshing = false
            return
        }

        // Only the first page shows the pull-to-refresh spinner. Later pages load through the
        // list's load-more.
        if (pageNum == 1) {
            mSrlRefresh.isRefreshing = true
        }

        // 网络请求
        val loginInfo = App.get().getLoginReq()
        val token = loginInfo?.data?.token

        val parm = TalentEmployingParm().apply {
            // The qualified this is needed because inside apply, a bare pageNum refers to the
            // parm's own property.
            pageNum = this@TalentEmployingFragment.pageNum
        }
        // No value is returned here. The response arrives through talentJobVM.employing, which
        // observeViewModels handles.
        talentJobVM.fetchTalentEmploying(token, parm)
    }

    private fun bindList(data: TalentEmployingReq) {
        // 绑定数据
        mAdapter?.bindPageData(data.data, mTvNoData, mRvEmploying, pageNum)
    }
	
	// region ==================================== ViewModel 相关 ===================================
    /**
     * 监听ViewModel
     */
    private fun observeViewModels() {
        // 灵工招聘/报名列表
        talentJobVM.employing.observe(viewLifecycleOwner, Observer { result ->
            mSrlRefresh.isRefreshing = false
            if (result is HttpResult.Success) {
                bindList(result.value)
            } else if (result is HttpResult.Error) {
                // Example: a load-more moves pageNum from 2 to 3 and the request fails, so it goes
                // back to 2 and the next load-more asks for page 3 again.
                if (pageNum > 1) pageNum--
                ToastUtils.showToast(result.message.toString())
            }
        })

        // 申请结算
        talentJobVM.settlementDate.observe(viewLifecycleOwner, Observer { result ->
            mLoadingDialog?.dismiss()
            if (result is HttpResult.Success) {
                // The item is read at mPosition when the response arrives, so it is the row whose
                // click started the request.
                val item = mAdapter?.getItem(mPosition) as? TalentEmployingInfo
                TalentEmployingActivity.LAUNCHER.start(activity as AppCompatActivity,
                    result.value.data, item)
            } else if (result is HttpResult.Error) {
                ToastUtils.showToast(result.message.toString())
            }
        })

        // 获取IM信息
        userVM.imLoginInfo.observe(viewLifecycleOwner, Observer { result ->
            mLoadingDialog?.dismiss()
            if (result is HttpResult.Success) {
                Navigator.startImChat(activity as AppCompatActivity, result.value.data?.imAccid)
            } else if (result is HttpResult.Error) {
                ToastUtils.showToast(result.message.toString())
            }
        })
    }
	// endregion
	
    /**
     * 申请结算
     */
    private fun requestSettlement(id: String?) {
        if (!App.get().isLogin()) {
            ToastUtils.showToast("")
            return
        }

        // 打开LoadingDialog
        mLoadingDialog?.show()

        // 网络请求
        val loginInfo = App.get().getLoginReq()
        val token = loginInfo?.data?.token
        // A successful response opens TalentEmployingActivity from the settlementDate observer,
        // not from this method.
        talentJobVM.fetchSettlementDate(token, id)
    }

    /**
     * 获取雇主IM信息以联系雇主
     */
    private fun contactEmployer(employerUserId: String?) {
        mLoadingDialog?.show()

        // 网络请求
        val loginInfo = App.get().getLoginReq()
        val token = loginInfo?.data?.token
        // The employer's IM account from the response opens a chat in the imLoginInfo observer.
        userVM.fetchImLoginInfo(token, employerUserId)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        mPosition = position
        val item = mAdapter?.getItem(position) as? TalentEmployingInfo
        // If there is no item or no type, the value is 0, and then neither the detail branch nor
        // the whole-row branch does anything.
        val taskType = item?.taskType ?: 0
        when (view?.id) {
            R.id.mTvDetail -> { // 详情
                // Type 1 opens the order detail screen and type 2 opens task detail. Both get the
                // item's id.
                if (taskType == 1) {
                    TalentOrderDetailActivity.LAUNCHER.start(activity as AppCompatActivity, item?.id)
                } else if (taskType == 2) {
                    Navigator.goToTaskDetail(activity as AppCompatActivity, item?.id)
                }
            }

            R.id.mTvContactEmployer -> { // 联系招聘方
                contactEmployer(item?.employerUserId)
            }

            R.id.mTvCancelSignUp -> { // 取消报名: the account info tells whether a trade password is set
                cancelSignUpFlow?.start(item?.id)
            }

            else -> {
                // A click anywhere else on the row either sends a settlement request with
                // employerReleaseId (type 1) or opens the task page with the whole item (type 2).
                if (taskType == 1) {
                    requestSettlement(item?.employerReleaseId)
                } else  if (taskType == 2) {
                    TalentTaskEmployingActivity.LAUNCHER.start(activity as AppCompatActivity,
                        item)
                }
            }
        }
    }

    override fun onRefresh() {
        pageNum = 1
        // The adapter is emptied, its footer removed and load-more turned off before page 1 is
        // fetched again, so old rows don't stay on screen during the reload.
        mAdapter?.apply {
            clear()
            setHasFooter(false)
            notifyDataSetChanged()
        }
        mRvEmploying.setHasMore(false)

        // 加载数据
        loadList()
    }

    override fun onLoadMore() {
        // The page is raised before the request and lowered again by the employing observer if the
        // request fails.
        pageNum++
        // 加载数据
        loadList()
    }
}
