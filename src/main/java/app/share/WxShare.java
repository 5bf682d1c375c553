/*
 * Shares a web page link to WeChat through the WeChat open SDK. attachView stores the view and
 * creates and registers the API object once. share builds a webpage message with title, summary
 * and optional thumbnail, tags it with a timestamp transaction, and sends it to the scene chosen
 * from shareType. Results arrive through onResponse, which acts only on the response whose
 * transaction matches the last request and maps its code to a view callback.
 */
package app.share;

import android.text.TextUtils;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.share.R;
import com.norvetra.worker.lib.share.data.ShareImage;
import com.norvetra.worker.lib.share.data.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.cache.tools.ColorHelper;
import app.device.util.AppUtils;
import app.share.api.ShareContract;
import app.share.api.ShareView;

public final class WxShare implements ShareContract {
    public IWXAPI api;
    public int shareType;
    public String transaction;
    public ShareView view;

    public WxShare(int i) {
        this.shareType = i;
    }

    @Override
    public void share(ShareInfo shareInfo, ShareImage shareImage) {
        if (shareInfo != null) {
            IWXAPI iwxapi = this.api;
            // The not-installed message is shown only when an API object exists and reports WeChat
            // as unavailable.
            if (iwxapi == null || AppUtils.INSTANCE.isWxAppAvailable(iwxapi)) {
                WXWebpageObject wXWebpageObject = new WXWebpageObject();
                wXWebpageObject.webpageUrl = shareInfo.getUrl();
                WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
                wXMediaMessage.title = shareInfo.getTitle();
                wXMediaMessage.description = shareInfo.getSummary();
                if (shareImage != null) {
                    wXMediaMessage.setThumbImage(shareImage.getImage());
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Remembered so that the response can be matched to this request
                req.transaction = String.valueOf(System.currentTimeMillis());
                // Each share overwrites this, so only the response to the newest request is
                // handled.
                this.transaction = req.transaction;
                req.message = wXMediaMessage;
                req.scene = getWxScene();
                IWXAPI iwxapi2 = this.api;
                if (iwxapi2 != null) {
                    iwxapi2.sendReq(req);
                    return;
                }
                return;
            }
            ShareView shareView = this.view;
            if (shareView != null) {
                shareView.onShareFailed(getShareType(), ColorHelper.INSTANCE.getString(R.string.not_install_wx_tip));
            }
        }
    }

    @Override
    public void attachView(ShareView shareView) {
        this.view = shareView;
        if (this.api == null) {
            IWXAPI createWXAPI = WXAPIFactory.createWXAPI(App.Companion.getContext(), "YOUR_WX_APP_ID", true);
            this.api = createWXAPI;
            if (createWXAPI != null) {
                createWXAPI.registerApp("YOUR_WX_APP_ID");
            }
        }
    }

    public int getShareType() {
        return this.shareType;
    }

    public final int getWxScene() {
        // Share type 2 maps to scene 0; every other type maps to scene 1.
        return getShareType() == 2 ? 0 : 1;
    }

    /**
     * Resolves the string resource and reports it through onShareCancel, which therefore also
     * carries the general-failure case from onResponse.
     */
    public final void onShareError(int i) {
        String message = ColorHelper.INSTANCE.getString(i);
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareCancel(getShareType(), message);
        }
    }

    public final void onResponse(int i, String str) {
        if (this.view != null) {
            // A response carrying another transaction, such as one from an earlier share, is
            // ignored.
            if (!TextUtils.equals(str, this.transaction)) {
                return;
            }
            // Code 0 reports success, -2 a cancel, -4 a denied authorization, and any other code a
            // general failure, with each error going through onShareError.
            if (i != -4) {
                if (i != -2) {
                    if (i != 0) {
                        onShareError(R.string.notify_share_failed);
                        return;
                    }
                    ShareView shareView = this.view;
                    if (shareView != null) {
                        shareView.onShareSuccess(getShareType());
                        return;
                    }
                    return;
                }
                onShareError(R.string.notify_share_cancel);
                return;
            }
            onShareError(R.string.notify_share_auth_denied);
        }
    }

    @Override
    public void onDestroy() {
        // From here on, onResponse drops every response because view is null.
        this.transaction = null;
        this.view = null;
    }
}
