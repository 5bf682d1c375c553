/*
 * onViewCreated wires the clicks, the pull-to-refresh and two observers. It then binds whatever
 * user info App already holds, so the page is filled before any fetch returns. onInitData and each
 * pull both go through onRefresh, which fetches user info and guild info together when someone is
 * signed in. The user info result stops the spinner, stores the info in App and rebinds the views;
 * the guild result sets guildId and shows or hides the news entry. A click opens the screen mapped
 * in entries, or the news screen with guildId.
 */
package com.norvetra.worker.module.mine.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.tools.ImageUtils
import app.cache.tools.PhoneMasker
import app.cache.tools.ToastUtils
import app.device.util.FactoryProvider
import app.viewmodel.GuildViewModel
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo
import com.norvetra.worker.module.mine.R
import com.norvetra.worker.module.mine.view.activity.ApplyRecordActivity
import com.norvetra.worker.module.mine.view.activity.CancelAccountActivity
import com.norvetra.worker.module.mine.view.activity.CouponActivity
import com.norvetra.worker.module.mine.view.activity.GuildNewsManageActivity
import com.norvetra.worker.module.mine.view.activity.GuildRewardActivity
import com.norvetra.worker.module.mine.view.activity.VerifyIdentidyActivity
import com.norvetra.worker.module.mine.view.activity.ViolationNoticeActivity
import com.norvetra.worker.module.mine.view.activity.WithdrawHistoryActivity

/**
 * 我的 (mine home): the signed-in user's info from user/getUserInfo and the entries to the mine
 * screens. Shown by MineActivity and as the mine tab of MainActivity. The guild news entry shows
 * only when guild/getMyGuildInfo finds the user's guild.
 */
@Route(path = "/mine/module/MineFragment")
class MineFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun getInstance(): MineFragment = MineFragment()
    }

    /** Entry view id -> the screen it opens. */
    private val entries = mapOf(
        R.id.mCvCoupon to CouponActivity::class.java,
        R.id.mCvApplyRecord to ApplyRecordActivity::class.java,
        R.id.mTvGuildReward to GuildRewardActivity::class.java,
        R.id.mTvWithdrawHistory to WithdrawHistoryActivity::class.java,
        R.id.mTvViolationNotice to ViolationNoticeActivity::class.java,
        R.id.mTvResetTradePwd to VerifyIdentidyActivity::class.java,
        R.id.mTvCancelAccount to CancelAccountActivity::class.java
    )

    private val userViewModel: UserViewModel by viewModels { FactoryProvider.INSTANCE.getUserViewModelFactory(this) }
    private val guildViewModel: GuildViewModel by viewModels { FactoryProvider.INSTANCE.getGuildViewModelFactory(this) }
    /**
     * Null until the guild request succeeds with a guild id; any result other than success sets it
     * back to null.
     */
    private var guildId: String? = null

    override fun getLayoutId(): Int = R.layout.frag_mine

    override fun isLazyLoadEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every id in entries gets this listener, so adding a pair to the map is enough to make a
        // new entry work.
        entries.keys.forEach { view.findViewById<View>(it).setOnClickListener(this) }
        view.findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setOnRefreshListener(this)
        // Kept out of entries because this entry needs guildId as an extra.
        view.findViewById<View>(R.id.mTvNewsManagement).setOnClickListener(this)
        guildViewModel.myGuildResult.observe(viewLifecycleOwner) { result ->
            guildId = (result as? HttpResult.Success)?.value?.data?.guildId
            // Error results also arrive here as a null guildId, which hides the entry.
            view.findViewById<View>(R.id.mTvNewsManagement).visibility = if (guildId == null) View.GONE else View.VISIBLE
        }
        userViewModel.getUserInfo().observe(viewLifecycleOwner) { result ->
            view.findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing = false
            if (result is HttpResult.Success) {
                // Stored in App before binding, so a later bindUserInfo(App.get().getUserInfo())
                // starts from fresh data.
                App.get().setUserInfo(result.value.data)
                bindUserInfo(result.value.data)
            } else if (result is HttpResult.Error) {
                ToastUtils.show(result.message)
            }
        }
        bindUserInfo(App.get().getUserInfo())
    }

    override fun onInitData() = onRefresh()

    override fun onRefresh() {
        val token = App.get().getLoginReq()?.data?.token
        // With no one signed in, the spinner stops and nothing is fetched, so guildId and the
        // shown info keep their last values.
        if (!App.get().isLogin() || token == null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing = false
            return
        }
        // Both requests go out together, and their results come back through the two observers set
        // up in onViewCreated.
        userViewModel.fetchUserInfo(token)
        guildViewModel.fetchMyGuildInfo(token)
    }

    private fun bindUserInfo(info: UserInfo?) {
        // Does nothing once the fragment has no view.
        val view = view ?: return
        ImageUtils.Holder.imageUtils.loadWithPlaceholder(requireContext(), view.findViewById<ImageView>(R.id.mCivAvatar),
            info?.headpic, R.mipmap.ic_avatar)
        view.findViewById<TextView>(R.id.mTvUserName).text = info?.username
        // The phone number is masked before display; a null phone leaves the field empty.
        view.findViewById<TextView>(R.id.mTvPhone).text = info?.phone?.let { PhoneMasker.mask(it) }
        // Only a realNameStatus of 1 shows as verified; any other value, or no info, shows as not
        // verified.
        view.findViewById<TextView>(R.id.mTvVerified).setText(
            if (info?.realNameStatus == 1) R.string.mine_guild_verified else R.string.mine_guild_not_verified)
    }

    override fun onClick(v: View?) {
        // The news entry is handled first because it is not in entries. guildId and the entry's
        // visibility are set together, so while the entry is visible guildId is non-null.
        if (v?.id == R.id.mTvNewsManagement) return GuildNewsManageActivity.Companion.start(requireActivity(), guildId)
        // A null view id, or an id not in entries, ends the click with nothing opened.
        val screen = entries[v?.id] ?: return
        startActivity(Intent(requireContext(), screen))
    }
}
