package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.module.business.R

/** The employer's job postings (雇用发布), opened on a tab: 0 released, 2 drafts. */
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
    }
}
