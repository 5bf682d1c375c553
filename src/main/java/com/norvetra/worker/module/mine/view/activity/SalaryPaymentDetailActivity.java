/*
 * Shows the detail of one salary payout entry in a balance flow. The intent carries a
 * BalanceFlowInfo, and its outTradeNo plus the current login token are sent to
 * AccountViewModel.fetchBalanceFlowDetail. The answer arrives through the observed LiveData.
 * handleResult then shows it with showDetail or toasts the error message. The trade amount is
 * displayed with a minus sign, and the payout amount goes in its own field.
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
 * 工资发放详情
 */
public final class SalaryPaymentDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * AccountViewModel, resolved once through PaymentStoreGetter and PaymentFactoryGetter and then
     * cached by the lazy wrapper and the activity's store.
     */
    public final Lazy viewModel = new ViewModelLazy<AccountViewModel>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new PaymentStoreGetter(this),
            new PaymentFactoryGetter()
    );
    /**
     * Null until readIntent runs, and null afterwards if the intent carried no entry.
     */
    public BalanceFlowInfo balanceFlowInfo;

    /**
     * Needs the enclosing activity for createHomeFactory, so it is an inner class; the arity
     * passed to super is 0.
     */
    final class PaymentFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        public PaymentFactoryGetter() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(SalaryPaymentDetailActivity.this);
        }
    }

    /**
     * Stores the activity given at construction and reads its ViewModelStore only when invoke is
     * called.
     */
    public static final class PaymentStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public PaymentStoreGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // The null check throws rather than returning a null store.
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
        // initView comes before readIntent so the fetch result has an observer waiting.
        initView();
        readIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is read directly, and the detail is loaded again for whatever entry it
        // names.
        readIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_payment_detail;
    }

    public final void readIntent(Intent intent) {
        // The extra must be a BalanceFlowInfo or the cast throws; with no intent or no extra the
        // field becomes null.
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
        // Null-safe chain: a missing login record, data or token all produce null.
        String userToken = Optional.ofNullable(userLoginResult).map(it -> it.getData()).map(it -> it.getToken()).orElse(null);
        // The request is sent even if the trade number is null.
        getViewModel().fetchBalanceFlowDetail(userToken, Optional.ofNullable(balanceFlowInfo).map(it -> it.getOutTradeNo()).orElse(null));
    }

    /**
     * The trade amount gets "-" and the payout amount gets "元"; time, description and trade number
     * are shown as returned, and a null shows as empty text.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        ((TextView) findViewById(R.id.mTvTradeAmount)).setText("-" + PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeAmount()).orElse(null)));
        ((TextView) findViewById(R.id.mTvPayoutAmount)).setText(PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getActualAmount()).orElse(null)) + "元");
        ((TextView) findViewById(R.id.mTvCreateTime)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeTime()).orElse(null));
        ((TextView) findViewById(R.id.mTvDescription)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getBizDesc()).orElse(null));
        ((TextView) findViewById(R.id.mTvTradeNo)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getOutTradeNo()).orElse(null));
    }

    public final void observeData() {
        // Lifecycle-bound, so results are handled only while this activity is at least started.
        getViewModel().getBalanceFlowDetail().observe(this, result -> handleResult(this, result));
    }

    public static final void handleResult(SalaryPaymentDetailActivity salaryCompensationDetailActivity, HttpResult httpResult) {
        Intrinsics.checkNotNullParameter(salaryCompensationDetailActivity, "this$0");
        // Only Success updates the views and only Error shows a toast; other states are ignored.
        if (httpResult instanceof HttpResult.Success) {
            salaryCompensationDetailActivity.showDetail((BalanceFlowDetailReq) ((HttpResult.Success) httpResult).getValue());
        } else if (httpResult instanceof HttpResult.Error) {
            // String.valueOf shows "null" when the error has no message.
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) httpResult).getMessage()));
        }
    }

    @Override
    public void onClick(View v) {
        Integer viewId = v == null ? null : v.getId();

        // A null view yields a null id, so only a real click on the back icon goes back.
        if (viewId != null && viewId == R.id.mIvBack) {
            onBackPressed();
        }
    }

}
