/*
 * Covers the withdrawal history and the withdraw dialog. The first test signs in and opens the
 * history. It expects three rows with their statuses and a hidden no-data view, then taps the
 * second row's status icon to show a popup with that row's remark. The second test uses no server
 * call. It fills a WithdrawDialog with a confirmed detail and checks that a full six-digit
 * password reaches the listener as its MD5 hex and closes the dialog, while five digits do not.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.util.Md5Util;
import app.income.datepicker.WithdrawDialog;
import apistub.ApiStub;
import com.norvetra.worker.lib.coremodel.data.bean.WithdrawConfirmDetailData;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdrawal history: its rows from account/getWithdrawOrderList, a row's remark on its status icon, no rows;
 * the withdraw dialog's trade-password entry. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Opens the history through its companion starter from a blank host; the caller signs in
     * first.
     */
    private WithdrawHistoryActivity start() {
        AppCompatActivity host = host();
        WithdrawHistoryActivity.Companion.start(host);
        return open(host, WithdrawHistoryActivity.class);
    }

    @Test public void showsTheWithdrawalsAndARemarkOnTheStatusIcon() {
        signIn("token-u1");
        WithdrawHistoryActivity screen = start();
        RecyclerView rows = screen.findViewById(R.id.mRvWithdrawHistory);
        waitFor("3 rows", () -> screen.adapter.getDataCount() == 3 && rows.getChildCount() >= 3);
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("已到账", "处理中")));
        assertEquals(View.GONE, screen.findViewById(R.id.mTvNoData).getVisibility());

        // The status icon of row index 1 is tapped. The application's latest popup must then be
        // showing and must contain the processing status.
        rows.getChildAt(1).findViewById(R.id.mIvStatus).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("处理中"));
    }

    @Test public void withdrawDialogHandsBackTheMd5OfTheSixDigits() {
        WithdrawConfirmDetailData detail = new WithdrawConfirmDetailData();
        // Only the actual amount is checked on the dialog, shown as 99.4; the 0.6 fee is set but
        // not asserted.
        detail.setActualAmount(99.4);
        detail.setFeeAmount(0.6);
        WithdrawDialog dialog = new WithdrawDialog(host());
        dialog.setWithdrawDetail(detail);
        String[] handed = new String[1];
        // The listener stores the handed value in a one-element array, because the lambda cannot
        // assign a local variable.
        dialog.setListener((d, md5) -> handed[0] = md5);
        dialog.show();
        assertEquals("99.4", ((TextView) dialog.findViewById(R.id.mTvAmount)).getText().toString());
        ((EditText) dialog.findViewById(R.id.mPasswordView)).setText("12345");
        // With five digits the listener must not have fired. The sixth digit must trigger it at
        // once, with no confirm click.
        assertEquals(null, handed[0]);
        ((EditText) dialog.findViewById(R.id.mPasswordView)).setText("123456");
        assertEquals(Md5Util.md5Hex("123456"), handed[0]);
        assertFalse(dialog.isShowing());
    }
}
