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

import apistub.ApiStub;

import static com.norvetra.worker.module.business.view.activity.BusinessScreens.*;
import static org.junit.Assert.assertEquals;

/** A task-type job in progress: its two tabs (进行中, 待结算) for the task it is handed. */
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
        TalentTaskEmployingActivity.LAUNCHER.start(host, task);
        TalentTaskEmployingActivity screen = open(host, TalentTaskEmployingActivity.class);
        assertEquals("t3", screen.getEmployingInfo().getId());
        ViewPager pager = screen.findViewById(R.id.mVpEmploying);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("进行中", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("待结算", pager.getAdapter().getPageTitle(1).toString());
        waitFor("tasking tab", () -> screen.fragments.get(0).getView() != null);
    }
}
