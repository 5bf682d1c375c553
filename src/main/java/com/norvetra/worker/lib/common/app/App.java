package com.norvetra.worker.lib.common.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.norvetra.worker.lib.coremodel.data.bean.ProvinceInfo;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;

import java.util.List;

import app.module.AppInitializer;

/**
 * The Application: holds the signed-in user's state that screens read (login result with its
 * token, user info), the area tree once loaded, and whether the main screen is running.
 * Reached as App.get() (Kotlin) or App.Companion.get()/getInstance()/getContext() (Java): all
 * give the one running instance.
 */
public class App extends Application {

    private static App app;

    private LoginReq loginReq;
    private UserInfo userInfo;
    private boolean mainActivityLaunched;
    private List<ProvinceInfo> provinces;

    public static App get() {
        return app;
    }

    public static final class Companion {
        private Companion() {
        }

        public static App get() {
            return app;
        }

        public static App getInstance() {
            return app;
        }

        public static App instance() {
            return app;
        }

        public static Context getContext() {
            return app;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppInitializer.INSTANCE.init(this);
    }

    /** The login result (its data carries the token); null while signed out. */
    public LoginReq getLoginReq() {
        return loginReq;
    }

    public void setLoginReq(LoginReq loginReq) {
        this.loginReq = loginReq;
    }

    /** Signed in when the login result holds a token. */
    public boolean isLogin() {
        return loginReq != null && loginReq.getData() != null && !TextUtils.isEmpty(loginReq.getData().getToken());
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The area tree (provinces, their cities and areas) once loaded; null until then. */
    public List<ProvinceInfo> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvinceInfo> provinces) {
        this.provinces = provinces;
    }

    /** Whether MainActivity is running; a push click opens it first when it is not. */
    public boolean isMainActivityLaunched() {
        return mainActivityLaunched;
    }

    public void setMainActivityLaunched(boolean mainActivityLaunched) {
        this.mainActivityLaunched = mainActivityLaunched;
    }
}
