/*
 * Exercises the job posting editor, HireUpdateReleaseActivity, against the ApiStub, opened on
 * release r1 with the status passed to its starter. The tests check that the loaded detail fills
 * the form, that each picker dialog writes its field, and that publishing with the talent type
 * unset shows a toast and stores nothing. Two more tests check the stub's "employerReleases"
 * records: publishing a full form adds a record, while saving a released posting edits r1 in
 * place. openR1 waits until the title field shows the loaded title, so every later step acts on a
 * filled form.
 */
package com.norvetra.worker.module.business.view.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvetra.worker.lib.common.ui.dialog.ProvincePickerDialog;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apistub.ApiStub;
import app.base.lib.common.kit.view.dialog.EmployerPickerDialog;
import app.base.lib.common.kit.view.dialog.SexRequirementDialog;
import app.ui.dialog.DatePickerDialog;
import app.ui.dialog.TimePickerDialog2;
import app.ui.dialog.TipDialog;
import app.ui.dialog.WorkingHoursPickerDialog;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job posting editor against the API stand-in: load, pickers, and publishing. */
@RunWith(RobolectricTestRunner.class)
public class HireUpdateReleaseActivityTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so record counts taken in one test are not
     * affected by another.
     */
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); signIn("token-u1"); }

    @After public void tearDown() { stub.stop(); }

    /** Opens the editor on release r1 the way its starter does; status 2 = a draft (submits save anew). */
    private HireUpdateReleaseActivity openR1() {
        return openR1(2);
    }

    private HireUpdateReleaseActivity openR1(int status) {
        AppCompatActivity host = host();
        // Only the id is set on the info handed to the starter; every other field the form shows
        // comes from the detail the screen loads itself, which is why the title is awaited before
        // returning.
        EmployerReleaseInfo info = new EmployerReleaseInfo();
        info.id = "r1";
        HireUpdateReleaseActivity.Companion.start(host, info, status);
        HireUpdateReleaseActivity a = open(host, HireUpdateReleaseActivity.class);
        waitFor("detail", () -> "仓库搬运工".equals(((EditText) a.findViewById(R.id.mEtTitle)).getText().toString()));
        return a;
    }

    /**
     * Every picker dialog used here has a view with the mTvConfirm id, so this one helper confirms
     * any of them with its current selection.
     */
    private static void confirm(android.app.Dialog d) {
        d.findViewById(R.id.mTvConfirm).performClick();
    }

    @Test public void loadsTheReleaseIntoTheForm() {
        HireUpdateReleaseActivity a = openR1();
        assertEquals("张三物流", text(a, R.id.mTvEmployer));
        assertEquals("科技园 1 号", text(a, R.id.mEtAddress));
        assertEquals("5", text(a, R.id.mEtEmploymentCount));
        assertEquals("13800000001", text(a, R.id.mEtTel));
        assertEquals("搬运货物，包午餐", text(a, R.id.mEtDescription));
    }

    @Test public void pickersWriteTheirFields() {
        HireUpdateReleaseActivity a = openR1();

        a.findViewById(R.id.mTvWorkArea).performClick();
        ProvincePickerDialog area = dialog(ProvincePickerDialog.class);
        // Confirmed without touching the picker, so the expected area text is the dialog's default
        // selection.
        confirm(area);
        assertEquals("广东省深圳市南山区", text(a, R.id.mTvWorkArea));

        a.findViewById(R.id.mTvEmployer).performClick();
        EmployerPickerDialog employers = dialog(EmployerPickerDialog.class);
        RecyclerView list = employers.findViewById(R.id.mRvDlgEmployer);
        // The dialog's list is measured and laid out by hand so that RecyclerView creates its row
        // views; without this getChildAt(1) would find no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();
        assertEquals("张三个人", text(a, R.id.mTvEmployer));

        a.findViewById(R.id.mClSexRequirement).performClick();
        SexRequirementDialog sex = dialog(SexRequirementDialog.class);
        ((NumberPickerView) sex.findViewById(R.id.mGenderPicker)).setValue(1);
        // setValue(1) selects the picker's second entry, and the expected text below is what that
        // entry writes.
        confirm(sex);
        assertEquals("男", text(a, R.id.mTvSexRequirement));

        a.findViewById(R.id.mTvStartDate).performClick();
        confirm(dialog(DatePickerDialog.class));
        // The picker's first day (the day after tomorrow) lies after the release's stored end date, 2026.12.12, so it is refused.
        assertEquals("2026.12.10", text(a, R.id.mTvStartDate));

        a.findViewById(R.id.mTvStartTime).performClick();
        // Both time dialogs are confirmed with their defaults; the resulting texts are asserted in
        // publishingAFullFormStoresTheRelease.
        confirm(dialog(TimePickerDialog2.class));
        a.findViewById(R.id.mTvEndTime).performClick();
        confirm(dialog(TimePickerDialog2.class));
        a.findViewById(R.id.mClPaidHour).performClick();
        WorkingHoursPickerDialog hours = dialog(WorkingHoursPickerDialog.class);
        ((NumberPickerView) hours.findViewById(R.id.mWorkingHoursPicker)).setValue(0);
        // Value 0 is the working-hours picker's first entry, which gives the expected text below.
        confirm(hours);
        assertEquals("1小时", text(a, R.id.mTvPaidHour));
    }

    @Test public void publishingWithAFieldMissingSaysSoAndSendsNothing() {
        // Nothing has been picked after opening, so the release tap stops at the first check, the
        // talent type, and shows its toast.
        HireUpdateReleaseActivity a = openR1();
        int before = stub.records("employerReleases").size();
        a.findViewById(R.id.mTvRelease).performClick();
        assertEquals("请选择雇用的人才类型", ShadowToast.getTextOfLatestToast());
        // The always-true condition only gives the screen a moment, as its label says, before the
        // record count is compared again.
        waitFor("a moment", () -> true);
        assertEquals(before, stub.records("employerReleases").size());
    }

    @Test public void publishingAFullFormStoresTheRelease() {
        HireUpdateReleaseActivity a = openR1();
        a.findViewById(R.id.mTvTalentType).performClick();
        // TalentTypeActivity is built from the intent that a started, so the choice made in it is
        // delivered back to a, and the picker is then expected to be finishing.
        TalentTypeActivity types = Robolectric.buildActivity(TalentTypeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView cells = types.findViewById(R.id.mRvTalentCell);
        waitFor("talent types", () -> cells.getAdapter().getItemCount() > 0);
        cells.measure(0, 0);
        // Laid out by hand so row views exist; row 0 here, and row 1 in the last test, lead to the
        // stored jobCategoryId values c11 and c12.
        cells.layout(0, 0, 1000, 1000);
        cells.getChildAt(0).findViewById(R.id.mTvTalentCell).performClick();
        waitFor("talent type", () -> "搬运工".equals(text(a, R.id.mTvTalentType)));
        assertTrue(types.isFinishing());
        a.findViewById(R.id.mTvWorkArea).performClick();
        confirm(dialog(ProvincePickerDialog.class));
        a.findViewById(R.id.mTvStartDate).performClick();
        confirm(dialog(DatePickerDialog.class));
        a.findViewById(R.id.mTvEndDate).performClick();
        DatePickerDialog end = dialog(DatePickerDialog.class);
        NumberPickerView day = end.findViewById(R.id.mDayPicker);
        // Moves the end day one step past the default when the day column allows it, otherwise
        // leaves it: a day value of 10 under a maximum of 31 becomes 11, while a value already at
        // the maximum stays.
        day.setValue(day.getValue() + 1 <= day.getMaxValue() ? day.getValue() + 1 : day.getValue());
        confirm(end);
        a.findViewById(R.id.mTvStartTime).performClick();
        confirm(dialog(TimePickerDialog2.class));
        assertEquals("08:00", text(a, R.id.mTvStartTime));
        a.findViewById(R.id.mTvEndTime).performClick();
        confirm(dialog(TimePickerDialog2.class));
        assertEquals("18:00", text(a, R.id.mTvEndTime));
        ((EditText) a.findViewById(R.id.mEtTitle)).setText("夜班搬运工");

        // Counted just before publishing, so the comparison measures only what this tap adds.
        int before = stub.records("employerReleases").size();
        a.findViewById(R.id.mTvRelease).performClick();
        TipDialog done = dialog(TipDialog.class);
        assertEquals("您已成功发布雇用信息", ((TextView) done.findViewById(R.id.mTvContent)).getText().toString());
        List<JsonObject> releases = stub.records("employerReleases");
        assertEquals(before + 1, releases.size());
        // The new record is found by its edited title rather than by position, since the list also
        // holds the records that were already there.
        JsonObject stored = releases.stream().filter(r -> "夜班搬运工".equals(r.get("title").getAsString())).findFirst().get();
        assertEquals("c11", stored.get("jobCategoryId").getAsString());
        assertEquals("南山区", stored.get("workDistrict").getAsString());
        assertEquals("18:00", stored.get("endTime").getAsString());
        // Status 2 is the value openR1() passed to the starter, kept on the stored release.
        assertEquals(2, stored.get("status").getAsInt());
        // The start date must be stored in dotted four-digit year, two-digit month, two-digit day
        // form.
        assertTrue(stored.get("jobStartTime").getAsString().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
    }

    /**
     * Opened with status 1, and Save rather than Release is tapped; the unchanged count and the
     * edited r1 record show the posting is updated, not added.
     */
    @Test public void savingAReleasedPostingUpdatesItInPlace() {
        HireUpdateReleaseActivity a = openR1(1);
        a.findViewById(R.id.mTvTalentType).performClick();
        TalentTypeActivity types = Robolectric.buildActivity(TalentTypeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView cells = types.findViewById(R.id.mRvTalentCell);
        waitFor("talent types", () -> cells.getAdapter().getItemCount() > 0);
        cells.measure(0, 0);
        cells.layout(0, 0, 1000, 1000);
        cells.getChildAt(1).findViewById(R.id.mTvTalentCell).performClick();
        waitFor("talent type", () -> "理货员".equals(text(a, R.id.mTvTalentType)));
        ((EditText) a.findViewById(R.id.mEtTitle)).setText("仓库理货员");
        int before = stub.records("employerReleases").size();
        a.findViewById(R.id.mTvSave).performClick();
        dialog(TipDialog.class);
        assertEquals(before, stub.records("employerReleases").size());
        JsonObject r1 = stub.records("employerReleases").stream().filter(r -> "r1".equals(r.get("id").getAsString())).findFirst().get();
        assertEquals("仓库理货员", r1.get("title").getAsString());
        assertEquals("c12", r1.get("jobCategoryId").getAsString());
        // The status passed to the starter is also the one stored.
        assertEquals(1, r1.get("status").getAsInt());
    }
}
