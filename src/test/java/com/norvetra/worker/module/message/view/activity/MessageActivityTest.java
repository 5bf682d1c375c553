/*
 * Tests MessageActivity's conversation list, built from the IM SDK's local store. Setup saves two
 * texts from alice, one from bob and, once an advanced team named 装卸班组 is created, one team
 * message. The test waits for three rows and checks names, last messages and unread badges of 1
 * and 2, newest first. It then long-presses alice and sticks her on top through the fragment's
 * contactMenu popup. Tapping all read must clear every badge and bring the total to zero, and
 * tapping bob's row must start his chat.
 */
package com.norvetra.worker.module.message.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.fragment.MessageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.List;

import app.core.base.lib.common.util.NavigationUtils;

import static com.norvetra.worker.module.message.view.activity.MessageScreens.*;
import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 消息 tab: the conversations of the IM service with their unread counts; stick to top; all read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MessageActivityTest {

    @Before public void setUp() {
        im().clearMsgDatabase(true);
        receiveText("alice", "明天几点到岗？");
        receiveText("alice", "在吗");
        receiveText("bob", "工资已结算");
        // A group chat: its row shows the team's name.
        Map<TeamFieldEnum, Serializable> fields = Collections.singletonMap(TeamFieldEnum.Name, "装卸班组");
        // The team message can only be saved inside the success callback, because its session id
        // is the new team's id; the failure callbacks do nothing, so a failed creation leaves two
        // conversations and the wait for three never succeeds.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, null, null).setCallback(new RequestCallback<Team>() {
            @Override public void onSuccess(Team team) {
                IMMessage message = MessageBuilder.createTextMessage(team.getId(), SessionTypeEnum.Team, "明早七点集合");
                message.setDirect(MsgDirectionEnum.In);
                message.setFromAccount("alice");
                im().saveMessageToLocal(message, true);
            }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
    }

    @Test public void listsConversationsWithUnreadCountsThenSticksAndReadsAll() {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRvRecentContact);
        // getChildCount counts only laid-out rows, so the tall screen set by the Config qualifiers
        // is what lets all three appear as children.
        waitFor("three conversations", () -> list.getChildCount() == 3);
        // Newest first: the team, bob, then alice with 2 unread.
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("装卸班组", "bob", "工资已结算", "1", "alice", "在吗", "2")));
        assertTrue(rows.indexOf("装卸班组") < rows.indexOf("bob") && rows.indexOf("bob") < rows.indexOf("alice"));

        // Long press alice: stick her to the top.
        list.getChildAt(2).performLongClick();
        // The menu is reached through the current fragment's contactMenu field rather than through
        // the activity's views.
        MessageFragment fragment = (MessageFragment) screen.currentFragment;
        PopupWindow menu = fragment.contactMenu;
        menu.getContentView().findViewById(R.id.mLlStickyRecentContact).performClick();
        // Only alice above bob is required; her position relative to the team row is not checked.
        waitFor("alice on top", () -> texts(list).indexOf("alice") < texts(list).indexOf("bob"));

        screen.findViewById(R.id.mTvAllRead).performClick();
        // Badges are recognised as row texts equal to 1 or 2, and none may remain.
        waitFor("no unread badge", () -> texts(list).stream().noneMatch(t -> t.equals("1") || t.equals("2")));
        assertEquals(0, im().getTotalUnreadCount());
        // The menu must have closed after the sticky action, and the list must still be visible.
        assertFalse(menu.isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());

        // A tap opens that chat.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their own texts because sticking alice changed their positions.
            if (texts(list.getChildAt(i)).contains("bob")) list.getChildAt(i).performClick();
        }
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("bob", chat.getStringExtra(NavigationUtils.INTENT_DATA_KEY));
    }
}
