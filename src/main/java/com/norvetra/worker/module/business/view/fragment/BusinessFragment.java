/*
 * Builds a two-tab pager screen: once the activity is created, it loads tab titles from a string
 * array and creates a talent page and an employer page. It hands both to a titled pager adapter
 * and binds that adapter to the ViewPager and TabLayout in its root view. The page list and titles
 * exist from initViewPager until onDestroyView drops them. A nested Companion creates instances
 * carrying a page index argument.
 */
package com.norvetra.worker.module.business.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.module.business.R;
import com.google.android.material.tabs.TabLayout;

import app.cache.tools.ColorHelper;
import app.work.adapter.FragmentTitlePagerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

/**
 * 商务界面
 */
@Route(path = "/business/module/BusinessFragment")
public final class BusinessFragment extends BaseFragment implements AdapterView.OnItemClickListener {
  /**
   * Holds the two pages in tab order (talent first, employer second) and is null before
   * initViewPager and after onDestroyView.
   */
  public ArrayList<Fragment> fragments;
  public FragmentTitlePagerAdapter pagerAdapter;
  public String[] tabTitles;
  
  public static final BusinessFragment.Companion companion = new BusinessFragment.Companion(null);
  
  @Override
  public void initData() {}
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_business;
  }
  
  public final void initViewPager() {
    // Titles and pages are both passed to the adapter, so the array should have one entry per page
    // added below.
    this.tabTitles = ColorHelper.INSTANCE.getStringArray(R.array.business_tab_titles);
    this.fragments = new ArrayList<>();
    ArrayList<Fragment> fragmentList = this.fragments;
    if (fragmentList != null) {
      fragmentList.add(TalentFragment.companion.newInstance());
    }
    
    fragmentList = this.fragments;
    if (fragmentList != null) {
      fragmentList.add(EmployerFragment.companion.newInstance());
    }
    
    // The child manager ties the nested pages to this fragment's own lifecycle instead of the
    // activity's.
    FragmentManager childFragmentManager = this.getChildFragmentManager();
    this.pagerAdapter = new FragmentTitlePagerAdapter(childFragmentManager);
    FragmentTitlePagerAdapter adapter = this.pagerAdapter;
    if (adapter != null) {
      adapter.setTitles(this.tabTitles);
    }
    adapter = this.pagerAdapter;
    if (adapter != null) {
      adapter.setFragments(this.fragments);
    }
    // Needs the root view to exist, which onActivityCreated guarantees; this lookup and the two
    // below read the same view tree.
    View rootView = this.getView();
    ((ViewPager) (rootView == null ? null : rootView.findViewById(R.id.mVpBusiness))).setAdapter(this.pagerAdapter);
    View tabRootView = this.getView();
    TabLayout tabLayout = (TabLayout) (tabRootView == null ? null : tabRootView.findViewById(R.id.mTabBusiness));
    View pagerRootView = this.getView();
    // Tabs are generated from the adapter's page titles, so the adapter must be set on the pager
    // first.
    tabLayout.setupWithViewPager((ViewPager) (pagerRootView == null ? null : pagerRootView.findViewById(R.id.mVpBusiness)));
  }
  
  @Override
  public boolean isLazyLoad() {
    return false;
  }
  
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
  
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after super so the inflated view is available for the pager lookups.
    this.initViewPager();
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing and nulling releases the page instances; the next onActivityCreated builds a fresh
    // list rather than reusing these.
    ArrayList<Fragment> fragmentList = this.fragments;
    if (fragmentList != null) {
      fragmentList.clear();
    }
    
    this.fragments = null;
    this.tabTitles = null;
  }
  
  public static final class Companion {
    public Companion() {
    }
    
    /**
     * Same as createWithIndex(0).
     */
    public final BusinessFragment createDefault() {
        return createWithIndex(0);
    }

    public final BusinessFragment createWithIndex(int index) {
        BusinessFragment fragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        // The index is stored under the base class's key, e.g. createWithIndex(1) stores 1;
        // nothing in this class reads it back.
        bundle.putInt(BaseFragment.companion.getIndexKey(), index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The marker is ignored; this simply delegates to the no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }
  }
}
