/*
 * Drives the new-employer screen end to end under Robolectric. A signed-in host starts
 * NewEmployerActivity, and the test fills the name field, checks the merchant radio button and
 * taps save. It then waits until the ApiStub holds the saved record and the screen is finishing.
 * The stored JSON must carry the typed name and identity 2, the value the merchant button is
 * expected to produce.
 */
package com.norvetra.worker.module.business.view.activity;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.norvetra.worker.module.business.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;

/** 添加雇主: the name and identity typed in are saved through employer/save, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class NewEmployerActivityTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void savesTheNewEmployer() {
        signIn("token-u1");
        AppCompatActivity host = host();
        NewEmployerActivity.start(host);
        NewEmployerActivity screen = open(host, NewEmployerActivity.class);
        ((EditText) screen.findViewById(R.id.mEtEmployerName)).setText("张三餐饮");
        ((RadioGroup) screen.findViewById(R.id.mRgIdentity)).check(R.id.mRbMerchant);
        screen.findViewById(R.id.mTvSave).performClick();
        // Both conditions are polled together because the save finishes asynchronously; the
        // employers list reaching three records is how the save is detected.
        waitFor("saved and closed", () -> stub.records("employers").size() == 3 && screen.isFinishing());
        // The record at index 0 is read, so the newly saved employer must come first in the list.
        JsonObject saved = stub.records("employers").get(0);
        assertEquals("张三餐饮", saved.get("name").getAsString());
        assertEquals(2, saved.get("identity").getAsInt());
    }
}
