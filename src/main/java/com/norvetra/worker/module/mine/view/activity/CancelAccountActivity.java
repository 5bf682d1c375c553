/*
 * Hosts the account-cancellation flow as a two-page pager, with pages in the order they are added
 * to the fragment list. Page 0 is the notes fragment and page 1 the cancellation fragment. The
 * back icon returns to the notes page when a later page is showing, and it closes the activity
 * only from page 0. Navigator starts the activity without extras.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.lib.common.view.widget.NoTouchViewPager;
import com.norvetra.worker.module.mine.R;
import com.norvetra.worker.module.mine.view.fragment.CancelAccountFragment;
import com.norvetra.worker.module.mine.view.fragment.CancelAccountNotesFragment;

import app.work.adapter.BaseFragmentPagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class CancelAccountActivity extends BaseActivity implements View.OnClickListener {
    public static final Navigator Companion = new Navigator(null);

    /**
     * Page order follows insertion order; initViews appends to this list, so calling it more than
     * once would add duplicate pages.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public BaseFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        fragments.add(CancelAccountNotesFragment.Companion.newInstance());
        fragments.add(CancelAccountFragment.Companion.newInstance());
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // The adapter is bound to the activity's fragment manager and gets the fragment list
        // before it is attached to the pager.
        this.pagerAdapter = new BaseFragmentPagerAdapter(supportFragmentManager);
        if (pagerAdapter != null) {
            pagerAdapter.setFragments(this.fragments);
        }
        ((NoTouchViewPager) this.findViewById(R.id.mVpCancelAccount)).setAdapter(this.pagerAdapter);
        ((ImageView) this.findViewById(R.id.mIvBack)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        int backId = R.id.mIvBack;
        // A null view or any view other than the back icon is ignored.
        if (id == null || id.intValue() != backId) {
            return;
        }

        // From page 1 the back icon returns to page 0, and a second press then calls
        // onBackPressed.
        if (((NoTouchViewPager) this.findViewById(R.id.mVpCancelAccount)).getCurrentItem() > 0) {
            ((NoTouchViewPager) this.findViewById(R.id.mVpCancelAccount)).setCurrentItem(0);
        } else {
            this.onBackPressed();
        }

    }

    public static final class Navigator {
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, CancelAccountActivity.class));
        }

        public Navigator() {
        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
