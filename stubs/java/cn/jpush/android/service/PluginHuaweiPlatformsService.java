package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

/**
 * Stand-in for JPush's Huawei plugin (cn.jpush.android.service.PluginHuaweiPlatformsService of the
 * JPush Huawei plugin, which no package registry serves). Holds only the callbacks that the app's
 * HMSPushService forwards; with no JPush server here there is nowhere to forward them to.
 */
public class PluginHuaweiPlatformsService {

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
}
