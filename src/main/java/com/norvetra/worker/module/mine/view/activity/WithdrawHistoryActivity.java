/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. pageNum
 * is the shared state. onRefresh resets it to 1 and empties the adapter, onLoadMore increments it,
 * and fetchHistory sends the current page to AccountViewModel with the login token. The observed
 * result stops the refresh spinner and then does one of two things. On success it hands the page
 * to the adapter with its page number; on error it steps pageNum back so the failed page is
 * requested again next time. Tapping an item's status icon shows that item's remark in a popup.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.bean.WithdrawHistoryInfo;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawHistoryParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.WithdrawHistoryReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ColorHelper;
import app.cache.tools.ScreenUtils;
import app.cache.tools.ToastUtils;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.PopupPosition;
import app.ui.dialog.LoadingDialog;
import app.device.util.FactoryProvider;
import app.viewmodel.AccountViewModel;
import app.mine.adapter.WithdrawHistoryAdapter;
import app.income.datepicker.WithdrawNoticePopup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WithdrawHistoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener {

    public static final Companion Companion = new Companion();

    /**
     * Built lazily on first use, scoped to this activity's ViewModelStore and created by the
     * FactoryProvider factory.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ViewModelStoreProvider(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return FactoryProvider.INSTANCE.createHomeFactory(WithdrawHistoryActivity.this);
                }
            }
    );
    /**
     * Page numbers start at 1 and never drop below 1, because the error path only decrements above
     * 1. For example, at page 3 a load-more asks for page 4, and if that fails pageNum returns to
     * 3.
     */
    public int pageNum = 1;
    public WithdrawHistoryAdapter adapter;

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered in initView before the first fetch so the first result is
        // handled.
        initView();
        loadHistory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fetches with the current pageNum and does not reset it or clear the list.
        loadHistory();
    }

    public final void loadHistory() {
        fetchHistory();
    }

    public final void initView() {
        observeData();
        new LoadingDialog(this);
        adapter = new WithdrawHistoryAdapter(this, this);
        // The adapter is wrapped for alpha animation and the wrapper is set on the list, while the
        // field keeps the inner adapter for data calls.
        AlphaAnimationAdapter animateAdapter = new AlphaAnimationAdapter<>(adapter, (LMRecyclerView) findViewById(R.id.mRvWithdrawHistory));
        ((LMRecyclerView) findViewById(R.id.mRvWithdrawHistory)).setAdapter(animateAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvWithdrawHistory)).setLoadMoreListener(this);
    }

    public final void fetchHistory() {
        String token = null;
        // When no user is logged in, no request is sent and the spinner is stopped; otherwise the
        // spinner is shown until the observer receives a result.
        if (!App.Companion.getInstance().isLogin()) {
            ToastUtils.INSTANCE.show("");
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
            return;
        } else {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);
        }

        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData data = loginReq.getData();
            if (data != null) {
                token = data.getToken();
            }

        }
        // Only the page number is set on the request parameters.
        WithdrawHistoryParm withdrawHistoryParm = new WithdrawHistoryParm();
        withdrawHistoryParm.setPageNum(pageNum);
        getViewModel().fetchWithdrawHistory(token, withdrawHistoryParm);
    }

    public final void showHistory(WithdrawHistoryReq data) {
        if (adapter != null) {
            // Passes the page together with the empty-state view, the list and the current
            // pageNum. If adapter is null the page is dropped.
            adapter.bindPageData(data.getData(), (TextView) findViewById(R.id.mTvNoData), (LMRecyclerView) findViewById(R.id.mRvWithdrawHistory), pageNum);
        }
    }

    public final void observeData() {
        getViewModel().getWithdrawHistory().observe(this, withdrawHistoryResult -> {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
            if (withdrawHistoryResult instanceof HttpResult.Success) {
                showHistory((WithdrawHistoryReq) ((HttpResult.Success) withdrawHistoryResult).getValue());
            } else if (withdrawHistoryResult instanceof HttpResult.Error) {
                // Undoes the increment made by onLoadMore so the same page is requested again;
                // page 1 is never reduced.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) withdrawHistoryResult).getMessage()));
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_withdraw_history;
    }

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();

        if (id != null && id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Integer id2 = view == null ? null : view.getId();
        // Only clicks on the status icon, identified by its view id, are handled; clicks on other
        // views of the row do nothing.
        if (id2 != null && id2 == R.id.mIvStatus) {
            String notice = "";
            if (adapter != null) {
                // A missing item or a null remark leaves notice empty.
                WithdrawHistoryInfo info = (WithdrawHistoryInfo) adapter.getItem(position);
                if (info != null) {
                    notice = info.getRemark();
                    if (notice == null) {
                        notice = "";
                    }
                }
            }

            if (TextUtils.isEmpty(notice)) {
                // No popup is shown for an empty remark.
                return;
            }
            // The x offset comes from the dp_10 dimension and the y offset from dp_0. Each is
            // converted with dpToPx before the popup is anchored bottom-left of the row's status
            // icon.
            int xOffset = ScreenUtils.INSTANCE.dpToPx(this, 1 * ColorHelper.INSTANCE.getDimension(R.dimen.dp_10));
            int yOffset = ScreenUtils.INSTANCE.dpToPx(this, ColorHelper.INSTANCE.getDimension(R.dimen.dp_0));
            new WithdrawNoticePopup(this, notice).show(view == null ? null : (ImageView) view.findViewById(R.id.mIvStatus), PopupPosition.Position.BOTTOM_LEFT, xOffset, yOffset);
        }

    }

    @Override
    public void onRefresh() {
        // The list is reset before the request is sent. Paging returns to 1, the adapter is
        // emptied and loses its footer, and the list is told there is nothing more to load.
        // fetchHistory then asks for page 1.
        pageNum = 1;
        if (adapter != null) {
            adapter.clear();
        }
        if (adapter != null) {
            adapter.setHasFooter(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((LMRecyclerView) findViewById(R.id.mRvWithdrawHistory)).setHasMore(false);
        fetchHistory();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the fetch; the error branch of the observer reverses it.
        pageNum++;
        fetchHistory();
    }

    /**
     * Supplies the activity's ViewModelStore to the lazily created view model.
     */
    public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        private final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            // Returns the store of the activity given to the constructor.
            final ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    public static final class Companion {
        public final void start(AppCompatActivity activity) {
            // Starts the screen without extras; the history is loaded in onCreate.
            activity.startActivity(new Intent(activity, WithdrawHistoryActivity.class));
        }

        public Companion() {
        }
    }
}
