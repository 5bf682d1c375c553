/*
 * Shows the message screen. onCreate installs the layout's toolbar as the action bar, and its up
 * arrow runs back navigation. Each onResume asks switchFragment to display a fresh MessageFragment
 * in the container. switchFragment records the shown fragment in currentFragment and skips the
 * transaction when the target's class matches the one already shown, so resumes after the first
 * build an instance that is never added.
 */
package com.norvetra.worker.module.message.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.view.fragment.MessageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息页面
 */
@Route(path = "/message/module/MessageActivity")
public final class MessageActivity extends BaseActivity {

    /**
     * Last target given to switchFragment; it stays null until the first resume.
     */
    public Fragment currentFragment;

    public final void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void switchFragment(Fragment currentFragment, Fragment targetFragment) {
        // 目标页面与当前页面同类时不切换
        if (Intrinsics.areEqual(this.currentFragment == null ? null : this.currentFragment.getClass().getName(), targetFragment != null ? targetFragment.getClass().getName() : null)) {
            return;
        }
        this.currentFragment = targetFragment;
        FragmentTransaction instance = getSupportFragmentManager().beginTransaction();
        instance.setCustomAnimations(R.anim.anim_fragment_enter, R.anim.anim_fragment_exit);
        // A fragment that is already added is only shown again, while a new one is added to the
        // container, so one instance is never added twice.
        if (targetFragment == null ? false : targetFragment.isAdded()) {
            if (targetFragment != null) {
                instance.show(targetFragment);
            }
        } else if (targetFragment != null) {
            instance.add(R.id.fl_message_container, targetFragment);
        }
        if (currentFragment != null) {
            instance.hide(currentFragment);
        }
        // This allows a commit after the state has been saved, but the change can be lost if that
        // saved state is restored later.
        instance.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        switchFragment(currentFragment, MessageFragment.Companion.newInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
