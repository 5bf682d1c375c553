package com.norvetra.worker.module.message.view.activity;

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

import java.util.Arrays;
import java.util.List;

import static com.norvetra.worker.module.message.view.activity.MessageScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 消息 tab: the conversations of the IM service with their unread counts; stick to top; all read. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before public void setUp() {
        im().clearMsgDatabase(true);
        receiveText("alice", "明天几点到岗？");
        receiveText("alice", "在吗");
        receiveText("bob", "工资已结算");
    }

    @Test public void listsConversationsWithUnreadCountsThenSticksAndReadsAll() {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRvRecentContact);
        waitFor("two conversations", () -> list.getChildCount() == 2);
        // Newest first: bob, then alice with 2 unread.
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("bob", "工资已结算", "1", "alice", "在吗", "2")));
        assertTrue(rows.indexOf("bob") < rows.indexOf("alice"));

        // Long press alice: stick her to the top.
        list.getChildAt(1).performLongClick();
        MessageFragment fragment = (MessageFragment) screen.currentFragment;
        PopupWindow menu = fragment.contactMenu;
        menu.getContentView().findViewById(R.id.mLlStickyRecentContact).performClick();
        waitFor("alice on top", () -> texts(list).indexOf("alice") < texts(list).indexOf("bob"));

        screen.findViewById(R.id.mTvAllRead).performClick();
        waitFor("no unread badge", () -> texts(list).stream().noneMatch(t -> t.equals("1") || t.equals("2")));
        assertEquals(0, im().getTotalUnreadCount());
        assertFalse(menu.isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
