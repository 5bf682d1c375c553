package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
    public int initialTab;
    public FragmentTitlePagerAdapter pagerAdapter;
    public String[] tabTitles;

    public final void initBackButton() {
        ((ImageView) findViewById(R.id.mIvBack)).setOnClickListener(this);
    }

    public final void initPager(Intent intent) {
        this.initialTab = intent != null ? intent.getIntExtra("INTENT_DATA_KEY", 0) : 0;
        this.tabTitles = ColorHelper.INSTANCE.getStringArray(R.array.business_my_work_tab_titles);
        List<Fragment> list = this.fragments;
        if (list != null) {
            list.clear();
        }
        List<Fragment> list2 = this.fragments;
        if (list2 != null) {
            list2.add(TalentWaitEmployFragment.Companion.newInstance());
        }
        List<Fragment> list3 = this.fragments;
        if (list3 != null) {
            list3.add(TalentEmployingFragment.Companion.newInstance());
        }
        List<Fragment> list4 = this.fragments;
        if (list4 != null) {
            list4.add(TalentWaitCommentFragment.Companion.newInstance());
        }
        List<Fragment> list5 = this.fragments;
        if (list5 != null) {
            list5.add(TalentJobFinishFragment.Companion.newInstance());
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTitlePagerAdapter fragmentTitlePagerAdapter = new FragmentTitlePagerAdapter(supportFragmentManager);
        this.pagerAdapter = fragmentTitlePagerAdapter;
        if (fragmentTitlePagerAdapter != null) {
            fragmentTitlePagerAdapter.setTitles(this.tabTitles);
        }
        FragmentTitlePagerAdapter fragmentTitlePagerAdapter2 = this.pagerAdapter;
        if (fragmentTitlePagerAdapter2 != null) {
            fragmentTitlePagerAdapter2.setFragments(this.fragments);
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

        public final void start(AppCompatActivity appCompatActivity, int tab) {
            Intent intent = new Intent(appCompatActivity, MyWorkActivity.class);
            intent.putExtra("INTENT_DATA_KEY", tab);
            appCompatActivity.startActivity(intent);
        }
    }
}
