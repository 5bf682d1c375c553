package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for NetEase IM's Vivo mix-push receiver (com.netease.nimlib.sdk.mixpush
 * .VivoPushMessageReceiver of the NIM SDK with Vivo's OpenClientPushMessageReceiver as its base;
 * neither is served by a package registry). Holds only the callback that the app's
 * VivoPushReceiver overrides. With no Vivo push server here no broadcast carries a registration id.
 */
public class VivoPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
