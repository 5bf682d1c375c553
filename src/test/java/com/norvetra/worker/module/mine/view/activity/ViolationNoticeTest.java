/*
 * Checks that the violation notice screen, opened through its navigator from a host after signing
 * in, lists each penalised user with the violation and the penalty taken. For token-u1 that is two
 * rows.
 */
package com.norvetra.worker.module.mine.view.activity;


import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertTrue;

/** The users penalised after the signed-in user's reports (violationReport/getViolationUserList), or none. */
@RunWith(RobolectricTestRunner.class)
public class ViolationNoticeTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Opens the screen from a blank host; the test signs in before calling it.
     */
    private static ViolationNoticeActivity start() {
        AppCompatActivity host = host();
        ViolationNoticeActivity.navigator.start(host);
        return open(host, ViolationNoticeActivity.class);
    }

    @Test public void showsEachPenalisedUser() {
        signIn("token-u1");
        ViolationNoticeActivity screen = start();
        RecyclerView rows = screen.findViewById(R.id.mRvViolationNotice);
        // At least two laid-out rows are awaited, so the row texts hold both violations and their
        // penalties.
        waitFor("2 rows", () -> rows.getChildCount() >= 2);
        assertTrue(texts(rows).containsAll(Arrays.asList("虚假招聘", "已扣除信用分 10 分", "恶意爽约", "已封禁 7 天")));
    }
}
