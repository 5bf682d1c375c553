/*
 * Shows a paged list of the user's coupon records, loading one page at a time through a
 * UserCouponViewModel that is created lazily in this activity's ViewModelStore. onCreate sets up
 * the views and subscribes to the view model's coupon LiveData, then requests page 1. Each
 * response goes to handleResult, which stops the refresh spinner and then either binds the page
 * into CouponHistoryAdapter or shows the error text. pageNum is the shared state: onLoadMore
 * raises it before requesting, onRefresh resets it to 1 and empties the list, and a failed later
 * page steps it back.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.work.adapter.BaseListAdapter;
import app.ui.dialog.LoadingDialog;
import app.device.util.FactoryProvider;
import app.viewmodel.UserCouponViewModel;
import app.mine.adapter.CouponHistoryAdapter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CouponHistoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener {
    /**
     * Holder for start; the instance keeps no state of its own.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Null until initViews runs, which is why each use below checks it first.
     */
    public CouponHistoryAdapter adapter;
    /**
     * Resolved on the first getValue call and held in this activity's ViewModelStore, so the same
     * instance is reused across configuration changes.
     */
    public final Lazy viewModel;
    /**
     * Page most recently requested, starting at 1; only page 1 turns on the pull-to-refresh
     * spinner.
     */
    public int pageNum = 1;

    public CouponHistoryActivity() {
        final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Builds the factory from this activity when the lazy value is first read.
                return FactoryProvider.INSTANCE.createSettingsFactory(CouponHistoryActivity.this);
            }
        }
        // Store and factory are both passed as functions, so neither is used until getViewModel is
        // first called.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserCouponViewModel.class), new CouponHistoryStoreSupplier(this), new FactorySupplier());
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Launches the screen with no extras, since it always starts from page 1.
         */
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, CouponHistoryActivity.class));
        }
    }

    /**
     * Receives every value the coupon LiveData emits; the spinner is stopped first, whatever the
     * outcome.
     */
    public static final void handleResult(CouponHistoryActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (result instanceof HttpResult.Success) {
            HttpResult.Success success = (HttpResult.Success) result;
            activity.showCoupons((UserCouponReq) success.getValue());
            return;
        }
        if (result instanceof HttpResult.Error) {
            // Steps the page back: if page 3 fails, pageNum returns to 2, so the next load-more
            // asks for page 3 again. Page 1 is never decremented.
            if (activity.pageNum > 1) {
                activity.pageNum--;
            }
            // String.valueOf turns a null message into the text "null" instead of throwing.
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    public final UserCouponViewModel getViewModel() {
        return (UserCouponViewModel) this.viewModel.getValue();
    }

    public final void initData() {
        requestCoupons();
    }

    /**
     * Must run before initData, so that the observer and the adapter exist before the first
     * response arrives.
     */
    public final void initViews() {
        observeViewModel();
        new LoadingDialog(this);
        this.adapter = new CouponHistoryAdapter(this, this);
        ((LMRecyclerView) findViewById(R.id.mRvEmploymentReward)).setAdapter(this.adapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvEmploymentReward)).setLoadMoreListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    /**
     * Requests page pageNum. The token is null when no login or login data is stored, and the
     * request is still sent.
     */
    public final void requestCoupons() {
        String token;
        // Only the first page turns on the pull spinner; handleResult turns it off for every page.
        if (this.pageNum == 1) {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);
        }
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData data = loginReq.getData();
            if (data != null) {
                token = data.getToken();
            } else {
                token = null;
            }
        } else {
            token = null;
        }
        UserCouponParm parm = new UserCouponParm();
        parm.setPageNum(this.pageNum);
        // Fixed coupon type sent with every request.
        parm.setType(20);
        getViewModel().fetchUserCoupon(token, parm);
    }

    /**
     * Hands the page to the adapter with the empty-state label, the list and the current page
     * number; nothing is bound if the adapter is not yet set.
     */
    public final void showCoupons(UserCouponReq data) {
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.bindPageData(data.getData(), (TextView) findViewById(R.id.mTvNoData), (LMRecyclerView) findViewById(R.id.mRvEmploymentReward), this.pageNum);
        }
    }

    public final void observeViewModel() {
        // Tied to this activity's lifecycle, so results are delivered only while it is active, and
        // the observer is removed on destroy.
        getViewModel().getUserCoupon().observe(this, result -> handleResult(this, result));
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so requestCoupons asks for the next page; handleResult
        // undoes this on error.
        this.pageNum++;
        requestCoupons();
    }

    @Override
    public void onClick(View view) {
        // A null view gives no id and is ignored; only the back button reacts.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        int i = R.id.mIvBack;
        if (valueOf != null && valueOf.intValue() == i) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_coupon_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before initData, the order initViews requires.
        initViews();
        initData();
    }

    @Override
    public void onRefresh() {
        // Returns to the first page, and the adapter is emptied and its footer dropped before the
        // request, so the reload starts from an empty list.
        this.pageNum = 1;
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.clear();
        }
        BaseListAdapter baseListAdapter2 = this.adapter;
        if (baseListAdapter2 != null) {
            baseListAdapter2.setHasFooter(false);
        }
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        ((LMRecyclerView) findViewById(R.id.mRvEmploymentReward)).setHasMore(false);
        // pageNum is 1 here, so this call also turns the spinner on.
        requestCoupons();
    }
}
