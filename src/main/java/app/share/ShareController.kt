package app.share

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.cache.tools.JsonUtils
import app.cache.tools.LogUtils
import app.livebus.LiveBus
import app.share.api.ShareContract
import app.share.api.ShareView
import com.norvetra.worker.lib.share.data.ShareImage
import com.norvetra.worker.lib.share.data.ShareInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.lang.ref.WeakReference

class ShareController {
    private val tag: String = "ShareController"
    private var shareChannel: ShareView? = null
    private var shareModule:ShareContract ?= null
    private var shareInfo: ShareInfo ?= null
    private var shareImage: ShareImage ?= null
    private var observedActivity: WeakReference<Activity>? = null

    // Channels 0 and 1 go through QQ, 2 and 3 through WeChat; anything else falls back to channel 2
    private fun createShareModule(channelId: Int):ShareContract?{
        var ship:ShareContract ?= null
        ship = when(channelId){
            0, 1 -> {
                QqShare(channelId)
            }
            2, 3 -> {
                WxShare(channelId)
            }
            else -> {
                WxShare(2)
            }
        }
        return ship
    }

    /**
     * Uses the info, image and channel as they are at this moment, so set them before calling. An
     * unknown channelId still shares, through WeChat channel 2.
     */
    fun start(activity: Activity, channelId: Int) {
        shareModule = createShareModule(channelId)
        if (null == shareModule) {
            return
        }
        shareModule?.attachView(shareChannel)
        shareModule?.share(shareInfo, shareImage)
    }

    /**
     * Only a QqShare module takes activity results. WeChat results come in through onShareResponse
     * instead.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(shareModule){
            is QqShare -> {
                (shareModule as QqShare).onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Clears all state, so the setters must be called again before the next start.
     */
    fun release() {
        if (null != shareModule) {
            shareModule?.onDestroy()
        }
        shareModule = null
        shareChannel = null
        shareImage = null
        shareInfo = null
    }

    /**
     * The response is always logged, but it reaches the module only when the active module is a
     * WxShare.
     */
    fun onShareResponse(bean: BaseResp) {
        LogUtils.logDebug(tag, "onShareSubscribe()......bean = ${JsonUtils.toJson(bean)}")
        when(shareModule){
            is WxShare -> {
                (shareModule as WxShare).onResponse(bean.errCode, bean.transaction)
            }
        }
    }

    fun setShareImage(shareImage: ShareImage?) {
        this.shareImage = shareImage
    }

    fun setShareInfo(shareInfo: ShareInfo?) {
        this.shareInfo = shareInfo
    }

    /**
     * The first call for an activity registers an observer on it; later calls for the same activity
     * reuse that observer. The setters for info and
     * image can be called in any order relative to this one.
     */
    fun setShareChannel(shareChannel: ShareView?) {
        this.shareChannel = shareChannel
        requestShare()
    }

    // Listens on the event bus for share results and forwards them to the active module
    private fun requestShare() {
        // Needs shareChannel to be set and to return a non-null activity, or this line throws.
        // Only BaseResp payloads from event 4102 are passed on.
        val activity = shareChannel?.getActivity()!!
        if (observedActivity?.get() === activity) {
            return
        }
        observedActivity = WeakReference(activity)
        LiveBus.getEventById(4102).observeActivity(activity, Observer<Any?> {
            if (it is BaseResp) {
                onShareResponse(it)
            }
        })
    }
}
