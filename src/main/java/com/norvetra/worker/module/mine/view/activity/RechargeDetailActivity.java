/*
 * Shows the details of one balance-flow (recharge) entry. Launcher puts a BalanceFlowInfo into the
 * intent, and onCreate first registers the LiveData observer and the back button, then
 * handleIntent reads that entry and asks the view model for its detail using the session token and
 * out-trade number. The observer renders a success into the text views or toasts an error message.
 * onNewIntent reads the new entry and fetches again.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import kotlin.jvm.internal.Reflection;

public final class RechargeDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared static entry point, so callers start this screen with Launcher.start instead of
     * building the intent themselves.
     */
    public static final Launcher launcher = new Launcher();

    public BalanceFlowInfo flowInfo;

    /**
     * Created on the first getViewModel call, held in this activity's ViewModelStore through
     * ViewStoreProvider, and built by the factory from FactoryProvider.
     */
    public final Lazy<AccountViewModel> viewModelLazy;

    public RechargeDetailActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer =
                () -> FactoryProvider.INSTANCE.createHomeFactory(RechargeDetailActivity.this);
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new ViewStoreProvider(this),
                factoryProducer);
    }

    public final AccountViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before handleIntent so the observer is attached before the first fetch is
        // issued.
        initView();
        handleIntent(getIntent());
    }

    public final void handleIntent(Intent intent) {
        // A null intent or missing extra leaves flowInfo null, and the fetch still runs with a
        // null trade number.
        flowInfo = (BalanceFlowInfo) (intent == null ? null : intent.getSerializableExtra("INTENT_DATA_KEY"));
        requestDetail();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void initView() {
        observeData();
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void requestDetail() {
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        // Stays null when there is no login request or it has no data, and the fetch is then made
        // without a token.
        String token = null;
        LoginData loginData;
        if (loginReq != null && (loginData = loginReq.getData()) != null) {
            token = loginData.getToken();
        }
        // Only the out-trade number of the passed entry is sent; the rest of the screen's data
        // comes back in the response.
        getViewModel().fetchBalanceFlowDetail(token, flowInfo != null ? flowInfo.getOutTradeNo() : null);
    }

    public final void showDetail(BalanceFlowDetailReq data) {
        // When the response carries no detail, each field below receives null, and only the amount
        // fields pass through PriceFormatter.
        BalanceFlowDetailData detail = data.getData();
        ((TextView) findViewById(R.id.mTvTradeAmount)).setText(
                "+" + PriceFormatter.INSTANCE.format(detail == null ? null : Double.valueOf(detail.getTradeAmount())));
        ((TextView) findViewById(R.id.mTvActualAmount)).setText(
                PriceFormatter.INSTANCE.format(detail == null ? null : Double.valueOf(detail.getActualAmount())) + "");
        ((TextView) findViewById(R.id.mTvRechargeTime)).setText(detail == null ? null : detail.getTradeTime());
        ((TextView) findViewById(R.id.mTvTradeNo)).setText(detail == null ? null : detail.getOutTradeNo());

        String channel = detail == null ? null : detail.getChannel();
        // TextUtils.equals accepts a null channel, and any value other than these two leaves the
        // channel text as the layout set it.
        if (TextUtils.equals(channel, "weixin")) {
            ((TextView) findViewById(R.id.mTvRechargeChannel)).setText("");
        } else if (TextUtils.equals(channel, "alipay")) {
            ((TextView) findViewById(R.id.mTvRechargeChannel)).setText("");
        }
    }

    public final void observeData() {
        // Bound to this activity's lifecycle, so results arrive only while it is active, and
        // result kinds other than Success and Error are ignored.
        getViewModel().getBalanceFlowDetail().observe(this, result -> {
            if (result instanceof HttpResult.Success) {
                showDetail((BalanceFlowDetailReq) ((HttpResult.Success) result).getValue());
            } else if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.toast(String.valueOf(((HttpResult.Error) result).getMessage()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A null view or any other id does nothing.
        if (v != null && v.getId() == R.id.mIvBack) {
            onBackPressed();
        }
    }

    /** Starts this screen for the given balance flow entry. */
    public static final class Launcher {

        public Launcher() {
        }

        public final void start(AppCompatActivity activity, BalanceFlowInfo info) {
            Intent intent = new Intent(activity, RechargeDetailActivity.class);
            // Stored under the same key handleIntent reads, so both sides must keep the key string
            // identical.
            intent.putExtra("INTENT_DATA_KEY", info);
            activity.startActivity(intent);
        }
    }
}
