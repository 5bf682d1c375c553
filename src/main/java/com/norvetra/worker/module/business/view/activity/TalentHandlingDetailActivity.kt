/*
 * Shows one complaint or dispute, identified by a complaint number passed in the intent, and lets
 * the user act on it. On every resume the number is read again and the detail is fetched through
 * the dispute view model. The LiveData result is bound to text fields, a progress list and a
 * horizontal certificate image list, and buttons are shown or hidden by dispute type and status.
 * Agreeing to or cancelling a report first fetches account info to confirm a trade password
 * exists, then opens a password dialog whose callback sends the request; cancelMode, set before
 * that check, decides which request goes out. Server results return through observers registered
 * once in onCreate, which dismiss the loading dialog, post LiveBus events for the password dialog
 * and count wrong password entries.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.common.view.activity.ViewImageActivity
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo
import com.norvetra.worker.lib.coremodel.data.parm.AgreeComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.ApplyPlatformAccessParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm
import com.norvetra.worker.lib.coremodel.data.req.AccountInfoReq
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.ImLoginInfoReq
import com.norvetra.worker.module.business.R
import app.listener.AmountChangeListener
import app.listener.StartStopListener
import app.cache.tools.ClipboardHelper
import app.cache.tools.ColorHelper
import app.core.base.lib.common.util.NavigationUtils as Navigator
import app.cache.tools.ScreenUtils
import app.cache.tools.ToastUtils
import app.cache.tools.ViewUtils
import app.core.base.lib.common.statistics.StatisticsUtils as EventTracker
import app.work.adapter.RelatedCertificateAdapter
import app.ui.dialog.BasePopup
import app.ui.dialog.PopupPosition
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TipDialog
import app.ui.dialog.TradePasswordDialog
import app.device.util.FactoryProvider
import app.viewmodel.AccountViewModel
import app.viewmodel.DisputeViewModel
import app.viewmodel.UserViewModel
import app.livebus.LiveBus
import app.business.adapter.DisputeProgressAdapter2
import business.dialog.PlatformAccessingDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView

/**
 * 人才处理详情
 */

@Route(path = "/business/module/TalentHandlingDetailActivity")
class TalentHandlingDetailActivity : BaseActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener,
    AmountChangeListener {

    companion object {
        /**
         * Stores the complaint number under the same extra key that readIntentData reads back; a
         * null number is passed through unchanged and later sent to fetchDisputeDetail as is.
         */
        fun start(activity: AppCompatActivity, complaintNo: String?) {
            val intent = Intent(activity, TalentHandlingDetailActivity::class.java).apply {
                putExtra("INTENT_DATA_KEY", complaintNo)
            }
            activity.startActivity(intent)
        }
    }


    /**
     * Each getter calls findViewById afresh on every read and caches nothing, so these may only be
     * read once the content view holds the layout; initViews is called after super.onCreate.
     */
    private val mRvHandlingDetail: LMRecyclerView get() = findViewById(R.id.mRvHandlingDetail)
    private val mRvCertificate: RecyclerView get() = findViewById(R.id.mRvCertificate)
    private val mSrlRefresh: SwipeRefreshLayout get() = findViewById(R.id.mSrlRefresh)
    private val mIvBack: View get() = findViewById(R.id.mIvBack)
    private val mTvModifyHistory: TextView get() = findViewById(R.id.mTvModifyHistory)
    private val mTvOrderNo: TextView get() = findViewById(R.id.mTvOrderNo)
    private val mTvApplyPlatform: TextView get() = findViewById(R.id.mTvApplyPlatform)
    private val mTvAgreeAppeal: TextView get() = findViewById(R.id.mTvAgreeAppeal)
    private val mTvModify: TextView get() = findViewById(R.id.mTvModify)
    private val mTvCancelReport: TextView get() = findViewById(R.id.mTvCancelReport)
    private val mTvContactEmployer: TextView get() = findViewById(R.id.mTvContactEmployer)
    private val mTvReportCompany: TextView get() = findViewById(R.id.mTvReportCompany)
    private val mTvEmployer: TextView get() = findViewById(R.id.mTvEmployer)
    private val mTvComplaint: TextView get() = findViewById(R.id.mTvComplaint)
    private val mTvAppeal: TextView get() = findViewById(R.id.mTvAppeal)
    private val mTvTip: TextView get() = findViewById(R.id.mTvTip)
    private val tv_complaint: TextView get() = findViewById(R.id.tv_complaint)
    private val tv_appeal: TextView get() = findViewById(R.id.tv_appeal)
    private val tv_certificate: TextView get() = findViewById(R.id.tv_certificate)

    /**
     * Shown before every request except the detail fetch, and dismissed at the start of each of
     * those result observers; onDetailLoaded stops the swipe spinner instead.
     */
    private var loadingDialog: LoadingDialog? = null

    private var detailAdapter: DisputeProgressAdapter2? = null
    private var certificateAdapter: RelatedCertificateAdapter? = null

    /**
     * Sent with every request. detailReq stays null until the first successful load, so clicks
     * before then see null data, for example a remainCount of 0.
     */
    private var complaintNo: String? = null
    private var detailReq: DisputeDetailReq? = null

    /**
     * Counts consecutive wrong-password error codes, shared by agree and cancel;
     * checkTradePassword resets it to 0 each time a new flow starts.
     */
    private var passwordErrorCount = 0
    /**
     * Certificate index used by the exit shared-element callback; set on a certificate click and
     * by the image viewer's LiveBus position event.
     */
    private var selectedPosition = 0
    /**
     * True when the password dialog should send a cancel request, false for agree; read only in
     * onAmountChanged.
     */
    private var cancelMode = false

    /**
     * Each view model is created lazily by viewModels with its own factory on first access;
     * observeViewModels reads all three in onCreate.
     */
    private val disputeViewModel: DisputeViewModel by viewModels {
        FactoryProvider.INSTANCE.createRefundFactory(this)
    }

    private val talentViewModel: UserViewModel by viewModels {
        FactoryProvider.INSTANCE.createComplaintFactory(this)
    }

    private val accountViewModel: AccountViewModel by viewModels {
        FactoryProvider.INSTANCE.createHomeFactory(this)
    }

    override fun getLayoutResource(): Int = R.layout.activity_talent_handling_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        setWindowStyle(false)
        super.onCreate(savedInstanceState)
        // Observers are registered once per activity instance here, while the fetch itself starts
        // in onResume.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Because the detail is refetched on every resume, returning from the modify, history or
        // password screens shows current data.
        readIntentData(intent)
    }

    private fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    private fun setPasswordErrorCount(count: Int) {
        passwordErrorCount = count
    }

    private fun initViews() {
        // Observers and adapters are both set up in onCreate, before the first fetch in onResume,
        // so results never arrive before the adapters exist.
        observeViewModels()
        registerImagePositionObserver()

        loadingDialog = LoadingDialog(this)
        detailAdapter = DisputeProgressAdapter2(this, this)
        mRvHandlingDetail.setAdapter(detailAdapter)

        certificateAdapter = RelatedCertificateAdapter(this, this)
        certificateAdapter?.setShowBadge(true)
        mRvCertificate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRvCertificate.setAdapter(certificateAdapter)

        mSrlRefresh.setColorSchemeResources(R.color.colorAccent)
        mSrlRefresh.setOnRefreshListener(this)

        mIvBack.setOnClickListener(this)
        mTvModifyHistory.setOnClickListener(this)
        mTvOrderNo.setOnClickListener(this)
        mTvApplyPlatform.setOnClickListener(this)
        mTvAgreeAppeal.setOnClickListener(this)
        mTvModify.setOnClickListener(this)
        mTvCancelReport.setOnClickListener(this)
        mTvContactEmployer.setOnClickListener(this)

        // When the image viewer transition runs, the first shared-element name is mapped to the
        // image view of the certificate at selectedPosition. The transition then lands on the
        // image the viewer last showed. If that item has no laid-out holder, the default mapping
        // is kept.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                val holder = mRvCertificate.findViewHolderForAdapterPosition(selectedPosition)
                if (holder == null) {
                    return
                }
                sharedElements[names[0]] = holder.itemView.findViewById(R.id.mIvRelatedCertificate)
            }
        })
    }

    private fun registerImagePositionObserver() {
        // Observed with this activity as lifecycle owner; each posted value is cast to Int in
        // onImagePositionChanged.
        LiveBus.getEventByTag("REFRESH_IMAGE_VIEW_POSITION").observe(this) {
            onImagePositionChanged(it)
        }
    }

    private fun observeViewModels() {
        disputeViewModel.disputeDetail.observe(this) {
            onDetailLoaded(it)
        }
        disputeViewModel.applyPlatformAccessResult.observe(this) {
            onApplyPlatformResult(it)
        }
        disputeViewModel.cancelComplaintResult.observe(this) {
            onCancelReportResult(it)
        }
        disputeViewModel.agreeComplaintResult.observe(this) {
            onAgreeReportResult(it)
        }
        talentViewModel.imLoginInfo.observe(this) {
            onImLoginResult(it)
        }
        accountViewModel.accountInfo.observe(this) {
            onAccountInfoResult(it)
        }
    }

    private fun readIntentData(intent: Intent?) {
        complaintNo = intent?.getStringExtra("INTENT_DATA_KEY")
        loadDisputeDetail()
    }

    private fun loadDisputeDetail() {
        // The token is read from App on each call and may be null; it is passed on as is.
        val token = App.get().getLoginReq()?.data?.token
        disputeViewModel.fetchDisputeDetail(token, complaintNo)
    }

    /**
     * Stores the whole response for later clicks, then fills the fields. For disputeType 1, status
     * 15 or 30 hides both cancel and modify, and status 25 hides only cancel. For type 2, status 5
     * shows apply-platform, and status 15 or 30 hides agree. Any other disputeType updates only
     * the pictures, order number and progress list, leaving labels and visibility as they were.
     */
    private fun bindDetail(datas: DisputeDetailReq) {
        detailReq = datas
        val data = datas.data

        mTvReportCompany.text = "举报对象：${data?.employerName}"
        mTvEmployer.text = "雇\t\t\t\t主：${data?.employerUsername}"
        mTvComplaint.text = formatComplaintItems(data?.complaintItems)
        mTvAppeal.text = formatComplaintRequirements(data?.complaintRequirements)

        if (data?.disputeType == 1) {
            mTvModifyHistory.text = "修改历史"
            tv_complaint.text = "我的举报："
            tv_appeal.text = "我的诉求："
            mTvTip.visibility = View.GONE

            mTvReportCompany.visibility = View.VISIBLE
            mTvEmployer.visibility = View.VISIBLE

            mTvApplyPlatform.visibility = View.GONE
            mTvAgreeAppeal.visibility = View.GONE

            when {
                data?.status == 15 -> mTvCancelReport.visibility =
                    View.GONE
                data?.status == 25 -> mTvCancelReport.visibility =
                    View.GONE
                data?.status == 30 -> mTvCancelReport.visibility =
                    View.GONE
                else -> mTvCancelReport.visibility = View.VISIBLE
            }

            when {
                data?.status == 15 -> mTvModify.visibility =
                    View.GONE
                data?.status == 30 -> mTvModify.visibility =
                    View.GONE
                else -> mTvModify.visibility = View.VISIBLE
            }
        } else if (data?.disputeType == 2) {
            mTvModifyHistory.text = "变更纪录"
            tv_complaint.text = "雇主投诉："
            tv_appeal.text = "雇主诉求："

            // The tip shows when the progress list has zero or one entries and hides from two
            // entries on.
            val listSize = data?.disputeProgressList?.size ?: 0
            if (listSize > 1) {
                mTvTip.visibility = View.GONE
            } else {
                mTvTip.visibility = View.VISIBLE
            }

            mTvReportCompany.visibility = View.GONE
            mTvEmployer.visibility = View.GONE

            mTvCancelReport.visibility = View.GONE

            if (data?.status == 5) {
                mTvApplyPlatform.visibility = View.VISIBLE
            } else {
                mTvApplyPlatform.visibility = View.GONE
            }

            if (data?.status == 15) {
                mTvAgreeAppeal.visibility = View.GONE
            } else if (data?.status == 30) {
                mTvAgreeAppeal.visibility = View.GONE
            } else {
                mTvAgreeAppeal.visibility = View.VISIBLE
            }
        }

        // The certificate list is replaced entirely on each bind, and toWorkPicInfos drops blank
        // entries; the section's visibility below uses the raw complaintPics size.
        certificateAdapter?.clear()
        certificateAdapter?.addAll(toWorkPicInfos(data?.complaintPics))
        certificateAdapter?.notifyDataSetChanged()

        val picSize = data?.complaintPics?.size ?: 0
        if (picSize > 0) {
            ViewUtils.setVisible(tv_certificate)
            ViewUtils.setVisible(mRvCertificate)
        } else {
            ViewUtils.setGone(tv_certificate)
            ViewUtils.setGone(mRvCertificate)
        }

        mTvOrderNo.text = "投诉单号：${data?.complaintNo}"

        // The progress list is likewise cleared and refilled, so a refresh never appends
        // duplicates.
        detailAdapter?.clear()
        detailAdapter?.addAll(data?.disputeProgressList)
        detailAdapter?.notifyDataSetChanged()
    }

    /**
     * Numbers the entries with a comma and separates them by newlines, with no newline after the
     * last. For example, ["a","b"] gives "1,a\n2,b". A null or empty list skips the do-while loop
     * and gives "".
     */
    fun formatComplaintItems(list: MutableList<String>?): String {
        val buffer = StringBuffer()
        val length = list?.size ?: 0
        if (length > 0) {
            var index = 0
            do {
                if (index < length - 1) {
                    buffer.append("${index + 1},${list?.get(index)}\n")
                } else {
                    buffer.append("${index + 1},${list?.get(index)}")
                }
                index++
            } while (index < length)
        }
        return buffer.toString()
    }

    /**
     * Builds the same numbered format as formatComplaintItems, for the requirements list.
     */
    fun formatComplaintRequirements(list: MutableList<String>?): String {
        val buffer = StringBuffer()
        val length = list?.size ?: 0
        if (length > 0) {
            var index = 0
            do {
                if (index < length - 1) {
                    buffer.append("${index + 1},${list?.get(index)}\n")
                } else {
                    buffer.append("${index + 1},${list?.get(index)}")
                }
                index++
            } while (index < length)
        }
        return buffer.toString()
    }

    /**
     * Starts the agree or cancel flow. The error count is reset and the mode is recorded before
     * account info is fetched. onAccountInfoResult then either opens the password dialog or asks
     * the user to set a password, and the entered password reaches onAmountChanged.
     */
    private fun checkTradePassword(cancel: Boolean) {
        passwordErrorCount = 0
        cancelMode = cancel

        loadingDialog?.show()

        val token = App.get().getLoginReq()?.data?.token
        accountViewModel.fetchAccountInfo(token)
    }

    /**
     * Sends the complaint number with the entered password; onAgreeReportResult handles the
     * outcome.
     */
    private fun agreeComplaint(tradePassword: String?) {
        loadingDialog?.show()

        val token = App.get().getLoginReq()?.data?.token
        val parm = AgreeComplaintParm().apply {
            complaintNo = this@TalentHandlingDetailActivity.complaintNo
            this.tradePassword = tradePassword
        }
        disputeViewModel.agreeComplaint(token, parm)
    }

    /**
     * onClick passes the employer user id here, and it is forwarded as the second argument of
     * fetchImLoginInfo; onImLoginResult opens the chat.
     */
    private fun contactEmployer(tradePassword: String?) {
        loadingDialog?.show()

        val token = App.get().getLoginReq()?.data?.token
        talentViewModel.fetchImLoginInfo(token, tradePassword)
    }

    /**
     * Sends the complaint number with the entered password; onCancelReportResult handles the
     * outcome.
     */
    private fun cancelComplaint(tradePassword: String?) {
        loadingDialog?.show()

        val token = App.get().getLoginReq()?.data?.token
        val parm = CancelComplaintParm().apply {
            complaintNo = this@TalentHandlingDetailActivity.complaintNo
            this.tradePassword = tradePassword
        }
        disputeViewModel.cancelComplaint(token, parm)
    }

    /**
     * Needs no password; on success onApplyPlatformResult refetches the detail so the buttons
     * follow the new status.
     */
    private fun applyPlatformAccess() {
        loadingDialog?.show()

        val token = App.get().getLoginReq()?.data?.token
        val parm = ApplyPlatformAccessParm().apply {
            complaintNo = this@TalentHandlingDetailActivity.complaintNo
        }
        disputeViewModel.applyPlatformAccess(token, parm)
    }

    /**
     * remain comes from remainCount, which defaults to 0 when no detail is loaded, and zero or
     * less only shows a toast. For example, with remain 2 the dialog text reads "您还剩余2次修改机会".
     * onStart opens ModifyReportActivity with the loaded data.
     */
    private fun showModifyDialog(remain: Int) {
        if (remain <= 0) {
            ToastUtils.show("修改次数已用完")
            return
        }

        val dialog = TipDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您还剩余${remain}次修改机会，\n是否继续修改?")
        dialog.setCancelText("取消")
        dialog.setOkText("确定")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                ModifyReportActivity.start(this@TalentHandlingDetailActivity, detailReq?.data)
            }

            override fun onStop() {
            }
        })
        dialog.show()
    }

    /**
     * The amounts come from the last loaded detail; if either is null, the string template prints
     * "null". onStart enters the cancel flow through checkTradePassword(true).
     */
    private fun showCancelReportDialog() {
        val dialog = TipDialog(this)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setTitle("温馨提示")
        dialog.setContent(
            "尊敬的人才：\n\t\t\t\t感谢您的理解与支持！\n\t\t\t\t取消举报后，因雇用已终止，您需赔付雇主信用保证金:" +
                    "${detailReq?.data?.talentCreditAmount}元；平台代为退回雇主已预付报酬:${detailReq?.data?.prepaidAmount}元。"
        )
        dialog.setCancelText("返回，继续举报")
        dialog.setOkText("确定取消")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                checkTradePassword(true)
            }

            override fun onStop() {
            }
        })
        dialog.show()
    }

    /**
     * onStart sends the request straight away, with no password step.
     */
    private fun showApplyPlatformDialog() {
        val dialog = TipDialog(this)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setTitle("温馨提示")
        dialog.setContent(
            "尊敬的人才：\n\t\t\t\t您确定需要申请平台介入吗？\n\t\t\t\t平台介入后，若核实雇主投诉属实，您除了需要向雇主进行赔付外，您的信用积分还将被扣掉10分。(同意诉求不扣分。)"
        )
        dialog.setCancelText("返回，自行处理")
        dialog.setOkText("确定申请")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                applyPlatformAccess()
            }

            override fun onStop() {
            }
        })
        dialog.show()
    }

    /**
     * Shown when account info reports no trade password; onStart opens the set-password screen,
     * and the detail is refetched on return through onResume.
     */
    private fun showSetTradePasswordDialog() {
        val dialog = TipDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您还未设置交易密码~")
        dialog.setCancelText("取消")
        dialog.setOkText("立即设置")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                Navigator.openSetTradePassword(this@TalentHandlingDetailActivity)
            }

            override fun onStop() {
            }
        })
        dialog.show()
    }

    /**
     * onStart opens a fresh password dialog without calling checkTradePassword, so cancelMode and
     * the count are kept and the same request is retried. onStop shows the identity dialog when
     * realNameStatus is 0, and otherwise opens the authentication screen.
     */
    private fun showPasswordErrorDialog() {
        val dialog = TipDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您已连续输错密码5次，\n若连续输错密码10次 ，\n您的帐户将被锁定2小时。")
        dialog.setCancelText("忘记密码")
        dialog.setOkText("重试")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                createTradePasswordDialog().show()
            }

            override fun onStop() {
                val user = App.get().getUserInfo()
                if (user != null && user.realNameStatus == 0) {
                    showVerifyIdentityDialog()
                    return
                }
                Navigator.openAuthentication(this@TalentHandlingDetailActivity)
            }
        })
        dialog.show()
    }

    private fun showVerifyIdentityDialog() {
        val dialog = TipDialog(this)
        dialog.setTitle("温馨提示")
        dialog.setContent("您还未做身份认证，暂时发布不了岗位哦~")
        dialog.setCancelText("放弃认证")
        dialog.setOkText("前往认证")
        dialog.setListener(object : StartStopListener {
            override fun onStart() {
                Navigator.openIdentityVerify(this@TalentHandlingDetailActivity)
            }

            override fun onStop() {
            }
        })
        dialog.show()
    }

    /**
     * Stops the refresh spinner for every result. A success value must be a DisputeDetailReq, or
     * the cast throws. Null or other result kinds are ignored.
     */
    private fun onDetailLoaded(result: HttpResult<Any>?) {
        mSrlRefresh.isRefreshing = false
        when (result) {
            is HttpResult.Success -> {
                bindDetail(result.value as DisputeDetailReq)
            }
            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
            else -> {}
        }
    }

    /**
     * A success refetches the detail; an error only shows the server message.
     */
    private fun onApplyPlatformResult(result: HttpResult<Any>?) {
        loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                ToastUtils.show("申请平台介入成功")
                EventTracker.onEvent(this, "talent_apply_platform_access")
                loadDisputeDetail()
            }
            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
            else -> {}
        }
    }

    /**
     * A success dismisses the password dialog through LiveBus and leaves the screen. A
     * non-password error also dismisses it and shows the server message.
     */
    private fun onCancelReportResult(result: HttpResult<Any>?) {
        loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                ToastUtils.show("取消举报成功")
                LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                EventTracker.onEvent(this, "talent_cancel_report")
                onBackPressed()
            }
            is HttpResult.Error -> {
                // Code "151135" is treated as a wrong trade password. Counting from 0, wrong
                // entries 1–4 only flag the error. On the fifth, the count reads 4, so the error
                // dialog opens and the count resets to 0, where it stays.
                if (TextUtils.equals("151135", result.code)) {
                    if (passwordErrorCount >= 4) {
                        LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                        showPasswordErrorDialog()
                        setPasswordErrorCount(0)
                    } else {
                        setPasswordErrorCount(passwordErrorCount + 1)
                    }
                    // This runs after the reset branch as well. The password dialog is told about
                    // the error.
                    LiveBus.postValue("TRADE_PASSWORD_ERROR")
                } else {
                    LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                    ToastUtils.show(result.message.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * Follows the same rules as onCancelReportResult, and the two share passwordErrorCount, so
     * wrong entries in either flow add to one count until checkTradePassword resets it.
     */
    private fun onAgreeReportResult(result: HttpResult<Any>?) {
        loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                ToastUtils.show("同意诉求成功")
                LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                EventTracker.onEvent(this, "talent_agree_request")
                onBackPressed()
            }
            is HttpResult.Error -> {
                if (TextUtils.equals("151135", result.code)) {
                    if (passwordErrorCount >= 4) {
                        LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                        showPasswordErrorDialog()
                        setPasswordErrorCount(0)
                    } else {
                        setPasswordErrorCount(passwordErrorCount + 1)
                    }
                    LiveBus.postValue("TRADE_PASSWORD_ERROR")
                } else {
                    LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG")
                    ToastUtils.show(result.message.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * The success value is cast to ImLoginInfoReq, and its imAccid, possibly null, is handed to
     * the chat screen.
     */
    private fun onImLoginResult(result: HttpResult<Any>?) {
        loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                val result = result.value as ImLoginInfoReq
                Navigator.openImChat(this@TalentHandlingDetailActivity, result.data?.imAccid)
            }
            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
            else -> {}
        }
    }

    /**
     * A null response or null hasTradePassword counts as false and leads to the set-password
     * prompt. A new password dialog is built on each success.
     */
    private fun onAccountInfoResult(result: HttpResult<Any>?) {
        loadingDialog?.dismiss()
        when (result) {
            is HttpResult.Success -> {
                val req = result.value as AccountInfoReq?
                if (req?.data?.hasTradePassword ?: false) {
                    createTradePasswordDialog().show()
                    return
                }
                showSetTradePasswordDialog()
            }
            is HttpResult.Error -> {
                ToastUtils.show(result.message.toString())
            }
            else -> {}
        }
    }

    /**
     * The activity keeps no reference to the dialog. It closes or flags it only through the
     * DISMISS_TRADE_PASSWORD_DLG and TRADE_PASSWORD_ERROR LiveBus posts, and it receives the
     * entered password through onAmountChanged.
     */
    private fun createTradePasswordDialog(): TradePasswordDialog {
        val dialog = TradePasswordDialog(this)
        dialog.setAmountChangeListener(this)
        dialog.setForgotVisible(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * modifyPrice is not used; only cancelMode, set in checkTradePassword, picks the request.
     */
    override fun onAmountChanged(modifyPrice: Double, tradePassword: String?) {
        if (cancelMode) {
            cancelComplaint(tradePassword)
        } else {
            agreeComplaint(tradePassword)
        }
    }

    /**
     * Uses return@forEach to skip null items or null pics and go on with the next one. For
     * example, [pic "a", null, pic "b"] gives ["a","b"].
     */
    private fun toPicUrls(list: MutableList<WorkPicInfo>?): ArrayList<String> {
        val picUrlList = arrayListOf<String>()
        list?.let {
            it.forEach { itemData ->
                picUrlList.add(itemData?.pic ?: return@forEach)
            }
        }
        return picUrlList
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either is skipped. For example,
     * ["a","","b"] yields two entries, and adapter positions then count only the kept pictures.
     */
    private fun toWorkPicInfos(list: MutableList<String>?): MutableList<WorkPicInfo> {
        val picInfos = ArrayList<WorkPicInfo>()
        list?.let {
            it.forEach { itemData ->
                if (TextUtils.isEmpty(itemData)) {
                    return@forEach
                }
                picInfos += WorkPicInfo().apply {
                    pic = itemData
                }
            }
        }
        return picInfos
    }

    /**
     * The posted value must be an Int; null or any other type makes the cast throw.
     */
    private fun onImagePositionChanged(position: Any?) {
        setSelectedPosition(position as Int)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> onBackPressed()
            R.id.mTvModifyHistory -> {
                // Type 1 and type 2 open different history screens; any other type does nothing.
                when (detailReq?.data?.disputeType) {
                    1 -> ReportChangeHistoryActivity.launch(
                        this,
                        complaintNo
                    )
                    2 -> ComplaintChangeHistoryActivity.start(
                        this,
                        complaintNo
                    )
                }
            }
            R.id.mTvOrderNo -> {
                // Copies the complaint number from the intent, not from the loaded detail.
                ClipboardHelper.copyToClipboard(this, "SGZ_COMPLAINT_NO", complaintNo)
                ToastUtils.show("已复制到剪贴板")
            }
            R.id.mTvApplyPlatform -> showApplyPlatformDialog()
            R.id.mTvAgreeAppeal -> checkTradePassword(false)
            R.id.mTvModify -> {
                // remainCount falls back to 0 when the detail or count is missing, which only
                // shows the used-up toast.
                val modifyCount = detailReq?.data?.remainCount ?: 0
                showModifyDialog(modifyCount)
            }
            R.id.mTvCancelReport -> showCancelReportDialog()
            R.id.mTvContactEmployer -> contactEmployer(detailReq?.data?.employerUserId)
        }
    }

    /**
     * Clears the progress list, hides its footer and turns off load-more before refetching;
     * onDetailLoaded stops the spinner.
     */
    override fun onRefresh() {
        detailAdapter?.let {
            it.clear()
            it.setHasFooter(false)
            it.notifyDataSetChanged()
        }
        mRvHandlingDetail.setHasMore(false)
        loadDisputeDetail()
    }

    /**
     * Item clicks are told apart by the clicked view's id, not by which list sent them.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (view?.id) {
            R.id.mTvMessage -> {
                // Both offsets come from the R.dimen.dp_0 dimension, with X negated; a missing
                // disputeType is passed to the popup as 0.
                val offsetX = ScreenUtils.dpToPx(this, -ColorHelper.getDimen(R.dimen.dp_0))
                val offsetY = ScreenUtils.dpToPx(this, ColorHelper.getDimen(R.dimen.dp_0))
                val dialog: BasePopup =
                    PlatformAccessingDialog(this, false, detailReq?.data?.disputeType ?: 0)
                dialog.show(view!!, PopupPosition.Position.BOTTOM_CENTER, offsetX, offsetY)
            }
            R.id.mClCertificateRoot -> {
                // Records the clicked index before opening the viewer, so the exit callback can
                // find the matching image even without a LiveBus update.
                selectedPosition = position
                ViewImageActivity.start(
                    this,
                    toPicUrls(certificateAdapter?.itemList),
                    position,
                    view?.findViewById<View>(R.id.mIvRelatedCertificate),
                    ColorHelper.getString(R.string.img_transition_name)
                )
            }
        }
    }

}
