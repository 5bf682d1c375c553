package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

/**
 * Stand-in for NetEase IM's Huawei mix-push service (com.netease.nimlib.sdk.mixpush
 * .HWPushMessageService of the NIM SDK with Huawei's HmsMessageService as its base; neither is
 * served by a package registry). Holds only the callbacks that the app's HMSPushService overrides.
 * With no Huawei push server here nothing calls them and the service binds nothing.
 */
public class HWPushMessageService extends Service {

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
