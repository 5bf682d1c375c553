package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.module.business.R

/**
 * Chooses the talent type of a job posting. Opened with the type shown so far; the choice goes
 * back as a TalentCellInfo on the LiveBus tag "TALENT_TYPE".
 */
class TalentTypeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity, talentType: String?) {
            val intent = Intent(activity, TalentTypeActivity::class.java)
            intent.putExtra("INTENT_DATA_KEY", talentType)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_talent_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.mTvTalentType).text = intent.getStringExtra("INTENT_DATA_KEY")
        findViewById<android.view.View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
    }
}
