package com.norvetra.worker.module.message.view.activity;

import android.content.Intent;
import android.net.Uri;

import com.norvetra.worker.clan.MainActivity;
import com.norvetra.worker.lib.common.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.base.lib.common.util.NavigationUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a push notification while the app isn't running: the payload reaches NotificationClickHandler, which opens the main screen with it, then the chat it names. */
@RunWith(RobolectricTestRunner.class)
public class MixPushActivityTest {

    @Test public void clickPayloadReachesTheHandler() {
        App.get().setMainActivityLaunched(false);
        Intent click = new Intent(App.get(), MixPushActivity.class)
                .setData(Uri.parse("nim://push?sessionID=dave&sessionType=0&msgId=42"));
        MixPushActivity trampoline = Robolectric.buildActivity(MixPushActivity.class, click).setup().get();

        assertTrue(trampoline.isFinishing());
        // Robolectric hands the started intents back newest first: the main screen, then the chat on top.
        Intent chat = shadowOf(App.get()).getNextStartedActivity();
        Intent main = shadowOf(App.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("dave", main.getStringExtra("sessionID"));
        assertEquals("42", main.getStringExtra("msgId"));
        // The payload names an IM session: its chat opens on top.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("dave", chat.getStringExtra(NavigationUtils.INTENT_DATA_KEY));
    }
}
