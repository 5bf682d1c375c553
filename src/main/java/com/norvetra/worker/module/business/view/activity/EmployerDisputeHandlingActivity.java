/*
 * Shows the employer's complaint list with pull-to-refresh and paged loading, and lets the
 * employer delete a handled record, cancel a complaint or open a record's handling detail. Each
 * request goes through DisputeViewModel or AccountViewModel, and its result returns through
 * LiveData observers to one of the static handle...Result methods. The row tapped last is kept in
 * selectedPosition and read again whenever a delete or cancel request is built or a delete result
 * is applied. Cancelling runs as a chain: confirmation dialog, account lookup, trade password
 * entry, cancel request, with passwordErrorCount tracking wrong passwords.
 */
package com.norvetra.worker.module.business.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.norvetra.worker.lib.coremodel.data.bean.EmployerDisputeInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDisputeParm;
import com.norvetra.worker.lib.coremodel.data.req.AccountInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerDisputeReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.business.R;

import app.listener.StartStopListener;
import app.listener.AmountChangeListener;
import app.cache.tools.ToastUtils;
import app.core.base.lib.common.util.NavigationUtils;
import app.core.base.lib.common.statistics.StatisticsUtils;
import app.recycler.animation.AlphaAnimationAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.TipDialog;
import app.ui.dialog.TradePasswordDialog;
import app.viewmodel.AccountViewModel;
import app.viewmodel.DisputeViewModel;
import app.device.util.FactoryProvider;
import app.livebus.LiveBus;
import app.business.adapter.EmployerDisputeAdapter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * @ClassName EmployerDisputeHandlingActivity
 * @Description 雇主端-投诉-处理投诉。
 */
public final class EmployerDisputeHandlingActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, LMRecyclerView.LoadMoreListener, AdapterView.OnItemClickListener, AmountChangeListener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MVVM核心代码区域

    public final Lazy<DisputeViewModel> disputeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DisputeViewModel.class), new DisputeViewModelStoreProvider(this), new DisputeViewModelFactory());
    /**
     * Like disputeViewModel, the model is built on the first getValue call, through the activity's
     * ViewModelStore and a factory from FactoryProvider; declaring the lazy as a field is fine
     * because the store is not touched until observeViewModels runs during onCreate.
     */
    public final Lazy<AccountViewModel> accountViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AccountViewModelStoreProvider(this), new AccountViewModelFactory());
    public final DisputeViewModel getDisputeViewModel() {
        return disputeViewModel.getValue();
    }
    public final AccountViewModel getAccountViewModel() {
        return accountViewModel.getValue();
    }
    /**
     * Must run before any request is made so no result is missed; each observer follows this
     * activity's lifecycle and forwards the HttpResult, with this activity, to the matching static
     * handler.
     */
    public final void observeViewModels() {
        getDisputeViewModel().getEmployerDispute().observe(this, result -> handleListResult(this, result));
        getDisputeViewModel().getCancelComplaintResult().observe(this, result -> handleCancelResult(this, result));
        getDisputeViewModel().getEmployerDeleteResult().observe(this, result -> handleDeleteResult(this, result));
        getAccountViewModel().getAccountInfo().observe(this, result -> handleAccountResult(this, result));
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public LoadingDialog loadingDialog;

    /**
     * Created in initViews; every use in this class checks it for null first.
     */
    public EmployerDisputeAdapter adapter;

    /**
     * One-based page last requested; reset to 1 by refresh and by a successful cancel, raised by
     * onLoadMore, and lowered again when a page fails to load.
     */
    public int pageNum = 1;
    /**
     * Adapter position of the row last tapped in onItemClick, -1 until then; cancel and delete
     * read it again when their request is built.
     */
    public int selectedPosition = -1;

    /**
     * Wrong-password results counted by handleCancelResult; set to 0 when requestAccountInfo
     * starts a new cancel attempt.
     */
    public int passwordErrorCount;

    /**
     * These accessors let the static result handlers read and change the activity's state from
     * outside instance code.
     */
    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final EmployerDisputeAdapter getAdapter() {
        return adapter;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final int getPasswordErrorCount() {
        return passwordErrorCount;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPasswordErrorCount(int passwordErrorCount) {
        this.passwordErrorCount = passwordErrorCount;
    }


    /*********************************************************************************************
     *            Override 父类
     *********************************************************************************************/

    @Override
    public int getLayoutResource() {
        return R.layout.activity_employer_dispute_handling;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observers and the adapter are ready here, before onResume triggers the first list load.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen. It resets the list and refetches
        // from page 1.
        onRefresh();
    }

    /**
     * Requests the current pageNum again without clearing the adapter, unlike onRefresh.
     */
    public final void reload() {
        loadDisputeList();
    }

    public final void initViews() {
        observeViewModels();

        loadingDialog = new LoadingDialog(this);
        adapter = new EmployerDisputeAdapter(this, this);
        // The list displays the animation wrapper, while the activity keeps the inner adapter for
        // all data changes.
        AlphaAnimationAdapter adapterWrapper = new AlphaAnimationAdapter<>(adapter, (LMRecyclerView) findViewById(R.id.mRvDisputeHandling));
        ((LMRecyclerView) findViewById(R.id.mRvDisputeHandling)).setAdapter(adapterWrapper);

        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
        ((LMRecyclerView) findViewById(R.id.mRvDisputeHandling)).setLoadMoreListener(this);

        // Only these two views route to onClick.
        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvHandleRules).setOnClickListener(this);
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore() {
        // Example: with page 2 shown, pageNum becomes 3; if that request fails, handleListResult
        // sets it back to 2, so the next load-more asks for page 3 again.
        pageNum += 1;
        loadDisputeList();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Paging, rows, footer and load-more are all reset before page 1 is requested, so the
        // first page replaces the old rows instead of joining them.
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
        ((LMRecyclerView) findViewById(R.id.mRvDisputeHandling)).setHasMore(false);
        loadDisputeList();
    }

    @Override
    public void onClick(View v) {
        // A null view leaves vid null and the click is ignored; any other id falls through with no
        // action.
        Integer vid = v == null ? null : v.getId();
        if (vid == null) {
            return;
        }
        final int current = vid;
        if (current == R.id.mIvBack) {
            onBackPressed();
        } else if (current == R.id.mTvHandleRules) {
            DisputeHandleRulesActivity.companion.start(EmployerDisputeHandlingActivity.this);
        }
    }

    /**
     * 删除、取消投诉、处理详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the null check, so even an ignored click changes the selection.
        selectedPosition = position;
        String complaintNo = null;
        Integer vid = view == null ? null : view.getId();
        if (vid == null) {
            return;
        }
        final int current = vid;
        if (current == R.id.mTvDelete) {
            showDeleteDialog();
        } else if (current == R.id.mTvCancel) {
            showCancelDialog();
        } else if (current == R.id.mTvHandleDetail) {
            // With no adapter or item, complaintNo stays null and the detail screen is still
            // opened with null.
            if (adapter != null) {
                EmployerDisputeInfo item = (EmployerDisputeInfo) adapter.getItem(position);
                if (item != null) {
                    complaintNo = item.getComplaintNo();
                }
            }
            EmployerHandlingDetailActivity.companion.start(EmployerDisputeHandlingActivity.this, complaintNo);
        }
    }

    /**
     * 取消投诉
     */
    @Override
    public void onAmountChanged(double amount, String password) {
        // Last step of the cancel chain: the password typed into the dialog from
        // createTradePasswordDialog arrives here and is sent with the selected complaint number.
        cancelComplaint(password);
    }

    /*********************************************************************************************
     *            Interal Methods 内部逻辑
     *********************************************************************************************/

    /**
     * 显示删除弹窗
     */
    public final void showDeleteDialog() {
        // The onStart callback calls deleteDispute, which uses the row at selectedPosition as it
        // is when the callback runs.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent("确定删除已处理记录吗?");
        tipDialog.setCancelText("取消");
        tipDialog.setOkText("确定");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                deleteDispute();
            }

            @Override
            public void onStop() {
            }
        });
        tipDialog.show();
    }

    /**
     * 提示取消
     */
    public final void showCancelDialog() {
        // Amounts come from the selected row; with no adapter, row or amount, Java string
        // concatenation puts the text null into the message.
        EmployerDisputeInfo item = adapter == null ? null : (EmployerDisputeInfo) adapter.getItem(selectedPosition);
        Double disputeAmount = item == null ? null : item.getEmployerCreditAmount();
        Double repayAmount = item == null ? null : item.getPrepaidAmount();
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setContentGravity(Gravity.LEFT);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent("" +
                "尊敬的雇主：\n" +
                "\t\t\t\t感谢您的理解与支持！\n" +
                "\t\t\t\t取消投诉后，因雇用已终止，您需赔付人才信用保证金:" + disputeAmount + "元；结算已预付报酬:" + repayAmount + "元。");
        tipDialog.setCancelText("返回，继续投诉");
        tipDialog.setOkText("确定取消");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                // Confirming does not cancel yet: the account is fetched first, and
                // handleAccountResult chooses between the set-password prompt and password entry.
                requestAccountInfo();
            }

            @Override
            public void onStop() {
            }
        });
        tipDialog.show();
    }

    /**
     * Builds a new dialog on each call; it reports the entered password to onAmountChanged, hides
     * the amount, and is not cancelled by touches outside it.
     */
    public final TradePasswordDialog createTradePasswordDialog() {
        TradePasswordDialog dialog = new TradePasswordDialog(this);
        dialog.setAmountChangeListener(this);
        dialog.setShowAmount(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 加载被投诉列表
     */
    public final void loadDisputeList() {
        // The token is null when no login data is held, and the request is still sent with it; the
        // same lookup repeats in each request method below.
        LoginReq loginData = App.get().getLoginReq();
        String token = null;
        if (loginData != null && loginData.getData() != null) {
            token = loginData.getData().getToken();
        }
        EmployerDisputeParm parm = new EmployerDisputeParm();
        // Only the page number is set on the request parameters.
        parm.setPageNum(pageNum);
        getDisputeViewModel().fetchEmployerDispute(token, parm);
    }

    /**
     * 取消投诉
     */
    public final void cancelComplaint(String password) {
        // Dismissed in handleCancelResult for any result.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        LoginReq loginData = App.get().getLoginReq();
        String token = null;
        if (loginData != null && loginData.getData() != null) {
            token = loginData.getData().getToken();
        }
        CancelComplaintParm parm = new CancelComplaintParm();
        // Read at request time: whatever row is now at selectedPosition supplies the complaint
        // number, or null when the adapter or row is absent.
        EmployerDisputeInfo item = adapter == null ? null : (EmployerDisputeInfo) adapter.getItem(selectedPosition);
        parm.setComplaintNo(item == null ? null : item.getComplaintNo());
        // The password is passed on exactly as received from onAmountChanged.
        parm.setTradePassword(password);
        getDisputeViewModel().cancelComplaint(token, parm);
    }

    /**
     * 删除记录
     */
    public final void deleteDispute() {
        // Dismissed in handleDeleteResult for any result.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        LoginReq loginData = App.get().getLoginReq();
        String token = null;
        if (loginData != null && loginData.getData() != null) {
            token = loginData.getData().getToken();
        }
        EmployerDeleteDisputeParm parm = new EmployerDeleteDisputeParm();
        EmployerDisputeInfo item = adapter == null ? null : (EmployerDisputeInfo) adapter.getItem(selectedPosition);
        parm.setComplaintNo(item == null ? null : item.getComplaintNo());
        getDisputeViewModel().employerDeleteDispute(token, parm);
    }

    /**
     * 显示被投诉数据
     */
    public final void showDisputeList(EmployerDisputeReq datas) {
        // The page data goes to the adapter together with pageNum, the empty-state text and the
        // list; nothing is shown while adapter is null.
        if (adapter != null)
            adapter.bindPageData(datas.getData(), (TextView) findViewById(R.id.mTvNoData), (LMRecyclerView) findViewById(R.id.mRvDisputeHandling), pageNum);
    }


    /**
     * 检查实名认证
     */
    private void checkRealName() {
        // Reached from the password-lock dialog: a realNameStatus of 0 leads to the identity
        // verification prompt, while missing user info or any other status opens the
        // reset-trade-password screen directly.
        UserInfo userInfo = App.get().getUserInfo();
        boolean realNameRequired = (userInfo != null && userInfo.getRealNameStatus() == 0);
        if (realNameRequired) {
            showRealNameRequiredDialog();
        } else {
            NavigationUtils.INSTANCE.startResetTradePassword(EmployerDisputeHandlingActivity.this);
        }
    }

    /**
     * 实名认证
     */
    public final void showRealNameRequiredDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent("您还未做身份认证，暂时发布不了岗位哦~");
        tipDialog.setCancelText("放弃认证");
        tipDialog.setOkText("前往认证");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                NavigationUtils.INSTANCE.startIdentityAuth(EmployerDisputeHandlingActivity.this);
            }

            @Override
            public void onStop() {

            }
        });
        tipDialog.show();
    }

    /**
     * 检查交易密码
     */
    public final void requestAccountInfo() {
        // Reset here so each new cancel attempt counts wrong passwords from zero.
        passwordErrorCount = 0;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        LoginReq loginData = App.get().getLoginReq();
        String token = null;
        if (loginData != null && loginData.getData() != null) {
            token = loginData.getData().getToken();
        }
        // The result goes to handleAccountResult, which also dismisses the loading dialog.
        getAccountViewModel().fetchAccountInfo(token);
    }

    /**
     * 设置交易密码
     */
    public final void showSetPasswordDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent("您还未设置交易密码~");
        tipDialog.setCancelText("取消");
        tipDialog.setOkText("立即设置");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                NavigationUtils.INSTANCE.startSetTradePassword(EmployerDisputeHandlingActivity.this);
            }

            @Override
            public void onStop() {

            }
        });
        tipDialog.show();
    }

    /**
     * 密码锁定
     */
    public final void showPasswordErrorDialog() {
        // Shown by handleCancelResult after a run of wrong passwords; onStart opens a fresh
        // password dialog, and onStop goes on to checkRealName.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent("您已连续输错密码5次，\n" +
                "若连续输错密码10次 ，\n" +
                "您的帐户将被锁定2小时。");
        tipDialog.setCancelText("忘记密码");
        tipDialog.setOkText("重试");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                createTradePasswordDialog().show();
            }

            @Override
            public void onStop() {
                checkRealName();
            }
        });
        tipDialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 辅助扩展区域

    private final class DisputeViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        /**
         * Supplies the factory that ViewModelLazy uses to build DisputeViewModel on the first
         * getValue call.
         */
        public DisputeViewModelFactory() {
            super(0);
        }
        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createRefundFactory(EmployerDisputeHandlingActivity.this);
        }
    }
    /**
     * Same role for AccountViewModel, using a different FactoryProvider method.
     */
    private final class AccountViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public AccountViewModelFactory() {
            super(0);
        }
        @Override
        public final ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(EmployerDisputeHandlingActivity.this);
        }
    }

    /**
     * start opens this screen with no extras; the marker constructor delegates to the plain one
     * and is the one the static field below uses.
     */
    public static final class Companion {
        public Companion() {
        }

        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, EmployerDisputeHandlingActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final Companion companion = new Companion(null);

    /**
     * 取消投诉结果的处理
     */
    public static final void handleCancelResult(EmployerDisputeHandlingActivity activity, HttpResult result) {
        // Dismissing first closes the spinner from cancelComplaint for both success and error.
        LoadingDialog loadingDialog = activity.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // On success the list is reset just as onRefresh does and page 1 is fetched again, so the
        // cancelled complaint's new state comes from the server.
        if (result instanceof HttpResult.Success) {
            ToastUtils.INSTANCE.show("取消投诉成功");
            // The activity keeps no reference to the password dialog it showed, so its closing is
            // requested through LiveBus.
            LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG");
            activity.setPageNum(1);
            if (activity.getAdapter() != null) {
                activity.getAdapter().clear();
            }
            if (activity.getAdapter() != null) {
                activity.getAdapter().setHasFooter(false);
            }
            if (activity.getAdapter() != null) {
                activity.getAdapter().notifyDataSetChanged();
            }
            ((LMRecyclerView) activity.findViewById(R.id.mRvDisputeHandling)).setHasMore(false);
            activity.loadDisputeList();
            StatisticsUtils.INSTANCE.onEvent(activity, "employer_cancel_complaint");
        } else if (result instanceof HttpResult.Error) {
            // Only this error code counts toward passwordErrorCount; any other error closes
            // password entry and shows the server message.
            if (TextUtils.equals("151135", ((HttpResult.Error) result).getCode())) {
                // Trace from 0: wrong passwords one to four only post TRADE_PASSWORD_ERROR and
                // raise the count to 4; the fifth finds 4, closes password entry, shows the lock
                // dialog and resets to 0, and the increment below then leaves the count at 1.
                if (activity.getPasswordErrorCount() >= 4) {
                    LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG");
                    activity.showPasswordErrorDialog();
                    activity.setPasswordErrorCount(0);
                }
                LiveBus.postValue("TRADE_PASSWORD_ERROR");
                activity.setPasswordErrorCount(activity.getPasswordErrorCount() + 1);
            } else {
                LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG");
                // String.valueOf turns a null message into the text null instead of throwing.
                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
            }
        }
    }

    /**
     * 删除被投诉记录结果的处理
     */
    public static final void handleDeleteResult(EmployerDisputeHandlingActivity activity, HttpResult result) {
        LoadingDialog loadingDialog = activity.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (result instanceof HttpResult.Success) {
            ToastUtils.INSTANCE.show("删除记录成功");
            if (activity.getAdapter() != null) {
                // The row at selectedPosition is removed locally rather than reloading the list
                // from the server.
                activity.getAdapter().removeItem(activity.getSelectedPosition());
            }
            if (activity.getAdapter() != null) {
                activity.getAdapter().notifyItemRemoved(activity.getSelectedPosition());
            }
            // A null adapter counts as not empty, so the empty state appears only after the last
            // row is removed from an existing adapter.
            boolean isNoData = activity.getAdapter() != null && activity.getAdapter().getDataCount() == 0;
            if (isNoData) {
                ((TextView) activity.findViewById(R.id.mTvNoData)).setVisibility(View.VISIBLE);
                if (activity.getAdapter() != null) {
                    activity.getAdapter().setHasFooter(false);
                }
                if (activity.getAdapter() != null) {
                    activity.getAdapter().clear();
                }
                if (activity.getAdapter() != null) {
                    activity.getAdapter().notifyDataSetChanged();
                }
                ((LMRecyclerView) activity.findViewById(R.id.mRvDisputeHandling)).setHasMore(false);
            }
        } else if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    /**
     * Stops the refresh indicator whatever the outcome and shows a successful page; on failure
     * pageNum steps back by one, never below 1, so the next load-more requests the failed page
     * again.
     */
    public static final void handleListResult(EmployerDisputeHandlingActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        if (result instanceof HttpResult.Success) {
            activity.showDisputeList((EmployerDisputeReq) ((HttpResult.Success) result).getValue());
        } else if (result instanceof HttpResult.Error) {
            if (activity.pageNum > 1) {
                activity.setPageNum(activity.pageNum - 1);
            }
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

    /**
     * Branches the cancel chain: if the response, its data or the trade-password flag is missing
     * or false, the user is asked to set a password; otherwise password entry opens.
     */
    public static final void handleAccountResult(EmployerDisputeHandlingActivity activity, HttpResult result) {
        LoadingDialog loadingDialog = activity.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (result instanceof HttpResult.Success) {
            final AccountInfoReq data = (AccountInfoReq) ((HttpResult.Success) result).getValue();
            boolean hasPassword = data != null && data.getData() != null && data.getData().getHasTradePassword();
            if (!hasPassword) {
                activity.showSetPasswordDialog();
            } else {
                TradePasswordDialog dialog = activity.createTradePasswordDialog();
                dialog.show();
            }
        } else if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        }
    }

}
