package com.norvetra.worker.clan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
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

    /** A finger's touch at the view's centre, sent to its window: whatever lies on top there takes it. */
    public static void touch(View v) {
        waitFor("a size to touch " + v, () -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's pull down from the top of the refresh layout, far enough to refresh. The layout refreshes where
     * its spinner's animation ends, which a drawn frame tells the spinner (View.onAnimationEnd); Robolectric runs
     * the animation without frames, so that end is told here once the animation is over.
     */
    public static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        waitFor("a size to pull " + refresh, () -> refresh.isShown() && refresh.getHeight() > 0);
        float x = refresh.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 810, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) animationEnd.invoke(refresh.getChildAt(i));
        }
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
