package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush's service base class (cn.jpush.android.service.JCommonService of the JPush
 * Android SDK, which no package registry serves; io.github.jpush:jiguang-sdk is JPush's server-side
 * REST client). The app's JPushService only extends it; with no push server here it binds nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
