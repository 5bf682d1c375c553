package com.norvetra.worker.clan;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvetra.worker.lib.common.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.base.lib.common.util.NavigationUtils;
import app.ui.dialog.EmployerReleaseDialog;
import app.ui.dialog.TalentReleaseDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher through App, its home tabs, and navigation by route paths. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] ITEMS = {R.id.navigation_hire, R.id.navigation_job, R.id.navigation_business,
            R.id.navigation_message, R.id.navigation_mine};
    private static final String[] FRAGMENTS = {"com.norvetra.worker.module.hire.view.fragment.HireFragment",
            "com.norvetra.worker.module.job.view.fragment.JobFragment",
            "com.norvetra.worker.module.business.view.fragment.BusinessFragment",
            "com.norvetra.worker.module.message.view.fragment.MessageFragment",
            "com.norvetra.worker.module.mine.view.fragment.MineFragment"};

    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static boolean inProgram(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void startsThroughAppAndShowsTheTabsItHas() {
        MainActivity activity = launch();
        assertSame(App.get(), RuntimeEnvironment.getApplication());
        assertTrue(App.get().isMainActivityLaunched());

        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.mBottomNav)).getMenu();
        int shown = 0;
        for (int i = 0; i < ITEMS.length; i++) {
            boolean has = inProgram(FRAGMENTS[i]);
            assertEquals(FRAGMENTS[i], has, menu.findItem(ITEMS[i]) != null);
            if (has) shown++;
        }
        ViewPager pager = activity.findViewById(R.id.mVpHome);
        assertEquals(shown, pager.getAdapter().getCount());
        if (shown > 0) {
            assertEquals(menu.getItem(0).getTitle().toString(),
                    ((TextView) activity.findViewById(R.id.mTvTabTitle)).getText().toString());
        }
    }

    @Test
    public void newReleaseButtonOffersTheTalentsReleaseOnTheJobTabTheEmployersElsewhere() {
        MainActivity activity = launch();
        BottomNavigationView nav = activity.findViewById(R.id.mBottomNav);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            int item = nav.getMenu().getItem(i).getItemId();
            nav.setSelectedItemId(item);
            activity.findViewById(R.id.mIvNewRelease).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(item == R.id.navigation_job ? TalentReleaseDialog.class : EmployerReleaseDialog.class, dialog.getClass());
            dialog.dismiss();
        }
    }

    @Test
    public void routePathOpensItsScreen() {
        MainActivity activity = launch();
        NavigationUtils.INSTANCE.navigate(activity, "/main/app/MainActivity");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pathWithoutRouteOpensNothing() {
        MainActivity activity = launch();
        NavigationUtils.INSTANCE.navigate(activity, "/job/module/JobDetailActivity");
        NavigationUtils.INSTANCE.navigate(activity, "/nowhere/module/NoActivity");
        NavigationUtils.INSTANCE.navigate(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(NavigationUtils.INSTANCE.fragment("/hire/module/NoFragment"));
    }
}
