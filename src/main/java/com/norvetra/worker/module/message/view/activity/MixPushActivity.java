/*
 * Serves as a pass-through screen for push notification taps. On creation it turns the launching
 * intent's parameters into a string map, hands that map to the notification click handler only
 * when the main activity has not been launched, then finishes.
 */
package com.norvetra.worker.module.message.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norvetra.worker.lib.common.app.App;

import app.common.push.NotificationClickHandler;
import app.cache.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Desc 推送点击的跳板 Activity：解析 intent 中的参数后交给通知点击处理，然后结束自身。
 */
public final class MixPushActivity extends Activity {

    public final String logTag = "MixPushActivity";

    /**
     * URI query parameters take priority, and extras are read only when the intent has no data
     * URI.
     */
    public final void handleLaunchIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // 1. 获取参数
        Map<String, String> data;
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        if (uri != null) {
            Set<String> names = uri.getQueryParameterNames();
            // Sizes the map for the default 0.75 load factor, e.g. 6 names give 24/3+1 = 9, so
            // filling it causes no rehash.
            data = new HashMap<>((names.size() << 2) / 3 + 1);
            for (String p : names) {
                String value = uri.getQueryParameter(p);
                if (value == null) {
                    continue;
                }
                data.put(p, value);
            }
        } else if (bundle != null) {
            data = new HashMap<>((bundle.size() << 2) / 3 + 1);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string extras are stored through toString, e.g. an Integer 5 becomes "5",
                // and null values are dropped.
                String text = value == null ? null : value.toString();
                if (text == null) {
                    continue;
                }
                data.put(key, text);
            }
        } else {
            data = new HashMap<>(0);
        }
        // 2. 通知消息处理
        boolean isMainActivityLaunched = App.Companion.getInstance().isMainActivityLaunched();
        LogUtils.INSTANCE.logDebug(logTag, "isMainActivityLaunched = " + isMainActivityLaunched);
        // When the main activity is already running, the collected map goes unused.
        if (!isMainActivityLaunched) {
            // 主页没有打开则交给通知点击处理
            NotificationClickHandler notificationClickHandler = new NotificationClickHandler();
            Context applicationContext = getApplicationContext();
            notificationClickHandler.onNotificationClicked(applicationContext, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleLaunchIntent();
        // Finishing right after handling keeps this activity from staying on screen.
        finish();
    }
}
