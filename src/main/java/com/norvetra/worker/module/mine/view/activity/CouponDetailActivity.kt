/*
 * Shows one user coupon's name and expiry date, read from a serializable extra stored under
 * "INTENT_DATA_KEY". The start helper puts that extra, and both onCreate and onNewIntent pass
 * their intent to bindIntentData. This way a coupon delivered to an existing instance replaces the
 * displayed one.
 */
package com.norvetra.worker.module.mine.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.LoadingDialog
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.coremodel.data.bean.UserCouponInfo
import com.norvetra.worker.module.mine.R

class CouponDetailActivity:BaseActivity(), View.OnClickListener,AdapterView.OnItemClickListener {

    companion object{
        /**
         * info may be null, in which case the extra is stored as null.
         */
        fun start(activity:AppCompatActivity,info:UserCouponInfo?){
            val intent = Intent(activity, CouponDetailActivity::class.java)
            intent.putExtra("INTENT_DATA_KEY", info)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_detail
    }

    var couponInfo: UserCouponInfo? = null


    fun initView() {
        LoadingDialog(this)
        findViewById<ImageView>(R.id.mIvBack).setOnClickListener(this)
    }

    fun bindIntentData(intent: Intent?){
        // A missing intent or extra leaves couponInfo null, and the name field is then cleared.
        couponInfo = intent?.getSerializableExtra("INTENT_DATA_KEY") as UserCouponInfo?
        val tvName = findViewById<TextView>(R.id.mTvName)
        tvName.text = couponInfo?.name

        val tvExpireTime = findViewById<TextView>(R.id.mTvExpireTime)
        // With a null coupon, interpolation prints the literal "null" before the suffix.
        tvExpireTime.text = "${couponInfo?.expireTime}\t\t到期"

    }

    /**
     * Only the back icon registers this listener; any other id matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.mIvBack ->{
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindIntentData(intent)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        bindIntentData(intent)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

}
