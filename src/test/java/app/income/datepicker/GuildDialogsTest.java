/*
 * Drives three guild dialogs and the monthly income picker under Robolectric, finding their views
 * by id and clicking them as a user would. The first test shares one calls list between the expel
 * and red-envelope dialogs, so index 0 must be the expel click and index 1 the envelope object.
 * The picker test confirms without scrolling any wheel, so the value handed back is whatever the
 * dialog preselects.
 */
package app.income.datepicker;

import android.app.Activity;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.norvetra.worker.lib.coremodel.data.bean.AcivityInfo;
import com.norvetra.worker.module.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The guild dialogs: what each shows and what it hands its listener. */
@RunWith(RobolectricTestRunner.class)
public class GuildDialogsTest {

    /**
     * JUnit builds one test-class instance per test method, so each test gets its own fully
     * started activity to host the dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void expelAndRedEnvelopeDialogsCallTheirListeners() {
        List<Object> calls = new ArrayList<>();
        ExpelledMemberDialog expel = new ExpelledMemberDialog(activity);
        expel.setListener(() -> calls.add("expel"));
        expel.show();
        expel.findViewById(R.id.mClExpel).performClick();

        AcivityInfo envelope = new AcivityInfo();
        envelope.setRedPacketAmount(8.8);
        envelope.setRedPacketDesc("1-10元");
        RedEnvelopeReceiveDialog receive = new RedEnvelopeReceiveDialog(activity);
        receive.setRedEnvelope(envelope);
        receive.setListener(calls::add);
        receive.show();
        // The double 8.8 must appear as exactly "8.8", with no padding digits and no extra
        // characters around it.
        assertEquals("8.8", ((TextView) receive.findViewById(R.id.mTvRedEnvelopeAmt)).getText().toString());
        receive.findViewById(R.id.mIvReceive).performClick();

        assertEquals("expel", calls.get(0));
        // assertSame rather than assertEquals: the listener must receive the very AcivityInfo
        // object set on the dialog, not an equal one.
        assertSame(envelope, calls.get(1));

        RewardReceiveSuccessDialog success = new RewardReceiveSuccessDialog(activity);
        success.setAmount(12.5);
        success.show();
        assertEquals("12.5", ((TextView) success.findViewById(R.id.mTvRewardAmt)).getText().toString());
        success.findViewById(R.id.mIvClose).performClick();
        // Tapping the close icon must dismiss the success dialog by itself, with no listener
        // involved.
        assertFalse(success.isShowing());
    }

    @Test
    public void monthlyIncomePickerRunsFrom2021ToNowAndHandsBackTheMonth() {
        List<String> picked = new ArrayList<>();
        MonthlyIncomeDatePickerDialog dialog = new MonthlyIncomeDatePickerDialog(activity);
        dialog.setListener(picked::add);
        dialog.show();
        String[] years = ((NumberPickerView) dialog.findViewById(R.id.mYearPicker)).getDisplayedValues();
        // The year wheel starts at 2021 and ends at the current year, so it gains one entry each
        // new year.
        assertEquals("2021", years[0]);
        assertEquals(String.valueOf(YearMonth.now().getYear()), years[years.length - 1]);

        dialog.findViewById(R.id.mTvConfirm).performClick();
        // The handed-back month uses "yyyy.MM", so the month is zero-padded: month 3 becomes "03".
        assertEquals(YearMonth.now().format(DateTimeFormatter.ofPattern("yyyy.MM")), picked.get(0));
    }
}
