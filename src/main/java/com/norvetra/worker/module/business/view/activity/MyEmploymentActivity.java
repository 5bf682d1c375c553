/*
 * Shows the employer's employment records as four swipeable tabs, a ViewPager paired with a
 * TabLayout, and opens on the tab index carried by the launching Intent. onCreate and onNewIntent
 * both pass their Intent to setupPages, which rebuilds the fragment list and a fresh pager adapter
 * each time, so launching again replaces the pages rather than only switching tabs. Launcher.start
 * writes the tab index under the private key that setupPages reads back.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.fragment.EmployerEmployingFragment;
import com.norvetra.worker.module.business.view.fragment.EmployerJobFinishFragment;
import com.norvetra.worker.module.business.view.fragment.EmployerWaitCommentFragment;
import com.norvetra.worker.module.business.view.fragment.EmployerWaitEmployFragment;
import com.google.android.material.tabs.TabLayout;

import app.cache.tools.ColorHelper;
import app.work.adapter.FragmentTitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇佣方 - 我的雇佣
 */
@Route(path = "/business/module/MyEmploymentActivity")
public final class MyEmploymentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared static entry point; callers open this screen through launcher.start instead of
     * building the Intent themselves.
     */
    public static final Launcher launcher = new Launcher();
    public String[] tabTitles;
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Zero-based tab requested by the last Intent, reapplied each time setupPages runs.
     */
    public int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_employment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();
        setupPages(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setupPages(intent);
    }

    public final void setupPages(Intent intent) {
        // A null Intent or a missing extra both give tab 0, the first page.
        this.tabIndex = intent != null ? intent.getIntExtra(Launcher.INPUT_INTENT_KEY, 0) : 0;
        tabTitles = ColorHelper.INSTANCE.getStringArray(R.array.business_my_employ_tab_titles);
        // Clearing first keeps the list at four pages when setupPages runs again from onNewIntent
        // instead of growing to eight.
        if (fragments != null) fragments.clear();
        if (fragments != null) {
            fragments.add(EmployerWaitEmployFragment.Companion.newInstance());
            fragments.add(EmployerEmployingFragment.Companion.newInstance());
            fragments.add(EmployerWaitCommentFragment.Companion.newInstance());
            fragments.add(EmployerJobFinishFragment.Companion.newInstance());
        }
        // A new adapter is set on the ViewPager before the TabLayout is wired, so the tabs take
        // their labels from the current adapter, and the tab index is applied only after the pages
        // exist.
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        if (pagerAdapter != null) pagerAdapter.setTitles(tabTitles);
        if (pagerAdapter != null) pagerAdapter.setFragments(fragments);
        ((ViewPager) findViewById(R.id.mVpMyEmployment)).setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.mTabMyEmployment))
                .setupWithViewPager((ViewPager) findViewById(R.id.mVpMyEmployment));
        ((ViewPager) findViewById(R.id.mVpMyEmployment)).setCurrentItem(tabIndex);
    }

    public final void bindClickListeners() {
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no id, so the click is ignored.
        int id = v == null ? -1 : v.getId();
        if (id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    public static final class Launcher {
        /**
         * Private to this class, so callers choose the starting tab only through start.
         */
        private static final String INPUT_INTENT_KEY = "INTENT_DATA_KEY";

        /**
         * tabIndex is zero-based, so 2 opens the third tab.
         */
        public void start(AppCompatActivity activity, int tabIndex) {
            Intent intent = new Intent(activity, MyEmploymentActivity.class);
            intent.putExtra(INPUT_INTENT_KEY, tabIndex);
            activity.startActivity(intent);
        }
    }
}
