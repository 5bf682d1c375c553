/*
 * Shows a paged list of favorited talent releases, loaded through a view model that is created
 * lazily. Each request sends the logged-in user's token (or null) with the current pageNum. The
 * view model's result LiveData is observed once, from initView, and each result goes to
 * handleResult. handleResult stops the refresh spinner, then either hands the page to the adapter
 * or steps pageNum back and shows a toast. Swipe-to-refresh and onResume restart from page 1,
 * load-more advances one page, and tapping an item opens the release detail screen.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.base.lib.common.util.NavigationUtils;
import app.cache.tools.ToastUtils;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.LoadingDialog;
import app.device.util.FactoryProvider;
import app.viewmodel.EmployerFavReleaseViewModel;
import app.business.adapter.EmployerFavReleaseAdapter;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerFavReleaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.business.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 *@description 人才收藏页面
 */
public final class TalentFavoriteActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener {

    /**
     * Shared entry point, so callers open this screen with launcher.start(activity) instead of
     * building the Intent themselves.
     */
    public static final Launcher launcher = new Launcher();

    public EmployerFavReleaseAdapter adapter;
    /**
     * Current 1-based page. onLoadMore advances it before requesting, and handleResult undoes that
     * on error.
     */
    public int pageNum = 1;
    public final Lazy<EmployerFavReleaseViewModel> viewModel;

    public TalentFavoriteActivity() {
        super();
        // Nothing is created here: the view model is resolved on the first getValue(), from this
        // activity's ViewModelStore and the factory returned by FactoryProducer.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EmployerFavReleaseViewModel.class), new ViewModelStoreSupplier(this), new FactoryProducer());
    }

    public final EmployerFavReleaseViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * The spinner is stopped for every result type. On error, pageNum only goes down while above
     * 1. For example, load-more moves 2 to 3, the request fails, pageNum returns to 2, and the
     * next load-more asks for page 3 again. A failed page 1 stays at 1.
     */
    public static final void handleResult(TalentFavoriteActivity talentFavoriteActivity, HttpResult httpResult) {
        ((SwipeRefreshLayout) talentFavoriteActivity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (httpResult instanceof HttpResult.Success) {
            talentFavoriteActivity.showData((EmployerFavReleaseReq) ((HttpResult.Success) httpResult).getValue());
        } else if (httpResult instanceof HttpResult.Error) {
            if (talentFavoriteActivity.pageNum > 1) {
                talentFavoriteActivity.pageNum--;
            }
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) httpResult).getMessage()));
        }
    }

    public final void initView() {
        observeData();
        new LoadingDialog(this);
        EmployerFavReleaseAdapter favAdapter = new EmployerFavReleaseAdapter(this, this);
        adapter = favAdapter;
        // The recycler gets the animating wrapper, but item lookup, clearing and page binding all
        // go through the inner adapter kept in the adapter field.
        AlphaAnimationAdapter animationAdapter = new AlphaAnimationAdapter(favAdapter, (LMRecyclerView) findViewById(R.id.mRvFavorite));
        ((LMRecyclerView) findViewById(R.id.mRvFavorite)).setAdapter(animationAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
        ((LMRecyclerView) findViewById(R.id.mRvFavorite)).setLoadMoreListener((LMRecyclerView.LoadMoreListener) this);
        findViewById(R.id.mIvBack).setOnClickListener((View.OnClickListener) this);
    }

    public final void requestData() {
        // With no login data or no user data, the token stays null and is sent as null.
        LoginReq loginReq = App.Companion.get().getLoginReq();
        String str = null;
        if (loginReq != null) {
            LoginData data = loginReq.getData();
            if (data != null) {
                str = data.getToken();
            }
        }
        EmployerFavReleaseParm employerFavReleaseParm = new EmployerFavReleaseParm();
        employerFavReleaseParm.setPageNum(pageNum);
        getViewModel().fetchFavRelease(str, employerFavReleaseParm);
    }

    public final void showData(EmployerFavReleaseReq employerFavReleaseReq) {
        EmployerFavReleaseAdapter employerFavReleaseAdapter = adapter;
        if (employerFavReleaseAdapter != null) {
            // Passes the page number that was requested, together with the empty-state view and
            // the list, and leaves it to the adapter to place the rows.
            employerFavReleaseAdapter.bindPageData(employerFavReleaseReq.getData(), (TextView) findViewById(R.id.mTvNoData), (LMRecyclerView) findViewById(R.id.mRvFavorite), pageNum);
        }
    }

    public final void observeData() {
        // Registered with this activity as lifecycle owner, so results are delivered only while
        // the activity is active, and the observer is removed when it is destroyed.
        getViewModel().getFavResult().observe(this, (observer) -> {
            handleResult(this, (HttpResult) observer);
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the parameters ask for the next page. A failure is
        // rolled back in handleResult.
        pageNum += 1;
        requestData();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_talent_favorite;
    }


    public final void refreshData() {
        requestData();
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = null;
        valueOf = view == null ? null : Integer.valueOf(view.getId());

        if (valueOf != null && valueOf.intValue() == R.id.mIvBack) {
            // The back icon is the only view whose clicks are handled here.
            onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        EmployerFavReleaseInfo employerFavReleaseInfo = null;
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());

        EmployerFavReleaseAdapter employerFavReleaseAdapter = adapter;
        if (employerFavReleaseAdapter != null) {
            employerFavReleaseInfo = (EmployerFavReleaseInfo) employerFavReleaseAdapter.getItem(i);
        }
        // If there is no adapter or no item at that position, a null release id is passed on.
        NavigationUtils.INSTANCE.startTalentReleaseDetailActivity(this, employerFavReleaseInfo == null ? null : employerFavReleaseInfo.getTalentReleaseId(), 0);
    }

    @Override
    public void onRefresh() {
        // Resets paging and empties the adapter, removes its footer and turns off load-more before
        // requesting, so page 1 is bound to an empty list.
        pageNum = 1;
        EmployerFavReleaseAdapter employerFavReleaseAdapter = adapter;
        if (employerFavReleaseAdapter != null) {
            employerFavReleaseAdapter.clear();
        }
        EmployerFavReleaseAdapter employerFavReleaseAdapter2 = adapter;
        if (employerFavReleaseAdapter2 != null) {
            employerFavReleaseAdapter2.setHasFooter(false);
        }
        EmployerFavReleaseAdapter employerFavReleaseAdapter3 = adapter;
        if (employerFavReleaseAdapter3 != null) {
            employerFavReleaseAdapter3.notifyDataSetChanged();
        }
        ((LMRecyclerView) findViewById(R.id.mRvFavorite)).setHasMore(false);
        requestData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first display, so it makes the initial page-1
        // request as well as the reload on every return to this screen.
        pageNum = 1;
        refreshData();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(AppCompatActivity appCompatActivity) {
            appCompatActivity.startActivity(new Intent(appCompatActivity, TalentFavoriteActivity.class));
        }
    }

    /**
     * Supplies the view model factory for this activity.
     */
    final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

        FactoryProducer() {
            // Declares arity zero for the Kotlin function type.
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // The factory is built from this activity instance each time the lazy view model asks
            // for it.
            return FactoryProvider.INSTANCE.createRankFactory(TalentFavoriteActivity.this);
        }
    }
}
