/*
 * Adapts QQ SDK UI callbacks to ShareView calls for one share type, sending fixed cancel and
 * failure messages. Warnings are ignored.
 */
package app.share.api;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class ShareListener implements IUiListener {
    public int shareType;
    public ShareView view;

    public ShareListener(int i, ShareView shareView) {
        this.shareType = i;
        this.view = shareView;
    }

    @Override
    public void onCancel() {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareCancel(this.shareType, "分享取消~");
        }
    }

    @Override
    public void onComplete(Object obj) {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareSuccess(this.shareType);
        }
    }

    @Override
    public void onError(UiError error) {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareFailed(this.shareType, "分享失败～");
        }
    }

    @Override
    public void onWarning(int i) {
    }
}
