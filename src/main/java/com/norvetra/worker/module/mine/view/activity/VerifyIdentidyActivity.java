/*
 * Screen that sends a real name, ID card number and SMS code for checking, then opens the trade
 * password reset screen. Clicks drive two lazily created view models. The AuthViewModel sends the
 * SMS code and the AccountViewModel checks the three values, each using the login token read from
 * App. Observers registered in initViews dismiss the shared loading dialog, then either start the
 * 60 second resend countdown or move on to the reset screen. The countdown reports back through
 * onProgress and onFinish.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.lib.coremodel.data.parm.VerifyResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import app.listener.ProgressListener;
import app.module.CodeCountDownTimer;
import app.cache.tools.PhoneMasker;
import app.cache.tools.ColorHelper;
import app.cache.tools.ToastUtils;
import app.ui.dialog.LoadingDialog;
import app.device.util.FactoryProvider;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AuthViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as through
 * navigator.
 */
@Route(path = "/mine/module/VerifyIdentidyActivity")
public final class VerifyIdentidyActivity extends BaseActivity
        implements View.OnClickListener, ProgressListener {

    /**
     * Built on the first getValue call from this activity's ViewModelStore and the factory from
     * createHomeFactory, so repeated calls return the same AccountViewModel.
     */
    public final Lazy identityViewModel =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                    new IdentityStoreProvider(this),
                    new VerifyViewModelFactory());

    /**
     * Same lazy pattern for the AuthViewModel that sends SMS codes, with its factory from
     * createCartFactory.
     */
    public final Lazy smsViewModel =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    new SmsStoreProvider(this),
                    new SmsViewModelFactory());

    /**
     * Both stay null until initViews runs. codeTimer goes back to null in onDestroy, and each use
     * checks for null first.
     */
    @Nullable public LoadingDialog loadingDialog;
    @Nullable public CodeCountDownTimer codeTimer;

    @NonNull
    public final AccountViewModel getIdentityViewModel() {
        return (AccountViewModel) identityViewModel.getValue();
    }

    @NonNull
    public final AuthViewModel getSmsViewModel() {
        return (AuthViewModel) smsViewModel.getValue();
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    @Nullable
    public final CodeCountDownTimer getCodeTimer() {
        return codeTimer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_identidy;
    }

    public final void initViews() {
        // Observers are registered before any click listener is set, so a result from a request
        // started by a click already has an observer.
        observeViewModels();
        loadingDialog = new LoadingDialog(this);
        // Runs 60000 ms in total with a tick every 1000 ms and has this activity as its
        // ProgressListener. While it runs, sendSmsCode refuses to request another code.
        codeTimer = new CodeCountDownTimer(60000, 1000, this);

        // 设置点击事件
        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvCode).setOnClickListener(this);
        findViewById(R.id.mTvNext).setOnClickListener(this);
    }

    public final void showUserPhone() {
        // 显示用户手机号
        UserInfo userInfo = App.Companion.getInstance().getUserInfo();
        // A missing UserInfo passes null on to the masker.
        String phoneNumber = userInfo != null ? userInfo.getPhone() : null;
        ((TextView) findViewById(R.id.mTvPhone)).setText(PhoneMasker.INSTANCE.mask(phoneNumber));
    }

    /**
     * Shows the loading dialog, which the verify-result observer dismisses, then sends the three
     * values with the current token. The token stays null when App has no LoginReq or no
     * LoginData, and the request is still made with it.
     */
    public final void verifyIdentity(String realName, String idCard, String code) {
        // 显示加载对话框
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // 获取token
        String token = null;
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData loginData = loginReq.getData();
            if (loginData != null) {
                token = loginData.getToken();
            }
        }

        // 调用验证身份接口
        VerifyResetTradePwdParm verifyResetTradePwdParm = new VerifyResetTradePwdParm();
        verifyResetTradePwdParm.setRealName(realName);
        verifyResetTradePwdParm.setIdcard(idCard);
        verifyResetTradePwdParm.setCode(code);
        getIdentityViewModel().verifyResetTradePwd(token, verifyResetTradePwdParm);
    }

    /**
     * Allows one code per countdown: while the timer runs, this returns without showing the dialog
     * or calling the view model. Before initViews, or after onDestroy, the timer is null and the
     * check lets the send through.
     */
    public final void sendSmsCode() {
        // 检查计时器是否正在运行
        if (codeTimer != null && codeTimer.isRunning()) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // 获取token
        String token = null;
        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        if (loginReq != null) {
            LoginData loginData = loginReq.getData();
            if (loginData != null) {
                token = loginData.getToken();
            }
        }

        // 调用发送验证码接口
        getSmsViewModel().sendVerifySms(token);
    }

    /**
     * Each observer dismisses the loading dialog first, so any result ends the spinner, including
     * one that is neither Success nor Error.
     */
    public final void observeViewModels() {
        // 观察验证码发送结果
        getSmsViewModel()
                .getVerifyResult()
                .observe(
                        this,
                        result -> {
                            // 关闭加载对话框
                            Dialog dialog = getLoadingDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // On success the countdown starts, which blocks resends for 60
                            // seconds, and focus moves to the code field so the user can type the
                            // code.
                            if (result instanceof HttpResult.Success) {
                                // 启动计时器
                                CodeCountDownTimer timer = getCodeTimer();
                                if (timer != null) {
                                    timer.start();
                                }
                                ((EditText) findViewById(R.id.mEtCode)).requestFocus();
                                ToastUtils.INSTANCE.show("");
                            } else if (result instanceof HttpResult.Error) {
                                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
                            }
                        });

        // 观察身份验证结果
        getIdentityViewModel()
                .getVerifyResetResult()
                .observe(
                        this,
                        result -> {
                            // 关闭加载对话框
                            Dialog dialog = getLoadingDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // The three values are read again from the fields at this point and
                            // handed to the reset screen. onBackPressed is then called to leave
                            // this screen.
                            if (result instanceof HttpResult.Success) {
                                // 跳转到重置交易密码页面
                                String realName = ((EditText) findViewById(R.id.mEtRealName)).getText().toString();
                                String idCard = ((EditText) findViewById(R.id.mEtIdCard)).getText().toString();
                                String code = ((EditText) findViewById(R.id.mEtCode)).getText().toString();
                                ReSetTransactionPasswordActivity.navigator.start(this, realName, idCard, code);
                                onBackPressed();
                            } else if (result instanceof HttpResult.Error) {
                                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
                            }
                        });
    }

    /**
     * super.onCreate runs first. initViews then creates the observers, dialog, timer and click
     * listeners, and only after that is the masked phone number shown.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        showUserPhone();
    }

    /**
     * Calls the timer's onFinish and drops the reference, so getCodeTimer returns null from here
     * on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            if (codeTimer != null) {
                codeTimer.onFinish();
            }
            codeTimer = null;
        }
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.mIvBack) {
            // 返回按钮
            onBackPressed();
        } else if (id != null && id == R.id.mTvCode) {
            // 发送验证码
            sendSmsCode();
        } else if (id != null && id == R.id.mTvNext) {
            // 验证按钮
            String realName = ((EditText) findViewById(R.id.mEtRealName)).getText().toString();
            // Fields are checked in the order name, ID card, code. The first empty one shows a
            // toast and stops, so verifyIdentity runs only when all three hold text.
            // TextUtils.isEmpty treats only a zero-length string as empty, so a field holding
            // spaces passes.
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.INSTANCE.show("");
                return;
            }

            String idCard = ((EditText) findViewById(R.id.mEtIdCard)).getText().toString();
            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.INSTANCE.show("");
                return;
            }

            String code = ((EditText) findViewById(R.id.mEtCode)).getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.INSTANCE.show("");
                return;
            }

            verifyIdentity(realName, idCard, code);
        }
    }

    /**
     * Turns the send-code button into a countdown in the color_999999 resource color. Integer
     * division shows whole seconds left, so 45800 ms displays as 45.
     */
    @Override
    public void onProgress(long millisUntilFinished) {
        // A tick that comes while the activity is finishing is ignored, so the views of a closing
        // screen are left alone.
        if (isFinishing()) {
            return;
        }

        ((TextView) findViewById(R.id.mTvCode)).setText((millisUntilFinished / 1000) + "");
        ((TextView) findViewById(R.id.mTvCode)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_999999));
    }

    /**
     * Restores the send-code button and its color_F7A730 color when the countdown ends. Like
     * onProgress, it does nothing while the activity is finishing.
     */
    @Override
    public void onFinish() {
        if (isFinishing()) {
            return;
        }

        ((TextView) findViewById(R.id.mTvCode)).setText("");
        ((TextView) findViewById(R.id.mTvCode)).setText("");
        ((TextView) findViewById(R.id.mTvCode)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_F7A730));
    }

    /**
     * Inner class, so it holds the activity and passes it to createHomeFactory when ViewModelLazy
     * first needs a factory for AccountViewModel.
     */
    private final class VerifyViewModelFactory extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {
        @Override
        public ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createHomeFactory(VerifyIdentidyActivity.this);
        }

        VerifyViewModelFactory() {
            // Arity 0, since invoke takes no arguments.
            super(0);
        }
    }

    /**
     * Same pattern for the AuthViewModel, with the factory built by createCartFactory for this
     * activity.
     */
    private final class SmsViewModelFactory extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {
        @Override
        public ViewModelProvider.Factory invoke() {
            return FactoryProvider.INSTANCE.createCartFactory(VerifyIdentidyActivity.this);
        }

        SmsViewModelFactory() {
            super(0);
        }
    }

    /**
     * Stateless launcher whose start call opens this screen with a plain Intent carrying no
     * extras, using the caller's activity as the context.
     */
    public static final class Navigator {

        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, VerifyIdentidyActivity.class));
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Navigator(DefaultConstructorMarker marker) {
            this();
        }

        public Navigator() {
        }
    }

    /**
     * Shared instance that callers use as VerifyIdentidyActivity.navigator.start(activity); it
     * holds no state.
     */
    public static final Navigator navigator = new Navigator((DefaultConstructorMarker) null);

}
