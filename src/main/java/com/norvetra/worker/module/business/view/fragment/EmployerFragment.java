/*
 * The employer's business home, made of four entries, each of which opens one screen.
 * onViewCreated makes this fragment the click listener of the four views. onClick maps the clicked
 * view's id to the screen to start: 我的雇佣, 雇用发布, 投诉处理 or 人才收藏. The fragment holds no state of its
 * own.
 */
package com.norvetra.worker.module.business.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.activity.EmployerDisputeHandlingActivity;
import com.norvetra.worker.module.business.view.activity.HireReleaseActivity;
import com.norvetra.worker.module.business.view.activity.MyEmploymentActivity;
import com.norvetra.worker.module.business.view.activity.TalentFavoriteActivity;

/**
 * 商务-雇主: the employer's workbench, with entries to 我的雇佣, 雇用发布, 投诉处理 and 人才收藏.
 */
public final class EmployerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Callers create the fragment through companion.newInstance().
     */
    public static final Companion companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employer;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four entries share onClick, which tells them apart by view id.
        view.findViewById(R.id.tv_my_employ).setOnClickListener(this);
        view.findViewById(R.id.mTvEmployment).setOnClickListener(this);
        view.findViewById(R.id.mTvComplaintHandling).setOnClickListener(this);
        view.findViewById(R.id.mTvTalentCollection).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The hosting activity must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        int id = v.getId();
        if (id == R.id.tv_my_employ) {
            // Opens MyEmploymentActivity with the argument 0.
            MyEmploymentActivity.launcher.start(activity, 0);
        } else if (id == R.id.mTvEmployment) {
            // Opens the release screen with the argument 0.
            HireReleaseActivity.start(activity, 0);
        } else if (id == R.id.mTvComplaintHandling) {
            EmployerDisputeHandlingActivity.companion.start(activity);
        } else if (id == R.id.mTvTalentCollection) {
            TalentFavoriteActivity.launcher.start(activity);
        }
    }

    public static final class Companion {
        public final EmployerFragment newInstance() {
            return new EmployerFragment();
        }
    }
}
