/*
 * Builds JobActivity directly, with no sign-in, and waits for its job list to fill from the
 * ApiStub. Open releases must appear, including one shown with its merchant poster as 张三物流(商户),
 * while a draft must not. A search for 搬运 must then narrow the list to the matching release. The
 * keyword must show in the on-screen history view and be stored as the first row of
 * tb_search_keyword in the Room database, which is read through raw SQL.
 */
package com.norvetra.worker.module.job.view.activity;

import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.job.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apistub.ApiStub;
import app.db.AppDatabase;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 职位 tab: JobActivity shows the open job releases of the stand-in; a search narrows them and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    @Test public void listsReleasesAndSearchWritesTheKeywordHistory() {
        JobActivity screen = Robolectric.buildActivity(JobActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRvJob);
        // Waiting on one known title marks the first load as done before the whole list is read.
        waitFor("the open releases", () -> texts(list).contains("超市理货员"));
        List<String> all = texts(list);
        assertTrue(all.toString(), all.contains("仓库搬运工") && all.contains("张三物流(商户)"));
        assertFalse("a draft is not open", all.contains("展会布展"));

        ((EditText) screen.findViewById(R.id.mEtSearch)).setText("搬运");
        screen.findViewById(R.id.mTvSearch).performClick();
        // Requiring one title gone and another still present guards against passing on an empty
        // list or on the unfiltered one.
        waitFor("the search result", () -> !texts(list).contains("超市理货员") && texts(list).contains("仓库搬运工"));

        ViewGroup history = screen.findViewById(R.id.mFlHistory);
        waitFor("the keyword in the history", () -> texts(history).contains("搬运"));
        // Try-with-resources closes the cursor; moveToFirst fails the test if nothing was written.
        try (Cursor c = AppDatabase.Companion.getDatabase(screen).getOpenHelper().getReadableDatabase()
                .query("SELECT keyword, type FROM tb_search_keyword")) {
            assertTrue(c.moveToFirst());
            assertEquals("搬运", c.getString(0));
            assertEquals(0, c.getInt(1));
        }
    }
}
