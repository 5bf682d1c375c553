/*
 * Shows a guild reward screen made of a red envelope and a list of coupon rows, backed by two view
 * models that are created lazily. onCreate builds the views and registers observers on four
 * LiveData results, then loadData requests the envelope info and the coupon list with the
 * logged-in user's token. Pull-to-refresh repeats that load. Each result reaches a static handler,
 * which stops the refresh spinner or dismisses the loading dialog and then binds data, removes a
 * claimed coupon row, or shows a toast or tip dialog. The clicked row index and the last envelope
 * info are kept in fields for the later claim steps.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView;
import com.norvetra.worker.lib.coremodel.data.bean.GuildRedEnvelopeInfoData;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveCouponParm;
import com.norvetra.worker.lib.coremodel.data.req.GuildCouponReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import app.listener.ConfirmListener;
import app.listener.StartStopListener;
import app.work.adapter.BaseListAdapter;
import app.ui.dialog.VoucherReceiveDialog;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.TipDialog;
import app.core.base.lib.common.util.NavigationUtils;
import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.viewmodel.GuildRedEnvelopeViewModel;
import app.viewmodel.UserCouponViewModel;
import app.mine.adapter.GuildCouponAdapter;
import app.income.datepicker.GuildRewardReceiveDialog;
import app.income.listener.GuildRewardReceiveListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * @description 工会红包/福利页面
 */
public final class GuildRewardActivity extends BaseActivity implements View.OnClickListener,
        GuildRewardReceiveListener, AdapterView.OnItemClickListener,
        ConfirmListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 伴生对象(类似静态属性)
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Resolves the guild red envelope view model from this activity's ViewModelStore through the
     * chat factory, but only on the first getValue, which happens in observeViewModels.
     */
    public final Lazy activityViewModel$delegate;
    /**
     * Resolves the coupon view model the same way, but builds it with the settings factory
     * instead.
     */
    public final Lazy couponViewModel$delegate;
    /**
     * Last envelope info bound by bindRedEnvelopeInfo; onClick reads its status to decide whether
     * tapping the envelope opens the receive dialog. It stays null until the first successful
     * fetch.
     */
    public GuildRedEnvelopeInfoReq redEnvelopeInfo;
    /**
     * Created in initViews and null before then, which is why every use below is null-checked.
     */
    public GuildCouponAdapter couponAdapter;
    /**
     * Shown before each claim request and dismissed by handleRedEnvelopeReceived or
     * handleCouponReceived, whatever the outcome.
     */
    public LoadingDialog loadingDialog;
    /**
     * Row index of the most recently clicked coupon; handleCouponReceived reads it when the result
     * arrives, not when the request is sent.
     */
    public int selectedPosition;

    /**
     * 构造器(相当于Java中的构造方法)
     */
    public GuildRewardActivity() {
        // 红包/福利视图模型
        final class ChatFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            /**
             * Activity handed to the factory helper when ViewModelLazy asks for a factory.
             */
            public final GuildRewardActivity activity;

            public ChatFactoryProvider(GuildRewardActivity activity) {
                // Arity 0 tells the Kotlin Lambda base that this function takes no arguments,
                // matching Function0.
                super(0);
                this.activity = activity;
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // ViewModelLazy calls this only when the store holds no instance yet and a new
                // view model must be built.
                return FactoryProvider.INSTANCE.createChatFactory(this.activity);
            }
        }
        // 红包/福利视图模型
        ChatFactoryProvider chatFactory = new ChatFactoryProvider(this);

        // ViewModelLazy defers the store lookup and creation until getValue. Because the store
        // comes from this activity, the same view model instance outlives configuration changes.
        activityViewModel$delegate = new ViewModelLazy<GuildRedEnvelopeViewModel>(
                Reflection.getOrCreateKotlinClass(GuildRedEnvelopeViewModel.class),
                new ViewModelStoreProvider(this),
                chatFactory
        );

        // 优惠券视图模型
        final class SettingsFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            /**
             * Activity handed to the settings factory helper.
             */
            public final GuildRewardActivity activity;

            public SettingsFactoryProvider(GuildRewardActivity activity) {
                // Arity 0 matches Function0, as in the chat factory provider.
                super(0);
                this.activity = activity;
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Invoked by ViewModelLazy only when a coupon view model has to be created.
                return FactoryProvider.INSTANCE.createSettingsFactory(this.activity);
            }
        }
        // 优惠券视图模型
        SettingsFactoryProvider settingsFactory = new SettingsFactoryProvider(this);

        // Same lazy pattern as the envelope view model, with its own store provider instance over
        // the same activity store.
        couponViewModel$delegate = new ViewModelLazy<UserCouponViewModel>(
                Reflection.getOrCreateKotlinClass(UserCouponViewModel.class),
                new ViewModelStoreProvider(this),
                settingsFactory
        );
    }

    /**
     * Static holder for the launcher, shaped like a Kotlin companion object.
     */
    public static final class Companion {
        /**
         * 构造器(相当于Java中的构造方法)
         */
        public Companion() {
            super();
        }

        /**
         * 构造器(相当于Java中的构造方法)
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument is ignored; this just delegates to the no-argument constructor.
            this();
        }

        /**
         * 启动工会红包/福利页面
         */
        public final void start(AppCompatActivity activity) {
            // Starts the screen with a plain intent and no extras, so it fetches all its data
            // itself after creation.
            activity.startActivity(new Intent(activity, GuildRewardActivity.class));
        }
    }

    /**
     * 处理工会红包信息结果
     */
    public static final void handleRedEnvelopeInfo(final GuildRewardActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        // On success the payload is cast to GuildRedEnvelopeInfoReq and bound; the spinner above
        // is stopped for success and error alike.
        if (result instanceof HttpResult.Success) {
            // 加载工会红包数据(模型对象转为视图状态)
            activity.bindRedEnvelopeInfo((GuildRedEnvelopeInfoReq)
                    ((HttpResult.Success) result).getValue());
        } else if (result instanceof HttpResult.Error) {
            // Errors only show the message; the previously bound envelope state stays on screen.
            ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
        }
    }

    /**
     * 处理领取工会红包结果
     */
    public static final void handleRedEnvelopeReceived(final GuildRewardActivity activity, HttpResult result) {
        // Dismisses the dialog shown by receiveRedEnvelope before looking at the outcome.
        Dialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // After a successful claim the envelope info is fetched again so the status, count and
        // image refresh, and then the navigation helper is called.
        if (result instanceof HttpResult.Success) {
            ToastUtils.INSTANCE.show("");
            // 加载工会红包数据
            activity.loadRedEnvelopeInfo();
            NavigationUtils.INSTANCE.navigate(activity, "");
        } else  if (result instanceof HttpResult.Error) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // the toast.
            ToastUtils.INSTANCE.show(String.valueOf(
                    ((HttpResult.Error) result).getMessage()));
        }
    }

    /**
     * 处理公会卡券结果
     */
    public static final void handleCouponList(final GuildRewardActivity activity, HttpResult result) {
        ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
        // Success hands the coupon payload to renderCoupons, which rebuilds the whole list.
        if (result instanceof HttpResult.Success) {
            // 渲染优惠券
            activity.renderCoupons((GuildCouponReq) ((HttpResult.Success) result).getValue());
        } else if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
        }
    }

    /**
     * 处理领取优惠券结果
     */
    public static final void handleCouponReceived(final GuildRewardActivity activity, HttpResult result) {
        // Dismisses the dialog shown by receiveCoupon before looking at the outcome.
        Dialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // On success the row at selectedPosition is removed from the adapter data, and the
        // RecyclerView is then told about that single removal so only that row animates out.
        if (result instanceof HttpResult.Success) {
            BaseListAdapter baseAdapter = activity.getCouponAdapter();
            if (baseAdapter != null) {
                baseAdapter.removeItem(activity.getSelectedPosition());
            }
            RecyclerView.Adapter adapter = activity.getCouponAdapter();
            if (adapter != null) {
                adapter.notifyItemRemoved(activity.getSelectedPosition());
            }
            activity.showRedeemSuccessDialog();
        } else if (result instanceof HttpResult.Error) {
            HttpResult.Error error = (HttpResult.Error) result;
            // Error codes are compared against one fixed code: a match opens the redeem-failed tip
            // dialog, and any other code shows the server message as a toast.
            if (TextUtils.equals("", error.getCode())) {
                activity.showRedeemFailedDialog();
            } else {
                ToastUtils.INSTANCE.show(error.getMessage());
            }
        }
    }

    /**
     * 获取选中位置
     */
    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 获取活动视图模型
     */
    public final GuildRedEnvelopeViewModel getActivityViewModel() {
        // The first call creates the view model through the chat factory; later calls return the
        // same instance.
        return (GuildRedEnvelopeViewModel) this.activityViewModel$delegate.getValue();
    }

    /**
     * 获取优惠券适配器
     */
    public final GuildCouponAdapter getCouponAdapter() {
        return couponAdapter;
    }

    /**
     * 获取加载中对话框
     */
    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * 获取优惠券视图模型
     */
    public final UserCouponViewModel getCouponViewModel() {
        // The first call creates the view model through the settings factory.
        return (UserCouponViewModel) this.couponViewModel$delegate.getValue();
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_guild_reward;
    }

    /**
     * 加载数据
     */
    public final void loadData() {
        // 加载工会红包数据
        loadRedEnvelopeInfo();

        // 加载优惠券数据
        loadCouponList();
    }

    /**
     * ConfirmListener事件:
     * 领取优惠券
     */
    @Override
    public void onConfirm() {
        // 领取优惠券
        receiveCoupon();
    }

    /**
     * 初始化页面视图
     */
    public final void initViews() {
        // 加载中对话框
        this.loadingDialog = new LoadingDialog(this);

        // 观察视图模型
        observeViewModels();

        // 初始化优惠券适配器
        this.couponAdapter = new GuildCouponAdapter(this, this);

        // 加载优惠券数据到适配器
        ((LMRecyclerView) findViewById(R.id.mRvGuildCoupon)).setAdapter(this.couponAdapter);

        // 初始化下拉刷新组件
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).
                setColorSchemeResources(R.color.colorAccent);

        // 下拉刷新组件的刷新事件:
        // 重新加载数据
        ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).
                setOnRefreshListener(this);

        // 返回按钮
        ((ImageView) findViewById(R.id.mIvBack)).
                setOnClickListener(this);

        // 领取红包按钮
        ((ImageView) findViewById(R.id.mIvGuildRedEnvelope)).
                setOnClickListener(this);

        // 说明文案
        ((TextView) findViewById(R.id.mTvReceiveDescription)).
                setOnClickListener(this);
    }

    /**
     * 加载优惠券数据
     */
    public final void loadCouponList() {
        // Only logged-in users trigger a request; otherwise a toast is shown and the refresh
        // spinner is left as it was.
        if (App.Companion.getInstance().isLogin()) {
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);
            // The token stays null when login data is missing, and the null token is still passed
            // on to the request.
            LoginReq loginReq = App.Companion.getInstance().getLoginReq();
            String token = null;
            if (loginReq != null) {
                LoginData loginData = loginReq.getData();
                if (loginData != null) {
                    token = loginData.getToken();
                }
            }

            // 请求公会卡券接口
            getCouponViewModel().fetchGuildCoupon(token);
        } else {
            // Not logged in, so no request is made and no result handler will run.
            ToastUtils.INSTANCE.show("");
        }
    }

    /**
     * 领取优惠券
     */
    public final void receiveCoupon() {
        // Same login gate as the loaders; the loading dialog is shown only when a request is
        // really sent.
        if (App.Companion.getInstance().isLogin()) {
            // 显示加载中浮层
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }

            LoginReq loginReq = App.Companion.getInstance().getLoginReq();
            String token = null;
            if (loginReq != null) {
                LoginData loginData = loginReq.getData();
                if (loginData != null) {
                    token = loginData.getToken();
                }
            }

            // 领取参数对象
            ReceiveCouponParm parm = new ReceiveCouponParm();
            // The request carries only this fixed type and no row index, so selectedPosition is
            // used only afterwards to remove the row.
            parm.setType(20);

            // 请求领取公会卡券接口
            getCouponViewModel().receiveCoupon(token, parm);
        } else {
            ToastUtils.INSTANCE.show("");
        }
    }

    /**
     * 领取红包
     */
    public final void receiveRedEnvelope() {
        // Same login gate; the loading dialog shown here is dismissed in
        // handleRedEnvelopeReceived.
        if (App.Companion.getInstance().isLogin()) {
            // 显示加载中浮层
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }

            // 请求领取工会红包接口
            LoginReq loginReq = App.Companion.getInstance().getLoginReq();
            String token = null;
            if (loginReq != null) {
                LoginData loginData = loginReq.getData();
                if (loginData != null) {
                    token = loginData.getToken();
                }
            }
            // The result arrives through getRedEnvelopeState and is handled by
            // handleRedEnvelopeReceived.
            getActivityViewModel().receiveGuildRedEnvelope(token);
        } else {
            ToastUtils.INSTANCE.show("");
        }
    }

    /**
     * 加载工会红包数据
     */
    public final void loadRedEnvelopeInfo() {
        // The spinner is turned on here and turned off by handleRedEnvelopeInfo when the result
        // arrives.
        if (App.Companion.getInstance().isLogin()) {
            // 刷新组件:
            // 如果正在刷新则会显示进度条
            // 否则隐藏进度条
            ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);

            // 请求工会红包信息接口
            LoginReq loginReq = App.Companion.getInstance().getLoginReq();
            String token = null;
            if (loginReq != null) {
                LoginData loginData = loginReq.getData();
                if (loginData != null) {
                    token = loginData.getToken();
                }
            }
            // The result arrives through getRedEnvelopeInfo and reaches bindRedEnvelopeInfo on
            // success.
            getActivityViewModel().fetchGuildRedEnvelopeInfo(token);
        } else {
            ToastUtils.INSTANCE.show("");
        }
    }

    /**
     * OnItemClickListener事件:
     * 优惠券item是否展示弹框
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is stored before the dialog opens, because confirming it runs onConfirm and
        // then receiveCoupon, and the later result removes this row.
        this.selectedPosition = position;

        // 弹框
        showItemOptionDialog();
    }

    /**
     * onItemClick事件 ->
     * 优惠券item是否展示弹框
     *
     * 优惠单点击弹框提示
     */
    public final void showItemOptionDialog() {
        // The dialog reports confirmation back through this activity's onConfirm.
        VoucherReceiveDialog confirmDialog = new VoucherReceiveDialog(this);

        // ConfirmListener事件:
        // 是否领取优惠券
        confirmDialog.setListener(this);

        // Dialog.show()
        confirmDialog.show();
    }

    /**
     * 渲染优惠券
     */
    public final void renderCoupons(GuildCouponReq couponReq) {
        // 剩余数量
        int remainCount;

        // A null response or missing data gives zero rows, so the list ends up empty.
        if (couponReq == null || (couponReq.getData() == null)) {
            remainCount = 0;
        } else {
            remainCount = couponReq.getData().getRemainQty();
        }

        // 清空集合
        BaseListAdapter baseAdapter = this.couponAdapter;
        if (baseAdapter != null) {
            // Clearing first makes a refresh replace the rows instead of appending to them.
            baseAdapter.clear();
        }

        // Adds one row per remaining coupon, labelled "1" up to remainCount. For example,
        // remainCount 3 adds "1", "2", "3", while zero or a negative count adds none.
        int index = 1;
        if (1 <= remainCount) {
            while (true) {
                int next = index + 1;
                // 优惠券数量条目
                BaseListAdapter adapter = this.couponAdapter;
                if (adapter != null) {
                    adapter.addItem(String.valueOf(index));
                }
                // Stops after adding the row whose label equals remainCount, so that last label is
                // included.
                if (index == remainCount) {
                    break;
                }
                index = next;
            }
        }

        // 数据发生改变,通知recyclerView刷新视图
        RecyclerView.Adapter adapter2 = this.couponAdapter;
        if (adapter2 != null) {
            // A full refresh is used because the whole data set was replaced.
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * 渲染提示说明
     */
    public final void showRedeemFailedDialog() {
        // Confirming the tip dialog starts navigation through the helper; cancelling does nothing.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("");
        tipDialog.setContent("");
        tipDialog.setCancelText("");
        tipDialog.setOkText("");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                // Runs when the dialog reports its start action.
                NavigationUtils.INSTANCE.start(GuildRewardActivity.this);
            }

            @Override
            public void onStop() {
            }
        });

        // Dialog.show()
        tipDialog.show();
    }

    /**
     * 渲染提示说明
     */
    public final void showRedeemSuccessDialog() {
        // Built like the failure dialog; confirming it starts navigation through the helper.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("");
        tipDialog.setContent("");
        tipDialog.setCancelText("");
        tipDialog.setOkText("");
        tipDialog.setListener(new StartStopListener() {
            @Override
            public void onStart() {
                // Runs when the dialog reports its start action.
                NavigationUtils.INSTANCE.start(GuildRewardActivity.this);
            }

            @Override
            public void onStop() {
            }
        });

        // Dialog.show()
        tipDialog.show();
    }

    /**
     * 加载工会红包数据(模型对象转为视图状态)
     */
    public final void bindRedEnvelopeInfo(GuildRedEnvelopeInfoReq info) {
        // Cached so onClick can check the status later without a new request.
        this.redEnvelopeInfo = info;
        TextView textView = (TextView) findViewById(R.id.mTvRemainQty);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // When data is missing, StringBuilder appends the text "null" in place of a count.
        sb.append(info.getData() == null ? null : Integer.valueOf(info.getData().getRemainQty()));
        // Appends one fixed character after the count.
        sb.append((char) 20221);
        textView.setText(sb.toString());
        GuildRedEnvelopeInfoData data2 = info.getData();
        // The status is boxed so that missing data becomes null and falls through to the final
        // hidden branch.
        Integer valueOf = data2 == null ? null : Integer.valueOf(data2.getStatus());

        /**
         * 等于1-待领取
         */
        if (valueOf != null && valueOf.intValue() == 1) {
            // Status 1 shows all three views with the unclaimed image; only this status lets
            // onClick open the receive dialog.
            findViewById(R.id.mIvGuildRedEnvelope).setVisibility(View.VISIBLE);
            findViewById(R.id.mTvRemainQty).setVisibility(View.VISIBLE);
            findViewById(R.id.mTvReceiveDescription).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.mIvGuildRedEnvelope)).
                    setImageResource(R.mipmap.img_guild_red_envelope);
            return;
        }

        /**
         * 等于2-已领取
         */
        if (valueOf != null && valueOf.intValue() == 2) {
            // Status 2 keeps the views visible with the claimed image, but tapping the envelope
            // does nothing because onClick needs status 1.
            findViewById(R.id.mIvGuildRedEnvelope).setVisibility(View.VISIBLE);
            findViewById(R.id.mTvRemainQty).setVisibility(View.VISIBLE);
            findViewById(R.id.mTvReceiveDescription).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.mIvGuildRedEnvelope)).
                    setImageResource(R.mipmap.img_guild_red_envelope_received);
            return;
        }

        /**
         * 等于3
         */
        if (valueOf != null && valueOf.intValue() == 3) {
            // Status 3 hides the envelope, count and description; the fall-through below does the
            // same for any other status and for missing data.
            findViewById(R.id.mIvGuildRedEnvelope).setVisibility(View.GONE);
            findViewById(R.id.mTvRemainQty).setVisibility(View.GONE);
            findViewById(R.id.mTvReceiveDescription).setVisibility(View.GONE);
            return;
        }

        /**
         * 其他
         */
        findViewById(R.id.mIvGuildRedEnvelope).setVisibility(View.GONE);
        findViewById(R.id.mTvRemainQty).setVisibility(View.GONE);
        findViewById(R.id.mTvReceiveDescription).setVisibility(View.GONE);
    }

    /**
     * 是否展示红包领取弹框
     */
    public final void showRedEnvelopeDialog(GuildRedEnvelopeInfoData envelopeInfo) {
        // The dialog reports a claim through onReceive, which calls receiveRedEnvelope.
        GuildRewardReceiveDialog receiveDialog = new GuildRewardReceiveDialog(this);

        // GuildRewardReceiveListener事件:
        receiveDialog.setListener(this);

        // 红包信息
        receiveDialog.setEnvelopeInfo(envelopeInfo);

        // Dialog.show()
        receiveDialog.show();
    }

    /**
     * 观察视图模型
     */
    public final void observeViewModels() {
        // LiveData observers bound to this activity's lifecycle get updates only while it is at
        // least started and are removed on destroy. They are registered in initViews, before
        // loadData, so the first results have a handler.
        getActivityViewModel().getRedEnvelopeInfo().observe(this,
                result -> handleRedEnvelopeInfo(this, result));

        // Claim outcome of the red envelope.
        getActivityViewModel().getRedEnvelopeState().observe(this,
                result -> handleRedEnvelopeReceived(this, result));

        // Coupon list result that drives renderCoupons.
        getCouponViewModel().getGuildCouponResult().observe(this,
                result -> handleCouponList(this, result));

        // Coupon claim outcome that removes the selected row.
        getCouponViewModel().getReceiveCouponResult().observe(this,
                result -> handleCouponReceived(this, result));
    }

    /**
     * 领取红包
     */
    @Override
    public void onReceive() {
        // Called by GuildRewardReceiveDialog when the user claims the envelope.
        receiveRedEnvelope();
    }

    /**
     * onClick事件:
     * 关闭按钮
     * 领取红包按钮
     */
    @Override
    public void onClick(View view) {
        // A null view maps to a null id, which matches none of the branches below.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());

        // 是否点击:关闭按钮
        int mIvBack = R.id.mIvBack;
        if (valueOf != null && valueOf.intValue() == mIvBack) {
            onBackPressed();
            return;
        }

        // 领取红包按钮
        int mIvGuildRedEnvelope = R.id.mIvGuildRedEnvelope;
        // The envelope tap opens the receive dialog only when the cached info has status 1; with
        // no cached info, or any other status, it does nothing.
        if (valueOf != null && valueOf.intValue() == mIvGuildRedEnvelope) {
            boolean canReceive = false;
            if (this.redEnvelopeInfo != null) {
                GuildRedEnvelopeInfoReq info = this.redEnvelopeInfo;
                GuildRedEnvelopeInfoData dt = null;
                if (info != null) {
                    dt = info.getData();
                }
                if (dt != null && dt.getStatus() == 1) {
                    canReceive = true;
                }
            }
            if (canReceive) {
                GuildRedEnvelopeInfoReq envelopeInfo = this.redEnvelopeInfo;

                // 是否展示红包领取弹框
                showRedEnvelopeDialog((GuildRedEnvelopeInfoData) ((envelopeInfo == null) ? null : envelopeInfo.getData()));
            }
        }

        // 领取说明
        int mTvReceiveDescription = R.id.mTvReceiveDescription;
        if (valueOf != null && valueOf.intValue() == mTvReceiveDescription) {
            // Opens the receive description screen.
            RewardReceiveDescriptionActivity.Companion.start(this);
            return;
        }
    }

    /**
     * 初始化页面视图并加载数据
     */
    @Override
    public void onCreate(Bundle bundle) {
        // initViews runs before loadData, so the adapter and observers exist before any request is
        // made.
        super.onCreate(bundle);
        initViews();
        loadData();
    }

    /**
     * OnRefreshListener事件:
     * 加载数据
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the envelope info and the coupon list; each handler stops
        // the spinner.
        loadData();
    }
}
