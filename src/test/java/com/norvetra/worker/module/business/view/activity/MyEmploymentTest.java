/*
 * Opens the employer's order screen, MyEmploymentActivity, on a chosen tab through its launcher,
 * and reads each ViewPager tab with the rows and texts helpers from MyWorkTest. With token-u1,
 * each of the four tabs must show text from that employer's orders. With token-u2, the selected
 * tab must show its no-data view. Sign-in happens inside each test rather than in setUp, since the
 * two tests use different accounts.
 */
package com.norvetra.worker.module.business.view.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.rows;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的雇佣 (employerJob/*): its four tabs list the employer's orders by state. */
@RunWith(RobolectricTestRunner.class)
public class MyEmploymentTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    private MyEmploymentActivity start(int tab) {
        AppCompatActivity host = host();
        // The tab index passed to the launcher sets the pager's starting page, as the second test
        // checks with getCurrentItem.
        MyEmploymentActivity.launcher.start(host, tab);
        return open(host, MyEmploymentActivity.class);
    }

    @Test public void tabsListTheOrdersOfTheirState() {
        signIn("token-u1");
        MyEmploymentActivity screen = start(0);
        ViewPager pager = screen.findViewById(R.id.mVpMyEmployment);
        assertEquals("已完成", pager.getAdapter().getPageTitle(3).toString());
        // The last argument to rows is the least number of laid-out rows awaited: two in tabs 0
        // and 1, one in tabs 2 and 3.
        assertTrue(texts(rows(pager, screen.fragments, 0, R.id.mRvWaitEmploy, 2)).containsAll(Arrays.asList("仓库搬运工", "报名3人")));
        assertTrue(texts(rows(pager, screen.fragments, 1, R.id.mRvEmployerEmploying, 2)).contains("已雇用2人"));
        assertTrue(texts(rows(pager, screen.fragments, 2, R.id.mRvWaitComment, 1)).contains("仓库搬运工"));
        assertTrue(texts(rows(pager, screen.fragments, 3, R.id.mRvJobFinish, 1)).contains("已结算：300元"));
    }

    @Test public void anEmployerWithNoOrdersSeesAnEmptyTab() {
        signIn("token-u2");
        MyEmploymentActivity screen = start(1);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mVpMyEmployment)).getCurrentItem());
        // The fragment's view may not exist yet when the screen opens, so it is awaited before its
        // no-data view is looked up.
        waitFor("tab 1", () -> screen.fragments.get(1).getView() != null);
        View noData = screen.fragments.get(1).getView().findViewById(R.id.mTvNoData);
        waitFor("no data", () -> noData.getVisibility() == View.VISIBLE);
    }
}
