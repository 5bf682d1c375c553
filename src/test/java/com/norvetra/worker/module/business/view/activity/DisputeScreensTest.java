/*
 * Robolectric tests of the dispute screens on a tall screen, each with a new ApiStub and a sign-in
 * as token-u1 from setUp. The screens are opened by their own starters from a bare host; actions
 * go through a TipDialog confirmation and often a TradePasswordDialog, where entering six digits
 * is enough to submit. The results are read back from the stub's "disputes" records through record
 * and status, and from the texts the screens show after they reload.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerDisputeInfo;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;

import apistub.ApiStub;
import com.norvetra.worker.lib.common.view.activity.ViewImageActivity;
import app.ui.dialog.TipDialog;
import app.ui.dialog.TradePasswordDialog;

import static com.norvetra.worker.clan.Screens.*;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Disputes (jobOrderDispute/*): the employer's complaint list and detail, the talent's detail, the change history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DisputeScreensTest {
    private ApiStub stub;

    /**
     * The sign-in comes before any screen starts, so every screen opened here is u1's.
     */
    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); signIn("token-u1"); }

    @After public void tearDown() { stub.stop(); }

    private EmployerDisputeHandlingActivity employerList() {
        AppCompatActivity host = host();
        // The starter is called on a bare host, and open then checks that the intent it sent names
        // this screen.
        EmployerDisputeHandlingActivity.companion.start(host);
        EmployerDisputeHandlingActivity a = open(host, EmployerDisputeHandlingActivity.class);
        RecyclerView list = a.findViewById(R.id.mRvDisputeHandling);
        // Returns only once both seeded complaints are laid out, since the tests read
        // list.getChildAt(0) and getChildAt(1).
        waitFor("2 complaints", () -> list.getChildCount() >= 2);
        return a;
    }

    @Test public void employerListOpensTheDetailOfEachComplaintWithItsState() {
        EmployerDisputeHandlingActivity a = employerList();
        RecyclerView list = a.findViewById(R.id.mRvDisputeHandling);
        assertTrue(texts(list).containsAll(Arrays.asList("投诉单号：D1001", "投诉单号：D1002")));

        // The second row's detail button must open the detail of complaint D1002.
        tap(list.getChildAt(1).findViewById(R.id.mTvHandleDetail));
        EmployerHandlingDetailActivity detail = open(a, EmployerHandlingDetailActivity.class);
        waitFor("detail", () -> "投诉单号：D1002".equals(text(detail, R.id.mTvOrderNo)));
        assertEquals("处理中", text(detail, R.id.mTvStatus));
        // The detail joins the complaint reasons with a newline.
        assertEquals("未按时到岗\n工作态度差", text(detail, R.id.mTvComplaint));
        RecyclerView progress = detail.findViewById(R.id.mRvHandlingDetail);
        waitFor("progress", () -> progress.getChildCount() == 1);
        assertTrue(texts(progress).contains("已提交"));

        // The rules link's intent is read off the list screen, which started it.
        tap(a.findViewById(R.id.mTvHandleRules));
        assertEquals(DisputeHandleRulesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void employerCancelsAComplaintWithTheTradePasswordAndDeletesOne() {
        EmployerDisputeHandlingActivity a = employerList();
        RecyclerView list = a.findViewById(R.id.mRvDisputeHandling);
        // The first complaint's number is read from the adapter before cancelling, so its record
        // can be found in the stub afterwards.
        String first = ((EmployerDisputeInfo) a.adapter.getItem(0)).getComplaintNo();
        tap(list.getChildAt(0).findViewById(R.id.mTvCancel));
        // Cancelling asks for confirmation first; only after OK does the password dialog come up.
        dialog(TipDialog.class).findViewById(R.id.mTvOk).performClick();

        TradePasswordDialog pwd = dialog(TradePasswordDialog.class);
        ((EditText) pwd.findViewById(R.id.mPasswordView)).setText("000000");
        waitFor("wrong password shown", () -> pwd.findViewById(R.id.mTvPasswordError).getVisibility() == View.VISIBLE);
        assertEquals(5, status(first));
        ((EditText) pwd.findViewById(R.id.mPasswordView)).setText("123456");
        // The right password moves the record's status to 30 and closes the dialog.
        waitFor("cancelled", () -> status(first) == 30 && !pwd.isShowing());

        int before = stub.records("disputes").size();
        // The list reloads after the cancel, so the test waits for its rows again before tapping
        // one.
        waitFor("list reloaded", () -> list.getChildCount() >= 2);
        tap(list.getChildAt(0).findViewById(R.id.mTvDelete));
        dialog(TipDialog.class).findViewById(R.id.mTvOk).performClick();
        // The delete is confirmed by the stub's records shrinking by one.
        waitFor("deleted", () -> stub.records("disputes").size() == before - 1);
    }

    @Test public void talentDetailAsksForThePlatformAndAgreesWithTheTradePassword() {
        AppCompatActivity host = host();
        TalentHandlingDetailActivity.Companion.start(host, "D1001");
        TalentHandlingDetailActivity a = open(host, TalentHandlingDetailActivity.class);
        waitFor("detail", () -> "投诉单号：D1001".equals(text(a, R.id.mTvOrderNo)));
        // The talent's detail numbers each reason, "1," and "2,", where the employer's detail
        // shows only newlines.
        assertEquals("1,未按时到岗\n2,工作态度差", text(a, R.id.mTvComplaint));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mTvApplyPlatform).getVisibility());
        RecyclerView pics = a.findViewById(R.id.mRvCertificate);
        waitFor("picture", () -> pics.getChildCount() == 1);

        // The single certificate picture opens the image viewer at "1/1".
        tap(pics.getChildAt(0).findViewById(R.id.mClCertificateRoot));
        ViewImageActivity viewer = open(a, ViewImageActivity.class);
        assertEquals("1/1", text(viewer, R.id.mTvImageCount));

        RecyclerView progress = a.findViewById(R.id.mRvHandlingDetail);
        waitFor("progress", () -> progress.getChildCount() == 1);
        // The platform tip is counted as a view added to the window manager, not looked up through
        // ShadowDialog: the window count must grow by one.
        ShadowWindowManagerImpl windows = Shadow.extract(a.getWindowManager());
        int before = windows.getViews().size();
        tap(progress.getChildAt(0).findViewById(R.id.mTvMessage));
        assertEquals("the platform-intervention tip pops up", before + 1, windows.getViews().size());

        // Clicking the order number puts the bare number, without its label, on the clipboard.
        a.findViewById(R.id.mTvOrderNo).performClick();
        ClipboardManager clip = (ClipboardManager) App.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("D1001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(a.findViewById(R.id.mTvContactEmployer));
        // peek waits without taking the intent off the queue, so the following get still finds it
        // and can read the employer's IM id from its extra.
        waitFor("IM chat with the employer", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("im_u3", shadowOf(a).getNextStartedActivity().getStringExtra("INTENT_DATA_KEY"));

        tap(a.findViewById(R.id.mTvApplyPlatform));
        dialog(TipDialog.class).findViewById(R.id.mTvOk).performClick();
        // After confirming, the record's status moves to 25, and once the detail reloads the apply
        // button is gone.
        waitFor("platform intervening", () -> status("D1001") == 25);
        waitFor("reloaded", () -> a.findViewById(R.id.mTvApplyPlatform).getVisibility() == View.GONE);

        tap(a.findViewById(R.id.mTvAgreeAppeal));
        TradePasswordDialog pwd = dialog(TradePasswordDialog.class);
        ((EditText) pwd.findViewById(R.id.mPasswordView)).setText("000000");
        waitFor("wrong password shown", () -> pwd.findViewById(R.id.mTvPasswordError).getVisibility() == View.VISIBLE);
        // A wrong password leaves the status at 25.
        assertEquals(25, status("D1001"));
        ((EditText) pwd.findViewById(R.id.mPasswordView)).setText("123456");
        // With the right password the status moves to 15 and the detail finishes.
        waitFor("agreed", () -> status("D1001") == 15 && a.isFinishing());
    }

    /** Every fifth wrong trade password in a row brings the warning; after 重试 it again takes five, not four. */
    @Test public void theWrongPasswordWarningComesAtEveryFifthWrongEntry() {
        AppCompatActivity host = host();
        TalentHandlingDetailActivity.Companion.start(host, "D1001");
        TalentHandlingDetailActivity a = open(host, TalentHandlingDetailActivity.class);
        waitFor("detail", () -> "投诉单号：D1001".equals(text(a, R.id.mTvOrderNo)));
        tap(a.findViewById(R.id.mTvAgreeAppeal));
        // Two rounds show that the count starts over after the warning: each round needs four
        // wrong entries without a warning, then a fifth that brings one.
        for (int round = 1; round <= 2; round++) {
            TradePasswordDialog pwd = dialog(TradePasswordDialog.class);
            EditText field = pwd.findViewById(R.id.mPasswordView);
            for (int wrong = 1; wrong <= 4; wrong++) {
                field.setText("000000");
                // A wrong entry counts as answered when the field is cleared, or when the dialog
                // is gone, which the following assertion then reports.
                waitFor("wrong entry answered", () -> field.getText().length() == 0 || !pwd.isShowing());
                assertTrue("round " + round + ", wrong entry " + wrong + " brings no warning yet", pwd.isShowing());
            }
            field.setText("000000");
            // OK on the warning closes the password dialog too; the next round's dialog() waits
            // for a new showing TradePasswordDialog.
            dialog(TipDialog.class).findViewById(R.id.mTvOk).performClick();
            assertFalse(pwd.isShowing());
        }
        // Ten wrong entries never change D1001's status from 5.
        assertEquals("nothing agreed", 5, status("D1001"));
    }

    /** 投诉变更纪录 as the dispute detail opens it: a finger on an entry's picture opens that picture, on its text nothing. */
    @Test public void complaintHistoryOpensTheTouchedPictureOfItsEntry() {
        // A second change record for D1001 with two pictures, added before the detail opens, so
        // the history shows it as the entry at index 1.
        JsonObject change = new JsonObject();
        change.addProperty("complaintNo", "D1001");
        change.addProperty("content", "雇主补充了证据");
        change.add("complaintPics", new com.google.gson.Gson().toJsonTree(Arrays.asList(
                "http://apistub.local/files/pic2.png", "http://apistub.local/files/pic3.png")));
        stub.records("disputeHistory").add(change);
        AppCompatActivity host = host();
        TalentHandlingDetailActivity.Companion.start(host, "D1001");
        TalentHandlingDetailActivity a = open(host, TalentHandlingDetailActivity.class);
        waitFor("detail", () -> "投诉单号：D1001".equals(text(a, R.id.mTvOrderNo)));
        tap(a.findViewById(R.id.mTvModifyHistory));
        ComplaintChangeHistoryActivity changes = open(a, ComplaintChangeHistoryActivity.class);
        RecyclerView list = changes.findViewById(R.id.mRvHistory);
        waitFor("2 changes", () -> list.getChildCount() == 2);
        View entry = list.getChildAt(1);
        assertEquals("雇主补充了证据", ((TextView) entry.findViewById(R.id.mTvContent)).getText().toString());
        // touch, unlike tap, sends the touch to the window at the view's centre, so a view lying
        // on top would take it; touching the text must start nothing.
        touch(entry.findViewById(R.id.mTvContent));
        assertNull(shadowOf(changes).getNextStartedActivity());
        RecyclerView pics = entry.findViewById(R.id.mRvCertificate);
        // The second picture must be laid out before it can be touched at its centre.
        waitFor("2 pictures", () -> pics.getChildCount() == 2 && pics.getChildAt(1).getWidth() > 0);
        touch(pics.getChildAt(1).findViewById(R.id.mIvRelatedCertificate));
        // Touching the second picture opens the viewer on that picture: "2/2".
        assertEquals("2/2", text(open(changes, ViewImageActivity.class), R.id.mTvImageCount));
    }

    @Test public void reportHistoryListsItsChangesAndGrowsWithAModification() {
        AppCompatActivity host = host();
        TalentHandlingDetailActivity.Companion.start(host, "D1003");
        TalentHandlingDetailActivity detail = open(host, TalentHandlingDetailActivity.class);
        // The detail of D1003 is ready once its history button shows 修改历史.
        waitFor("detail", () -> "修改历史".equals(text(detail, R.id.mTvModifyHistory)));

        detail.findViewById(R.id.mTvModifyHistory).performClick();
        ReportChangeHistoryActivity history = open(detail, ReportChangeHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.mRvHistory);
        waitFor("2 changes", () -> list.getChildCount() >= 2);
        assertTrue(texts(list).containsAll(Arrays.asList("第1次修改：补充证据", "第2次修改：补充证据")));

        tap(detail.findViewById(R.id.mTvModify));
        dialog(TipDialog.class).findViewById(R.id.mTvOk).performClick();
        // The modify screen opens only after the tip's OK.
        ModifyReportActivity modify = open(detail, ModifyReportActivity.class);
        ((EditText) modify.findViewById(R.id.mEtReportContent)).setText("第3次修改：补充照片");
        tap(modify.findViewById(R.id.mTvSubmit));
        waitFor("modified", () -> modify.isFinishing());
        // The stub's record for D1003 now has a remainCount of 1.
        assertEquals(1, record("D1003").get("remainCount").getAsInt());

        // onRefresh is called directly instead of pulling the history list.
        history.onRefresh();
        waitFor("3 changes", () -> list.getChildCount() >= 3);
        assertTrue(texts(list).contains("第3次修改：补充照片"));
        tapFirstPicture(list);
        assertEquals("1/1", text(open(history, ViewImageActivity.class), R.id.mTvImageCount));
    }

    /** Taps the first picture that a row of the change history shows. */
    private static void tapFirstPicture(RecyclerView changes) {
        // Waits until some row's first picture has a width, since touch needs a centre to aim at.
        waitFor("a picture", () -> {
            for (int i = 0; i < changes.getChildCount(); i++) {
                RecyclerView pics = changes.getChildAt(i).findViewById(R.id.mRvCertificate);
                if (pics.getChildCount() > 0 && pics.getChildAt(0).getWidth() > 0) return true;
            }
            return false;
        });
        // Touches the first picture of the first row that has any picture.
        for (int i = 0; i < changes.getChildCount(); i++) {
            RecyclerView pics = changes.getChildAt(i).findViewById(R.id.mRvCertificate);
            if (pics.getChildCount() > 0) {
                touch(pics.getChildAt(0).findViewById(R.id.mIvRelatedCertificate));
                return;
            }
        }
    }

    private JsonObject record(String complaintNo) {
        // A linear search over the stub's disputes; null when no record has the number.
        for (JsonObject r : stub.records("disputes")) if (complaintNo.equals(r.get("complaintNo").getAsString())) return r;
        return null;
    }

    private int status(String complaintNo) {
        JsonObject r = record(complaintNo);
        // -1 stands for a missing record, so checking a deleted complaint does not throw.
        return r == null ? -1 : r.get("status").getAsInt();
    }
}
