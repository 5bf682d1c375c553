package app.core.base.lib.common.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the app's screens by their route paths (ARouter). A path whose screen the program
 * doesn't hold ends as ARouter ends it: nothing opens (its onLost).
 */
object NavigationUtils {

    const val MAIN = "/main/app/MainActivity"
    const val COUPON = "/mine/module/CouponActivity"
    const val VERIFY_IDENTITY = "/mine/module/VerifyIdentidyActivity"
    const val REAL_NAME = "/mine/module/RealNameActivity"
    const val SET_TRADE_PASSWORD = "/mine/module/SetTransactionPasswordActivity"
    const val CHAT = "/message/module/ChatActivity"
    const val TASK_DETAIL = "/task/module/TaskDetailActivity"
    const val TALENT_DETAIL = "/hire/module/TalentDetailActivity"
    const val JOB_DETAIL = "/job/module/JobDetailActivity"
    const val SUBMIT_TASK = "/task/module/SubmitTaskActivity"
    /** The comment screens of the two sides (no route table of the program holds them). */
    const val TALENT_COMMENT = "/business/module/TalentCommentActivity"
    const val EMPLOYER_COMMENT = "/business/module/EmployerCommentActivity"

    /** Extras of the opened screen: its main datum (an id) and the detail mode (…DetailAction). */
    const val INTENT_DATA_KEY = "INTENT_DATA_KEY"
    const val ACTION_KEY = "ACTION_KEY"
    const val INVITE_KEY = "INVITE_KEY"
    const val ORDER_KEY = "ORDER_KEY"

    /** Opens the screen of [path]; an empty path opens nothing. */
    fun navigate(activity: Activity, path: String?) {
        navigate(activity, path, null)
    }

    fun navigate(activity: Activity, path: String?, extras: Bundle?) {
        if (path.isNullOrEmpty()) return
        ARouter.getInstance().build(path).with(extras).navigation(activity)
    }

    /** A new instance of the fragment routed at [path], or null when the program has none. */
    fun fragment(path: String): Fragment? {
        val postcard = ARouter.getInstance().build(path)
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            return null
        }
        val fragment = postcard.destination?.getConstructor()?.newInstance() as? Fragment
        fragment?.arguments = postcard.extras
        return fragment
    }

    /** The screen of [path] for the record [id] (its INTENT_DATA_KEY). */
    fun open(activity: Activity, path: String, id: String?) =
        navigate(activity, path, Bundle().apply { putString(INTENT_DATA_KEY, id) })

    /** The user's coupons. */
    fun start(activity: Activity) = navigate(activity, COUPON)

    /** Identity (real-name) authentication. */
    fun startIdentityAuth(activity: Activity) = navigate(activity, REAL_NAME)

    fun goIdentityAuthActivity(activity: Activity) = startIdentityAuth(activity)

    fun openIdentityVerify(activity: Activity) = startIdentityAuth(activity)

    fun goToRealNameAuth(activity: Activity) = startIdentityAuth(activity)

    /** A forgotten trade password: verify the identity (SMS code), then set a new one. */
    fun startResetTradePassword(activity: Activity) = navigate(activity, VERIFY_IDENTITY)

    fun openAuthentication(activity: Activity) = startResetTradePassword(activity)

    fun goToAccountSecurity(activity: Activity) = startResetTradePassword(activity)

    fun startSetTradePassword(activity: Activity) = navigate(activity, SET_TRADE_PASSWORD)

    fun openSetTradePassword(activity: Activity) = startSetTradePassword(activity)

    fun goToSetTradePassword(activity: Activity) = startSetTradePassword(activity)

    /** IM chat with the user of [imAccid]. */
    fun openImChat(activity: Activity, imAccid: String?) =
        navigate(activity, CHAT, Bundle().apply { putString(INTENT_DATA_KEY, imAccid) })

    fun startImChat(activity: Activity, imAccid: String?) = openImChat(activity, imAccid)

    fun goToTaskDetail(activity: Activity, taskId: String?) =
        navigate(activity, TASK_DETAIL, Bundle().apply { putString(INTENT_DATA_KEY, taskId) })

    /** A talent's release, shown in [action] mode (TalentDetailAction). */
    fun startTalentReleaseDetailActivity(activity: Activity, talentReleaseId: String?, action: Int) =
        navigate(activity, TALENT_DETAIL, Bundle().apply {
            putString(INTENT_DATA_KEY, talentReleaseId)
            putInt(ACTION_KEY, action)
        })

    /** An employer's release (a job), shown in [action] mode (JobDetailAction). */
    fun startReleaseDetail(activity: Activity, employerReleaseId: String?, inviteId: String?, orderId: String?, action: Int) =
        navigate(activity, JOB_DETAIL, Bundle().apply {
            putString(INTENT_DATA_KEY, employerReleaseId)
            putString(INVITE_KEY, inviteId)
            putString(ORDER_KEY, orderId)
            putInt(ACTION_KEY, action)
        })
}
