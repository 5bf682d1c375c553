/*
 * Shows a two-tab screen of a talent's in-progress tasks and tasks awaiting settlement, holding a
 * TalentEmployingInfo passed in through the intent. Launcher.start stores the info under
 * "EMPLOYING_DATA_KEY". parseIntent reads it back in onCreate and again in onNewIntent. initView
 * builds the tab fragments, hands them to a titled pager adapter and binds the tab strip to the
 * pager. The back icon is the only view whose click is handled.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.view.fragment.TalentTaskWaitSettlementFragment;
import com.norvetra.worker.module.business.view.fragment.TalentTaskingFragment;
import com.google.android.material.tabs.TabLayout;

import app.cache.tools.ColorHelper;
import app.work.adapter.FragmentTitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TalentTaskEmployingActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Shared entry point, so callers use LAUNCHER.start rather than building the intent themselves.
    */
   public static final Launcher LAUNCHER = new Launcher();
   public List<Fragment> fragments = new ArrayList<>();
   public FragmentTitlePagerAdapter pagerAdapter;
   public String[] tabTitles;

   public TalentEmployingInfo employingInfo;

   public final TalentEmployingInfo getEmployingInfo() {
      return employingInfo;
   }

   public final void parseIntent(Intent intent) {
      // A null intent or a missing extra leaves employingInfo null, and an extra of another
      // Serializable type makes the cast throw ClassCastException.
      employingInfo = (TalentEmployingInfo) (intent == null ? null : intent.getSerializableExtra("EMPLOYING_DATA_KEY"));
   }

   public final void initView() {
      // Titles are matched to fragments by position, so the array order must follow the order in
      // which fragments are added below: in-progress first, then wait-settlement.
      tabTitles = ColorHelper.INSTANCE.getStringArray(R.array.business_talent_task_employing_tab_titles);
      if (fragments != null) {
         // Clearing first keeps the list at exactly two fragments if initView runs again.
         fragments.clear();
      }
      if (fragments != null) {
         fragments.add(TalentTaskingFragment.Companion.newInstance());
      }
      if (fragments != null) {
         fragments.add(TalentTaskWaitSettlementFragment.Companion.newInstance());
      }
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(supportFragmentManager);
      pagerAdapter = adapter;
      if (adapter != null) {
         adapter.setTitles(tabTitles);
      }
      if (pagerAdapter != null) {
         pagerAdapter.setFragments(fragments);
      }
      ((ViewPager) findViewById(R.id.mVpEmploying)).setAdapter(pagerAdapter);
      ((TabLayout) findViewById(R.id.mTabEmploying)).setupWithViewPager((ViewPager) findViewById(R.id.mVpEmploying));
      // Registering the activity itself routes back-icon taps through onClick.
      findViewById(R.id.mIvBack).setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      Integer viewId;
      if (view == null) {
         viewId = null;
      } else {
         viewId = view.getId();
      }
      int backId = R.id.mIvBack;
      // A null view yields a null viewId, which is skipped here instead of being unboxed.
      if (viewId != null && viewId.intValue() == backId) {
         onBackPressed();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      parseIntent(getIntent());
      initView();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Only employingInfo is replaced here; the tabs and fragments built in initView are left as
      // they are.
      parseIntent(intent);
   }

   @Override
   public int getLayoutResource() {
      // This layout must contain mVpEmploying, mTabEmploying and mIvBack, because initView looks
      // each of them up by id.
      return R.layout.activity_talent_task_employing;
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(AppCompatActivity activity, TalentEmployingInfo employingInfo) {
         Intent it = new Intent(activity, TalentTaskEmployingActivity.class);
         // This must be the same key that parseIntent reads, otherwise employingInfo stays null.
         it.putExtra("EMPLOYING_DATA_KEY", employingInfo);
         activity.startActivity(it);
      }
   }

}
