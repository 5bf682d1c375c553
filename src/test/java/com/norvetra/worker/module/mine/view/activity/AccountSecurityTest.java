/*
 * Covers the trade-password reset and the account cancellation flows of the mine module against
 * the ApiStub, reading the stub's user records back to see what was stored. The reset test signs
 * in as u1 with a known phone and checks the masked number and the SMS count-down. A wrong code is
 * refused, while ApiStub.SMS_CODE leads on to ReSetTransactionPasswordActivity, where a mismatched
 * confirmation is caught before the new password is set. In the cancellation tests, u3 gets
 * through CancelAccountActivity to the success screen, whose back button posts a LiveBus event,
 * while u1 is held on the first page with a refusal toast.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import app.device.util.Md5Util;
import app.livebus.LiveBus;
import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trade-password reset (identity check, then the new password) and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * findFirst().get() throws NoSuchElementException if no user has that userId.
     */
    private JsonObject user(String id) {
        return stub.records("users").stream().filter(u -> id.equals(u.get("userId").getAsString())).findFirst().get();
    }

    private static void type(AppCompatActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test public void wrongCodeIsRefusedAndTheRightOneLeadsToTheNewTradePassword() {
        signIn("token-u1");
        UserInfo me = new UserInfo();
        me.setPhone("13800000001");
        App.get().setUserInfo(me);
        AppCompatActivity host = host();
        VerifyIdentidyActivity.navigator.start(host);
        VerifyIdentidyActivity verify = open(host, VerifyIdentidyActivity.class);
        // The masking keeps the first three and last four digits, so 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(verify, R.id.mTvPhone));

        verify.findViewById(R.id.mTvCode).performClick();
        // The code button's label turning into digits shows the count-down has started.
        waitFor("count-down", () -> text(verify, R.id.mTvCode).matches("\\d+"));
        assertTrue(verify.getCodeTimer().isRunning());

        type(verify, R.id.mEtRealName, "张三");
        type(verify, R.id.mEtIdCard, "110101199001011234");
        type(verify, R.id.mEtCode, "000000");
        verify.findViewById(R.id.mTvNext).performClick();
        // Any toast is taken as the refusal; the assert that follows confirms no next screen was
        // started with the wrong code.
        waitFor("refusal", () -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(verify).getNextStartedActivity());

        type(verify, R.id.mEtCode, ApiStub.SMS_CODE);
        verify.findViewById(R.id.mTvNext).performClick();
        // peekNextStartedActivity looks for the intent without taking it off Robolectric's queue.
        waitFor("next screen", () -> shadowOf(verify).peekNextStartedActivity() != null);
        ReSetTransactionPasswordActivity reset = open(verify, ReSetTransactionPasswordActivity.class);
        // The ID card typed on the first screen must be passed on as an intent extra.
        assertEquals("110101199001011234", reset.getIntent().getStringExtra(ReSetTransactionPasswordActivity.KEY_ID_CARD));

        type(reset, R.id.mEtTransactionPwd, "654321");
        type(reset, R.id.mEtTransactionConfirmPwd, "654320");
        reset.findViewById(R.id.mTvConfirm).performClick();
        // The mismatch toast is checked with no wait, so the comparison happens synchronously
        // before any request.
        assertEquals(reset.getString(R.string.mine_wallet_trade_pwd_mismatch), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.mEtTransactionConfirmPwd, "654321");
        reset.findViewById(R.id.mTvConfirm).performClick();
        waitFor("reset", reset::isFinishing);
        // The stub keeps the password as its MD5 hex in _tradePassword, so the test hashes 654321
        // the same way to compare.
        assertEquals(Md5Util.md5Hex("654321"), user("u1").get("_tradePassword").getAsString());
    }

    @Test public void theCheckLetsThisAccountOnToTheCancellation() {
        signIn("token-u3");
        AppCompatActivity host = host();
        CancelAccountActivity.Companion.start(host);
        CancelAccountActivity screen = open(host, CancelAccountActivity.class);
        ViewPager pages = screen.findViewById(R.id.mVpCancelAccount);
        // Cancellation must begin on the pager's first page.
        assertEquals(0, pages.getCurrentItem());

        screen.findViewById(R.id.mTvNext).performClick();
        waitFor("second page", () -> pages.getCurrentItem() == 1);
        screen.findViewById(R.id.mTvCancelAccount).performClick();
        waitFor("cancelled", screen::isFinishing);
        // The _cancelled flag on u3 is how the stub records the cancellation request.
        assertTrue(user("u3").get("_cancelled").getAsBoolean());

        CancelAccountSuccessActivity done = open(screen, CancelAccountSuccessActivity.class);
        AtomicBoolean posted = new AtomicBoolean();
        // Observed with host as lifecycle owner; the flag flips once the back tap posts under this
        // tag.
        LiveBus.getEventByTag("BACK_ACCOUNT_SECURITY_ACT").observe(host, v -> posted.set(true));
        done.findViewById(R.id.mIvBack).performClick();
        waitFor("back posted", posted::get);
        assertTrue(done.isFinishing());
    }

    @Test public void theCheckKeepsThisAccountOnTheNotes() {
        signIn("token-u1");
        AppCompatActivity host = host();
        CancelAccountActivity.Companion.start(host);
        CancelAccountActivity screen = open(host, CancelAccountActivity.class);
        screen.findViewById(R.id.mTvNext).performClick();
        waitFor("refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("您还有未完成的订单，暂不能注销", ShadowToast.getTextOfLatestToast());
        // u1 must stay on page 0, and the stub must never mark it cancelled.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.mVpCancelAccount)).getCurrentItem());
        assertFalse(user("u1").has("_cancelled"));
    }
}
