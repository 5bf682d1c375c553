/*
 * Shows the employer's income totals (overall, today and this month) and keeps them current by
 * refetching on resume, on a new Intent and on pull-to-refresh. Each fetch reads the login token
 * and asks AccountViewModel for the statistics; the LiveData observer stops the spinner and either
 * writes the three amounts into their TextViews or shows the error message as a toast. The
 * collapsing app bar controls whether pull-to-refresh is allowed, so a downward swipe scrolls the
 * header open before it starts a refresh.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.IncomeStatisticsData;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.req.IncomeStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.business.R;
import com.google.android.material.appbar.AppBarLayout;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ColorHelper;
import app.cache.tools.ToastUtils;
import app.viewmodel.AccountViewModel;
import app.device.util.FactoryProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 雇佣方 - 我的收入
 */
public final class MyIncomeActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built through the DefaultConstructorMarker overload, which only delegates to the no-argument
     * constructor.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Created on first getViewModel call, from this activity's ViewModelStore and the home
     * factory, so it survives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ActivityViewModelStoreSupplier(this), new ViewModelFactorySupplier());

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to the screen, so amounts changed elsewhere appear without a
        // manual refresh.
        reload();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new Intent's contents are not read; its arrival only triggers a refetch.
        reload();
    }

    public final void reload() {
        fetchStatistics();
    }

    public final void initViews() {
        observeViewModel();
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void fetchStatistics() {
        LoginData data;
        LoginReq loginReq = App.Companion.get().getLoginReq();
        String token = null;
        // With no login or no login data the token stays null and the request is still sent with
        // it.
        if (loginReq != null && (data = loginReq.getData()) != null) {
            token = data.getToken();
        }
        getViewModel().fetchIncomeStatistics(token);
    }

    public final void showStatistics(IncomeStatisticsReq data) {
        IncomeStatisticsData data2;
        // A missing data block passes null to the formatter; the two-character suffix is a tab and
        // the currency character.
        SpannableString spannableString = new SpannableString(PriceFormatter.MoneyFormatter.format((data2 = data.getData()) == null ? null : Double.valueOf(data2.getTotalIncomeAmount())) + "\t元");
        // The size span covers only the last two characters: if the formatted amount is 6
        // characters, the text is 8 long and indexes 6 to 8 are drawn at the dp_28 size.
        spannableString.setSpan(new AbsoluteSizeSpan(ColorHelper.INSTANCE.getDimensionPixelSize(R.dimen.dp_28)), spannableString.length() - 2, spannableString.length(), 33);
        ((TextView) findViewById(R.id.mTvTotalIncome)).setText(spannableString);
        TextView textView = (TextView) findViewById(R.id.mTvTodayIncome);
        PriceFormatter priceFormatter = PriceFormatter.MoneyFormatter;
        IncomeStatisticsData data5 = data.getData();
        // Today's and this month's amounts use the same formatter and null handling but get no
        // size span.
        Double valueOf = data5 == null ? null : Double.valueOf(data5.getDayIncomeAmount());
        textView.setText(priceFormatter.format(valueOf));
        TextView textView2 = (TextView) findViewById(R.id.mTvMonthIncome);
        PriceFormatter priceFormatter2 = PriceFormatter.MoneyFormatter;
        IncomeStatisticsData data6 = data.getData();
        Double valueOf2 = data6 == null ? null : Double.valueOf(data6.getMonthIncomeAmount());
        textView2.setText(priceFormatter2.format(valueOf2));
    }

    public final void observeViewModel() {
        getViewModel().getIncomeStatistics().observe(this, result -> handleResult(this, result));
    }

    /**
     * Static so the observer lambda passes the activity in explicitly; the spinner stops for any
     * result type.
     */
    public static final void handleResult(MyIncomeActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (result instanceof HttpResult.Success) {
            activity.showStatistics((IncomeStatisticsReq) ((HttpResult.Success) result).getValue());
        } else if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner shown by the swipe is cleared in handleResult once the response arrives.
        fetchStatistics();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a scroll range of 300, offset 0 enables refresh, -300 disables it, and -150 leaves
        // it as it was; a null bar gives range 0, so any nonzero offset disables it.
        int scrollRange = appBarLayout == null ? 0 : appBarLayout.getTotalScrollRange();
        // AppBar 完全展开时启用下拉刷新，完全折叠时禁用
        if (verticalOffset == 0) {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setEnabled(true);
        } else if (Math.abs(verticalOffset) >= scrollRange) {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view with the back button by identity rather than by id.
        if (v == (ImageView) findViewById(R.id.mIvBack)) {
            onBackPressed();
        }
    }

    public static final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * An inner class so it can pass the enclosing activity to createHomeFactory.
     */
    private final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public ViewModelFactorySupplier() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(MyIncomeActivity.this);
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored and the static launcher
         * field passes null for it.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen with no extras, since it needs no input.
         */
        public void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, MyIncomeActivity.class));
        }
    }
}
