/*
 * Meizu push receiver that subclasses NetEase NIM's Meizu receiver and forwards every Meizu
 * callback, unchanged, to a JPush Meizu plugin. Registration, switch, tag and alias results,
 * messages and notification events all take this path. Only onNotificationArrived also calls the
 * parent method. None of the other overrides calls super, so the parent's own code for those
 * callbacks does not run from here.
 */
package com.norvetra.worker.lib.common.push;

import android.content.Context;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public final class MZPushReceiver extends MeiZuPushReceiver {

    /**
     * A single plugin instance created with the receiver and shared by all callbacks.
     */
    public final PluginMeizuPlatformsReceiver meizuPushPlugin = new PluginMeizuPlatformsReceiver();

    /**
     * The registration id from Meizu is handed straight to the plugin.
     */
    @Override
    public void onRegister(Context context, String s) {
        meizuPushPlugin.onRegister(context, s);
    }
    @Override
    public void onUnRegister(Context context, boolean b) {
        meizuPushPlugin.onUnRegister(context, b);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        meizuPushPlugin.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        meizuPushPlugin.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        meizuPushPlugin.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        meizuPushPlugin.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        meizuPushPlugin.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        // The parent handles the arrival first, then the plugin is told, so both see every
        // arriving notification in that order.
        super.onNotificationArrived(context, mzPushMessage);
        meizuPushPlugin.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onMessage(Context context, String s) {
        meizuPushPlugin.onMessage(context, s);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // Clicks go only to the plugin, because super is not called here.
        meizuPushPlugin.onNotificationClicked(context, mzPushMessage);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        meizuPushPlugin.onNotificationDeleted(context, mzPushMessage);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        // The plugin gets the notification builder and can adjust how Meizu notifications are
        // built.
        meizuPushPlugin.onUpdateNotificationBuilder(builder);
    }
}
