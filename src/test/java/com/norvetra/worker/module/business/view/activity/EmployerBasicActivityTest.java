/*
 * Drives the employer onboarding screen under Robolectric against the ApiStub. The tests type a
 * name, pick a city in the province dialog, hand a picked image back through onActivityResult and
 * tap next. The first test checks that the new name and district reach both App's cached user info
 * and the stub's "users" records, and that NewEmployerActivity is started. The second recreates
 * the screen first and checks that only the new instance starts that next screen.
 */
package com.norvetra.worker.module.business.view.activity;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.ui.dialog.ProvincePickerDialog;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import apistub.ApiStub;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Employer onboarding: name, avatar (chosen file uploaded to the stand-in), city, then save. */
@RunWith(RobolectricTestRunner.class)
public class EmployerBasicActivityTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so records written by one test do not carry
     * into the next.
     */
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); signIn("token-u1"); }

    @After public void tearDown() { stub.stop(); }

    @Test public void savesTheBaseInfoAndTheUserInfoChanges() throws Exception {
        AppCompatActivity host = host();
        // The screen is launched through its companion starter on a host activity, then built from
        // what the host started, so the test runs on the intent the app itself sends.
        EmployerBasicActivity.Companion.start(host);
        EmployerBasicActivity a = open(host, EmployerBasicActivity.class);

        ((EditText) a.findViewById(R.id.mEtUserName)).setText("王五");

        a.findViewById(R.id.mTvResumeCurrentCity).performClick();
        ProvincePickerDialog city = dialog(ProvincePickerDialog.class);
        ((NumberPickerView) city.findViewById(R.id.mProvincePicker)).setValue(1);
        // The value is set in code rather than by scrolling, so the main looper is idled and the
        // dialog's scroll callback is called by hand with old value 0 and new value 1 before
        // confirming; the expected city text depends on that change being handled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        city.onValueChangeInScrolling(city.findViewById(R.id.mProvincePicker), 0, 1);
        city.findViewById(R.id.mTvConfirm).performClick();
        assertEquals("北京市北京市朝阳区", text(a, R.id.mTvResumeCurrentCity));

        // The picker's answer for a chosen local file, as PictureSelector hands it back.
        File pic = File.createTempFile("avatar", ".png");
        // Three bytes are enough, since only the resulting upload URL is checked, never the file's
        // content.
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(pic.getAbsolutePath());
        media.setRealPath(pic.getAbsolutePath());
        // The picker result is handed in only once uploadConfig is set, so the screen has its
        // upload configuration before the avatar arrives.
        waitFor("upload config", () -> a.uploadConfig != null);
        // putIntentResult wraps the single LocalMedia in a result intent; 188 and RESULT_OK are
        // passed to the activity unchanged.
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor("avatar upload", () -> a.avatarUrl != null && a.avatarUrl.contains("/files/"));

        a.findViewById(R.id.mTvNext).performClick();
        // Tapping next saves, and the check is polled rather than asserted at once: it passes only
        // when App's cached user carries the new name.
        waitFor("user info", () -> App.get().getUserInfo() != null && "王五".equals(App.get().getUserInfo().getUsername()));
        assertEquals("朝阳区", App.get().getUserInfo().getLiveDistrict());
        JsonObject u1 = stub.records("users").get(0);
        assertEquals("王五", u1.get("username").getAsString());
        // The stored headpic must end with the file name taken from avatarUrl, tying the saved
        // profile to the uploaded file.
        assertTrue(u1.get("headpic").getAsString().endsWith(new File(a.avatarUrl).getName()));
        assertEquals(NewEmployerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void aRotatedScreenIsLeftOnceByItsNewInstance() {
        AppCompatActivity host = host();
        EmployerBasicActivity.Companion.start(host);
        // Built through an ActivityController rather than open, so the same screen can be
        // recreated; rotated keeps a reference to the first instance.
        ActivityController<EmployerBasicActivity> screen =
                Robolectric.buildActivity(EmployerBasicActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        EmployerBasicActivity rotated = screen.get();
        // recreate returns the new instance, and every later input goes to it alone.
        EmployerBasicActivity a = screen.recreate().get();

        ((EditText) a.findViewById(R.id.mEtUserName)).setText("王五");
        a.findViewById(R.id.mTvResumeCurrentCity).performClick();
        ProvincePickerDialog city = dialog(ProvincePickerDialog.class);
        // The city is confirmed with the dialog's default selection, since only navigation is
        // checked here.
        city.findViewById(R.id.mTvConfirm).performClick();
        a.findViewById(R.id.mTvNext).performClick();

        waitFor("new employer screen", () -> a.isFinishing());
        assertEquals(NewEmployerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The replaced instance must have started nothing, so the save result is acted on once, by
        // the instance on screen.
        assertNull(shadowOf(rotated).getNextStartedActivity());
    }
}
