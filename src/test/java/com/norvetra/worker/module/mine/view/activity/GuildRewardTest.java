/*
 * Checks receiving the guild red envelope. The reward screen must show three remaining shares and
 * two coupon rows. Tapping the envelope opens a GuildRewardReceiveDialog showing the same count.
 * Receiving must drop the count to two, both on screen and in the first guildRedPackets record.
 * The test then opens the receiving-description page from the reward screen and checks its
 * instructions.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;
import app.income.datepicker.GuildRewardReceiveDialog;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guild red envelope and coupons; receiving the envelope lowers the remaining count; the description page. */
@RunWith(RobolectricTestRunner.class)
public class GuildRewardTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void receivingTheRedEnvelopeLowersTheRemainingCount() {
        signIn("token-u1");
        AppCompatActivity host = host();
        GuildRewardActivity.Companion.start(host);
        GuildRewardActivity screen = open(host, GuildRewardActivity.class);
        RecyclerView coupons = screen.findViewById(R.id.mRvGuildCoupon);
        // The remaining count and exactly two coupon rows are both awaited before the envelope is
        // tapped.
        waitFor("envelope and 2 coupons", () -> "3份".equals(text(screen, R.id.mTvRemainQty)) && coupons.getChildCount() == 2);

        screen.findViewById(R.id.mIvGuildRedEnvelope).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuildRewardReceiveDialog);
        assertEquals("3份", ((TextView) dialog.findViewById(R.id.mTvRedEnvelopeCount)).getText().toString());
        // Receiving is checked two ways: the screen's count must fall from three shares to two,
        // and the first guildRedPackets record must hold 2, so the change has to reach the stored
        // data.
        dialog.findViewById(R.id.mIvReceive).performClick();
        waitFor("2 left", () -> "2份".equals(text(screen, R.id.mTvRemainQty)));
        assertEquals(2, stub.records("guildRedPackets").get(0).get("remainQty").getAsInt());

        // The description page is opened from the reward screen, not the host, and its
        // instructions must mention the guild red envelope.
        screen.findViewById(R.id.mTvReceiveDescription).performClick();
        RewardReceiveDescriptionActivity description = open(screen, RewardReceiveDescriptionActivity.class);
        assertTrue(text(description, R.id.mTvReceivingInstructions).contains("公会红包"));
    }
}
