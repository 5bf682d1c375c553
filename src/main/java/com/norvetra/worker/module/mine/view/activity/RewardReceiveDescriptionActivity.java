/*
 * A static description screen, started without extras through Companion.start; its only behaviour
 * is the back button.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Bundle;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.mine.R;

/**
 * 领取说明: how the guild red envelope and guild coupons are received (opened from GuildRewardActivity).
 */
public final class RewardReceiveDescriptionActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_receive_description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through onBackPressed, so the back arrow behaves like the system back key.
        findViewById(R.id.mIvBack).setOnClickListener((View v) -> onBackPressed());
    }

    public static final class Companion {
        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, RewardReceiveDescriptionActivity.class));
        }
    }
}
