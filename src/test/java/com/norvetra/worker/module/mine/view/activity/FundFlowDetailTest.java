/*
 * Checks the fund-flow detail screens. Each is handed a BalanceFlowInfo carrying only an out-trade
 * number and must load and show the rest of the flow. Three screens are opened through their
 * starters from one host. Six more are built directly by Robolectric, with the flow under the
 * INTENT_DATA_KEY extra. A number that the ApiStub does not know must raise a toast and leave the
 * number field empty. setUp signs in before every test.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowInfo;
import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;

/** The fund-flow detail screens: each loads account/getFundFlowDetail by the flow's number it is handed. */
@RunWith(RobolectricTestRunner.class)
public class FundFlowDetailTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); signIn("token-u1"); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Builds the minimal flow a detail screen is handed: a new BalanceFlowInfo with only its
     * out-trade number set, so every other field shown has to come from the screen's load.
     */
    private static BalanceFlowInfo flow(String outTradeNo) {
        BalanceFlowInfo info = new BalanceFlowInfo();
        info.setOutTradeNo(outTradeNo);
        return info;
    }

    /**
     * Waits until the trade-number view shows the given number, which the tests take as the sign
     * that the load has filled the screen before other fields are read.
     */
    private static void shows(Activity a, String outTradeNo) {
        waitFor(outTradeNo, () -> outTradeNo.equals(text(a, R.id.mTvTradeNo)));
    }

    @Test public void startersOpenTheirFlowsDetail() {
        AppCompatActivity host = host();
        BalanceFlowDetailActivity.Companion.start(host, flow("F1003"));
        BalanceFlowDetailActivity balance = open(host, BalanceFlowDetailActivity.class);
        shows(balance, "F1003");
        assertEquals("搬运工 2天", text(balance, R.id.mTvDescription));

        // The three starters differ in form: companion, launcher field, companion. Each takes the
        // same host and a flow with its own number.
        RechargeDetailActivity.launcher.start(host, flow("F1001"));
        RechargeDetailActivity recharge = open(host, RechargeDetailActivity.class);
        shows(recharge, "F1001");
        assertEquals("2026-12-01 10:00:00", text(recharge, R.id.mTvRechargeTime));

        WithdrawDetailActivity.Companion.start(host, flow("F1002"));
        WithdrawDetailActivity withdraw = open(host, WithdrawDetailActivity.class);
        shows(withdraw, "F1002");
        assertEquals("1.2", text(withdraw, R.id.mTvServiceAmount));
        assertEquals("2026-12-02 10:05:00", text(withdraw, R.id.mTvArrivalTime));
    }

    @Test public void detailScreensWithoutStarterReadTheSameExtra() {
        Class<?>[] screens = {CreditCompensationDetailActivity.class, CreditPaymentDetailActivity.class,
                SalaryCompensationDetailActivity.class, SalaryPaymentDetailActivity.class,
                SalaryExpenseDetailActivity.class, ServiceFeeDetailActivity.class};
        for (Class<?> screen : screens) {
            // Every screen gets the same flow number, F1004, so all six must show the same
            // description, creation time and amount.
            Intent intent = new Intent().putExtra("INTENT_DATA_KEY", flow("F1004"));
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            shows(a, "F1004");
            // The screen's simple name is the assertion message, so a failure names which of the
            // six screens differed.
            assertEquals(screen.getSimpleName(), "平台服务费", text(a, R.id.mTvDescription));
            assertEquals(screen.getSimpleName(), "2026-12-04 10:00:00", text(a, R.id.mTvCreateTime));
            // The salary payment and salary expense screens must show the amount with a minus sign
            // and the other four with a plus, so F1004 gives either -15 or +15.
            String sign = screen == SalaryPaymentDetailActivity.class || screen == SalaryExpenseDetailActivity.class ? "-" : "+";
            assertEquals(screen.getSimpleName(), sign + "15", text(a, R.id.mTvTradeAmount));
        }
    }

    @Test public void unknownNumberShowsTheServersError() {
        Activity a = Robolectric.buildActivity(ServiceFeeDetailActivity.class,
                new Intent().putExtra("INTENT_DATA_KEY", flow("F9999"))).setup().get();
        // F9999 is a number the ApiStub is expected to reject. After the error toast, the number
        // field must still be empty, showing that nothing was bound.
        waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("", text(a, R.id.mTvTradeNo));
    }
}
