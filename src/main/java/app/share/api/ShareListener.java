package app.share.api;

import f.j.c.c;
import f.j.c.e_2;

/**
 * Forwards SDK callbacks to the view, tagged with the type fixed at construction. Once the view is
 * null, every callback is a no-op.
 */
public final class ShareListener implements c {
    public int shareType;
    public ShareView view;

    public ShareListener(int i, ShareView shareView) {
        this.shareType = i;
        this.view = shareView;
    }

    @Override // f.j.c.c
    public void onCancel() {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareCancel(this.shareType, "分享取消~");
        }
    }

    @Override // f.j.c.c
    public void c(Object obj) {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareSuccess(this.shareType);
        }
    }

    @Override // f.j.c.c
    public void a(e_2 error) {
        ShareView shareView = this.view;
        if (shareView != null) {
            shareView.onShareFailed(this.shareType, "分享失败～");
        }
    }

    /**
     * Intentionally ignored.
     */
    @Override // f.j.c.c
    public void b(int i) {
    }
}
