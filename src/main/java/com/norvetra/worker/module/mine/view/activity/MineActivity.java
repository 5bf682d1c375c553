/*
 * Hosts the personal page screen. It puts a toolbar with an up arrow that acts as back, and on
 * every resume it asks switchFragment to show MineFragment in the container. The shared
 * currentFragment field records which fragment is shown. switchFragment skips the transaction when
 * the target has the same class as that fragment. Otherwise it adds or shows the target and hides
 * the fragment passed in as previous.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.module.mine.R;
import com.norvetra.worker.module.mine.view.fragment.MineFragment;

import java.util.Objects;

/**
 * @className : MineActivity
 * @description : 个人页面
 */
@Route(path = "/mine/module/MineAct")
public final class MineActivity extends BaseActivity {

    /**
     * 当前Fragment
     */
    public Fragment currentFragment;

    /**
     * Called from onCreate after super.onCreate; up-arrow clicks arrive as android.R.id.home and
     * are handled in onOptionsItemSelected.
     */
    public final void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    public final void switchFragment(Fragment lastFragment, Fragment targetFragment) {
        String lastFragmentClassName = null;
        // The skip check reads the class of currentFragment, not of the lastFragment argument,
        // which is used only for hiding.
        Class<?> lastFragmentClass = currentFragment == null ? null : currentFragment.getClass();
        if (lastFragmentClass != null) lastFragmentClassName = lastFragmentClass.getName();
        String targetFragmentClassName = null;
        Class<?> targetFragmentClass = targetFragment == null ? null : targetFragment.getClass();
        if (targetFragmentClass != null) targetFragmentClassName = targetFragmentClass.getName();
        // Objects.equals treats two nulls as equal, so a null target with no current fragment
        // returns here; a new MineFragment instance while a MineFragment is current also returns.
        if (Objects.equals(lastFragmentClassName, targetFragmentClassName)) return;
        //记录当前Fragment
        currentFragment = targetFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_fragment_enter, R.anim.anim_fragment_exit);
        // Showing an already added fragment avoids adding it twice to the same manager.
        if (targetFragment == null ? false : targetFragment.isAdded()) {
            //已经添加过，就显示出来
            if (targetFragment != null)
                transaction.show(targetFragment);
        } else {
            if (targetFragment != null)
                //没添加过，则添加
                transaction.add(R.id.fl_mine_container, targetFragment);
        }
        //隐藏当前Fragment
        if (lastFragment != null)
            transaction.hide(lastFragment);
        // Commits even if the state was already saved, accepting that the change may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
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
        // A fragment already in the container, such as one the manager restored, becomes the one
        // compared and hidden.
        if (currentFragment == null)
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_mine_container);
        // Once MineFragment is current, later resumes make this call a no-op through the class
        // check.
        switchFragment(currentFragment, MineFragment.Companion.getInstance());
    }
}
