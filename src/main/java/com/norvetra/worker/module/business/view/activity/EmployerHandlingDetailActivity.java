/*
 * Loads one complaint's detail by the number in the INTENT_DATA_KEY extra and fills the header
 * texts and progress rows from it. onCreate registers showDetail as observer of the detail
 * LiveData before loadDetail sends the first request, and pull-to-refresh calls loadDetail again
 * through onRefresh. showDetail keeps the last successful response in detail, and onItemClick
 * reads it to pick the dispute type for the tip dialog.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.business.R;

import java.util.List;

import app.business.adapter.DisputeProgressAdapter;
import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.ui.dialog.PopupPosition;
import app.viewmodel.DisputeViewModel;
import business.dialog.PlatformAccessingDialog;

/**
 * 雇主处理详情: the employer's view of one complaint (jobOrderDispute/getDisputeDetail): its number,
 * state, items, requirements and progress steps (EmployerHandlingDetailViewHolder rows); the
 * newest step's message button shows the platform-intervention tip anchored to it.
 */
@Route(path = "/business/module/EmployerHandlingDetailActivity")
public final class EmployerHandlingDetailActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    public static final class Companion {
        public final void start(AppCompatActivity activity, String complaintNo) {
            activity.startActivity(new Intent(activity, EmployerHandlingDetailActivity.class).putExtra("INTENT_DATA_KEY", complaintNo));
        }
    }

    /**
     * Callers reach start through this static instance; the complaint number it puts in the intent
     * may be null.
     */
    public static final Companion companion = new Companion();

    public DisputeViewModel disputeViewModel;
    public DisputeProgressAdapter adapter;
    /**
     * Null until the first successful response; showDetail sets it and onItemClick reads it.
     */
    public DisputeDetailReq detail;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_employer_handling_detail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        disputeViewModel = new ViewModelProvider(this, FactoryProvider.INSTANCE.createRefundFactory(this)).get(DisputeViewModel.class);
        disputeViewModel.getDisputeDetail().observe(this, this::showDetail);
        adapter = new DisputeProgressAdapter(this, this);
        ((LMRecyclerView) findViewById(R.id.mRvHandlingDetail)).setAdapter(adapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
        loadDetail();
    }

    public final void loadDetail() {
        LoginReq login = App.get().getLoginReq();
        // A missing login or missing login data gives a null token, which is passed to the view
        // model as is.
        String token = login == null || login.getData() == null ? null : login.getData().getToken();
        disputeViewModel.fetchDisputeDetail(token, getIntent().getStringExtra("INTENT_DATA_KEY"));
    }

    public final void showDetail(HttpResult<DisputeDetailReq> result) {
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        // An error keeps the texts and rows from before and shows its message.
        if (result instanceof HttpResult.Error) {
            ToastUtils.show(((HttpResult.Error) result).getMessage());
            return;
        }
        // A result that is neither success nor error changes nothing beyond stopping the spinner.
        if (!(result instanceof HttpResult.Success)) {
            return;
        }
        // detail is replaced before the data check, so a response with null data still makes
        // onItemClick fall back to dispute type 0.
        detail = ((HttpResult.Success<DisputeDetailReq>) result).getValue();
        DisputeDetailReq.Data data = detail == null ? null : detail.getData();
        if (data == null) {
            return;
        }
        ((TextView) findViewById(R.id.mTvOrderNo)).setText("投诉单号：" + data.getComplaintNo());
        ((TextView) findViewById(R.id.mTvStatus)).setText(statusText(data.getStatus()));
        ((TextView) findViewById(R.id.mTvComplaint)).setText(lines(data.getComplaintItems()));
        ((TextView) findViewById(R.id.mTvAppeal)).setText(lines(data.getComplaintRequirements()));
        // The rows are rebuilt each time: cleared, refilled when the progress list exists, then
        // redrawn, so a null list leaves no rows.
        adapter.clear();
        if (data.getDisputeProgressList() != null) {
            adapter.addAll(data.getDisputeProgressList());
        }
        adapter.notifyDataSetChanged();
    }

    /** The states the screens set: 5 open, 10 handling, 15 agreed, 25 platform intervening, 30 cancelled. */
    public static String statusText(Integer status) {
        // For example, status 25 gives 平台介入中, while null or an unlisted code such as 20 gives an
        // empty label.
        if (status == null) {
            return "";
        }
        switch (status) {
            case 5: return "待处理";
            case 10: return "处理中";
            case 15: return "已同意诉求";
            case 25: return "平台介入中";
            case 30: return "已取消";
            default: return "";
        }
    }

    private static String lines(List<String> list) {
        // Joins entries one per line, so a list of a and b becomes two lines; a null list gives an
        // empty string.
        return list == null ? "" : TextUtils.join("\n", list);
    }

    @Override
    public void onRefresh() {
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the message view inside a row opens the tip; the dispute type is 0 when no detail
        // or no data has loaded.
        if (view != null && view.getId() == R.id.mTvMessage) {
            int disputeType = detail == null || detail.getData() == null || detail.getData().getDisputeType() == null ? 0 : detail.getData().getDisputeType();
            // The popup is anchored to the tapped view at its bottom centre with no offset.
            new PlatformAccessingDialog(this, false, disputeType).show(view, PopupPosition.Position.BOTTOM_CENTER, 0, 0);
        }
    }
}
