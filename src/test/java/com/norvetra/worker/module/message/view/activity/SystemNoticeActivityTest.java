/*
 * Covers SystemNoticeActivity's paging against the ApiStub. With a login token set on App, the
 * test clones the first stored notice into ids m13 to m22, so the stub holds 22 notices. It
 * launches the screen through its companion start and expects 20 items on page 1 and 22 after
 * scrolling to the end. Pausing and resuming the controller must drop the list back to page 1 with
 * 20 items. The second test opens the screen with no token and waits for the stub's refusal as a
 * toast.
 */
package com.norvetra.worker.module.message.view.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.message.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStub;

import static com.norvetra.worker.module.message.view.activity.MessageScreens.*;
import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 系统通知: the signed-in user's notices (userMessage/messageList), 20 a page; load-more appends the next page, coming back reloads page 1. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeActivityTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void pagesTheNotices() {
        LoginData data = new LoginData();
        data.setToken("token-u1");
        LoginReq req = new LoginReq();
        req.setData(data);
        App.get().setLoginReq(req);
        // 22 notices: a full page of 20, then 2
        for (int i = 13; i <= 22; i++) {
            // deepCopy leaves the stored record untouched while its copy is edited.
            com.google.gson.JsonObject n = stub.records("notices").get(0).deepCopy();
            n.addProperty("id", "m" + i);
            n.addProperty("title", "系统通知 " + i);
            stub.records("notices").add(n);
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemNoticeActivity.Companion.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        // The controller is kept so the lifecycle can be driven later in the test.
        ActivityController<SystemNoticeActivity> controller = Robolectric.buildActivity(SystemNoticeActivity.class, started).setup();
        SystemNoticeActivity screen = controller.get();

        waitFor("page 1", () -> screen.adapter.getDataCount() == 20);
        RecyclerView list = screen.findViewById(R.id.mRvNotice);
        assertTrue(texts(list).toString(), texts(list).contains("【系统通知 1】") && texts(list).contains("这是第 1 条系统通知"));

        scrollToEnd(list);
        waitFor("page 2", () -> screen.adapter.getDataCount() == 22);
        // Item 21 is the last of 22, so it must be the final clone.
        assertEquals("系统通知 22", screen.adapter.getItem(21).getTitle());

        // Back on the screen: the list starts again from page 1, no row twice.
        controller.pause().resume();
        // Exactly 20 rather than 42 shows the list was replaced, not appended to.
        waitFor("page 1 again", () -> screen.adapter.getDataCount() == 20);
        assertEquals("系统通知 1", screen.adapter.getItem(0).getTitle());
    }

    /** Signed out, the screen still sends its request; the stand-in's refusal is shown. */
    @Test public void withoutATokenTheRefusalIsShown() {
        AppCompatActivity host = host();
        SystemNoticeActivity.Companion.start(host);
        open(host, SystemNoticeActivity.class);
        // The toast shows the stub's error message text unchanged.
        waitFor("the refusal", () -> "no or unknown token".equals(ShadowToast.getTextOfLatestToast()));
    }
}
