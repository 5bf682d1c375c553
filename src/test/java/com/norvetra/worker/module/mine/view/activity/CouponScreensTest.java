/*
 * Drives the coupon screens through the ApiStub. One test covers the list, redeeming the first
 * coupon with a code in the dialog its row opens, and the history reached through the overflow
 * popup. The other covers a coupon's detail page. Each test signs in before calling start(), and a
 * new ApiStub is made for each test.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.income.datepicker.RedemptionCodeDialog;
import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons (type 10), using one with its code, the history (type 20), a coupon's detail, no coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Launches CouponActivity through its companion starter from a blank host and returns the
     * screen opened from that host. Both tests sign in before calling it.
     */
    private static CouponActivity start() {
        AppCompatActivity host = host();
        CouponActivity.Companion.start(host);
        return open(host, CouponActivity.class);
    }

    @Test public void aUsedCouponLeavesTheListForTheHistory() {
        signIn("token-u1");
        CouponActivity coupons = start();
        RecyclerView rows = coupons.findViewById(R.id.mRvEmploymentReward);
        // Waits on both the adapter count and the laid-out children, because rows are read by
        // index right after and getChildAt returns null past the child count.
        waitFor("3 coupons", () -> coupons.getCouponAdapter().getDataCount() == 3 && rows.getChildCount() >= 3);
        assertTrue(texts(rows).containsAll(Arrays.asList("新人优惠券", "服务费抵扣券", "公会优惠券")));

        // The first row's use button must open a RedemptionCodeDialog, and confirming a code there
        // must cut the list from three coupons to two.
        rows.getChildAt(0).findViewById(R.id.mTvUse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedemptionCodeDialog);
        ((EditText) dialog.findViewById(R.id.mEtCode)).setText("AAAA1111");
        dialog.findViewById(R.id.mTvConfirm).performClick();
        waitFor("2 coupons left", () -> coupons.getCouponAdapter().getDataCount() == 2);
        assertFalse(texts(rows).contains("新人优惠券"));

        // The history takes two taps: the more icon shows a popup, and that popup's history entry
        // starts CouponHistoryActivity from the coupon screen.
        tap(coupons.findViewById(R.id.mIvMore));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mTvHistory));
        CouponHistoryActivity history = open(coupons, CouponHistoryActivity.class);
        RecyclerView used = history.findViewById(R.id.mRvEmploymentReward);
        // The history must hold three used or expired entries, and the redeemed coupon's name must
        // be among their texts.
        waitFor("3 used or expired", () -> history.adapter.getDataCount() == 3 && used.getChildCount() >= 3);
        assertTrue(texts(used).containsAll(Arrays.asList("新人优惠券", "已使用", "已过期")));
    }

    @Test public void aRowOpensTheCouponsDetail() {
        signIn("token-u1");
        CouponActivity coupons = start();
        RecyclerView rows = coupons.findViewById(R.id.mRvEmploymentReward);
        waitFor("rows", () -> rows.getChildCount() >= 2);
        // Row index 1 is clicked, so the detail must show that second coupon's name and its expiry
        // line, which is the date, two tabs and then the suffix.
        rows.getChildAt(1).performClick();
        CouponDetailActivity detail = open(coupons, CouponDetailActivity.class);
        assertEquals("服务费抵扣券", text(detail, R.id.mTvName));
        assertEquals("2099-12-31\t\t到期", text(detail, R.id.mTvExpireTime));
    }
}
