/*
 * Shows the detail of one expense entry in a balance flow. The serialized BalanceFlowInfo in the
 * intent supplies the outTradeNo. loadDetail sends it with the login token to AccountViewModel,
 * whose balance-flow-detail LiveData feeds handleResult. A successful result fills the text views,
 * with the trade amount shown as negative, and an error shows a toast. Because observeData runs in
 * initView before readIntent, every fetch, including those from onNewIntent, reaches the
 * registered observer.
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
 * 支出详情
 */
public final class SalaryExpenseDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Lazily gets AccountViewModel from this activity's ViewModelStore using the factory from
     * ExpenseFactoryGetter; nothing is created until getViewModel is first called.
     */
    public final Lazy viewModel = new ViewModelLazy<AccountViewModel>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ExpenseStoreGetter(this),
            new ExpenseFactoryGetter());
    /**
     * The entry named by the intent, or null if none was passed; only its outTradeNo is used.
     */
    public BalanceFlowInfo balanceFlowInfo;

    /**
     * Inner class: invoke reaches the outer activity to build the factory. super(0) declares a
     * function taking no arguments.
     */
    final class ExpenseFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        public ExpenseFactoryGetter() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(SalaryExpenseDetailActivity.this);
        }
    }

    /**
     * Keeps the activity it was given and returns that activity's store on demand.
     */
    public static final class ExpenseStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ExpenseStoreGetter(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            // Fails fast with a null check instead of letting a null store reach ViewModelLazy.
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
        // The observer must be registered before readIntent issues the request that it will
        // receive.
        initView();
        readIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity's stored intent is left as it was; only this new intent's extra is read and
        // fetched.
        readIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_expense_detail;
    }

    public final void readIntent(Intent intent) {
        // A missing extra leaves balanceFlowInfo null; an extra of the wrong class makes the cast
        // throw.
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
        // The token is null if there is no login record or it has no data.
        String userToken = Optional.ofNullable(userLoginResult).map(it -> it.getData()).map(it -> it.getToken()).orElse(null);
        getViewModel().fetchBalanceFlowDetail(userToken, Optional.ofNullable(balanceFlowInfo).map(it -> it.getOutTradeNo()).orElse(null));
    }

    /**
     * The trade amount is prefixed with "-" for an expense, and the settlement amount gets "元";
     * null values in a chain reach setText as null.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        ((TextView) findViewById(R.id.mTvTradeAmount)).setText("-" + PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeAmount()).orElse(null)));
        ((TextView) findViewById(R.id.mTvSettlementAmount)).setText(PriceFormatter.MoneyFormatter.format(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getActualAmount()).orElse(null)) + "元");
        ((TextView) findViewById(R.id.mTvCreateTime)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getTradeTime()).orElse(null));
        ((TextView) findViewById(R.id.mTvDescription)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getBizDesc()).orElse(null));
        ((TextView) findViewById(R.id.mTvTradeNo)).setText(Optional.ofNullable(data).map(it -> it.getData()).map(it -> it.getOutTradeNo()).orElse(null));
    }

    public final void observeData() {
        // Delivery stops when the activity is not at least started, and the observer is dropped
        // when it is destroyed.
        getViewModel().getBalanceFlowDetail().observe(this, result -> handleResult(this, result));
    }

    public static final void handleResult(SalaryExpenseDetailActivity salaryCompensationDetailActivity, HttpResult httpResult) {
        Intrinsics.checkNotNullParameter(salaryCompensationDetailActivity, "this$0");
        // The success value is cast to BalanceFlowDetailReq; states other than Success and Error
        // are ignored.
        if (httpResult instanceof HttpResult.Success) {
            salaryCompensationDetailActivity.showDetail((BalanceFlowDetailReq) ((HttpResult.Success) httpResult).getValue());
        } else if (httpResult instanceof HttpResult.Error) {
            // A null message is shown as the literal text "null".
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) httpResult).getMessage()));
        }
    }

    @Override
    public void onClick(View v) {
        Integer viewId = v == null ? null : v.getId();

        // Only the back icon matches; any other view, or a null view, does nothing.
        if (viewId != null && viewId == R.id.mIvBack) {
            onBackPressed();
        }
    }


}
