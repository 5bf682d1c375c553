/*
 * Shows a static rules layout; apart from the back arrow, which calls onBackPressed, it wires
 * nothing and loads no data.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.business.R;

/**
 * 投诉处理规则: the rules for handling complaints, opened from the employer's complaint list.
 */
public final class DisputeHandleRulesActivity extends BaseActivity {

    public static final class Companion {
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, DisputeHandleRulesActivity.class));
        }
    }

    /**
     * Callers open the screen through this shared instance; the intent it builds carries no
     * extras.
     */
    public static final Companion companion = new Companion();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_dispute_handle_rules;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R.id.mIvBack).setOnClickListener(v -> onBackPressed());
    }
}
