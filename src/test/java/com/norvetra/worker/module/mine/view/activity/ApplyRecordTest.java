/*
 * Checks that the apply-record screen lists the signed-in user's guild applications with their
 * statuses. A new ApiStub is made before the test and stopped after it. The test signs in, opens
 * the screen from a blank host and waits for three records in the adapter. It then checks the
 * guild names and statuses in the row texts, and that exactly one row carries the refusal-time
 * prefix.
 */
package com.norvetra.worker.module.mine.view.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's guild applications (guild/guildApplyList) with their statuses. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRecordTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void showsEachApplication() {
        signIn("token-u1");
        AppCompatActivity host = host();
        ApplyRecordActivity.LAUNCHER.start(host);
        ApplyRecordActivity screen = open(host, ApplyRecordActivity.class);
        RecyclerView rows = screen.findViewById(R.id.mRvApplyRecord);
        // The adapter count is awaited first, so that the row texts below are read only once all
        // three records are in.
        waitFor("3 records", () -> screen.adapter.getDataCount() == 3);
        assertTrue(texts(rows).containsAll(Arrays.asList("公会名称：福田保洁公会", "审核中", "公会名称：宝安物流公会", "资料不全")));
        // Only the refused application shows why and when.
        assertEquals(1, texts(rows).stream().filter(t -> t.startsWith("驳回时间：")).count());
    }
}
