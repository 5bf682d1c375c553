/*
 * Exercises ChatActivity against the local message store of the NetEase IM SDK. Setup empties the
 * store and saves two incoming custom messages from carol, a resume card and a task card, through
 * MessageScreens. The open helper launches the chat the way the app does and builds the activity
 * from the captured intent. One test checks the card texts, that an open chat has no unread
 * messages, and that sending a text clears the input and updates the recent contact. The other
 * checks that a common phrase and then an emoji land in the input in that order.
 */
package com.norvetra.worker.module.message.view.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.widget.EmoticonPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.cache.tools.ImHelper;
import app.client.core.lib.im.ResumeAttachment;
import app.client.core.lib.im.TaskAttachment;
import app.core.base.lib.common.util.NavigationUtils;

import static com.norvetra.worker.module.message.view.activity.MessageScreens.*;
import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 聊天: the session's cards render from their attachments; a sent text shows and becomes the conversation's last message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before public void setUp() {
        // Clearing first keeps messages saved by other tests out of the store, so the child and
        // contact counts below hold.
        im().clearMsgDatabase(true);
        receiveCard("carol", new ResumeAttachment(
                "{\"userInfo\":{\"username\":\"王五\",\"sex\":1,\"workYears\":\"3年\"},\"resumeInfo\":{\"highestEducation\":\"本科\"}}"));
        receiveCard("carol", new TaskAttachment(
                "{\"title\":\"问卷录入\",\"finishTimeLimit\":2,\"finishTimeLimitUnit\":2,\"price\":30.5}"));
    }

    /** Opens the chat as the app does (ImHelper.startChat, the ARouter route). */
    private static ChatActivity open(String account) {
        // The bare AppCompatActivity only serves as a starting point whose started intents
        // Robolectric records.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImHelper.startChat(host, account);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Checking the component and the extra proves ImHelper.startChat routes to ChatActivity
        // with the account under NavigationUtils.INTENT_DATA_KEY before that same intent is used
        // to build the screen.
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(account, started.getStringExtra(NavigationUtils.INTENT_DATA_KEY));
        return Robolectric.buildActivity(ChatActivity.class, started).setup().get();
    }

    @Test public void cardsRenderAndASentTextUpdatesTheConversation() {
        ChatActivity screen = open("carol");
        RecyclerView list = screen.findViewById(R.id.mRvMessage);
        // Exactly two children means the two cards saved in setUp, and nothing else, were bound.
        waitFor("the two cards", () -> list.getChildCount() == 2);
        // The expected texts follow from the attachment JSON: sex 1 must show as 男, workYears 3年
        // as 3年工作经验, finishTimeLimit 2 with unit 2 as 限2天完成, and price 30.5 as 30.5元.
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList(
                "王五", "男", "本科", "3年工作经验", "问卷录入", "任务时限:限2天完成", "30.5元")));
        // The chat is open: its unread messages are read.
        assertEquals(0, im().queryRecentContactsBlock().get(0).getUnreadCount());

        ((EditText) screen.findViewById(R.id.mEtMessage)).setText("好的，明天见");
        screen.findViewById(R.id.mTvSend).performClick();
        waitFor("the sent text", () -> texts(list).contains("好的，明天见"));
        // An empty field after the send shows the input is cleared once the message is handed off.
        assertEquals("", ((EditText) screen.findViewById(R.id.mEtMessage)).getText().toString());

        RecentContact carol = im().queryRecentContactsBlock().get(0);
        assertEquals("carol", carol.getContactId());
        assertEquals("好的，明天见", carol.getContent());
        // The first recent contact must now carry the sent text with status success.
        assertEquals(MsgStatusEnum.success, carol.getMsgStatus());
    }

    @Test public void commonWordsAndEmojiFillTheInput() {
        ChatActivity screen = open("carol");
        EditText input = screen.findViewById(R.id.mEtMessage);
        screen.findViewById(R.id.mIvCommonWords).performClick();
        // The phrase list is looked up again on each poll because its RecyclerView may not exist
        // until the panel is shown.
        waitFor("the talent's phrases", () -> {
            RecyclerView words = screen.findViewById(R.id.mRvCommonWords);
            return words != null && words.getChildCount() > 0;
        });
        RecyclerView shown = screen.findViewById(R.id.mRvCommonWords);
        shown.getChildAt(0).performClick();
        // The expected phrase is the first entry of the talent word array, matching the first row
        // tapped.
        String phrase = screen.getResources().getStringArray(R.array.message_common_words_talent)[0];
        assertEquals(phrase, input.getText().toString());

        screen.findViewById(R.id.mIvEmoji).performClick();
        waitFor("the emoji panel", () -> screen.findViewById(R.id.mEmoticonPickerView) != null);
        EmoticonPickerView picker = screen.findViewById(R.id.mEmoticonPickerView);
        // Tapping position 0 picks the first emoji; the assert expects it appended after the
        // phrase rather than replacing it.
        picker.performItemClick(null, 0, 0);
        assertEquals(phrase + picker.getAdapter().getItem(0), input.getText().toString());
    }
}
