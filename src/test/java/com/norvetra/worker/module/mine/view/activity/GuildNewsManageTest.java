/*
 * Exercises guild news and rules management against the ApiStub and the records it keeps. One test
 * deletes a news item through its row's popup and confirm dialog, then checks both the list and
 * the guildNews records. One switches the pager to the rules page and checks that the edit button
 * starts RegulationManageActivity. One releases news and edits the rules through their own
 * screens, then reads what the ApiStub stored.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.lib.coremodel.data.req.GuildDetailReq;
import com.norvetra.worker.module.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guild news and rules management (GuildNewsManageActivity with its two pages), releasing news, editing rules. */
@RunWith(RobolectricTestRunner.class)
public class GuildNewsManageTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    /**
     * Opens the manage screen for the given guild id through its companion starter from a blank
     * host; every test passes g1.
     */
    private static GuildNewsManageActivity start(String guildId) {
        AppCompatActivity host = host();
        GuildNewsManageActivity.Companion.start(host, guildId);
        return open(host, GuildNewsManageActivity.class);
    }

    @Test public void deletingANewsItemRemovesIt() {
        signIn("token-u1");
        GuildNewsManageActivity screen = start("g1");
        RecyclerView rows = screen.findViewById(R.id.mRvNews);
        // Waits on the row texts rather than a count, so all three news items are bound before row
        // 0 is used.
        waitFor("3 news", () -> texts(rows).containsAll(Arrays.asList("本周六公会聚餐", "新规：接单后须准时到岗", "欢迎新成员王五加入")));

        // Deletion takes three steps: the first row's more icon shows a popup, the popup's delete
        // entry opens a confirm dialog, and only the dialog's OK removes the item.
        rows.getChildAt(0).findViewById(R.id.mIvMore).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mTvDeleteGuildNews));
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvOk).performClick();
        waitFor("deleted", () -> !texts(rows).contains("本周六公会聚餐"));
        assertTrue(texts(rows).containsAll(Arrays.asList("新规：接单后须准时到岗", "欢迎新成员王五加入")));
        // The guildNews records must fall from three to two, so the delete has to reach the
        // ApiStub and not only the list.
        assertEquals(2, stub.records("guildNews").size());
    }

    @Test public void rulesPageShowsTheRulesAndOpensTheirEditor() {
        signIn("token-u1");
        GuildNewsManageActivity screen = start("g1");
        ((ViewPager) screen.findViewById(R.id.mVpNewsManage)).setCurrentItem(1);
        // Page index 1, set just above, is the rules page. Its text is awaited before the edit
        // button is clicked.
        waitFor("rules", () -> text(screen, R.id.mTvRegulation).startsWith("1. 准时到岗"));
        screen.findViewById(R.id.mTvEdit).performClick();
        // Only the started Intent's target class is checked; Robolectric does not launch the
        // editor here.
        assertEquals(RegulationManageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    }

    @Test public void releasedNewsAndEditedRulesAreStored() {
        signIn("token-u1");
        AppCompatActivity host = host();
        NewsReleaseActivity.intentStart(host, "g1");
        NewsReleaseActivity release = open(host, NewsReleaseActivity.class);
        ((EditText) release.findViewById(R.id.mEtNews)).setText("下周一例会");
        release.findViewById(R.id.mTvRelease).performClick();
        // Release counts as done once the screen is finishing. The ApiStub must then hold a news
        // record with this content under guild g1.
        waitFor("released", release::isFinishing);
        assertTrue(stub.records("guildNews").stream().anyMatch(n -> "下周一例会".equals(n.get("content").getAsString())
                && "g1".equals(n.get("guildId").getAsString())));

        // The rules editor is handed a GuildDetailReq.Data holding the guild id and the old rules,
        // and must prefill its field with those rules.
        GuildDetailReq.Data detail = new GuildDetailReq.Data();
        detail.setGuildId("g1");
        detail.setGuildRules("旧规");
        RegulationManageActivity.intentStart(host, detail);
        RegulationManageActivity rules = open(host, RegulationManageActivity.class);
        assertEquals("旧规", ((EditText) rules.findViewById(R.id.mEtRegulation)).getText().toString());
        ((EditText) rules.findViewById(R.id.mEtRegulation)).setText("新规");
        rules.findViewById(R.id.mTvSubmit).performClick();
        waitFor("saved", rules::isFinishing);
        // The saved rules are read from the first guilds record, which this check takes to be
        // guild g1.
        assertEquals("新规", stub.records("guilds").get(0).get("guildRules").getAsString());
    }
}
