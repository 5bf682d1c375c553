/*
 * Lists the job postings the user follows, page by page, with pull-to-refresh and load-more on
 * scroll. Each fetch reads the login token and the current pageNum and asks TalentFavReleaseVM for
 * that page; the result arrives through a LiveData observer, which stops the refresh spinner and
 * hands the page to the adapter. pageNum is the state shared by refresh, load-more and error
 * handling: refresh resets it to 1, load-more raises it, and a failed page lowers it again.
 * Tapping a row opens the posting's detail screen by its employer release id.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.norvetra.worker.lib.coremodel.data.bean.TalentFavReleaseInfo;
import com.norvetra.worker.lib.coremodel.data.parm.TalentFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentFavReleaseReq;
import com.norvetra.worker.module.business.R;

import app.cache.tools.ToastUtils;
import app.core.base.lib.common.util.NavigationUtils;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.TalentFavReleaseVM;
import app.business.adapter.TalentFavReleaseAdapter;
import app.work.adapter.BaseListAdapter;
import app.device.util.FactoryProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 我的关注 - 岗位信息
 */
public final class MyFollowActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener {
    public static final Launcher launcher = new Launcher();
    /**
     * Created on first getViewModel call, from this activity's ViewModelStore and a factory from
     * FactoryProvider, so it outlives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TalentFavReleaseVM.class), new ActivityViewModelStoreSupplier(this), new ViewModelFactorySupplier());
    public TalentFavReleaseAdapter adapter;
    /**
     * One-based page number of the last requested page.
     */
    public int pageNum = 1;

    public final TalentFavReleaseVM getViewModel() {
        return (TalentFavReleaseVM) viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to the screen, starting again from the first page.
        onRefresh();
    }

    public final void initViews() {
        // Registering the observer in onCreate puts it in place before onResume triggers the first
        // fetch.
        observeViewModel();
        new LoadingDialog(this);
        adapter = new TalentFavReleaseAdapter(this, this);
        // The RecyclerView holds the animating wrapper, while this class keeps the inner adapter
        // for clearing, binding pages and item lookup.
        AlphaAnimationAdapter animationAdapter = new AlphaAnimationAdapter(adapter, (LMRecyclerView) findViewById(R.id.mRvFollow));
        ((LMRecyclerView) findViewById(R.id.mRvFollow)).setAdapter(animationAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvFollow)).setLoadMoreListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    /**
     * Refetches the current pageNum without resetting it, unlike onRefresh.
     */
    public final void reload() {
        fetchFavorites();
    }

    public final void fetchFavorites() {
        LoginData data;
        LoginReq loginReq = App.Companion.get().getLoginReq();
        String token = null;
        // With no login or no login data the token stays null and the request is still sent with
        // it.
        if (loginReq != null && (data = loginReq.getData()) != null) {
            token = data.getToken();
        }
        TalentFavReleaseParm parm = new TalentFavReleaseParm();
        parm.setPageNum(pageNum);
        getViewModel().fetchFavRelease(token, parm);
    }

    /**
     * Passes the current pageNum with the no-data label and the list, leaving to the adapter how a
     * page is merged or shown.
     */
    public final void showFavorites(TalentFavReleaseReq datas) {
        BaseListAdapter baseListAdapter = adapter;
        if (baseListAdapter != null) {
            baseListAdapter.bindPageData(datas.getData(), (TextView) findViewById(R.id.mTvNoData),
                    (LMRecyclerView) findViewById(R.id.mRvFollow), pageNum);
        }
    }

    public final void observeViewModel() {
        // The observer follows this activity's lifecycle, so results arrive only while it is
        // started.
        getViewModel().getFavReleaseResult().observe(this, result -> handleResult(this, result));
    }

    /**
     * Static so the observer lambda passes the activity in explicitly; the spinner is stopped for
     * any result, including types that are neither Success nor Error.
     */
    public static final void handleResult(MyFollowActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (result instanceof HttpResult.Success) {
            activity.showFavorites((TalentFavReleaseReq) ((HttpResult.Success) result).getValue());
        } else if (result instanceof HttpResult.Error) {
            // Undoes the failed load-more: if onLoadMore raised pageNum from 2 to 3 and page 3
            // fails, it drops back to 2 so the next load-more asks for 3 again; page 1 never goes
            // below 1.
            if (activity.pageNum > 1) {
                activity.pageNum--;
            }
            ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and empties the list before fetching, so stale rows are not
        // shown above the new first page.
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
        ((LMRecyclerView) findViewById(R.id.mRvFollow)).setHasMore(false);
        fetchFavorites();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the fetch because fetchFavorites reads pageNum when building the
        // request.
        pageNum++;
        fetchFavorites();
    }

    @Override
    public void onClick(View v) {
        int id = v == null ? -1 : v.getId();
        if (id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view != null) {
            view.getId();
        }
        BaseListAdapter baseListAdapter = adapter;
        // With no adapter or no item at that position the id is null, and it is still passed to
        // startReleaseDetail.
        TalentFavReleaseInfo item = baseListAdapter == null ? null : (TalentFavReleaseInfo) baseListAdapter.getItem(position);
        NavigationUtils talentReleaseRouter = NavigationUtils.INSTANCE;
        String employerReleaseId = item == null ? null : item.getEmployerReleaseId();
        talentReleaseRouter.startReleaseDetail(this, employerReleaseId, null, null, 0);
    }

    /**
     * Hands ViewModelLazy the activity's own store, so the view model is scoped to this activity.
     */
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
     * An inner class so it can pass the enclosing activity to createProfileFactory.
     */
    private final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public ViewModelFactorySupplier() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createProfileFactory(MyFollowActivity.this);
        }
    }

    public static final class Launcher {
        /**
         * Starts the screen with no extras; it always opens on the first page.
         */
        public void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, MyFollowActivity.class));
        }
    }
}
