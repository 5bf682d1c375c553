/*
 * Shows two CommonWordsFragment pages, created with false and then true, in a ViewPager and keeps
 * a two-button RadioGroup in step with it. Once the activity is created, initViewPager fills the
 * page list and attaches an adapter built on the child fragment manager. It also registers this
 * fragment as both the page-change and the checked-change listener. After that, a swipe checks the
 * matching radio button and a radio check moves the pager. Each view is looked up again through
 * getView() each time rather than held in a field.
 */
package com.norvetra.worker.module.message.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.message.R;

import app.work.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BottomCommonWordsFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    public static final Companion Companion = new Companion();
    public BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Page order is what the listeners below rely on: position 0 must stay paired with mRbTalent
     * and position 1 with mRbEmployer.
     */
    public List<BaseFragment> pages = new ArrayList<>();

    public static final class Companion {
        public Companion() {
        }

        public final BottomCommonWordsFragment newInstance() {
            // Defaults the stored argument to 0.
            return newInstance(0);
        }

        // Creates the fragment with the given value stored in its arguments
        public final BottomCommonWordsFragment newInstance(int position) {

            BottomCommonWordsFragment bottomCommonWordsFragment = new BottomCommonWordsFragment();

            Bundle args = new Bundle();
            args.putInt(BaseFragment.Companion.getArgumentKey(), position);

            bottomCommonWordsFragment.setArguments(args);

            return bottomCommonWordsFragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_bottom_common_words;
    }

    @Override
    public void initData() {

    }

    public final void initViewPager() {

        // Adding the false page first puts it at index 0; swapping these two lines would swap
        // which page each radio button selects.
        pages.add(CommonWordsFragment.Companion.newInstance(false));
        pages.add(CommonWordsFragment.Companion.newInstance(true));

        // The child manager ties the page fragments to this fragment's lifecycle rather than to
        // the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new BaseFragmentPagerAdapter(fragmentManager);
        if (pagerAdapter != null) {
            pagerAdapter.setFragments(pages);
        }
        View view = getView();
        ((ViewPager) (view == null ? null : view.findViewById(R.id.mVpCommonWords))).setAdapter(pagerAdapter);
        View view1 = getView();
        ((ViewPager) (view1 == null ? null : view1.findViewById(R.id.mVpCommonWords))).addOnPageChangeListener(this);
        View view2 = getView();
        ((RadioGroup) (view2 == null ? null : view2.findViewById(R.id.mRgCommonWords))).setOnCheckedChangeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null only after onCreateView, which is why the pager setup runs from
        // here rather than earlier.
        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Keeps the radio buttons in step with the selected page
        switch (position) {

            // Both buttons are set explicitly, e.g. selecting page 1 checks mRbEmployer and
            // unchecks mRbTalent; any other position leaves the buttons unchanged.
            case 0: {
                View view1 = getView();
                ((RadioButton) (view1 == null ? null : view1.findViewById(R.id.mRbTalent))).setChecked(true);
                View view2 = getView();
                ((RadioButton) (view2 == null ? null : view2.findViewById(R.id.mRbEmployer))).setChecked(false);
                break;
            }

            case 1: {
                View view1 = getView();
                ((RadioButton) (view1 == null ? null : view1.findViewById(R.id.mRbTalent))).setChecked(false);
                View view2 = getView();
                ((RadioButton) (view2 == null ? null : view2.findViewById(R.id.mRbEmployer))).setChecked(true);
                break;
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Maps a checked button to its page, e.g. mRbEmployer moves the pager to item 1; any other
        // id is ignored.
        if (checkedId == R.id.mRbTalent) {
            View view = getView();
            ((ViewPager) (view == null ? null : view.findViewById(R.id.mVpCommonWords))).setCurrentItem(0);
        } else if (checkedId == R.id.mRbEmployer) {
            View view = getView();
            ((ViewPager) (view == null ? null : view.findViewById(R.id.mVpCommonWords))).setCurrentItem(1);
        }

    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }
}
