/*
 * Checks the mine home, built directly by Robolectric. For token-u1 it must show the user's name
 * and verified state. The apply-record card and the news-management entry must each start their
 * screen, and the news entry must pass guild id g1 under INTENT_DATA_KEY. For token-u2 the news
 * entry must stay gone after the user's info loads.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine home (MineActivity with MineFragment): the user's info from user/getUserInfo and the entries. */
@RunWith(RobolectricTestRunner.class)
public class MineHomeTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void showsTheUserAndOpensAnEntry() {
        signIn("token-u1");
        AppCompatActivity screen = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitFor("user info", () -> "张三".equals(text(screen, R.id.mTvUserName)));
        assertEquals("已实名", text(screen, R.id.mTvVerified));
        // getNextStartedActivity removes the Intent it returns, so each click is checked before
        // the next one.
        screen.findViewById(R.id.mCvApplyRecord).performClick();
        assertEquals(ApplyRecordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The news entry is only visible after the user's info has loaded, so it is awaited before
        // it is clicked.
        waitFor("guild news entry", () -> screen.findViewById(R.id.mTvNewsManagement).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.mTvNewsManagement).performClick();
        Intent news = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuildNewsManageActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("g1", news.getStringExtra("INTENT_DATA_KEY"));
    }

    @Test public void noGuildNoGuildNewsEntry() {
        signIn("token-u2");
        AppCompatActivity screen = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitFor("user info", () -> "李四".equals(text(screen, R.id.mTvUserName)));
        // Once the second user's name is shown, the entry must be GONE, not merely invisible.
        assertEquals(View.GONE, screen.findViewById(R.id.mTvNewsManagement).getVisibility());
    }
}
