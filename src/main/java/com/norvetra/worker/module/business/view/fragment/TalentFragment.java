/*
 * The talent's business home, made of three entries, each of which opens one screen. onViewCreated
 * makes this fragment the click listener of the three views. onClick maps the clicked view's id to
 * 我的工作, 我的关注 or 我的收入. The fragment holds no state of its own.
 */
package com.norvetra.worker.module.business.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.activity.MyFollowActivity;
import com.norvetra.worker.module.business.view.activity.MyIncomeActivity;
import com.norvetra.worker.module.business.view.activity.MyWorkActivity;

/**
 * 商务-人才: the talent's workbench, with entries to 我的工作, 我的关注 and 我的收入.
 */
public final class TalentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Callers create the fragment through companion.newInstance().
     */
    public static final Companion companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_talent;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_my_work).setOnClickListener(this);
        view.findViewById(R.id.mTvMyFocus).setOnClickListener(this);
        view.findViewById(R.id.mTvMyIncome).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The hosting activity must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        int id = v.getId();
        if (id == R.id.tv_my_work) {
            // Opens MyWorkActivity with the argument 0.
            MyWorkActivity.Companion.start(activity, 0);
        } else if (id == R.id.mTvMyFocus) {
            MyFollowActivity.launcher.start(activity);
        } else if (id == R.id.mTvMyIncome) {
            MyIncomeActivity.launcher.start(activity);
        }
    }

    public static final class Companion {
        public final TalentFragment newInstance() {
            return new TalentFragment();
        }
    }
}
