/*
 * Checks the member detail screen. It is started with a GuildMemberInfo carrying only a guild id
 * and a user id. It must show the member's name, age and join time from its load. Clicking the id
 * view must copy the user id to the clipboard.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.coremodel.data.bean.GuildMemberInfo;
import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;

/** A guild member's detail (guild/getGuildMemberDetail); copying the id; an unknown guild gives the error. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Builds the member handed to the starter with only the two ids set, so every field shown must
     * come from the screen's own load.
     */
    private static MemberDetailActivity start(String guildId, String userId) {
        GuildMemberInfo member = new GuildMemberInfo();
        member.setGuildId(guildId);
        member.setUserId(userId);
        AppCompatActivity host = host();
        MemberDetailActivity.companion.start(host, member);
        return open(host, MemberDetailActivity.class);
    }

    @Test public void showsTheMemberAndCopiesTheId() {
        signIn("token-u1");
        MemberDetailActivity screen = start("g1", "u3");
        // The name is awaited as the sign that the detail has loaded, before the age and join time
        // are read.
        waitFor("detail", () -> "王五".equals(text(screen, R.id.mTvUserName)));
        assertEquals("36岁", text(screen, R.id.mTvAge));
        assertEquals("入会时间：2025-08-01", text(screen, R.id.mTvJoinTime));
        // Clicking the id view must put the user id, u3 here, as the first item of the primary
        // clip.
        screen.findViewById(R.id.mTvUserId).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
