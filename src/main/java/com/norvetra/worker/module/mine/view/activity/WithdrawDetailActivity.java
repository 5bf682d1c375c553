/*
 * Shows the details of one balance-flow entry, looked up on the server by its out-trade number.
 * The entry arrives as a serializable intent extra, at creation or through onNewIntent;
 * handleIntent stores it and asks the shared AccountViewModel for its details, passing the
 * logged-in user's token. initView registers an observer on the view model's detail LiveData. Each
 * HttpResult it delivers either fills the detail text views or shows the error message as a toast.
 * Companion.start builds the intent under the same extra key that handleIntent reads.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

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

public final class WithdrawDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Created on the first getValue call, scoped to this activity's ViewModelStore and built by
     * the FactoryProvider factory, so every getViewModel call during the activity's life returns
     * the same instance.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ViewModelStoreProvider(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return FactoryProvider.INSTANCE.createHomeFactory(WithdrawDetailActivity.this);
                }
            }
    );
    /**
     * Replaced on every handleIntent call and null when the extra is missing; the request then
     * goes out with a null trade number.
     */
    public BalanceFlowInfo balanceFlowInfo;

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so the observer is attached before handleIntent issues the first
        // request.
        initView();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses handleIntent, so a relaunch with a new entry replaces balanceFlowInfo and reloads
        // the details.
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // The cast fails with a ClassCastException if the extra under this key is not a
        // BalanceFlowInfo.
        this.balanceFlowInfo = (BalanceFlowInfo) (intent == null ? null : intent.getSerializableExtra("INTENT_DATA_KEY"));
        loadDetail();
    }

    public final void initView() {
        observeData();
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void loadDetail() {
        // Stays null unless both the stored login request and its data exist; a null token is
        // passed to the view model as is.
        String token = null;
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData data = loginReq.getData();
            if (data != null) {
                token = data.getToken();
            }
        }

        AccountViewModel viewModel = getViewModel();
        BalanceFlowInfo info = this.balanceFlowInfo;
        viewModel.fetchBalanceFlowDetail(token, info == null ? null : info.getOutTradeNo());
    }


    /**
     * data itself must be non-null because getData is called on it directly. Each field falls back
     * to null when getData returns null. The trade amount is prefixed with a minus sign, so a
     * tradeAmount of 12.5 shows as "-" followed by the formatter's rendering of 12.5.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        TextView textView = (TextView) findViewById(R.id.mTvTradeAmount);
        PriceFormatter moneyFormatter = PriceFormatter.MoneyFormatter;
        BalanceFlowDetailData data2 = data.getData();
        textView.setText("-" + moneyFormatter.format(data2 == null ? null : Double.valueOf(data2.getTradeAmount())));
        ((TextView) findViewById(R.id.mTvActualAmount)).setText(PriceFormatter.MoneyFormatter.format(data.getData() == null ? null : Double.valueOf(data.getData().getActualAmount())) + "");
        ((TextView) findViewById(R.id.mTvServiceAmount)).setText(PriceFormatter.MoneyFormatter.format(data.getData() == null ? null : Double.valueOf(data.getData().getFeeAmount())) + "");
        ((TextView) findViewById(R.id.mTvApplyTime)).setText(data.getData() == null ? null : data.getData().getTradeTime());
        ((TextView) findViewById(R.id.mTvArrivalTime)).setText(data.getData() == null ? null : data.getData().getFinishTime());
        ((TextView) findViewById(R.id.mTvTradeNo)).setText(data.getData() == null ? null : data.getData().getOutTradeNo());
        // TextUtils.equals treats a null channel as unequal to both strings, so the channel view
        // is left untouched for a null or any other channel.
        if (TextUtils.equals(data.getData() == null ? null : data.getData().getChannel(), "weixin")) {
            ((TextView) findViewById(R.id.mTvWithdrawChannel)).setText("");
        } else {
            if (TextUtils.equals(data.getData() == null ? null : data.getData().getChannel(), "alipay")) {
                ((TextView) findViewById(R.id.mTvWithdrawChannel)).setText("");
            }
        }

    }

    public final void observeData() {
        // The observer is tied to this activity's lifecycle. A Success value is cast to
        // BalanceFlowDetailReq, and an Error message goes through String.valueOf, so a null
        // message shows as "null". Other result types are ignored.
        getViewModel().getBalanceFlowDetail().observe(this, withdrawResult -> {
            if (withdrawResult instanceof HttpResult.Success) {
                showDetail((BalanceFlowDetailReq) ((HttpResult.Success) withdrawResult).getValue());
            } else if (withdrawResult instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) withdrawResult).getMessage()));
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which the check below rejects.
        Integer id = v == null ? null : v.getId();

        if (id != null && id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    /**
     * Supplies the activity's ViewModelStore to the lazily created view model.
     */
    public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        private final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            // Returns the store of the activity given to the constructor, which scopes the view
            // model to that activity.
            final ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    public static final class Companion {
        /**
         * The extra key must match the one read in handleIntent, or the detail screen receives no
         * entry.
         */
        public final void start(AppCompatActivity activity, BalanceFlowInfo balanceFlowInfo) {
            Intent intent = new Intent(activity, WithdrawDetailActivity.class);
            intent.putExtra("INTENT_DATA_KEY", balanceFlowInfo);
            activity.startActivity(intent);
        }

        public Companion() {
        }
    }
}
