/*
 * Shows the detail of one service fee entry in a balance flow. A BalanceFlowInfo from the intent
 * provides the outTradeNo, which loadDetail sends with the login token to AccountViewModel. The
 * fetched detail comes back through the observed LiveData. handleResult passes a success to
 * showDetail and an error message to a toast. The observer is set up in initView before the first
 * fetch, and onNewIntent fetches again for the newly passed entry.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import java.util.Optional;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.viewmodel.AccountViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 服务费详情
 */
public final class ServiceFeeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Lazily supplies AccountViewModel; the store getter gives this activity's ViewModelStore and
     * the factory getter builds the factory on the first getViewModel call.
     */
    public final Lazy viewModel = new ViewModelLazy<AccountViewModel>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ServiceFeeStoreGetter(this),
            new ServiceFeeFactoryGetter()
    );

    /**
     * The entry read from the intent; null if the intent had none, which leads to a null trade
     * number in the request.
     */
    public BalanceFlowInfo balanceFlowInfo;

    /**
     * Inner class so invoke can pass the enclosing activity to createHomeFactory; super(0) marks
     * it as taking no arguments.
     */
    final class ServiceFeeFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        public ServiceFeeFactoryGetter() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(ServiceFeeDetailActivity.this);
        }
    }

    /**
     * Static; the activity is passed in and its store is read only when invoke runs.
     */
    public static final class ServiceFeeStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ServiceFeeStoreGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // Throws at once if the store is null.
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer must exist before readIntent triggers the fetch.
        initView();
        readIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The passed intent is read directly, not via getIntent(), and a new request is made for
        // it.
        readIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_fee_detail;
    }

    public final void readIntent(Intent intent) {
        // Null intent or missing extra gives null; an extra of another class makes the cast throw.
        balanceFlowInfo = (BalanceFlowInfo) Optional.ofNullable(intent)
                .map(it -> it.getSerializableExtra("INTENT_DATA_KEY")).orElse(null);
        loadDetail();
    }

    public final void initView() {
        observeData();
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void loadDetail() {
        LoginReq userLoginResult = App.Companion.getInstance().getLoginReq();
        // Any missing link from login record to token gives null.
        String userToken = Optional.ofNullable(userLoginResult).map(it -> it.getData()).map(it -> it.getToken()).orElse(null);
        getViewModel().fetchBalanceFlowDetail(userToken, Optional.ofNullable(balanceFlowInfo).map(it -> it.getOutTradeNo()).orElse(null));
    }

    /**
     * Unlike the expense screens, the trade amount is prefixed with "+"; the service fee amount
     * gets "元", and null plain fields show as empty.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        ((TextView) findViewById(R.id.mTvTradeAmount)).setText("+" + PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeAmount()).orElse(null)));
        ((TextView) findViewById(R.id.mTvServiceFeeAmount)).setText(PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getActualAmount()).orElse(null)) + "元");
        ((TextView) findViewById(R.id.mTvCreateTime)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeTime()).orElse(null));
        ((TextView) findViewById(R.id.mTvDescription)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getBizDesc()).orElse(null));
        ((TextView) findViewById(R.id.mTvTradeNo)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getOutTradeNo()).orElse(null));
    }

    public final void observeData() {
        // Results are received only while this activity is at least started.
        getViewModel().getBalanceFlowDetail().observe(this, result -> handleResult(this, result));
    }

    public static final void handleResult(ServiceFeeDetailActivity serviceFeeDetailActivity, HttpResult httpResult) {
        Intrinsics.checkNotNullParameter(serviceFeeDetailActivity, "this$0");
        // States other than Success and Error pass through without effect.
        if (httpResult instanceof HttpResult.Success) {
            serviceFeeDetailActivity.showDetail((BalanceFlowDetailReq) ((HttpResult.Success) httpResult).getValue());
        } else if (httpResult instanceof HttpResult.Error) {
            // The message goes straight to the toast, without the String.valueOf conversion the
            // other detail screens use.
            ToastUtils.INSTANCE.show(((HttpResult.Error) httpResult).getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        Integer viewId = v == null ? null : v.getId();

        // Ignores null views and any view other than the back icon.
        if (viewId != null && viewId == R.id.mIvBack) {
            onBackPressed();
        }
    }

}
