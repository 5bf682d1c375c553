/*
 * Shows the logged-in user's guild apply records as a list that pages with a pull-to-refresh and a
 * load-more. onCreate first sets up the views and the result observer, then requests page one.
 * Refresh goes back to page one and clears the adapter, while load-more moves to the next page;
 * both go through requestPage, which sends the login token and pageNum to the view model. The
 * observed result stops the refresh spinner and then either hands the records to the adapter or,
 * on error, steps pageNum back and shows the message as a toast. Because pageNum is shared between
 * sending a request and handling its result, it must only change right before a request.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.parm.GuildApplyRecordParm;
import com.norvetra.worker.lib.coremodel.data.req.GuildApplyRecordReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.LoadingDialog;
import app.device.util.FactoryProvider;
import app.viewmodel.GuildViewModel;
import app.mine.adapter.GuildApplyRecordAdapter;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * 报名记录
 */
public final class ApplyRecordActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener {

    /**
     * Nothing is built here: getViewModel resolves it on first use from this activity's store,
     * using the factory from FactoryProvider.
     */
    public final Lazy viewModel;
    public GuildApplyRecordAdapter adapter;
    public int pageNum;

    /**
     * Paging is 1-based, and pageNum holds the page last requested; a failed load-more steps it back.
     */
    public ApplyRecordActivity() {
        // ViewModelLazy takes the view model class, a supplier of the store and a supplier of the
        // factory, and calls none of them until getValue.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreSupplier(this), () -> {
            return FactoryProvider.INSTANCE.createScanFactory(ApplyRecordActivity.this);
        });
        this.pageNum = 1;
    }

    public final GuildViewModel getViewModel() {
        return (GuildViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadInitialData();

    }

    public final void loadInitialData() {
        requestPage();
    }

    public final void initViews() {
        observeResult();
        new LoadingDialog(this);
        adapter = new GuildApplyRecordAdapter(this, this);
        AlphaAnimationAdapter lmRecyclerAdapter = new AlphaAnimationAdapter(adapter, (LMRecyclerView) findViewById(R.id.mRvApplyRecord));
        ((LMRecyclerView) findViewById(R.id.mRvApplyRecord)).setAdapter(lmRecyclerAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvApplyRecord)).setLoadMoreListener(this);
    }

    public final void requestPage() {
        // The token stays null when there is no login request or no login data, and the request is
        // still sent with that null token.
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        String token = null;
        if (loginReq != null) {
            LoginData loginData = null;
            loginData = loginReq.getData();
            if (loginData != null) {
                token = loginData.getToken();
            }
        }
        GuildApplyRecordParm parm = new GuildApplyRecordParm();
        // This sends whatever page pageNum holds now, so onLoadMore and onRefresh set it before
        // they call here.
        parm.setPageNum(this.pageNum);
        this.getViewModel().fetchApplyRecord(token, parm);
    }

    public final void showRecords(GuildApplyRecordReq data) {
        if (adapter != null) {
            // A null response is passed on as null data rather than skipped, so the adapter is
            // called along with the empty-state view, the list and the current page number.
            adapter.bindPageData(data == null ? null : data.getData(), (TextView) findViewById(R.id.mTvNoData),
                    (LMRecyclerView) findViewById(R.id.mRvApplyRecord), pageNum);
        }
    }

    public final void observeResult() {
        this.getViewModel().getApplyRecordResult().observe(this, (result) -> {
            ((SwipeRefreshLayout) this.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
            if (result instanceof HttpResult.Success) {
                GuildApplyRecordReq value = (GuildApplyRecordReq) ((HttpResult.Success) result).getValue();
                this.showRecords(value);
            } else if (result instanceof HttpResult.Error) {
                // This undoes the increment made by onLoadMore, so the next load-more asks for the
                // same page again; for example, a failure on page 3 leaves pageNum at 2 and the
                // retry requests 3. Page 1 is never lowered.
                if (this.pageNum > 1) {
                    this.pageNum--;
                }
                String message = ((HttpResult.Error) result).getMessage();
                ToastUtils.INSTANCE.show(message);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before the request is sent, and the observer moves it back if the
        // request fails.
        pageNum++;
        requestPage();
    }

    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no view id.
        int id = v == null ? -1 : v.getId();
        if (id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Start again from the first page with an empty list
        pageNum = 1;
        if (adapter != null) {
            adapter.clear();
            adapter.setHasFooter(false);
            adapter.notifyDataSetChanged();
        }
        ((LMRecyclerView) findViewById(R.id.mRvApplyRecord)).setHasMore(false);
        requestPage();
    }

    public static final class Launcher {

        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, ApplyRecordActivity.class));

        }

        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * One shared launcher; its start method opens this screen from any AppCompatActivity with no
     * extras.
     */
    public static final ApplyRecordActivity.Launcher LAUNCHER = new ApplyRecordActivity.Launcher((DefaultConstructorMarker) null);


}
