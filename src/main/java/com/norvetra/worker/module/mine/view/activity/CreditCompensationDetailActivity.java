/*
 * Shows the detail of one balance-flow record. It reads a BalanceFlowInfo from the launching
 * intent, asks an AccountViewModel for the detail by that record's trade number, and fills the
 * text views from the reply. The LiveData observer is registered in initViews before handleIntent
 * sends the request, and onNewIntent repeats the read-and-request cycle for a new intent. The view
 * model is created lazily in this activity's ViewModelStore with a factory from FactoryProvider.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowDetailData;
import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.viewmodel.AccountViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreditCompensationDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Record passed in by the caller. If the intent lacks it, this is null and the request goes
     * out with a null trade number.
     */
    public BalanceFlowInfo balanceFlowInfo;
    public final Lazy viewModel;

    public CreditCompensationDetailActivity() {
        final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return FactoryProvider.INSTANCE.createHomeFactory(CreditCompensationDetailActivity.this);
            }
        }
        // Nothing is created until getViewModel is first called, which happens in
        // observeViewModel.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new CreditCompensationStoreSupplier(this), new FactorySupplier());
    }

    /**
     * Called for each emission of the detail LiveData: a success fills the screen, an error shows
     * a toast, and any other result is ignored.
     */
    public static final void handleResult(CreditCompensationDetailActivity activity, HttpResult result) {
        if (result instanceof HttpResult.Success) {
            HttpResult.Success success = (HttpResult.Success) result;
            activity.showDetail((BalanceFlowDetailReq) success.getValue());
            return;
        }
        if (result instanceof HttpResult.Error) {
            // A null message appears as the text "null".
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    /**
     * Serves both the first intent and later ones, so each call replaces balanceFlowInfo and
     * fetches again.
     */
    public final void handleIntent(Intent intent) {
        // A null intent and a missing extra both give null here.
        this.balanceFlowInfo = (BalanceFlowInfo) (intent == null ? null : intent.getSerializableExtra("INTENT_DATA_KEY"));
        requestDetail();
    }

    public final void initViews() {
        observeViewModel();
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    /**
     * The token falls back to null when no login or login data is stored, and the request is sent
     * either way.
     */
    public final void requestDetail() {
        String token;
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        LoginData it;
        if (loginReq != null && (it = loginReq.getData()) != null) {
            token = it.getToken();
        } else {
            token = null;
        }
        AccountViewModel viewModel2 = getViewModel();
        BalanceFlowInfo it2 = this.balanceFlowInfo;
        viewModel2.fetchBalanceFlowDetail(token, it2 != null ? it2.getOutTradeNo() : null);
    }

    /**
     * Each field re-reads data.getData(). When that is null, the amounts are formatted from null
     * and the text fields are set to null.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        TextView tradeAmountView = (TextView) findViewById(R.id.mTvTradeAmount);
        BalanceFlowDetailData detail = data.getData();
        // The trade amount is shown with a leading plus sign.
        tradeAmountView.setText("+" + PriceFormatter.INSTANCE.format(detail == null ? null : Double.valueOf(detail.getTradeAmount())));
        TextView compensationAmountView = (TextView) findViewById(R.id.mTvCompensationAmount);
        BalanceFlowDetailData detail2 = data.getData();
        // The formatted actual amount gets a fixed suffix.
        compensationAmountView.setText(PriceFormatter.INSTANCE.format(detail2 == null ? null : Double.valueOf(detail2.getActualAmount())) + "\u5143");
        TextView createTimeView = (TextView) findViewById(R.id.mTvCreateTime);
        BalanceFlowDetailData detail3 = data.getData();
        createTimeView.setText(detail3 == null ? null : detail3.getTradeTime());
        TextView descriptionView = (TextView) findViewById(R.id.mTvDescription);
        BalanceFlowDetailData detail4 = data.getData();
        descriptionView.setText(detail4 == null ? null : detail4.getBizDesc());
        TextView tradeNoView = (TextView) findViewById(R.id.mTvTradeNo);
        BalanceFlowDetailData detail5 = data.getData();
        tradeNoView.setText(detail5 == null ? null : detail5.getOutTradeNo());
    }

    public final void observeViewModel() {
        // Registered once, from initViews, so replies to every later request reach handleResult.
        getViewModel().getBalanceFlowDetail().observe(this, result -> handleResult(this, result));
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        int i = R.id.mIvBack;
        if (valueOf != null && valueOf.intValue() == i) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews so the observer is in place when the first reply arrives.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running screen is reused: the new intent's record replaces the old one and is
        // fetched.
        handleIntent(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_credit_compensation_detail;
    }
}
