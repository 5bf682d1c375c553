/*
 * Starts the ApiStub, signs in with the token from the start.token property (token-u1 when unset),
 * builds MainActivity from the package's own launch intent, runs the main looper for a fixed
 * stretch and prints every visible, non-empty text of its window under a heading with the
 * activity's name and the api.base.url property. The stub is stopped in the finally block, so it
 * stops even when the launch or the printing throws.
 */
package com.norvetra.worker.clan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the HTTP API stand-in on 127.0.0.1, signs in as a seeded user
 * (-Dstart.token, default token-u1), launches the launcher activity through App under Robolectric
 * and prints what the first screen shows. Not part of the test suite (its name is no *Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStub stub = ApiStub.forApp();
        try {
            LoginData data = new LoginData();
            data.setToken(System.getProperty("start.token", "token-u1"));
            LoginReq login = new LoginReq();
            login.setData(data);
            // The login goes into App before the activity is built, so it is already there when
            // the activity's setup runs.
            App.get().setLoginReq(login);

            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // No condition is awaited; all 40 rounds always run: 40 × 50 ms gives 2 s of looper
            // time and 40 × 25 ms at least 1 s of real time for the stub's answers to arrive.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(25);
            }
            List<String> texts = new ArrayList<>();
            collect(home.getWindow().getDecorView(), texts);
            System.out.println("== " + home.getClass().getSimpleName() + " on " + System.getProperty("api.base.url"));
            for (String text : texts) {
                System.out.println("   " + text);
            }
        } finally {
            stub.stop();
        }
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Unlike Screens.collect, empty texts are dropped; a view that is not VISIBLE hides its
        // whole subtree.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
