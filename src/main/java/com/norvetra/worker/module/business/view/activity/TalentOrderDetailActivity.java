/*
 * Fetches one job order by the id in the INTENT_DATA_KEY extra and shows its title, employer, work
 * period and price. onCreate builds the view model with OrderFactory, registers the observer and
 * then sends the request. A success is unwrapped to its data and passed to showDetail, and an
 * error shows its message as a toast. The screen has no refresh of its own.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentOrderDetailReq;
import com.norvetra.worker.module.business.R;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ToastUtils;
import app.viewmodel.TalentJobViewModel;
import app.viewmodel.factory.OrderFactory;

/**
 * 人才端-订单详情: the job order whose id it is handed (talentJob/getJobOrderDetail).
 */
@Route(path = "/business/module/TalentOrderDetailActivity")
public final class TalentOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final Launcher LAUNCHER = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_talent_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.mIvBack).setOnClickListener(this);
        TalentJobViewModel viewModel = new ViewModelProvider(this, new OrderFactory(this)).get(TalentJobViewModel.class);
        viewModel.getOrderDetail().observe(this, result -> {
            if (result instanceof HttpResult.Success) {
                // The value is cast straight to TalentOrderDetailReq; its data may be null, which
                // showDetail ignores.
                showDetail(((TalentOrderDetailReq) ((HttpResult.Success<?>) result).getValue()).getData());
            } else if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
            }
        });
        LoginReq loginReq = App.get().getLoginReq();
        // A missing login, missing login data or null token all become an empty token, and a
        // missing id becomes an empty id, so the request never receives null.
        String token = loginReq == null || loginReq.getData() == null ? "" : loginReq.getData().getToken();
        String id = getIntent().getStringExtra("INTENT_DATA_KEY");
        viewModel.fetchTalentOrderDetail(token == null ? "" : token, id == null ? "" : id);
    }

    /**
     * The work period is start and end joined by a hyphen, and the price goes through
     * PriceFormatter.MoneyFormatter with 元 appended.
     */
    private void showDetail(TalentEmployingInfo detail) {
        // A null detail leaves every view as the layout defines it.
        if (detail == null) {
            return;
        }
        ((TextView) findViewById(R.id.mTvTitle)).setText(detail.getTitle());
        ((TextView) findViewById(R.id.mTvCompany)).setText(detail.getEmployerName());
        ((TextView) findViewById(R.id.mTvWorkDate)).setText(detail.getJobStartTime() + "-" + detail.getJobEndTime());
        ((TextView) findViewById(R.id.mTvPrice)).setText(PriceFormatter.MoneyFormatter.format(detail.getPrice()) + "元");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        }
    }

    public static final class Launcher {
        /**
         * The id may be null; onCreate turns a null id into an empty string before the request.
         */
        public final void start(AppCompatActivity activity, String id) {
            Intent intent = new Intent(activity, TalentOrderDetailActivity.class);
            intent.putExtra("INTENT_DATA_KEY", id);
            activity.startActivity(intent);
        }
    }
}
