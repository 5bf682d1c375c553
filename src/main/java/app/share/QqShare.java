/*
 * Shares a link card to QQ or Qzone through the QQ SDK. attachView must run first: it stores the
 * view, builds the ShareListener that turns SDK callbacks into view calls, and creates the Tencent
 * instance only if the QQ app is installed. share then picks the target from shareType. The host
 * must forward its activity results to onActivityResult so that the SDK can reach the listener.
 */
package app.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.share.R;
import com.norvetra.worker.lib.share.data.ShareImage;
import com.norvetra.worker.lib.share.data.ShareInfo;

import app.cache.tools.ColorHelper;
import app.device.util.AppUtils;
import app.share.api.ShareContract;
import app.share.api.ShareListener;
import app.share.api.ShareView;

import com.tencent.tauth.Tencent;


import java.util.ArrayList;

public final class QqShare implements ShareContract {
    public ShareListener listener;
    public int shareType;
    public Tencent tencent;
    public ShareView view;

    public QqShare(int i) {
        this.shareType = i;
    }

    @Override
    public void share(ShareInfo shareInfo, ShareImage shareImage) {
        // Without an attached view, nothing is shared and nothing is reported.
        if (shareInfo != null && this.view != null) {
            // Type 0 goes to a QQ chat; every other value goes to Qzone.
            if (getShareType() == 0) {
                shareToQQ(shareInfo);
            } else {
                shareToQzone(shareInfo);
            }
        }
    }

    @Override
    public void attachView(ShareView shareView) {
        this.view = shareView;
        this.listener = new ShareListener(this.shareType, shareView);
        // When the QQ app is missing, failure is reported and tencent stays null, so later share
        // calls build a bundle but never send it.
        if (!AppUtils.INSTANCE.isAppInstalled(App.Companion.getContext(), "com.tencent.mobileqq")) {
            ShareView shareView2 = this.view;
            if (shareView2 != null) {
                shareView2.onShareFailed(getShareType(), ColorHelper.INSTANCE.getString(R.string.notify_qq_client_not_exist));
                return;
            }
            return;
        }
        // The instance is created once and reused across repeated attachView calls.
        if (this.tencent == null) {
            this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.Companion.getContext());
        }
    }

    public int getShareType() {
        return this.shareType;
    }

    /**
     * Hands the activity result back to the SDK together with the listener, so completion, cancel
     * or error is delivered to the attached view.
     */
    public final void onActivityResult(int i, int i2, Intent intent) {
        Tencent.onActivityResultData(i, i2, intent, this.listener);
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped here; the listener built in attachView keeps its own reference
        // to it.
        this.view = null;
    }

    public final void shareToQQ(ShareInfo shareInfo) {
        AppCompatActivity activity;
        String summaryText;
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("imageUrl", shareInfo.getCover());
        bundle.putString("targetUrl", shareInfo.getUrl());
        bundle.putString("title", shareInfo.getTitle());
        String summary = shareInfo.getSummary();
        // Line breaks in the summary become tab indentation
        if (summary != null) {
            // For example, "a\nb" becomes "a" followed by four tabs and then "b".
            summaryText = kotlin.text.StringsKt.replace(summary, "\n", "\t\t\t\t", false);
        } else {
            summaryText = null;
        }
        bundle.putString("summary", summaryText);
        Tencent tencent2 = this.tencent;
        if (tencent2 != null) {
            // If the view has been detached, the SDK is given a null activity.
            ShareView shareView = this.view;
            if (shareView != null) {
                activity = shareView.getActivity();
            } else {
                activity = null;
            }
            tencent2.shareToQQ(activity, bundle, this.listener);
        }
    }

    public final void shareToQzone(ShareInfo shareInfo) {
        AppCompatActivity activity;
        String summaryText;
        ArrayList<String> arrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareInfo.getTitle());
        String summary = shareInfo.getSummary();
        // Line breaks in the summary become tab indentation
        if (summary != null) {
            summaryText = kotlin.text.StringsKt.replace(summary, "\n", "\t\t\t\t", false);
        } else {
            summaryText = null;
        }
        bundle.putString("summary", summaryText);
        bundle.putString("targetUrl", shareInfo.getUrl());
        // An empty or null cover leaves the image list empty instead of adding a blank entry.
        if (!TextUtils.isEmpty(shareInfo.getCover())) {
            arrayList.add(shareInfo.getCover());
        }
        // Qzone takes a list of image URLs under this key, while shareToQQ passes a single string.
        bundle.putStringArrayList("imageUrl", arrayList);
        Tencent tencent2 = this.tencent;
        if (tencent2 != null) {
            ShareView shareView = this.view;
            if (shareView != null) {
                activity = shareView.getActivity();
            } else {
                activity = null;
            }
            tencent2.shareToQzone(activity, bundle, this.listener);
        }
    }
}
