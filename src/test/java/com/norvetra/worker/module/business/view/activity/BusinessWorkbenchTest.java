package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.fragment.BusinessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apistub.ApiStub;

import static com.norvetra.worker.clan.Screens.*;
import static com.norvetra.worker.module.business.view.activity.MyWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 商务: the talent's and the employer's workbench entries, and the follow, favourite and income screens they open. */
@RunWith(RobolectricTestRunner.class)
public class BusinessWorkbenchTest {
    private ApiStub stub;

    @Before public void setUp() throws Exception { stub = ApiStub.forApp(); }

    @After public void tearDown() { stub.stop(); }

    private static String started(AppCompatActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test public void workbenchEntriesOpenTheirScreens() {
        BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        waitFor("business tabs", () -> screen.currentFragment instanceof BusinessFragment && screen.currentFragment.getView() != null);
        ViewPager pager = screen.currentFragment.getView().findViewById(R.id.mVpBusiness);
        waitFor("pages", () -> pager.getAdapter() != null && pager.getChildCount() == 2);
        assertEquals("人才", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("雇主", pager.getAdapter().getPageTitle(1).toString());
        screen.findViewById(R.id.tv_my_work).performClick();
        assertEquals(MyWorkActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvMyFocus).performClick();
        assertEquals(MyFollowActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvMyIncome).performClick();
        assertEquals(MyIncomeActivity.class.getName(), started(screen));
        screen.findViewById(R.id.tv_my_employ).performClick();
        assertEquals(MyEmploymentActivity.class.getName(), started(screen));
        screen.findViewById(R.id.mTvTalentCollection).performClick();
        assertEquals(TalentFavoriteActivity.class.getName(), started(screen));
    }

    @Test public void followsFavouritesAndIncomeShowTheRecords() {
        signIn("token-u1");
        AppCompatActivity host = host();
        MyFollowActivity.launcher.start(host);
        MyFollowActivity follow = open(host, MyFollowActivity.class);
        RecyclerView follows = follow.findViewById(R.id.mRvFollow);
        waitFor("2 follows", () -> follows.getChildCount() == 2);
        assertTrue(texts(follows).containsAll(Arrays.asList("仓库搬运工", "展会布展", "450元")));

        TalentFavoriteActivity.launcher.start(host);
        TalentFavoriteActivity favorite = open(host, TalentFavoriteActivity.class);
        RecyclerView favorites = favorite.findViewById(R.id.mRvFavorite);
        waitFor("2 favourites", () -> favorites.getAdapter().getItemCount() >= 2 && favorites.getChildCount() >= 1);
        assertTrue(texts(favorites).containsAll(Arrays.asList("专业保洁", "120元/小时")));
        favorites.scrollToPosition(1);
        waitFor("second favourite", () -> texts(favorites).contains("活动礼仪"));

        MyIncomeActivity.launcher.start(host);
        MyIncomeActivity income = open(host, MyIncomeActivity.class);
        waitFor("income", () -> text(income, R.id.mTvTodayIncome).equals("150"));
        assertEquals("3200", text(income, R.id.mTvMonthIncome));
        assertEquals("25600\t元", text(income, R.id.mTvTotalIncome));
    }

    @Test public void noFollowsShowTheEmptyView() {
        signIn("token-u2");
        AppCompatActivity host = host();
        MyFollowActivity.launcher.start(host);
        MyFollowActivity follow = open(host, MyFollowActivity.class);
        waitFor("empty", () -> follow.findViewById(R.id.mTvNoData).getVisibility() == android.view.View.VISIBLE);
    }
}
