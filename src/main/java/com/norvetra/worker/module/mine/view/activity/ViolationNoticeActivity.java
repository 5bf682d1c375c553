/*
 * Shows the list returned by fetchViolationUser in a swipe-to-refresh recycler, with a separate
 * empty-state view. onCreate registers the result observer and builds the adapter, then
 * fetchViolations asks ViolationReportViewModel for data using the token from App. Each result
 * stops the refresh spinner and then either goes through renderList or shows an error toast.
 * renderList switches between the list and mTvNoData, replacing the adapter's contents on each
 * load. Pull-to-refresh clears the adapter and fetches again.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.bean.ViolationUserInfo;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.ViolationReportViewModel;
import app.mine.adapter.ViolationUserAdapter;
import app.recycler.animation.AlphaAnimationAdapter;
import app.device.util.FactoryProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ViolationNoticeActivity extends BaseActivity
        implements View.OnClickListener,
                AdapterView.OnItemClickListener,
                SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built on the first getValue call from this activity's ViewModelStore and the factory from
     * createShareFactory, so each call returns the same ViolationReportViewModel.
     */
    public final Lazy violationViewModel =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(ViolationReportViewModel.class),
                    new ViolationStoreProvider(this),
                    new NoticeViewModelFactory());

    /**
     * Null until initViews runs; each use checks for null first.
     */
    @Nullable public ViolationUserAdapter adapter;

    @NonNull
    public final ViolationReportViewModel getViewModel() {
        return (ViolationReportViewModel) violationViewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_notice;
    }

    /**
     * observeViewModel runs first so the observer exists before loadInitialData sends the first
     * request. The adapter is wrapped in AlphaAnimationAdapter, and the recycler is given that
     * wrapper rather than the adapter itself.
     */
    public final void initViews() {
        observeViewModel();
        new LoadingDialog(this);

        // 初始化适配器
        adapter = new ViolationUserAdapter(this, this);
        LMRecyclerView recyclerView = (LMRecyclerView) findViewById(R.id.mRvViolationNotice);
        AlphaAnimationAdapter alphaAdapter = new AlphaAnimationAdapter<>(adapter, recyclerView);
        ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setAdapter(alphaAdapter);

        // 设置刷新监听
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        
        // 设置点击事件
        findViewById(R.id.mIvBack).setOnClickListener(this);
    }

    public final void loadInitialData() {
        fetchViolations();
    }

    /**
     * The token is null when App has no LoginReq or its data is missing, and the request is still
     * made with it. The list arrives later through the observer rather than as a return value.
     */
    public final void fetchViolations() {
        String token = null;
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData loginData = loginReq.getData();
            if (loginData != null) {
                token = loginData.getToken();
            }
        }
        
        getViewModel().fetchViolationUser(token);
    }

    /**
     * Three inputs lead to the same empty state: a null response, a response whose data is null,
     * and an empty list. Each shows mTvNoData, hides the list, drops the footer, clears and
     * notifies the adapter, and turns off hasMore.
     */
    public final void renderList(ViolationUserReq req) {
        if (req == null) {
            findViewById(R.id.mTvNoData).setVisibility(View.VISIBLE);
            ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setHasFooter(false);
            }
            if (adapter != null) {
                adapter.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setHasMore(false);
        } else {
            // 添加list不为空才刷新并显示
            if (req.getData() == null) {
                findViewById(R.id.mTvNoData).setVisibility(View.VISIBLE);
                ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.setHasFooter(false);
                }
                if (adapter != null) {
                    adapter.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setHasMore(false);
            } else {
                List<ViolationUserInfo> data = req.getData();
                boolean empty = false;
                if (data != null) {
                    empty = data.size() == 0;
                }

                if (empty) {
                    findViewById(R.id.mTvNoData).setVisibility(View.VISIBLE);
                    ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.setHasFooter(false);
                    }
                    if (adapter != null) {
                        adapter.clear();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setHasMore(false);
                } else {
                    // A non-empty list replaces the adapter's contents instead of appending to
                    // them, so a refresh does not duplicate rows. The footer and hasMore are left
                    // as they were.
                    findViewById(R.id.mTvNoData).setVisibility(View.GONE);
                    ((LMRecyclerView) findViewById(R.id.mRvViolationNotice)).setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.clear();
                    }
                    if (adapter != null) {
                        adapter.addAll(req.getData());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Every result stops the refresh spinner first, so the spinner ends on success, on error, or
     * on any other result type.
     */
    public final void observeViewModel() {
        getViewModel()
                .getViolationUserResult()
                .observe(
                        this,
                        result -> {
                            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
                            if (result instanceof HttpResult.Success) {
                                // The success value is cast to ViolationUserReq. renderList also
                                // accepts null and shows it as the empty state.
                                renderList((ViolationUserReq) ((HttpResult.Success) result).getValue());
                            } else if (result instanceof HttpResult.Error) {
                                ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
                            }
                        });
    }

    /**
     * initViews comes before loadInitialData, so the observer and adapter exist when the first
     * result arrives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadInitialData();
    }

    /**
     * Only the back button is handled; a null view or any other id does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.mIvBack) {
            // 返回按钮
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
    }

    /**
     * Empties the visible list at once, then fetches again. The observer later stops the spinner,
     * and renderList either refills the list or shows the empty state.
     */
    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fetchViolations();
    }

    /**
     * Gives ViewModelLazy the factory from createShareFactory for this activity, and only when it
     * first builds the view model.
     */
    private final class NoticeViewModelFactory extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {
        @Override
        public ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createShareFactory(ViolationNoticeActivity.this);
        }

        NoticeViewModelFactory() {
            super(0);
        }
    }

    // 内部导航类
    public static final class ViolationNavigator {

        /**
         * Opens the notice screen with a plain Intent carrying no extras.
         */
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, ViolationNoticeActivity.class));
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public ViolationNavigator(DefaultConstructorMarker marker) {
            this();
        }

        public ViolationNavigator() {
        }
    }

    /**
     * Stateless shared instance that callers use as
     * ViolationNoticeActivity.navigator.start(activity).
     */
    public static final ViolationNavigator navigator = new ViolationNavigator((DefaultConstructorMarker) null);

}
