package app.setup;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets up the outside SDKs the app runs on: the router (ARouter).
 */
public final class SetupManager {
    public static final SetupManager INSTANCE = new SetupManager();

    private SetupManager() {
    }

    public final void init(Context context) {
        initRouter(context);
    }

    /**
     * ARouter finds its route tables by scanning the installed dex files, which a host without an
     * APK (Robolectric) doesn't have. Its own cache is handed the tables instead: ARouter's own
     * root and provider tables (its interceptor service), stored for this version, so init loads
     * them from the cache. The app's route groups are added after init (CoreInitializer).
     */
    private void initRouter(Context context) {
        Set<String> tables = new HashSet<>();
        tables.add(ARouter$$Root$$arouterapi.class.getName());
        tables.add(ARouter$$Providers$$arouterapi.class.getName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info ARouter scans for its tables itself.
        }
        ARouter.init((Application) context.getApplicationContext());
    }
}
