/*
 * Launches MainActivity through the launcher intent and checks the home screen against an ApiStub
 * server that each test starts in setUp and stops in tearDown. Screens helpers sign in, tap views,
 * find dialogs and poll with waitFor, since server answers reach the views asynchronously. Tabs
 * are checked against which fragment classes are on the classpath, so the assertions adapt to
 * builds that leave modules out. Further tests cover the employer base-info check behind the
 * release button, route-path navigation, the job list and search history across tab switches, and
 * the update check with and without a newer version on offer.
 */
package com.norvetra.worker.clan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.CheckEmployerBaseInfoReq;
import com.norvetra.worker.module.business.view.activity.EmployerBasicActivity;
import com.norvetra.worker.module.job.view.fragment.JobFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import apistub.ApiStub;
import app.cache.tools.StorageUtils;
import app.core.base.lib.common.util.NavigationUtils;
import app.ui.dialog.EmployerReleaseDialog;
import app.ui.dialog.TalentReleaseDialog;
import app.viewmodel.UpdateViewModel;
import app.viewmodel.UserViewModel;

import static com.norvetra.worker.clan.Screens.dialog;
import static com.norvetra.worker.clan.Screens.signIn;
import static com.norvetra.worker.clan.Screens.tap;
import static com.norvetra.worker.clan.Screens.texts;
import static com.norvetra.worker.clan.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher through App, its home tabs, the update check, and navigation by route paths. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh server per test, so a record edited by one test does not carry into the next.
     */
    private ApiStub stub;

    /** The stand-in's seed offers the app's own version, so a launch downloads nothing unless a test says so. */
    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    /**
     * Edits the first appVersions record so the next version check sees this versionCode.
     */
    private void offerVersion(int versionCode) {
        stub.records("appVersions").get(0).addProperty("versionCode", versionCode);
    }

    @After public void tearDown() { stub.stop(); }

    /**
     * ITEMS[i] is the menu item for the fragment class FRAGMENTS[i]; the two arrays must stay in
     * the same order.
     */
    private static final int[] ITEMS = {R.id.navigation_hire, R.id.navigation_job, R.id.navigation_business,
            R.id.navigation_message, R.id.navigation_mine};
    private static final String[] FRAGMENTS = {"com.norvetra.worker.module.hire.view.fragment.HireFragment",
            "com.norvetra.worker.module.job.view.fragment.JobFragment",
            "com.norvetra.worker.module.business.view.fragment.BusinessFragment",
            "com.norvetra.worker.module.message.view.fragment.MessageFragment",
            "com.norvetra.worker.module.mine.view.fragment.MineFragment"};

    /**
     * Resolves the launch intent through the package manager first, so the test fails if the
     * manifest's launcher entry stops pointing at MainActivity, and then builds the activity with
     * that intent.
     */
    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Class.forName succeeds only when that module's fragment is compiled into the test classpath.
     */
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
            // A tab's menu item must exist exactly when its fragment class exists; the fragment
            // name serves as the failure message.
            assertEquals(FRAGMENTS[i], has, menu.findItem(ITEMS[i]) != null);
            if (has) shown++;
        }
        ViewPager pager = activity.findViewById(R.id.mVpHome);
        // One pager page per shown tab, and the title bar must start on the first menu item's
        // title.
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
        // Selects every tab in turn: the release button must open TalentReleaseDialog on the job
        // tab and EmployerReleaseDialog on all others. Each dialog is dismissed so the next
        // getLatestDialog finds a new one.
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

    /** 发布岗位 asks the employer base-info check first: an employer whose base info is missing is sent to fill it in. */
    @Test
    public void jobReleaseSendsAnEmployerWithoutBaseInfoToFillItIn() {
        signIn("token-u1");
        MainActivity activity = launch();
        tapTab(activity, R.id.navigation_business);
        // Taken from the activity's own ViewModelProvider, so it is the instance the screen uses
        // and its check result can be polled below.
        UserViewModel users = new ViewModelProvider(activity).get(UserViewModel.class);
        // The user's liveCity is emptied on the server before the tap, so the check that the tap
        // triggers sees the base info as incomplete.
        stub.records("users").get(0).addProperty("liveCity", "");
        tap(activity.findViewById(R.id.mIvNewRelease));
        tap(dialog(EmployerReleaseDialog.class).findViewById(com.norvetra.worker.lib.common.R.id.mTvNewJobRelease));
        // The check answers asynchronously, so the test waits until some activity has been started
        // before reading which one.
        waitFor("the onboarding", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(EmployerBasicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With liveCity filled in the check passes; nothing is started in that case, so the wait
        // is on the check result itself.
        stub.records("users").get(0).addProperty("liveCity", "深圳市");
        tap(activity.findViewById(R.id.mIvNewRelease));
        tap(dialog(EmployerReleaseDialog.class).findViewById(com.norvetra.worker.lib.common.R.id.mTvNewJobRelease));
        waitFor("the check passed", () -> users.getEmployerBaseInfoCheck().getValue() instanceof HttpResult.Success
                && ((HttpResult.Success<CheckEmployerBaseInfoReq>) users.getEmployerBaseInfoCheck().getValue()).getValue().getData().getStatus());
        // Nothing may be started once the check passes, in particular not EmployerBasicActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void routePathOpensItsScreen() {
        MainActivity activity = launch();
        // A registered route path must start its screen; MainActivity's own path is used here.
        NavigationUtils.INSTANCE.navigate(activity, "/main/app/MainActivity");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pathWithoutRouteOpensNothing() {
        MainActivity activity = launch();
        // Three paths that must start nothing: one with no route, one unknown and an empty one; a
        // fragment path with no route must give null.
        NavigationUtils.INSTANCE.navigate(activity, "/job/module/JobDetailActivity");
        NavigationUtils.INSTANCE.navigate(activity, "/nowhere/module/NoActivity");
        NavigationUtils.INSTANCE.navigate(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(NavigationUtils.INSTANCE.fragment("/hire/module/NoFragment"));
    }

    /**
     * The tab must be shown with a non-zero width, so a tab hidden by the layout fails here
     * instead of being clicked anyway; the looper is then drained so the tab switch completes.
     */
    private static void tapTab(MainActivity activity, int item) {
        View tab = activity.findViewById(item);
        assertTrue(tab.isShown() && tab.getWidth() > 0);
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the activity's attached fragments for JobFragment and fails if it is not there.
     */
    private static View jobTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFragment) return f.getView();
        }
        throw new AssertionError("no job tab");
    }

    /** Taps the job tab's search button with the word typed in, and waits for the list to fill. */
    private static void search(MainActivity activity, String word) {
        tapTab(activity, R.id.navigation_job);
        View job = jobTab(activity);
        ((EditText) job.findViewById(com.norvetra.worker.module.job.R.id.mEtSearch)).setText(word);
        job.findViewById(com.norvetra.worker.module.job.R.id.mTvSearch).performClick();
        RecyclerView list = job.findViewById(com.norvetra.worker.module.job.R.id.mRvJob);
        // The list fills from a server answer, so the test polls until it has rows.
        waitFor("the job list", () -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void jobListStillFillsAfterAVisitToTheMineTab() {
        MainActivity activity = launch();
        // Search, leave for the mine tab and search again: the job list must still fill after its
        // tab has been left and returned to.
        search(activity, "");
        tapTab(activity, R.id.navigation_mine);
        search(activity, "");
    }

    @Test
    public void searchHistoryShowsTheKeywordsSearchedOnceTheUserIsLoaded() {
        signIn("token-u1");
        MainActivity activity = launch();
        tapTab(activity, R.id.navigation_mine);
        // The search waits until App holds the user info, loaded after the mine tab opens, since
        // the history shows only once the user is loaded.
        waitFor("the user", () -> App.get().getUserInfo() != null);
        search(activity, "搬运");
        View history = jobTab(activity).findViewById(com.norvetra.worker.module.job.R.id.mFlHistory);
        waitFor("the history", () -> texts(history).contains("搬运"));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The offer is edited before launch, so the launch's own version check sees versionCode
        // 200, which this test treats as newer.
        offerVersion(200);
        MainActivity activity = launch();
        waitFor("the installer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is passed as a content URI under the app's provider authority with read
        // permission granted, so the installer can read a file in the app's own storage.
        assertEquals("com.norvetra.worker.clan.provider", install.getData().getAuthority());
        assertNotEquals(0, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The downloaded file is found in the app directory by the URI's last segment, and it must
        // hold exactly the bytes the server served.
        File apk = new File(StorageUtils.instance.getAppDir(), install.getData().getLastPathSegment());
        assertEquals("stand-in APK bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theAppsOwnVersionIsNotDownloaded() throws Exception {
        MainActivity activity = launch();
        UpdateViewModel update = new ViewModelProvider(activity).get(UpdateViewModel.class);
        // After the check answers, the main looper is advanced one second of virtual time and the
        // thread sleeps real time, giving any download time to begin; none may start.
        waitFor("the version check", () -> update.getLatestVersionResult().getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
