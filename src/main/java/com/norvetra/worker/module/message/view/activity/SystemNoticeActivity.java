/*
 * Shows a paged list of system notices in a swipe-to-refresh list that loads more at the bottom.
 * onCreate calls initView, which registers the view model observer and wires the views. Each
 * onResume calls refresh, which resets to page 1 and calls loadNotices; onLoadMore advances the
 * page and calls loadNotices too. loadNotices sends the login token and page number to the view
 * model. The observer stops the refresh indicator and either hands the page to the adapter or
 * rolls the page back and shows a toast. The pageNum field is the state shared between sending a
 * request and handling its result.
 */
package com.norvetra.worker.module.message.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq;
import com.norvetra.worker.module.message.R;

import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.message.list.adapter.SystemNoticeAdapter;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.SystemNoticeVM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SystemNoticeActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener {
    /**
     * Other screens open this activity through Companion.start instead of building the Intent
     * themselves.
     */
    public static final Companion Companion = new Companion();

    public SystemNoticeAdapter adapter;
    /**
     * Page to request, starting at 1; onRefresh resets it, onLoadMore raises it before fetching,
     * and a failed fetch lowers it again.
     */
    public int pageNum = 1;
    /**
     * Built on first getValue and kept in this activity's ViewModelStore, so the same
     * SystemNoticeVM instance is reused for the activity's lifetime.
     */
    public final Lazy<SystemNoticeVM> viewModel;

    public SystemNoticeActivity() {
        // Runs only when the view model is first created, which is why it can capture the activity
        // during construction.
        Function0<ViewModelProvider.Factory> factoryProducer =
                () -> FactoryProvider.Companion.provideSystemNoticeVMFactory(SystemNoticeActivity.this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SystemNoticeVM.class),
                new ActivityStoreGetter(this), factoryProducer);
    }

    public final SystemNoticeVM getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so back navigation happens only for the back icon.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.mIvBack) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view != null) {
            view.getId();
        }
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 with an emptied adapter makes the next result replace the
        // list rather than extend it.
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
        ((LMRecyclerView) findViewById(R.id.mRvNotice)).setHasMore(false);
        loadNotices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 (re-fetching the current page would append it twice).
        refresh();
    }

    public final void refresh() {
        onRefresh();
    }

    public final void initView() {
        // Observing with this activity as lifecycle owner means results arrive only while it is
        // started, after initView has created the adapter below.
        observeData();

        new LoadingDialog(this);
        adapter = new SystemNoticeAdapter(this, this);
        LMRecyclerView mRvNotice = (LMRecyclerView) findViewById(R.id.mRvNotice);
        mRvNotice.setAdapter(new AlphaAnimationAdapter<>(adapter, mRvNotice));
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvNotice)).setLoadMoreListener(this);
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void loadNotices() {
        // Only the first page shows the pull-to-refresh indicator
        if (pageNum == 1) {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);
        }
        // The token stays null when there is no login request or it has no data, and is still
        // passed to the view model.
        LoginReq req = App.Companion.getInstance().getLoginReq();
        String token = null;
        if (req != null) {
            LoginData data = req.getData();
            if (data != null) {
                token = data.getToken();
            }
        }
        SystemNoticeParm parm = new SystemNoticeParm();
        // The request parameter carries only the page number.
        parm.setPageNum(pageNum);
        getViewModel().fetchSystemNotice(token, parm);
    }

    public final void showNotices(SystemNoticeReq data) {
        if (adapter != null) {
            // pageNum is still the requested page here, because only onRefresh, onLoadMore and the
            // error branch change it.
            adapter.showData(data.getData(), (TextView) findViewById(R.id.mTvNoData),
                    (LMRecyclerView) findViewById(R.id.mRvNotice), pageNum);
        }
    }

    public final void observeData() {
        getViewModel().getSystemNoticeData().observe(this, result -> {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
            if (result instanceof HttpResult.Success) {
                showNotices((SystemNoticeReq) ((HttpResult.Success) result).getValue());
            } else if (result instanceof HttpResult.Error) {
                // Example: on page 3, load-more raises pageNum to 4; if that fetch fails, pageNum
                // drops back to 3, so the next load-more asks for page 4 again. Page 1 is never
                // lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request so that loadNotices sends the next page's number.
        pageNum++;
        loadNotices();
    }

    public static final class Companion {
        public Companion() {}

        public final void start(AppCompatActivity activity) {
            Intent starter = new Intent(activity, SystemNoticeActivity.class);
            activity.startActivity(starter);
        }
    }
}
