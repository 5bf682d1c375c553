/*
 * Hosts the job screen. On create it sets the layout's toolbar as the action bar with an up arrow,
 * and on each resume it asks switchFragment to show a new JobFragment in the container.
 * switchFragment compares class names against currentFragment, so only the first resume changes
 * anything.
 */
package com.norvetra.worker.module.job.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.job.R;
import com.norvetra.worker.module.job.view.fragment.JobFragment;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/job/module/JobActivity")
public final class JobActivity extends BaseActivity {
    /**
     * Holds the fragment last passed as the target; only switchFragment writes it, and its class
     * name decides whether the next switch is skipped.
     */
    public Fragment currentFragment;

    public final void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void switchFragment(Fragment from, Fragment to) {
        String str = null;
        // Skip when the shown fragment is already of the requested class
        String name = this.currentFragment == null ? null : this.currentFragment.getClass().getName();
        if (to != null) {
            str = to.getClass().getName();
        }
        // areEqual treats two nulls as equal, so switching from no fragment to null also returns
        // here.
        if (Intrinsics.areEqual(name, str)) {
            return;
        }
        this.currentFragment = to;
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "supportFragmentManager.beginTransaction()");
        fragmentTransactionBeginTransaction.setCustomAnimations(R.anim.anim_fragment_enter, R.anim.anim_fragment_exit);
        // A fragment already attached is only shown again; otherwise it is added to
        // fl_job_container, so one instance is not added twice.
        if (to != null && to.isAdded()) {
            if (to != null) {
                fragmentTransactionBeginTransaction.show(to);
            }
        } else if (to != null) {
            fragmentTransactionBeginTransaction.add(R.id.fl_job_container, to);
        }
        // Hiding instead of removing keeps the previous fragment and its view state in the
        // manager.
        if (from != null) {
            fragmentTransactionBeginTransaction.hide(from);
        }
        // Lets the commit go through even after state has been saved, but this change may then be
        // lost on restore.
        fragmentTransactionBeginTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home item is the up arrow enabled in initToolbar; it acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume currentFragment is null, so the JobFragment is added; later resumes
        // match its class name and return early.
        switchFragment(this.currentFragment, JobFragment.Companion.newInstance());
    }
}
