/*
 * Shows the detail of one balance-flow entry. The entry arrives as a serializable extra and fills
 * the title and business-name views at once. Its out-trade number then drives a detail request
 * through AccountViewModel, and the observer registered in initViews routes each HttpResult to
 * handleDetailResult. That handler either fills the amount, time, description and trade-number
 * views through showDetail or shows the error in a toast. onCreate registers the observer before
 * handleIntent sends the request, and onNewIntent reruns handleIntent so a reused instance reloads
 * for the new entry.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/mine/module/BalanceFlowDetailActivity")
public final class BalanceFlowDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Single shared launcher; the marker constructor only delegates to the no-argument one.
     */
    public static final Navigator Companion = new Navigator(null);

    /**
     * Entry read from the launch intent; it is null when the extra is absent, and then the title,
     * the name and the request all receive null values.
     */
    public BalanceFlowInfo balanceFlowInfo;
    /**
     * The view model is not created here; it is resolved from this activity's ViewModelStore with
     * the factory below on the first getViewModel() call.
     */
    public final Lazy viewModelLazy;

    public BalanceFlowDetailActivity() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Called by the lazy only when it first resolves the view model.
                return FactoryProvider.INSTANCE.createHomeFactory(BalanceFlowDetailActivity.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new BalanceFlowViewModelStore(this), factoryProducer);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // Runs after initViews, so the observer is attached before the first detail request is
        // sent.
        handleIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // An intent delivered to this existing instance replaces the entry and requests its detail
        // again.
        handleIntent(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_flow_detail;
    }

    public final void handleIntent(Intent data) {
        // The cast expects the extra to hold a BalanceFlowInfo, as Navigator.start puts there; a
        // null intent or a missing extra yields null.
        this.balanceFlowInfo = (BalanceFlowInfo) (data == null ? null : data.getSerializableExtra("INTENT_DATA_KEY"));
        ((TextView) this.findViewById(R.id.mTvTitle)).setText(balanceFlowInfo == null ? null : balanceFlowInfo.getBizName());
        Integer type = balanceFlowInfo == null ? null : balanceFlowInfo.getBizType();
        // Business types 60, 85 and 110 set a fixed text in the name field instead of the business
        // name; any other type, or a missing type, shows the business name, so type 65 repeats the
        // title text.
        if (type == null || type != 60) {
            if (type != null && type == 85) {
                ((TextView) this.findViewById(R.id.mTvBizName)).setText("");
            } else if (type != null && type == 110) {
                ((TextView) this.findViewById(R.id.mTvBizName)).setText("");
            } else {
                ((TextView) this.findViewById(R.id.mTvBizName)).setText(balanceFlowInfo != null ? balanceFlowInfo.getBizName() : null);
            }
        } else {
            ((TextView) this.findViewById(R.id.mTvBizName)).setText("");
        }

        // The fetch runs for every handled intent, so the detail views refresh each time an entry
        // arrives.
        requestDetail();
    }

    public final void initViews() {
        observeViewModel();

        ((ImageView) this.findViewById(R.id.mIvBack)).setOnClickListener(this);
    }

    public final void requestDetail() {
        // The token is null when no login is stored, and the request is still sent with it.
        LoginReq req = App.Companion.instance().getLoginReq();
        LoginData loginData = req != null ? req.getData() : null;
        String token = loginData != null ? loginData.getToken() : null;

        getViewModel().fetchBalanceFlowDetail(token, balanceFlowInfo != null ? balanceFlowInfo.getOutTradeNo() : null);
    }

    /**
     * Each field reads data.getData() on its own, so a response without a body gives every text
     * view null and passes null to the price formatter.
     */
    public final void showDetail(BalanceFlowDetailReq data) {
        String tradeSymbol = "-";
        String incomeSymbol = "";
        BalanceFlowDetailData typeData = data.getData();
        Integer type = typeData == null ? null : typeData.getBizType();
        // Sign shown in front of the trade amount, chosen by business type
        if (type == null || type != 60) {
            // Worked cases: type 65 prefixes "+", type 85 "-" and type 120 no sign, while type 60
            // skips this chain and keeps the initial "-".
            if (type != null && type == 65) {
                tradeSymbol = "+";
            } else if (type != null && (type == 70 || type == 75)) {
                tradeSymbol = "-";
            } else if (type != null && type == 80) {
                tradeSymbol = "+";
            } else if (type != null && type == 85) {
                tradeSymbol = "-";
            } else if (type != null && (type == 90 || type == 95 || type == 100 || type == 105 || type == 110)) {
                tradeSymbol = "+";
            } else {
                tradeSymbol = "";
            }
        }

        // The sign goes in front of the formatted trade amount, so type 80 shows "+" followed by
        // the formatter's output.
        BalanceFlowDetailData amountData = data.getData();
        ((TextView) this.findViewById(R.id.mTvTradeAmount)).setText(tradeSymbol + PriceFormatter.INSTANCE.format(amountData == null ? null : Double.valueOf(amountData.getTradeAmount())));
        // The income amount takes incomeSymbol as a suffix, and no branch here changes that value.
        BalanceFlowDetailData incomeData = data.getData();
        ((TextView) this.findViewById(R.id.mTvSalaryIncomeAmount)).setText(PriceFormatter.INSTANCE.format(incomeData == null ? null : Double.valueOf(incomeData.getActualAmount())) + incomeSymbol);
        BalanceFlowDetailData timeData = data.getData();
        ((TextView) this.findViewById(R.id.mTvCreateTime)).setText(timeData == null ? null : timeData.getTradeTime());
        BalanceFlowDetailData descData = data.getData();
        ((TextView) this.findViewById(R.id.mTvDescription)).setText(descData == null ? null : descData.getBizDesc());
        BalanceFlowDetailData tradeNoData = data.getData();
        ((TextView) this.findViewById(R.id.mTvTradeNo)).setText(tradeNoData != null ? tradeNoData.getOutTradeNo() : null);
    }


    public final AccountViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return the same
        // instance.
        return (AccountViewModel) viewModelLazy.getValue();
    }

    public final void observeViewModel() {
        // The observer's lifecycle owner is this activity, so results arrive only while it is
        // started and the observer is removed on destroy.
        getViewModel().getBalanceFlowDetail().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleDetailResult(BalanceFlowDetailActivity.this, (HttpResult) o);
            }
        });
    }

    /**
     * Static, so the observer passes the activity in. A Success value is cast to
     * BalanceFlowDetailReq; an Error shows its message, where String.valueOf turns a null message
     * into the text "null". Any other result, including null, is ignored.
     */
    public static final void handleDetailResult(BalanceFlowDetailActivity activity, HttpResult httpResult) {
        if (httpResult instanceof HttpResult.Success) {
            activity.showDetail((BalanceFlowDetailReq) ((HttpResult.Success) httpResult).getValue());
        } else if (httpResult instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) httpResult).getMessage()));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; a null view or any other view does nothing.
        Integer id = view != null ? view.getId() : null;
        int backId = R.id.mIvBack;
        if (id != null && id == backId) {
            onBackPressed();
        }

    }


    public static final class Navigator {
        public Navigator() {
        }

        /**
         * The bean is stored under the key that handleIntent reads, so the two must change
         * together.
         */
        public final void start(AppCompatActivity activity, BalanceFlowInfo bean) {
            Intent intent = new Intent(activity, com.norvetra.worker.module.mine.view.activity.BalanceFlowDetailActivity.class);
            intent.putExtra("INTENT_DATA_KEY", bean);
            activity.startActivity(intent);
        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
