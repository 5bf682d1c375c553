/*
 * Drives MyWorkActivity, the talent's order screen with four ViewPager tabs, against the ApiStub's
 * "talentOrders" records. The static helpers rows and texts switch to a tab and wait for its list,
 * then flatten the visible text of a view tree; MyEmploymentTest reuses both. The tests cover each
 * tab's contents and check-box selection, paging 22 orders as 20 then 2, and cancelling a sign-up
 * through TradePasswordDialog. Further tests check that a failed page is asked for again, that the
 * detail and settlement screens open, and that an empty tab shows its no-data view. addOrders and
 * status change and read the stub's records directly, so extra orders are seeded before the screen
 * loads and a cancel's result can be checked.
 */
package com.norvetra.worker.module.business.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentWaitEmployInfo;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;
import app.ui.dialog.TradePasswordDialog;
import app.recycler.animation.BaseAnimationAdapter;
import app.business.adapter.TalentJobFinishAdapter;
import app.work.adapter.BaseListAdapter;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的工作 (talentJob/*): its four tabs list the talent's orders by state; cancel sign-up; detail screens. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * Not final, because aPageThatFailedIsAskedForAgain stops it and puts a new one in its place
     * partway through.
     */
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    private MyWorkActivity start(int tab) {
        AppCompatActivity host = host();
        MyWorkActivity.Companion.start(host, tab);
        return open(host, MyWorkActivity.class);
    }

    /** The list of a tab, once it shows at least [rows] rows. */
    static RecyclerView rows(ViewPager pager, List<Fragment> tabs, int tab, int listId, int rows) {
        // The tab is selected first so the pager creates that fragment's view; the helper then
        // waits for the view and for the list before returning.
        pager.setCurrentItem(tab);
        waitFor("tab " + tab, () -> tabs.get(tab).getView() != null);
        RecyclerView list = tabs.get(tab).getView().findViewById(listId);
        // getChildCount counts row views the RecyclerView has laid out, not adapter items, so with
        // rows 2 this returns as soon as two rows are on screen.
        waitFor(rows + " rows in tab " + tab, () -> list.getChildCount() >= rows);
        return list;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE returns an empty list before its children are read, so text
        // inside hidden parts never shows up.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Children are walked in index order depth first, so the texts come out in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test public void tabsListTheOrdersOfTheirState() {
        signIn("token-u1");
        MyWorkActivity screen = start(0);
        ViewPager pager = screen.findViewById(R.id.mVpMyWork);
        assertEquals("待录用", pager.getAdapter().getPageTitle(0).toString());
        List<String> waitEmploy = texts(rows(pager, screen.fragments, 0, R.id.mRvWaitEmploy, 2));
        assertTrue(waitEmploy.containsAll(Arrays.asList("仓库搬运工", "超市理货员", "报名时间：2026-12-01 10:00:00")));
        assertTrue(texts(rows(pager, screen.fragments, 2, R.id.mRvWaitComment, 2)).containsAll(Arrays.asList("展会布展", "家政保洁")));
        RecyclerView finished = rows(pager, screen.fragments, 3, R.id.mRvJobFinish, 2);
        assertTrue(texts(finished).containsAll(Arrays.asList("快递分拣", "已结算：300元", "数据标注")));
        // The check box picks a finished order, a second tap drops it.
        TalentJobFinishAdapter adapter = (TalentJobFinishAdapter) ((BaseAnimationAdapter<?>) finished.getAdapter()).adapter;
        tap(finished.getChildAt(0).findViewById(R.id.mChkCheck));
        // Each tap on the same check box flips that order in the selected map: one entry after the
        // first tap, none after the second.
        assertEquals(1, adapter.getSelectedMap().size());
        tap(finished.getChildAt(0).findViewById(R.id.mChkCheck));
        assertEquals(0, adapter.getSelectedMap().size());
    }

    @Test public void employingTabPagesAndCancelsSignUpWithTheTradePassword() {
        signIn("token-u1");
        addOrders(2, 10); // 22 employing orders: a full page of 20, then 2
        MyWorkActivity screen = start(1);
        RecyclerView list = rows(screen.findViewById(R.id.mVpMyWork), screen.fragments, 1, R.id.mRvEmploying, 2);
        BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) ((BaseAnimationAdapter<?>) list.getAdapter()).adapter;
        // The first load stops at 20, and scrollToEnd then brings in the remaining 2.
        waitFor("page 1", () -> adapter.getDataCount() == 20);
        scrollToEnd(list);
        waitFor("page 2", () -> adapter.getDataCount() == 22);
        list.scrollToPosition(0);
        // Back at the top, with position 0 as the first child, getChildAt(0) below is the row of
        // adapter item 0.
        waitFor("back at the top", () -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);

        // Kept so its stub record and its place at the top of the list can be checked after each
        // password attempt.
        TalentEmployingInfo first = (TalentEmployingInfo) adapter.getItem(0);
        tap(list.getChildAt(0).findViewById(R.id.mTvCancelSignUp));
        TradePasswordDialog dialog = dialog(TradePasswordDialog.class);
        ((EditText) dialog.findViewById(R.id.mPasswordView)).setText("000000");
        // A refused password (any code but the blank one the screen compares with) closes the dialog with the server's message.
        waitFor("wrong password refused", () -> "交易密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && !dialog.isShowing());
        // After the refused attempt the stub's record keeps status 2 and the list still holds all
        // 22 orders.
        assertEquals(2, status(first.getId()));
        assertEquals(22, adapter.getDataCount());

        tap(list.getChildAt(0).findViewById(R.id.mTvCancelSignUp));
        TradePasswordDialog again = dialog(TradePasswordDialog.class);
        ((EditText) again.findViewById(R.id.mPasswordView)).setText("123456");
        // With the accepted password the record moves to status 5, the row leaves the list (22
        // down to 21) and the dialog closes, all awaited together.
        waitFor("cancelled", () -> status(first.getId()) == 5 && adapter.getDataCount() == 21 && !again.isShowing());
        // The top row now belongs to a different order, so the cancelled one was removed rather
        // than left in place.
        assertFalse(first.getId().equals(((TalentEmployingInfo) adapter.getItem(0)).getId()));
    }

    @Test public void waitEmployTabPagesAndCancelsSignUpWithTheTradePassword() {
        signIn("token-u1");
        addOrders(1, 20); // 22 sign-ups
        MyWorkActivity screen = start(0);
        RecyclerView list = rows(screen.findViewById(R.id.mVpMyWork), screen.fragments, 0, R.id.mRvWaitEmploy, 2);
        BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) ((BaseAnimationAdapter<?>) list.getAdapter()).adapter;
        waitFor("page 1", () -> adapter.getDataCount() == 20);
        scrollToEnd(list);
        waitFor("page 2", () -> adapter.getDataCount() == 22);
        list.scrollToPosition(0);
        waitFor("back at the top", () -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);

        String first = ((TalentWaitEmployInfo) adapter.getItem(0)).getId();
        tap(list.getChildAt(0).findViewById(R.id.mTvCancelSignUp));
        TradePasswordDialog dialog = dialog(TradePasswordDialog.class);
        ((EditText) dialog.findViewById(R.id.mPasswordView)).setText("123456");
        // The same cancel flow on the sign-up tab: status 5, one row fewer and the dialog closed.
        waitFor("cancelled", () -> status(first) == 5 && adapter.getDataCount() == 21 && !dialog.isShowing());
        assertFalse(first.equals(((TalentWaitEmployInfo) adapter.getItem(0)).getId()));
    }

    /** A page that fails to load is asked for again on the next scroll, not skipped. */
    @Test public void aPageThatFailedIsAskedForAgain() throws Exception {
        signIn("token-u1");
        addOrders(1, 20); // 22 sign-ups
        MyWorkActivity screen = start(0);
        RecyclerView list = rows(screen.findViewById(R.id.mVpMyWork), screen.fragments, 0, R.id.mRvWaitEmploy, 2);
        BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) ((BaseAnimationAdapter<?>) list.getAdapter()).adapter;
        waitFor("page 1", () -> adapter.getDataCount() == 20);
        // Stopping the stub after page 1 makes the page 2 request fail; the awaited toast shows
        // the failure reached the screen.
        stub.stop();
        scrollToEnd(list);
        waitFor("page 2 failed", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        stub = ApiStub.forApp();
        // The new stub is given the 20 extra sign-ups again, so the list can reach 22 once more.
        addOrders(1, 20);
        list.scrollToPosition(0);
        waitFor("back at the top", () -> list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        // Scrolling away and back to the end triggers the next page again; reaching 22 shows page
        // 2 was requested again rather than skipped.
        scrollToEnd(list);
        waitFor("page 2", () -> adapter.getDataCount() == 22);
    }

    @Test public void detailAndSettlementOpenTheirScreens() {
        signIn("token-u1");
        // The app reads taskType 1 as a job (detail screen, settlement dates) and 2 as a task.
        for (JsonObject r : stub.records("talentOrders")) if (r.get("id").getAsString().equals("t2")) r.addProperty("taskType", 1);
        MyWorkActivity screen = start(1);
        RecyclerView list = rows(screen.findViewById(R.id.mVpMyWork), screen.fragments, 1, R.id.mRvEmploying, 1);
        tap(list.getChildAt(0).findViewById(R.id.mTvDetail));
        // Opened from the started intent, the detail screen loads its own data, hence the wait on
        // the title before the company is checked.
        TalentOrderDetailActivity detail = open(screen, TalentOrderDetailActivity.class);
        waitFor("detail", () -> "活动礼仪".equals(text(detail, R.id.mTvTitle)));
        assertEquals("王五物流", text(detail, R.id.mTvCompany));

        list.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent in place, so open can still take it on the
        // next line.
        waitFor("settlement dates", () -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        TalentEmployingActivity settlement = open(screen, TalentEmployingActivity.class);
        assertEquals("活动礼仪", text(settlement, R.id.mTvTitle));
        RecyclerView dates = settlement.findViewById(R.id.mRvWaitSettlement);
        // The settlement screen's list must lay out exactly two date rows, whose texts are then
        // checked.
        waitFor("2 dates", () -> dates.getChildCount() == 2);
        assertTrue(texts(dates).containsAll(Arrays.asList("2026-12-10", "2026-12-11")));
    }

    @Test public void aTalentWithNoOrdersSeesAnEmptyTab() {
        signIn("token-u2");
        MyWorkActivity screen = start(0);
        ViewPager pager = screen.findViewById(R.id.mVpMyWork);
        waitFor("tab 0", () -> screen.fragments.get(0).getView() != null);
        // The fragment view is awaited before the lookup, since tab 0's view may not exist yet.
        View noData = screen.fragments.get(0).getView().findViewById(R.id.mTvNoData);
        waitFor("no data", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, pager.getCurrentItem());
    }

    /** [count] more orders of the signed-in talent in [status], copies of the seeded t0. */
    private void addOrders(int status, int count) {
        List<JsonObject> orders = stub.records("talentOrders");
        for (int i = 0; i < count; i++) {
            // A deep copy of the first record, so changing the copy's id and status leaves the
            // seeded order untouched; for example addOrders(1, 20) adds ids extra1-0 through
            // extra1-19 with status 1.
            JsonObject o = orders.get(0).deepCopy();
            o.addProperty("id", "extra" + status + "-" + i);
            o.addProperty("status", status);
            // Added to the list that records returned, which the tests rely on the stub serving,
            // as the paging counts of 20 and 22 show.
            orders.add(o);
        }
    }

    private int status(String id) {
        for (JsonObject r : stub.records("talentOrders")) if (id.equals(r.get("id").getAsString())) return r.get("status").getAsInt();
        // -1 when no record has the id; no assertion expects -1, so a missing order fails every
        // status comparison.
        return -1;
    }
}
