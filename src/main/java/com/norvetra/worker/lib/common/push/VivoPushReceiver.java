/*
 * Vivo push receiver that subclasses NetEase NIM's Vivo receiver and also hands registration ids
 * to a JPush Vivo plugin.
 */
package com.norvetra.worker.lib.common.push;

import android.content.Context;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public final class VivoPushReceiver extends VivoPushMessageReceiver {

    public final PluginVivoMessageReceiver vivoPushPlugin = new PluginVivoMessageReceiver();

    /**
     * This is the only override; the plugin receives each new Vivo registration id.
     */
    @Override
    public void onReceiveRegId(Context context, String regid) {
        vivoPushPlugin.onReceiveRegId(context, regid);
    }
}
