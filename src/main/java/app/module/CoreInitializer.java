package app.module;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

/**
 * Joins the app's modules: registers the route groups of the modules the app holds with the
 * router (set up before by SetupManager), so their screens open by path.
 */
public final class CoreInitializer {
    public static final CoreInitializer INSTANCE = new CoreInitializer();

    /** The route groups of the app's modules (tables ARouter$$Group$$<group>). */
    private static final String[] GROUPS = {"main", "business", "hire", "job", "message", "mine", "task", "login", "service"};

    private CoreInitializer() {
    }

    public final void init(Context context) {
        for (String group : GROUPS) {
            // Loaded by name, as ARouter loads its tables: a module missing from the app has none.
            String table = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR + "Group" + Consts.SEPARATOR + group;
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(table).getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // No table: the group's screens end as unknown paths do.
            }
        }
    }
}
