/*
 * Shows the complaint number, items and requirements of the report handed in as a serialized
 * DisputeDetailReq.Data, and lets the user write new content. On submit, the items, requirements
 * and pictures are copied unchanged into a ReportParm along with the typed text. The
 * updateReportResult observer toasts and closes the screen on success, and on error toasts the
 * message and leaves the screen open.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.cache.tools.ToastUtils
import app.device.util.FactoryProvider
import app.viewmodel.DisputeViewModel
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReportParm
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq
import com.norvetra.worker.module.business.R

/**
 * 修改举报: the talent changes a report (disputeType 1) it is handed, while changes remain; the
 * change is sent to jobOrderDispute/talentUpdateReport and the screen closes.
 */
class ModifyReportActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun start(activity: AppCompatActivity, data: DisputeDetailReq.Data?) {
            // The data travels as a Serializable extra and may be null.
            activity.startActivity(Intent(activity, ModifyReportActivity::class.java).putExtra("INTENT_DATA_KEY", data))
        }
    }

    private val viewModel by viewModels<DisputeViewModel> { FactoryProvider.INSTANCE.createRefundFactory(this) }
    private var data: DisputeDetailReq.Data? = null

    override fun getLayoutId(): Int = R.layout.activity_modify_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, data stays null: the number line then reads 投诉单号：null and the item
        // texts stay empty.
        data = intent.getSerializableExtra("INTENT_DATA_KEY") as DisputeDetailReq.Data?
        findViewById<TextView>(R.id.mTvOrderNo).text = "投诉单号：${data?.complaintNo}"
        // Entries are joined one per line, and orEmpty turns a null list into an empty text.
        findViewById<TextView>(R.id.mTvComplaint).text = data?.complaintItems?.joinToString("\n").orEmpty()
        findViewById<TextView>(R.id.mTvAppeal).text = data?.complaintRequirements?.joinToString("\n").orEmpty()
        findViewById<View>(R.id.mIvBack).setOnClickListener(this)
        findViewById<View>(R.id.mTvSubmit).setOnClickListener(this)
        viewModel.updateReportResult.observe(this) {
            when (it) {
                is HttpResult.Success -> {
                    ToastUtils.show("修改举报成功")
                    finish()
                }
                is HttpResult.Error -> ToastUtils.show(it.message)
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mIvBack -> onBackPressed()
            R.id.mTvSubmit -> {
                val parm = ReportParm().apply {
                    complaintNo = data?.complaintNo
                    // The typed text is sent as is, empty text included; nothing is checked before
                    // the request.
                    content = findViewById<EditText>(R.id.mEtReportContent).text.toString()
                    complaintItems = data?.complaintItems
                    complaintRequirements = data?.complaintRequirements
                    complaintPics = data?.complaintPics
                }
                // Without a cached login the token is sent as an empty string.
                viewModel.updateReport(App.get().getLoginReq()?.data?.token ?: "", parm)
            }
        }
    }
}
