package com.norvetra.worker.clan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the screens' tests share: sign-in with a seeded token, a host to start from, waiting, reading texts. */
public final class Screens {
    private Screens() {
    }

    /** Signs in as a seeded user of the stand-in (token-u1 has records, token-u2 has none of most kinds). */
    public static void signIn(String token) {
        LoginData data = new LoginData();
        data.setToken(token);
        LoginReq req = new LoginReq();
        req.setData(data);
        App.get().setLoginReq(req);
    }

    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The intent the screen's own starter sent from the host, opened as that screen. */
    public static <T extends Activity> T open(AppCompatActivity host, Class<T> screen) {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", started);
        if (!screen.getName().equals(started.getComponent().getClassName())) fail("started " + started.getComponent());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Runs the main looper (and its clock) until the condition holds: the stand-in answers on another thread. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** A finger's tap: once the view shows and has a size (a view that never gets one fails). */
    public static void tap(View v) {
        waitFor("a size to tap on " + v, () -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    /** Scrolls the list to its last row, as a fling does, and lets it come to rest (where a list asks for its next page). */
    public static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the list to come to rest", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The dialog of the given class that is showing now (after waiting for it). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }
}
