/*
 * Robolectric tests of the business module's screens against a new ApiStub per test, started in
 * setUp and stopped in tearDown. A screen is reached either through the launcher (bottom business
 * tab, then the talent or employer page) or by its own starter from a bare host activity and
 * Screens.open. The tests wait for what the lists show, change the stub's records by hand or
 * through the screens, and check both the texts on screen and the records. Most waits poll through
 * Screens.waitFor because the stub answers on another thread.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norvetra.worker.clan.MainActivity;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.fragment.BusinessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.work.adapter.FragmentTitlePagerAdapter;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 商务: the talent's and the employer's workbench entries, and the follow, favourite, income, release and complaint screens they open. */
@RunWith(RobolectricTestRunner.class)
public class BusinessWorkbenchTest {
    private ApiStub stub;

    /**
     * Each test gets a new stub.
     */
    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Each call takes the intent off the host's queue, so consecutive calls check consecutive
     * starts; null when nothing was started.
     */
    private static String started(AppCompatActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Declared in this class, this tap hides the statically imported Screens.tap: it does not wait
     * for a size but asserts one at once. Every caller therefore waits for the view itself before
     * tapping.
     */
    private static void tap(View v) {
        assertTrue("not shown", v.isShown() && v.getWidth() > 0);
        v.performClick();
    }

    /** The launcher, on the employer page of its business tab, signed in as the seeded employer. */
    private static MainActivity employerPage() {
        return businessPage(1, R.id.mTvEmployment);
    }

    /** The launcher, on page [page] of its business tab (0 talent, 1 employer) once [entry] shows, signed in as u1. */
    private static MainActivity businessPage(int page, int entry) {
        // Sign-in happens before the launcher is built, so the launcher starts as u1.
        signIn("token-u1");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The bottom tab must have a width before the local tap, which would otherwise fail its
        // assertion.
        waitFor("bottom tabs", () -> main.findViewById(R.id.navigation_business).getWidth() > 0);
        tap(main.findViewById(R.id.navigation_business));
        waitFor("business tabs", () -> main.findViewById(R.id.mTabBusiness) != null && main.findViewById(R.id.mTabBusiness).isShown());
        // A TabLayout tab is tapped through its view, which selects that page like a finger would.
        tap(((TabLayout) main.findViewById(R.id.mTabBusiness)).getTabAt(page).view);
        // The entry is looked up again on each poll, since the page's views may not exist yet.
        waitFor("page " + page, () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        return main;
    }

    /** The tab pager drops a tab two away and adds the same fragment back: its list still loads and refreshes. */
    @Config(qualifiers = "w360dp-h1600dp")
    @Test public void aTabListRefreshesAfterATripToTwoOtherTabs() throws Exception {
        MainActivity main = businessPage(0, R.id.tv_my_work);
        tap(main.findViewById(R.id.tv_my_work));
        MyWorkActivity work = open(main, MyWorkActivity.class);
        TabLayout tabs = work.findViewById(R.id.mTabMyWork);
        // work.fragments is indexed by tab, so index 0 is the sign-ups page; its view is null
        // until the pager creates it.
        waitFor("sign-ups", () -> work.fragments.get(0).getView() != null && texts(work.fragments.get(0).getView()).contains("仓库搬运工"));
        // Tab by tab: a jump of two tabs keeps every page until its smooth scroll ends, and no frame ends it here.
        tap(tabs.getTabAt(1).view);
        tap(tabs.getTabAt(2).view);
        // The drop is proven by tab 0's fragment losing its view while tab 2 has one.
        waitFor("tab 0 dropped", () -> work.fragments.get(2).getView() != null && work.fragments.get(0).getView() == null);
        tap(tabs.getTabAt(0).view);
        // Going back must recreate tab 0's view and load its list again.
        waitFor("sign-ups again", () -> work.fragments.get(0).getView() != null && texts(work.fragments.get(0).getView()).contains("仓库搬运工"));

        // The copy keeps every field of a seeded sign-up, so the new record passes as a real one,
        // while the id and title set it apart. Added to the stub's records, it is sent on the next
        // request only, so it appears only if the pull makes the list reload.
        JsonObject signUp = stub.records("talentOrders").get(0).deepCopy();
        signUp.addProperty("id", "t-new");
        signUp.addProperty("title", "新的报名");
        stub.records("talentOrders").add(signUp);
        pull(work.fragments.get(0).getView().findViewById(R.id.mSrlRefresh));
        waitFor("the new sign-up", () -> texts(work.fragments.get(0).getView().findViewById(R.id.mRvWaitEmploy)).contains("新的报名"));
    }

    /**
     * Reaches the tab's fragment through FragmentTitlePagerAdapter.fragments; it throws if that
     * fragment has no view yet.
     */
    private static RecyclerView releaseList(HireReleaseActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.mVpHire);
        return ((FragmentTitlePagerAdapter) pager.getAdapter()).fragments.get(tab).getView().findViewById(R.id.mRvHireRelease);
    }

    /**
     * Only rows the list has laid out are searched, so a row scrolled out of view counts as
     * missing. The error lists the texts that were found.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        throw new AssertionError("no row " + title + " in " + texts(list));
    }

    @Config(qualifiers = "w360dp-h1600dp")
    @Test public void employerReleasesFromTheLauncherOpenTheEditorOnARow() {
        MainActivity main = employerPage();
        tap(main.findViewById(R.id.mTvEmployment));
        HireReleaseActivity releases = open(main, HireReleaseActivity.class);
        RecyclerView list = releaseList(releases, 0);
        // The employer's release list shows the three released titles on tab 0 but not 展会布展.
        waitFor("3 released", () -> texts(list).containsAll(Arrays.asList("仓库搬运工", "超市理货员", "问卷录入")));
        assertFalse(texts(list).contains("展会布展"));
        tap(row(list, "超市理货员"));
        // Tapping the row must start the editor on that record, which is shown by the title field
        // being filled with the row's title.
        HireUpdateReleaseActivity editor = open(releases, HireUpdateReleaseActivity.class);
        waitFor("editor on r2", () -> "超市理货员".equals(text(editor, R.id.mEtTitle)));
    }

    @Config(qualifiers = "w360dp-h1600dp")
    @Test public void releaseRowsRefreshTakeOffAndDelete() {
        signIn("token-u1");
        AppCompatActivity host = host();
        HireReleaseActivity.start(host, 0);
        HireReleaseActivity releases = open(host, HireReleaseActivity.class);
        RecyclerView onShelf = releaseList(releases, 0);
        waitFor("3 released", () -> texts(onShelf).containsAll(Arrays.asList("仓库搬运工", "超市理货员", "问卷录入")));
        // The refresh is checked on the stub's second release record: its releaseTime must differ
        // from the value the test compares against.
        JsonObject r2 = stub.records("employerReleases").get(1);
        tap(row(onShelf, "超市理货员").findViewById(R.id.mTvRefresh));
        // The list must also still show 仓库搬运工, so the check passes only once the list has rows
        // again.
        waitFor("refreshed", () -> !r2.get("releaseTime").getAsString().equals("2026-12-02 08:00:00")
                && texts(onShelf).contains("仓库搬运工"));
        tap(row(onShelf, "仓库搬运工").findViewById(R.id.mTvOffShelf));
        // Taking 仓库搬运工 off removes it from tab 0 while the other rows stay.
        waitFor("taken off", () -> !texts(onShelf).contains("仓库搬运工") && texts(onShelf).contains("超市理货员"));

        tap(((TabLayout) releases.findViewById(R.id.mTabHire)).getTabAt(1).view);
        RecyclerView offShelf = releaseList(releases, 1);
        // The first row must have a width as well, because the local tap asserts one.
        waitFor("1 taken off", () -> texts(offShelf).contains("仓库搬运工") && offShelf.getChildAt(0).getWidth() > 0);
        // The record count before the delete is what the delete must reduce by one.
        int before = stub.records("employerReleases").size();
        tap(row(offShelf, "仓库搬运工").findViewById(R.id.mTvDelete));
        waitFor("deleted", () -> stub.records("employerReleases").size() == before - 1 && !texts(offShelf).contains("仓库搬运工"));
    }

    @Test public void complaintsEntryOpensTheEmployersComplaints() {
        MainActivity main = employerPage();
        tap(main.findViewById(R.id.mTvComplaintHandling));
        EmployerDisputeHandlingActivity complaints = open(main, EmployerDisputeHandlingActivity.class);
        RecyclerView list = complaints.findViewById(R.id.mRvDisputeHandling);
        waitFor("complaints", () -> texts(list).contains("投诉单号：D1001"));
    }

    @Test public void workbenchEntriesOpenTheirScreens() {
        // Built directly, with no sign-in and no stub records in the checks: only the entries'
        // starts are tested.
        BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        waitFor("business tabs", () -> screen.currentFragment instanceof BusinessFragment && screen.currentFragment.getView() != null);
        ViewPager pager = screen.currentFragment.getView().findViewById(R.id.mVpBusiness);
        // Two pager children mean both pages exist, so the entries of the talent and employer
        // pages can all be found.
        waitFor("pages", () -> pager.getAdapter() != null && pager.getChildCount() == 2);
        assertEquals("人才", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("雇主", pager.getAdapter().getPageTitle(1).toString());
        // performClick is used instead of tap because entries on the page that is not shown have
        // no size to assert.
        screen.findViewById(R.id.tv_my_work).performClick();
        assertEquals(MyWorkActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvMyFocus).performClick();
        assertEquals(MyFollowActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvMyIncome).performClick();
        assertEquals(MyIncomeActivity.class.getName(), started(screen));
        screen.findViewById(R.id.tv_my_employ).performClick();
        assertEquals(MyEmploymentActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvTalentCollection).performClick();
        assertEquals(TalentFavoriteActivity.class.getName(), started(screen));
    }

    @Test public void followsFavouritesAndIncomeShowTheRecords() {
        signIn("token-u1");
        AppCompatActivity host = host();
        MyFollowActivity.launcher.start(host);
        MyFollowActivity follow = open(host, MyFollowActivity.class);
        RecyclerView follows = follow.findViewById(R.id.mRvFollow);
        // Exactly two follows are expected for u1, and the texts include the wage 450元.
        waitFor("2 follows", () -> follows.getChildCount() == 2);
        assertTrue(texts(follows).containsAll(Arrays.asList("仓库搬运工", "展会布展", "450元")));

        TalentFavoriteActivity.launcher.start(host);
        TalentFavoriteActivity favorite = open(host, TalentFavoriteActivity.class);
        RecyclerView favorites = favorite.findViewById(R.id.mRvFavorite);
        // Only one favourite row may be laid out at first, so the adapter count is checked for two
        // and the second row is reached by scrolling to position 1.
        waitFor("2 favourites", () -> favorites.getAdapter().getItemCount() >= 2 && favorites.getChildCount() >= 1);
        assertTrue(texts(favorites).containsAll(Arrays.asList("专业保洁", "120元/小时")));
        favorites.scrollToPosition(1);
        waitFor("second favourite", () -> texts(favorites).contains("活动礼仪"));

        MyIncomeActivity.launcher.start(host);
        MyIncomeActivity income = open(host, MyIncomeActivity.class);
        waitFor("income", () -> text(income, R.id.mTvTodayIncome).equals("150"));
        assertEquals("3200", text(income, R.id.mTvMonthIncome));
        // The total keeps a tab character between the amount and 元.
        assertEquals("25600\t元", text(income, R.id.mTvTotalIncome));
    }

    @Test public void noFollowsShowTheEmptyView() {
        // token-u2 has no follows, so the list's empty view must show.
        signIn("token-u2");
        AppCompatActivity host = host();
        MyFollowActivity.launcher.start(host);
        MyFollowActivity follow = open(host, MyFollowActivity.class);
        waitFor("empty", () -> follow.findViewById(R.id.mTvNoData).getVisibility() == android.view.View.VISIBLE);
    }
}
