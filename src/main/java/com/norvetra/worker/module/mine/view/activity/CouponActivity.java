/*
 * Lists the user's coupons page by page through UserCouponViewModel and lets the user redeem a
 * code for a chosen coupon. pageNum is the shared state: onLoadMore raises it, while a refresh or
 * a successful redemption resets it to 1 and clears the adapter. A failed page load rolls it back,
 * and every path ends in requestCoupons. Two LiveData streams feed static handlers that stop the
 * refresh spinner, bind a page into the adapter or show the error in a toast. A row's use button
 * opens the code dialog, whose callback sends that row's coupon id with the typed code.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.bean.UserCouponInfo;
import com.norvetra.worker.lib.coremodel.data.parm.UseCouponParm;
import com.norvetra.worker.lib.coremodel.data.parm.UserCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.UserCouponReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ColorHelper;
import app.cache.tools.ScreenUtils;
import app.cache.tools.ToastUtils;
import app.work.adapter.BaseListAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PopupPosition;
import app.viewmodel.UserCouponViewModel;
import app.device.util.FactoryProvider;
import app.mine.adapter.UserCouponAdapter;
import app.income.datepicker.CouponMorePopup;
import app.income.datepicker.RedemptionCodeDialog;
import app.income.listener.CouponHistoryListener;
import app.income.listener.RedemptionCodeListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/mine/module/CouponActivity")
public final class CouponActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener, CouponHistoryListener, RedemptionCodeListener {
    public static final Navigator Companion = new Navigator(null);

    /**
     * Created in initViews; handleRedeemResult dismisses it when a redemption result arrives.
     */
    public LoadingDialog loadingDialog;
    public UserCouponAdapter couponAdapter;
    public final Lazy viewModelLazy;
    /**
     * Number of the page requested next, starting at 1; bindPageData also receives it along with
     * each page's data.
     */
    public int pageNum = 1;
    /**
     * Row that was clicked last; it stays -1 until onItemClick runs, and redeemCoupon reads it to
     * pick the coupon id.
     */
    public int selectedPosition = -1;

    public CouponActivity() {
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Called by the lazy only when it first resolves the view model.
                return FactoryProvider.INSTANCE.createSettingsFactory(CouponActivity.this);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserCouponViewModel.class), new CouponViewModelStore(this), factoryProducer);
    }

    public final UserCouponAdapter getCouponAdapter() {
        return this.couponAdapter;
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        // Runs after initViews, so the observers and the spinner view are ready before the first
        // page is requested.
        this.loadInitialPage();
    }

    public final void loadInitialPage() {
        this.requestCoupons();
    }

    public final void initViews() {
        this.observeViewModel();
        this.loadingDialog = new LoadingDialog(this);
        this.couponAdapter = new UserCouponAdapter(this, this);

        ((LMRecyclerView)this.findViewById(R.id.mRvEmploymentReward)).setAdapter(this.couponAdapter);

        ((SwipeRefreshLayout)this.findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout)this.findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((LMRecyclerView)this.findViewById(R.id.mRvEmploymentReward)).setLoadMoreListener(this);
        ((ImageView)this.findViewById(R.id.mIvBack)).setOnClickListener(this);
        ((ImageView)this.findViewById(R.id.mIvMore)).setOnClickListener(this);
    }

    public final void requestCoupons() {
        // Only the first page turns the spinner on; handleCouponListResult turns it off for every
        // result.
        if (this.pageNum == 1) {
            ((SwipeRefreshLayout)this.findViewById(R.id.mSrlRefresh)).setRefreshing(true);
        }

        String token = null;
        LoginReq req = App.Companion.instance().getLoginReq();
        if (req != null) {
            LoginData loginData = req.getData();
            if (loginData != null) {
                token = loginData.getToken();
            }
        }

        UserCouponParm param = new UserCouponParm();
        param.setPageNum(pageNum);
        param.setType(10);

        this.getViewModel().fetchUserCoupon(token, param);
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void redeemCoupon(String inputCode) {
        // Without a login the user sees a toast and no request is sent.
        if (!App.Companion.instance().isLogin()) {
            ToastUtils.INSTANCE.show("");
        } else {
            LoginReq req = App.Companion.instance().getLoginReq();
            String token= null;
            if (req != null) {
                LoginData loginData = req.getData();
                if (loginData != null) {
                    token=  loginData.getToken();
                }
            }
            UseCouponParm reqLogin = new UseCouponParm();
            String couponId = null;
            BaseListAdapter adapter = this.couponAdapter;
            if(adapter!=null){
                // Looks up the coupon at the row recorded by onItemClick; the id stays null if the
                // adapter or the item is missing.
                UserCouponInfo descDetail = (UserCouponInfo) adapter.getItem(selectedPosition);
                if(descDetail !=null){
                    couponId = descDetail.getCouponId();
                }
            }
            reqLogin.setCouponId(couponId);

            reqLogin.setCouponCode(inputCode);
            this.getViewModel().useCoupon(token,reqLogin);

        }
    }

    public final UserCouponViewModel getViewModel() {
        return (UserCouponViewModel) this.viewModelLazy.getValue();
    }

    public final void observeViewModel() {
        // The lifecycle owner is this activity, so list and redemption results arrive only while
        // it is started.
        this.getViewModel().getUserCouponResult().observe((LifecycleOwner) this, (Observer)(new Observer() {
            @Override
            public void onChanged(Object o) {
                handleCouponListResult(CouponActivity.this,(HttpResult) o);
            }
        }));

        this.getViewModel().getUseCouponResult().observe((LifecycleOwner) this, (Observer)(new Observer() {
            @Override
            public void onChanged(Object o) {
                handleRedeemResult(CouponActivity.this,(HttpResult) o);
            }
        }));
    }

    @Override
    public void onRedeemCode(String code) {
        this.redeemCoupon(code);
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request, and handleCouponListResult lowers it again if
        // that page fails. At page 3, a failed load-more goes from 3 to 4 and back to 3, so the
        // next scroll asks for page 4 again.
        pageNum = pageNum + 1;
        requestCoupons();
    }

    @Override
    public void onHistoryClick(){
        // Called from the more popup, whose listener is this activity.
        CouponHistoryActivity.companion.start(this);
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        int backId = R.id.mIvBack;
        if ((id != null) && (id == backId)) {
            this.onBackPressed();
        } else {
            int moreId = R.id.mIvMore;
            if ((id != null) && (id == moreId)) {
                // The popup offsets are the dp_30 dimension negated on x and dp_0 on y, each
                // passed through dpToPx; the popup is anchored bottom-centre on the more icon.
                int offsetX = ScreenUtils.INSTANCE.dpToPx(this, -1.0F * ColorHelper.INSTANCE.getDimension(R.dimen.dp_30));
                int offsetY = ScreenUtils.INSTANCE.dpToPx(this, ColorHelper.INSTANCE.getDimension(R.dimen.dp_0));
                CouponMorePopup dialog = new CouponMorePopup(this);
                dialog.setListener(this);
                ImageView more = (ImageView)this.findViewById(R.id.mIvMore);
                dialog.show((View)more, PopupPosition.Position.BOTTOM_CENTER, offsetX, offsetY);
            }

        }
    }

    public final void showUseConfirmDialog() {
            RedemptionCodeDialog dialog = new RedemptionCodeDialog(this);
            // The dialog calls back into onRedeemCode with the typed code.
            dialog.setListener(this);
            dialog.show();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before branching, so a later redemption uses the coupon of the row that was just
        // tapped.
        this.selectedPosition = position;
        Integer viewId = view != null ? view.getId() : null;
        int useId = R.id.mTvUse;
        // A tap anywhere outside the use button opens the coupon detail with that row's item,
        // which is null when there is no adapter; the use button opens the redemption dialog
        // instead.
        if (viewId == null || viewId != useId) {
            UserCouponInfo bean = null;
            BaseListAdapter adapter = this.couponAdapter;
            if(adapter!=null){
                bean = (UserCouponInfo) adapter.getItem(position);
            }
            CouponDetailActivity.Companion.start((AppCompatActivity) CouponActivity.this,bean);
        } else {
            this.showUseConfirmDialog();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 and empties the list and its footer before the request, so
        // the first page is bound into an empty adapter.
        this.pageNum = 1;

        if (this.couponAdapter != null) {
            this.couponAdapter.clear();
        }
        if (this.couponAdapter != null) {
            this.couponAdapter.setHasFooter(false);
        }
        if (this.couponAdapter != null) {
            this.couponAdapter.notifyDataSetChanged();
        }
        ((LMRecyclerView)this.findViewById(R.id.mRvEmploymentReward)).setHasMore(false);

        this.requestCoupons();
    }

    public final void showCoupons(UserCouponReq data) {
        BaseListAdapter adapter = this.couponAdapter;
        if (adapter != null) {
            // The adapter receives the page data, the empty-state text view, the list and the
            // current page number; with no adapter, nothing is bound.
            adapter.bindPageData(data.getData(), (TextView)this.findViewById(R.id.mTvNoData), (LMRecyclerView)this.findViewById(R.id.mRvEmploymentReward), this.pageNum);
        }
    }

    public static final class Navigator {
        public final void start(AppCompatActivity activity) {
            Intent intent = new Intent(activity, CouponActivity.class);
            activity.startActivity(intent);
        }

        public Navigator() {
        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }


    /**
     * The spinner is turned off for every result. An error on a page above 1 undoes the increment
     * from onLoadMore, while an error on page 1 only shows the message. Results that are neither
     * Success nor Error are ignored.
     */
    public static final void handleCouponListResult(CouponActivity activity, HttpResult res) {
        ((SwipeRefreshLayout)activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (!(res instanceof HttpResult.Success)) {
            if (res instanceof HttpResult.Error) {
                if (activity.pageNum > 1) {
                    activity.pageNum--;
                }
                ToastUtils.INSTANCE.show(String.valueOf((((HttpResult.Error) res).getMessage())));
            }

        } else {
            activity.showCoupons((UserCouponReq) ((HttpResult.Success) res).getValue());
        }
    }

    /**
     * On Success the list is reset the same way onRefresh resets it and is then reloaded from page
     * 1; on Error the message is shown in a toast.
     */
    public static final void handleRedeemResult(CouponActivity activity, HttpResult result) {
        Dialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        if (result instanceof HttpResult.Success) {
            ToastUtils.INSTANCE.show("");
            activity.setPageNum(1);
            UserCouponAdapter adapter = activity.getCouponAdapter();
            if (adapter != null) {
                adapter.clear();
            }
            UserCouponAdapter footerAdapter = activity.getCouponAdapter();
            if (footerAdapter != null) {
                footerAdapter.setHasFooter(false);
            }
            UserCouponAdapter notifyAdapter = activity.getCouponAdapter();
            if (notifyAdapter != null) {
                notifyAdapter.notifyDataSetChanged();
            }
            ((LMRecyclerView)activity.findViewById(R.id.mRvEmploymentReward)).setHasMore(false);
            activity.requestCoupons();
        } else if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
        }

    }
}
