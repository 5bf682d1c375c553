/*
 * Shows a screen with a back button and a tabbed pager of four fragments, opening on a tab chosen
 * by an integer intent extra. onCreate wires the back button and then builds the pager.
 * onNewIntent rebuilds the pager from the new intent, so a relaunch can switch tabs. The
 * companion's start method writes that tab index under the same extra key that initPager reads.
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
import com.norvetra.worker.module.business.view.fragment.TalentEmployingFragment;
import com.norvetra.worker.module.business.view.fragment.TalentJobFinishFragment;
import com.norvetra.worker.module.business.view.fragment.TalentWaitCommentFragment;
import com.norvetra.worker.module.business.view.fragment.TalentWaitEmployFragment;
import com.google.android.material.tabs.TabLayout;

import app.cache.tools.ColorHelper;
import app.work.adapter.FragmentTitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/business/module/MyWorkActivity")
public final class MyWorkActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    public List<Fragment> fragments = new ArrayList();
    /**
     * Index of the page selected after each pager build; it is 0 when the intent or its extra is
     * missing.
     */
    public int initialTab;
    public FragmentTitlePagerAdapter pagerAdapter;
    public String[] tabTitles;

    public final void initBackButton() {
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void initPager(Intent intent) {
        // A null intent or an absent extra both fall back to tab 0, the first fragment.
        this.initialTab = intent != null ? intent.getIntExtra("INTENT_DATA_KEY", 0) : 0;
        this.tabTitles = ColorHelper.INSTANCE.getStringArray(R.array.business_my_work_tab_titles);
        // Clearing first keeps the list at four fragments when onNewIntent calls this again;
        // without it, every new intent would append four more.
        if (this.fragments != null) {
            this.fragments.clear();
        }
        if (this.fragments != null) {
            // The add order fixes each fragment's index in the list given to the adapter, so index
            // 0 is TalentWaitEmployFragment and index 2 is TalentWaitCommentFragment.
            this.fragments.add(TalentWaitEmployFragment.Companion.newInstance());
        }
        if (this.fragments != null) {
            this.fragments.add(TalentEmployingFragment.Companion.newInstance());
        }
        if (this.fragments != null) {
            this.fragments.add(TalentWaitCommentFragment.Companion.newInstance());
        }
        if (this.fragments != null) {
            this.fragments.add(TalentJobFinishFragment.Companion.newInstance());
        }
        // Each call builds a fresh adapter and sets it on the pager, replacing the one from any
        // earlier call.
        this.pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        if (this.pagerAdapter != null) {
            this.pagerAdapter.setTitles(this.tabTitles);
        }
        if (this.pagerAdapter != null) {
            this.pagerAdapter.setFragments(this.fragments);
        }
        ((ViewPager) findViewById(R.id.mVpMyWork)).setAdapter(this.pagerAdapter);
        ((TabLayout) findViewById(R.id.mTabMyWork)).setupWithViewPager((ViewPager) findViewById(R.id.mVpMyWork));
        ((ViewPager) findViewById(R.id.mVpMyWork)).setCurrentItem(this.initialTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // The view id is compared, so only the back arrow leads to onBackPressed; a null view does
        // nothing.
        if (valueOf != null && valueOf.intValue() == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackButton();
        initPager(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initPager(intent);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The tab value goes into the extra that initPager reads, so start(activity, 3) opens with
         * the fourth fragment, TalentJobFinishFragment, selected.
         */
        public final void start(AppCompatActivity appCompatActivity, int tab) {
            Intent intent = new Intent(appCompatActivity, MyWorkActivity.class);
            intent.putExtra("INTENT_DATA_KEY", tab);
            appCompatActivity.startActivity(intent);
        }
    }
}
