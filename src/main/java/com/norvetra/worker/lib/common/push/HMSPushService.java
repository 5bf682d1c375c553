/*
 * Huawei push service that subclasses NetEase NIM's Huawei message service and passes each push
 * callback unchanged to a JPush Huawei plugin, so JPush also receives Huawei tokens and messages.
 */
package com.norvetra.worker.lib.common.push;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public final class HMSPushService extends HWPushMessageService {

    /**
     * One plugin instance per service object, created with it and used by every callback below.
     */
    public final PluginHuaweiPlatformsService huaweiPushPlugin = new PluginHuaweiPlatformsService();

    @Override
    public void onMessageSent(String s) {
        huaweiPushPlugin.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        huaweiPushPlugin.onSendError(s, e);
    }

    @Override
    public void onNewToken(String s) {
        huaweiPushPlugin.onNewToken(s);
    }

    @Override
    public void onDeletedMessages() {
        huaweiPushPlugin.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        huaweiPushPlugin.onMessageReceived(remoteMessage);
    }
}
