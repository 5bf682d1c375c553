/*
 * Runs the cancel-sign-up steps for one sign-up on behalf of a host fragment. start stores the id,
 * shows a loading dialog and asks for account info. The accountInfo observer then opens either a
 * prompt to set a trade password or the trade password dialog. That dialog calls onAmountChanged,
 * which sends the cancel request with the stored id. The result observer calls onCancelled on
 * success and coordinates the open password dialog over LiveBus. On one error code it counts wrong
 * passwords in retryCount, a count kept across start calls.
 */
package com.norvetra.worker.module.business.view.fragment

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.cache.tools.ToastUtils
import app.listener.AmountChangeListener
import app.listener.StartStopListener
import app.livebus.LiveBus
import app.core.base.lib.common.statistics.StatisticsUtils as Analytics
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TipDialog
import app.ui.dialog.TradePasswordDialog
import app.viewmodel.AccountViewModel as AccountVM
import com.norvetra.worker.lib.coremodel.viewmodel.EmploymentVM
import app.viewmodel.factory.HomeFactory as AccountVMFactory
import app.viewmodel.factory.ReviewFactory as EmploymentVMFactory
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm
import com.norvetra.worker.module.business.R

/**
 * 取消报名 of one sign-up, for the talent's tabs (TalentEmployingFragment, TalentWaitEmployFragment):
 * the account info tells whether a trade password is set, the trade password dialog asks for it,
 * then employment/cancelSignup; [onCancelled] drops the row. Made in the fragment's onActivityCreated.
 */
class CancelSignUpFlow(private val fragment: Fragment, private val onCancelled: () -> Unit) : AmountChangeListener {

    /**
     * Can be null when the fragment is detached; the dialog code below unwraps it with `!!`.
     */
    private val activity get() = fragment.activity
    /**
     * The host fragment's refresh layout; only the not-logged-in path uses it, to stop its
     * spinner.
     */
    private val mSrlRefresh get() = fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)

    /**
     * Scoped to the host fragment, so both ViewModels live as long as the fragment and outlive its
     * view.
     */
    private val employmentVM = ViewModelProvider(fragment, EmploymentVMFactory(fragment)).get(EmploymentVM::class.java)
    private val accountVM = ViewModelProvider(fragment, AccountVMFactory(fragment)).get(AccountVM::class.java)

    // 密码错误次数
    private var retryCount = 0

    // LoadingDialog
    private var mLoadingDialog: LoadingDialog? = LoadingDialog(activity!!)

    // The sign-up being cancelled
    private var id: String? = null

    /**
     * Observing here uses fragment.viewLifecycleOwner, which throws when the fragment has no view,
     * so the flow must be built after the view exists.
     */
    init {
        observeViewModels()
    }

    /** 取消报名 of the sign-up [id]. */
    fun start(id: String?) {
        // The id is kept in a field because the password dialog reports back later through
        // onAmountChanged, which carries no id.
        this.id = id
        mLoadingDialog?.show()
        // The token may be null when there is no login data; it is passed on as is.
        accountVM.fetchAccountInfo(App.get().getLoginReq()?.data?.token)
    }

    /**
     * A new dialog is built each time. Back and outside taps do not close it, and the flow posts
     * DISMISS_TRADE_PASSWORD_DLG on LiveBus when the attempt ends.
     */
    private fun createTradePasswordDialog(): TradePasswordDialog {
        return TradePasswordDialog(activity!!).apply {
            setAmountChangeListener(this@CancelSignUpFlow)
            setCancelableOnBack(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Offered from the locked-account dialog to a user without real-name status; its start action
     * opens real-name authentication.
     */
    private fun showRealNameDialog() {
        val tipDialog = TipDialog(activity!!).apply {
            setTitle("")
            setContent("\u60a8\u8fd8\u672a\u505a\u8eab\u4efd\u8ba4\u8bc1\uff0c\u6682\u65f6\u53d1\u5e03\u4e0d\u4e86\u5c97\u4f4d\u54e6~")
            setCancelText("")
            setOkText("")
            setListener(object : StartStopListener {
                override fun onStart() {
                    // The host activity must be an AppCompatActivity, or this cast throws.
                    Navigator.goToRealNameAuth(activity as AppCompatActivity)
                }

                override fun onStop() {
                }
            })
        }
        tipDialog.show()
    }

    /**
     * Shown after repeated wrong passwords. Its start action opens a new password dialog. Its stop
     * action sends a user with realNameStatus 0 to the real-name prompt and any other user to
     * account security.
     */
    private fun showLockedAccountDialog() {
        val tipDialog = TipDialog(activity!!).apply {
            setTitle("")
            setContent("\u60a8\u5df2\u8fde\u7eed\u8f93\u9519\u5bc6\u78015\u6b21\uff0c\n\u82e5\u8fde\u7eed\u8f93\u9519\u5bc6\u780110\u6b21 \uff0c\n\u60a8\u7684\u5e10\u6237\u5c06\u88ab\u9501\u5b9a2\u5c0f\u65f6\u3002")
            setCancelText("")
            setOkText("")
            setListener(object : StartStopListener {
                override fun onStart() {
                    val tradePasswordDialog = createTradePasswordDialog()
                    tradePasswordDialog.show()
                }

                override fun onStop() {
                    val accountInfo = App.get().getUserInfo()
                    if (accountInfo?.realNameStatus == 0) {
                        showRealNameDialog()
                    } else {
                        Navigator.goToAccountSecurity(activity!!)
                    }
                }
            })
        }
        tipDialog.show()
    }

    /**
     * SetTradePassword
     */
    private fun showSetTradePasswordDialog() {
        // The start action only opens the screen for setting a trade password; the cancel is not
        // resumed afterwards, so the user has to start it again.
        val tipDialog = TipDialog(activity!!).apply {
            setTitle("")
            setContent("")
            setCancelText("")
            setOkText("")
            setListener(object : StartStopListener {
                override fun onStart() {
                    Navigator.goToSetTradePassword(activity!!)
                }

                override fun onStop() {

                }
            })
        }
        tipDialog.show()
    }

    private fun observeViewModels() {
        // 取消报名
        employmentVM.cancelSignUpResult.observe(fragment.viewLifecycleOwner, Observer { result ->
            mLoadingDialog?.dismiss()
            // On success the row is dropped through onCancelled, the open password dialog is told
            // to close, and the event is recorded.
            if (result is HttpResult.Success) {
                ToastUtils.showToast("")
                onCancelled()
                LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                Analytics.onEvent(activity, "talent_cancel_sign_up")
            } else if (result is HttpResult.Error) {
                // Example for errors with the code tested here: retryCount goes 0, 1, 2, 3, 4 over
                // the first four errors. The fifth sees 4, closes the password dialog, shows the
                // locked dialog and resets the count to 0. TRADE_PASSWORD_ERROR is posted in every
                // case of this branch.
                if (TextUtils.equals("", result.code)) {
                    if (retryCount >= 4) {
                        LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                        showLockedAccountDialog()
                        retryCount = 0
                    } else {
                        retryCount++
                    }
                    LiveBus.postValue("TRADE_PASSWORD_ERROR")
                } else {
                    LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                    ToastUtils.showToast(result.message.toString())
                }
            }
        })

        // 账户信息
        accountVM.accountInfo.observe(fragment.viewLifecycleOwner, Observer { result ->
            mLoadingDialog?.dismiss()
            if (result is HttpResult.Success) {
                // A missing data object or a null flag counts as having no trade password.
                if (result.value?.data?.hasTradePassword != true) {
                    showSetTradePasswordDialog()
                } else {
                    val tradePasswordDialog = createTradePasswordDialog()
                    tradePasswordDialog.show()
                }
            } else if (result is HttpResult.Error) {
                ToastUtils.showToast(result.message.toString())
            }
        })
    }

    /**
     * Called by the trade password dialog; the amount is ignored and the id stored by start is
     * used.
     */
    override fun onAmountChanged(amount: Double, tradePassword: String?) {
        cancelSignUp(id, tradePassword)
    }

    /**
     * 取消报名
     */
    private fun cancelSignUp(id: String?, tradePassword: String?) {
        // Without a login, no request is sent and the loading dialog is never shown; only the
        // host's spinner is stopped.
        if (!App.get().isLogin()) {
            ToastUtils.showToast("")
            mSrlRefresh.isRefreshing = false
            return
        }

        // 打开LoadingDialog
        mLoadingDialog?.show()

        // 网络请求
        val loginInfo = App.get().getLoginReq()
        val token = loginInfo?.data?.token

        // Carries the sign-up id and the entered trade password to employment/cancelSignup.
        val parm = TalentCancelSignUpParm().apply {
            this.id = id
            this.tradePassword = tradePassword
        }
        employmentVM.cancelSignUp(token, parm)
    }
}
