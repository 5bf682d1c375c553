/*
 * Collects an employer name and one of three identities and checks both on the device before
 * asking the view model to save them. The saveResult observer closes the screen on success. On
 * error it shows a toast and keeps the input for another try.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.base.lib.common.model.factory.InjectorUtils
import app.cache.tools.ToastUtils
import app.viewmodel.EmployerViewModel
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm
import com.norvetra.worker.module.business.R

/**
 * Adds an employer (a company, merchant or person the user hires for): its name and identity go to
 * employer/save, and the screen closes; the employer pickers list it from employer/getList.
 */
class NewEmployerActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, NewEmployerActivity::class.java))
        }
    }

    /**
     * The view model is created lazily with the employer factory on first access, which happens in
     * onCreate.
     */
    private val employerViewModel: EmployerViewModel by viewModels {
        InjectorUtils.provideEmployerViewModelFactory(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_new_employer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.mTvSave).setOnClickListener { save() }
        employerViewModel.saveResult.observe(this) {
            when (it) {
                is HttpResult.Success -> finish()
                is HttpResult.Error -> ToastUtils.show(it.message)
                else -> {}
            }
        }
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.mEtEmployerName).text.toString().trim()
        // Identity codes are enterprise 1, merchant 2 and personal 3; with no button checked the
        // id matches none and the code is 0.
        val identity = when (findViewById<RadioGroup>(R.id.mRgIdentity).checkedRadioButtonId) {
            R.id.mRbEnterprise -> 1
            R.id.mRbMerchant -> 2
            R.id.mRbPersonal -> 3
            else -> 0
        }
        // The name is trimmed first, so a name of only spaces counts as empty; either gap stops
        // the save with a toast and sends no request.
        if (name.isEmpty() || identity == 0) {
            ToastUtils.show("请填写雇主名称并选择身份")
            return
        }
        // Without a cached login the token is sent as an empty string.
        employerViewModel.saveEmployer(App.get().getLoginReq()?.data?.token ?: "", SaveEmployerParm().apply {
            this.name = name
            this.identity = identity
        })
    }
}
