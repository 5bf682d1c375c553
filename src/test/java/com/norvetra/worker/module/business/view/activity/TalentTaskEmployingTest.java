/*
 * Checks that TalentTaskEmployingActivity, launched through its LAUNCHER with a
 * TalentEmployingInfo of id t3 and task type 2, keeps that info and shows a two-page ViewPager
 * titled 进行中 and 待结算. Rows of each page's RecyclerView are gathered with the rows and texts
 * helpers from MyWorkTest and checked against the ApiStub's data. The in-progress page holds the
 * third batch with its claimed count. The pending page holds the first batch with its amount, and
 * neither the third batch nor another task's batch.
 */
package com.norvetra.worker.module.business.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.rows;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A task-type job in progress: its two tabs (进行中, 待结算) list the pieces of the task it is handed (talentJob/taskSettlementDetail). */
@RunWith(RobolectricTestRunner.class)
public class TalentTaskEmployingTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void showsTheTwoTabsOfTheTaskItIsHanded() {
        signIn("token-u1");
        TalentEmployingInfo task = new TalentEmployingInfo();
        task.setId("t3");
        task.setTaskType(2);
        AppCompatActivity host = host();
        // Only the id and task type are set on the info passed in, so every asserted row text has
        // to come from the ApiStub rather than from this object.
        TalentTaskEmployingActivity.LAUNCHER.start(host, task);
        TalentTaskEmployingActivity screen = open(host, TalentTaskEmployingActivity.class);
        assertEquals("t3", screen.getEmployingInfo().getId());
        ViewPager pager = screen.findViewById(R.id.mVpEmploying);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("进行中", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("待结算", pager.getAdapter().getPageTitle(1).toString());
        // rows takes the page index, the list id inside that page's fragment and 3 as its last
        // argument; containsAll makes row order and extra texts irrelevant.
        assertTrue(texts(rows(pager, screen.fragments, 0, R.id.mRvEmploying, 3)).containsAll(Arrays.asList("问卷录入（第3批）", "已领20件")));
        List<String> waiting = texts(rows(pager, screen.fragments, 1, R.id.mRvWaitSettlement, 3));
        assertTrue(waiting.containsAll(Arrays.asList("问卷录入（第1批）", "150元")));
        // These exclusions show the pending page is filtered separately rather than repeating the
        // first page's rows.
        assertFalse(waiting.contains("问卷录入（第3批）") || waiting.contains("数据标注（第1批）"));
    }
}
