/*
 * Shows the detail of one balance-flow record on the payout layout. The BalanceFlowInfo from the
 * launching intent supplies the trade number, which an AccountViewModel uses to fetch the detail,
 * and the reply fills the text views. initViews subscribes to the view model's LiveData before
 * handleIntent sends the request, and onNewIntent runs the same read-and-request cycle again. The
 * view model is created lazily in this activity's ViewModelStore through a factory from
 * FactoryProvider.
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

public final class CreditPaymentDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Record handed over in the intent. It stays null if the extra is absent, and the request then
     * carries a null trade number.
     */
    public BalanceFlowInfo balanceFlowInfo;
    public final Lazy viewModel;

    public CreditPaymentDetailActivity() {
        final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return FactoryProvider.INSTANCE.createHomeFactory(CreditPaymentDetailActivity.this);
            }
        }
        // Store and factory are invoked only when getViewModel is first called, from
        // observeViewModel.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new CreditPaymentStoreSupplier(this), new FactorySupplier());
    }

    /**
     * Handles each detail LiveData emission: a success is shown, an error's message is toasted,
     * and any other result is ignored.
     */
    public static final void handleResult(CreditPaymentDetailActivity activity, HttpResult result) {
        if (result instanceof HttpResult.Success) {
            HttpResult.Success success = (HttpResult.Success) result;
            activity.showDetail((BalanceFlowDetailReq) success.getValue());
            return;
        }
        if (result instanceof HttpResult.Error) {
            // String.valueOf shows a null message as "null" instead of throwing.
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    /**
     * Called for the first intent and any later one; each call overwrites balanceFlowInfo and
     * requests again.
     */
    public final void handleIntent(Intent intent) {
        // Both a null intent and a missing extra leave null here.
        this.balanceFlowInfo = (BalanceFlowInfo) (intent == null ? null : intent.getSerializableExtra("INTENT_DATA_KEY"));
        requestDetail();
    }

    public final void initViews() {
        observeViewModel();
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    /**
     * Without stored login data the token is null, and the request is still sent.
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
     * data.getData() is read again for each field. If it is null, the amounts are formatted from
     * null and the text fields receive null.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        TextView tradeAmountView = (TextView) findViewById(R.id.mTvTradeAmount);
        BalanceFlowDetailData detail = data.getData();
        // The trade amount always carries a leading plus sign.
        tradeAmountView.setText("+" + PriceFormatter.INSTANCE.format(detail == null ? null : Double.valueOf(detail.getTradeAmount())));
        TextView payoutAmountView = (TextView) findViewById(R.id.mTvPayoutAmount);
        BalanceFlowDetailData detail2 = data.getData();
        // The formatted actual amount is shown in the payout view with a fixed suffix.
        payoutAmountView.setText(PriceFormatter.INSTANCE.format(detail2 == null ? null : Double.valueOf(detail2.getActualAmount())) + "\u5143");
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
        // Registered once, so replies to requests from later intents also reach handleResult.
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
        // initViews comes first so the reply to this request has an observer.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this screen, replacing the record and fetching its detail.
        handleIntent(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_credit_payment_detail;
    }
}
