package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.cache.tools.ColorHelper
import app.livebus.LiveBus
import app.work.adapter.FragmentTitlePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.module.business.R
import com.norvetra.worker.module.business.view.fragment.HireReleaseFragment

/** The employer's job postings (雇用发布), opened on a tab: 0 released, 1 taken off, 2 drafts, 3 rejected. */
class HireReleaseActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity, tab: Int) {
            val intent = Intent(activity, HireReleaseActivity::class.java)
            intent.putExtra("INTENT_DATA_KEY", tab)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hire_release

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
        val pager = findViewById<ViewPager>(R.id.mVpHire)
        // The release status each tab lists, in the order of business_hire_release_tab_titles.
        val fragments = listOf(2, 3, 1, 4).map { HireReleaseFragment.newInstance(it) }
        pager.adapter = FragmentTitlePagerAdapter(supportFragmentManager).apply {
            setTitles(ColorHelper.getStringArray(R.array.business_hire_release_tab_titles))
            setFragments(fragments)
        }
        findViewById<TabLayout>(R.id.mTabHire).setupWithViewPager(pager)
        pager.currentItem = intent.getIntExtra("INTENT_DATA_KEY", 0)
        // The editor posts this after a publish; one observer here, as each observe of a tag replaces its channel.
        LiveBus.getEventByTag("REFRESH_HIRE_RELEASE").observe(this) { fragments.filter { it.view != null }.forEach { it.onRefresh() } }
    }
}
