/*
 * Singleton that runs app start-up in a fixed order: the setup manager, then the core initializer,
 * then it gives the API client a device header, a JSON string built from per-device header fields
 * taken from the context.
 */
package app.module;

import android.content.Context;

import api.client.ApiClient;
import app.cache.tools.JsonUtils;
import app.device.util.HttpHeaderFactory;
import app.setup.SetupManager;

public final class AppInitializer {
    public static final AppInitializer INSTANCE;

    static {
        AppInitializer appInitializer = new AppInitializer();
        INSTANCE = appInitializer;
    }

    public final void init(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SetupManager.INSTANCE.init(context);
        CoreInitializer.INSTANCE.init(context);
        ApiClient.instance.setDeviceHeader(JsonUtils.INSTANCE.toJson(HttpHeaderFactory.INSTANCE.buildHeaderParm(context)));
    }
}
