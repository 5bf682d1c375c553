/*
 * Shows the guild's rules text for the guild supplied by the hosting GuildNewsManageActivity, and
 * opens RegulationManageActivity to edit them. Each resume and each pull-to-refresh requests the
 * guild detail through the guild view model. The answer arrives in handleDetailResult through a
 * LiveData observer that initViews registers, so initViews must run first. The last detail
 * received is kept in guildDetail, which decides both the edit button's colour and whether tapping
 * it does anything.
 */
package com.norvetra.worker.module.mine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.GuildDetailReq
import com.norvetra.worker.module.mine.R
import com.norvetra.worker.module.mine.view.activity.GuildNewsManageActivity
import com.norvetra.worker.module.mine.view.activity.RegulationManageActivity
import app.cache.tools.ToastUtils
import app.viewmodel.GuildViewModel as GuildVM
import app.viewmodel.factory.ScanFactory as GuildVMFactory
import android.widget.TextView

class RegulationManageFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    //守会规公告
    private var guildDetail: GuildDetailReq? = null

    //公会VM
    private lateinit var guildVM: GuildVM

    /**
     * Looked up again through requireView on each access, valid only while the view exists.
     */
    private val mSrlRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)
    private val mTvEdit get() = requireView().findViewById<TextView>(R.id.mTvEdit)
    private val mTvRegulation get() = requireView().findViewById<TextView>(R.id.mTvRegulation)

    companion object {
        fun newInstance(): RegulationManageFragment {
            return newInstanceWithIndex(0)
        }

        fun newInstanceWithIndex(index: Int): RegulationManageFragment {
            val fragment = RegulationManageFragment()
            val bundle = Bundle()
            bundle.putInt(BaseFragment.KEY, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_regulation_manage
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun onInitData() {

    }

    /**
     * Setup waits for this point because it needs the view and viewLifecycleOwner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    /**
     * Reloads on every resume, so edits saved in RegulationManageActivity show on return.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    private fun initViews() {
        guildVM = ViewModelProvider(this, GuildVMFactory(this)).get(GuildVM::class.java)
        observeViewModel()

        mSrlRefresh.setColorSchemeResources(R.color.colorAccent)
        mSrlRefresh.setOnRefreshListener(this)

        mTvEdit.setOnClickListener(this)
    }

    //刷新数据
    private fun refreshOnResume() {
        loadDetail()
    }

    override fun onRefresh() {
        loadDetail()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //编辑
            R.id.mTvEdit -> {
                // Edit goes ahead only when activeGuildRules is true; a null detail, null data or
                // null flag counts as false.
                if (!(guildDetail?.data?.activeGuildRules ?: false)) return
                RegulationManageActivity.intentStart(activity as AppCompatActivity, guildDetail?.data)
            }
        }
    }

    //绑定数据
    private fun bindDetail(data: GuildDetailReq) {
        // Stored first so onClick always acts on the newest detail.
        this.guildDetail = data
        mTvRegulation.text = data.data?.guildRules

        // The background matches what onClick allows: color_FFD424 when editing is active,
        // color_DDDDDD otherwise.
        if (data.data?.activeGuildRules ?: false) {
            mTvEdit.setBackgroundResource(R.color.color_FFD424)
        } else {
            mTvEdit.setBackgroundResource(R.color.color_DDDDDD)
        }
    }

    //----------------------------------------------------数据请求----------------------------------------------------
    private fun loadDetail() {
        val haveLogin = App.get().isLogin()
        // Without a login, nothing is sent and the spinner is stopped.
        if (!haveLogin) {
            ToastUtils.show("")
            mSrlRefresh.isRefreshing = false
            return
        }
        // The host must be GuildNewsManageActivity, which supplies the guild id.
        val guildId = (activity as GuildNewsManageActivity).getGuildId()
        mSrlRefresh.isRefreshing = true //显示加载进度
        val token = App.get().getLoginReq()?.data?.token
        // The reply comes back through guildDetailResult, not as a return value.
        guildVM.fetchGuildDetail(token, guildId)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed.
        guildVM.guildDetailResult.observe(viewLifecycleOwner) { result ->
            handleDetailResult(this, result)
        }
    }

    private fun handleDetailResult(frag: RegulationManageFragment, result: HttpResult<*>) {
        // The spinner is hidden for both outcomes; on Error the previous guildDetail and rules
        // text stay in place.
        frag.mSrlRefresh.isRefreshing = false //隐藏加载进度
        when (result) {
            is HttpResult.Success -> {
                val datas: GuildDetailReq = result.value as GuildDetailReq
                frag.bindDetail(datas)
            }

            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
        }
    }
    //----------------------------------------------------数据请求----------------------------------------------------
}
