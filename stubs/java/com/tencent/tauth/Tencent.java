/*
 * STAND-IN for com.tencent.tauth.Tencent of Tencent's QQ open SDK (open_sdk), which no registry
 * serves (the app's code named it under the obfuscated f.j.c.d_2). Only the members the app calls:
 * createInstance, shareToQQ, shareToQzone, onActivityResultData. Like the SDK, a share starts the
 * QQ client (package com.tencent.mobileqq) for a result, with the share's fields as the intent's
 * extras; the result comes back through onActivityResultData to the listener.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "mqqapi://share/to_fri", params, REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        send(activity, "mqqapi://share/to_qzone", params, REQUEST_QZONE_SHARE, listener);
    }

    private void send(Activity activity, String uri, Bundle params, int requestCode, IUiListener listener) {
        if (activity == null) {
            if (listener != null) listener.onError(new UiError(-6, "activity is null", null));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("appId", appId);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands a share's activity result to the listener; false when the request is not a share's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) return false;
        if (listener == null) return true;
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getExtras());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "share failed", null));
        }
        return true;
    }
}
