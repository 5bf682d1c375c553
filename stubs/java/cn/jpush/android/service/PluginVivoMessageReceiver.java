package cn.jpush.android.service;

import android.content.Context;

/**
 * Stand-in for JPush's Vivo plugin (cn.jpush.android.service.PluginVivoMessageReceiver of the
 * JPush Vivo plugin, which no package registry serves). Holds only the callback that the app's
 * VivoPushReceiver forwards; with no JPush server here there is nowhere to forward it to.
 */
public class PluginVivoMessageReceiver {

    public void onReceiveRegId(Context context, String regId) {
    }
}
