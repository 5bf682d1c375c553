/*
 * Hosts one business fragment in a container below a toolbar whose up button acts as back. Each
 * time the screen resumes, it passes a newly created default BusinessFragment to switchFragment.
 * switchFragment compares class names with the currentFragment field, so once a fragment of that
 * class is recorded, later resumes change nothing. After recreation, onCreate reads the restored
 * fragment back from the container so it is not added a second time.
 */
package com.norvetra.worker.module.business.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.fragment.BusinessFragment;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/business/module/BusinessActivity")
public final class BusinessActivity extends BaseActivity {

    /**
     * Holds the last fragment switched to or restored. switchFragment reads it for the class check
     * and sets it before committing.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the field stays null, so the first onResume adds the default fragment.
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_business_container);
        }
        initToolbar();
    }

    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh instance is built on every resume but used only if the class differs. If the
        // current fragment is null, the new one is added; if it is already a BusinessFragment, the
        // call returns early.
        switchFragment(currentFragment, BusinessFragment.companion.createDefault());
    }

    /**
     * Shows the target fragment and hides the given one; does nothing when the
     * current fragment is already of the target's class.
     */
    public final void switchFragment(Fragment fromFragment, Fragment targetFragment) {
        String from = null, target = null;
        if (currentFragment != null) {
            Class<?> currentClz = currentFragment.getClass();
            if (null != currentClz) from = currentClz.getName();
        }
        if (targetFragment != null) {
            Class<?> targetClz = targetFragment.getClass();
            if (null != targetClz) target = targetClz.getName();
        }
        // Names come from currentFragment, not fromFragment. Two nulls count as equal, so a null
        // target with no current fragment returns here.
        if (Intrinsics.areEqual(from, target)) {
            return;
        }

        currentFragment = targetFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_fragment_enter, R.anim.anim_fragment_exit);
        if (targetFragment != null && targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else if (targetFragment != null) {
            transaction.add(R.id.fl_business_container, targetFragment);
        }
        if (fromFragment != null) {
            transaction.hide(fromFragment);
        }
        // Does not throw if state was already saved; the change may then be lost.
        transaction.commitAllowingStateLoss();
    }
}
