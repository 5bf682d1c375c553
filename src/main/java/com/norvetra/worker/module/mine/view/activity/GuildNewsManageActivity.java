/*
 * Shows two guild management pages, news and regulations, as tabs over a ViewPager. onCreate takes
 * the guild id from the launching intent's "INTENT_DATA_KEY" extra, which Navigator.start writes,
 * and the pages read it back through getGuildId. Pages and titles are paired by position, so tab 0
 * is news and tab 1 is regulations.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.mine.R;
import com.norvetra.worker.module.mine.view.fragment.NewsManageFragment;
import com.norvetra.worker.module.mine.view.fragment.RegulationManageFragment;

import java.util.Arrays;
import java.util.List;

import app.work.adapter.FragmentTitlePagerAdapter;

/**
 * 公会新闻/守会规管理: hosts NewsManageFragment and RegulationManageFragment, which read the guild
 * id from here (getGuildId()).
 */
public final class GuildNewsManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Callers launch the screen through this, as GuildNewsManageActivity.Companion.start;
     * MineFragment does so from its news entry.
     */
    public static final Navigator Companion = new Navigator();

    public String guildId;

    public final String getGuildId() {
        return guildId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guild_news_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, since fragments that the fragment manager restores there may
        // already call getGuildId.
        guildId = getIntent().getStringExtra("INTENT_DATA_KEY");
        super.onCreate(savedInstanceState);
        // Must stay in the same order as the titles set below; changing one list without the other
        // mislabels the tabs.
        List<Fragment> fragments = Arrays.asList(NewsManageFragment.Companion.newInstance(),
                RegulationManageFragment.Companion.newInstance());
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setTitles(new String[]{getString(R.string.mine_guild_news), getString(R.string.mine_guild_regulation)});
        ViewPager pager = findViewById(R.id.mVpNewsManage);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.mTabNewsManage)).setupWithViewPager(pager);
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) onBackPressed();
    }

    public static final class Navigator {
        public final void start(Activity activity, String guildId) {
            // The extra key must match the one onCreate reads.
            activity.startActivity(new Intent(activity, GuildNewsManageActivity.class).putExtra("INTENT_DATA_KEY", guildId));
        }
    }
}
