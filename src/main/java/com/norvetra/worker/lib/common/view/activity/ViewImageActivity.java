/*
 * Shows a swipeable set of pictures: start packs the URL list and start index into the intent and,
 * given a view, adds a scene transition from it. onCreate unpacks them, builds a state pager that
 * creates one fragment per URL on demand, and jumps to the start index without animation. Each
 * page change updates the n/total counter and posts the new index.
 */
package com.norvetra.worker.lib.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.fragment.ViewImageFragment;

import java.util.ArrayList;

import app.livebus.LiveBus;

/**
 * Full-screen viewer of the pictures it is handed, one ViewImageFragment a page, opened on the
 * tapped one with a shared-element transition from its thumbnail. The page shown is posted on
 * LiveBus "REFRESH_IMAGE_VIEW_POSITION" so the caller maps the exit transition back to it.
 */
public final class ViewImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static void start(AppCompatActivity activity, ArrayList<String> urls, int position, View view, String transitionName) {
        Intent intent = new Intent(activity, ViewImageActivity.class);
        intent.putStringArrayListExtra("INTENT_DATA_KEY", urls);
        intent.putExtra("POSITION_KEY", position);
        // Without a view there is no shared element, so the screen opens with a plain start.
        if (view == null) {
            activity.startActivity(intent);
            return;
        }
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName).toBundle());
    }

    /**
     * The empty default keeps getCount at 0 when the intent carries no list.
     */
    private ArrayList<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra("INTENT_DATA_KEY");
        if (extra != null) {
            urls = extra;
        }
        int position = getIntent().getIntExtra("POSITION_KEY", 0);
        ViewPager pager = findViewById(R.id.mVpImage);
        // The shared element matches only when the transitionName passed to start equals this
        // string.
        ViewCompat.setTransitionName(pager, getString(R.string.img_transition_name));
        // With this behaviour only the page on screen is resumed; the pages kept beside it stay
        // started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int index) {
                return ViewImageFragment.factory.newInstanceAt(urls.get(index), index);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        pager.addOnPageChangeListener(this);
        // showCount is called directly because selecting page 0 at startup is not reported as a
        // change. Example: 3 URLs and position 1 show 2/3.
        pager.setCurrentItem(position, false);
        showCount(position);
    }

    private void showCount(int position) {
        ((TextView) findViewById(R.id.mTvImageCount)).setText((position + 1) + "/" + urls.size());
    }

    @Override
    public void onPageSelected(int position) {
        showCount(position);
        // Posted on each selection, so the caller holds the last page viewed when the exit
        // transition runs.
        LiveBus.postValue("REFRESH_IMAGE_VIEW_POSITION", position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
