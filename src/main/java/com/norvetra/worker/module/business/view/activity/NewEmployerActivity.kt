package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.module.business.R

/** Adds an employer (a company or person the user hires for). */
class NewEmployerActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, NewEmployerActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_new_employer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
    }
}
