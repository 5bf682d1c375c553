/*
 * Takes the new trade password twice, checks it, and sends it with the identity data carried by
 * the starting intent. Navigator.start packs the real name, ID card and code under the three KEY_
 * constants, and onClick reads them back only once the form passes. Checks run in a fixed order,
 * six digits first and then equality, and the request goes out only if both hold. The result
 * observer on AccountViewModel decides whether the screen closes.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.device.util.Md5Util;
import app.viewmodel.AccountViewModel;

/**
 * Sets a new 6-digit trade password after VerifyIdentidyActivity has checked the user's real name,
 * ID card and SMS code; those three are handed over and sent again with the md5 of the new password
 * (account/resetTradePassword). Done: a toast and the screen closes; refused: the server's message.
 */
public final class ReSetTransactionPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Navigator.start and onClick share these three keys; renaming one side alone makes onClick
     * send null.
     */
    public static final String KEY_REAL_NAME = "KEY_REAL_NAME";
    public static final String KEY_ID_CARD = "KEY_ID_CARD";
    public static final String KEY_CODE = "KEY_CODE";

    public static final Navigator navigator = new Navigator();

    public AccountViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_transaction_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the AccountViewModel comes from createHomeFactory.
        viewModel = new ViewModelProvider(this, FactoryProvider.INSTANCE.createHomeFactory(this)).get(AccountViewModel.class);
        viewModel.getResetTradePwdResult().observe(this, result -> {
            if (result instanceof HttpResult.Success) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_wallet_trade_pwd_reset_done));
                finish();
            } else if (result instanceof HttpResult.Error) {
                // String.valueOf hands the toast a string even when the message is null, which
                // then shows as the text null.
                ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
            }
        });
        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        } else if (v.getId() == R.id.mTvConfirm) {
            String pwd = ((EditText) findViewById(R.id.mEtTransactionPwd)).getText().toString();
            String confirm = ((EditText) findViewById(R.id.mEtTransactionConfirmPwd)).getText().toString();
            // matches tests the whole string, and \d here means 0 to 9, so "123456" passes while
            // "12345", "1234567" and "12a456" fail.
            if (!pwd.matches("\\d{6}")) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_wallet_trade_pwd_length));
            } else if (!pwd.equals(confirm)) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_wallet_trade_pwd_mismatch));
            } else {
                ResetTradePwdParm parm = new ResetTradePwdParm();
                // A missing extra yields null, which is sent as is.
                parm.setRealName(getIntent().getStringExtra(KEY_REAL_NAME));
                parm.setIdcard(getIntent().getStringExtra(KEY_ID_CARD));
                parm.setCode(getIntent().getStringExtra(KEY_CODE));
                // The parm carries the md5 hex digest of the digits, never the typed password
                // itself.
                parm.setTradePassword(Md5Util.md5Hex(pwd));
                LoginReq loginReq = App.Companion.getInstance().getLoginReq();
                // With no one signed in, or no login data, the token is null and the request is
                // still made.
                String token = loginReq == null || loginReq.getData() == null ? null : loginReq.getData().getToken();
                viewModel.resetTradePwd(token, parm);
            }
        }
    }

    public static final class Navigator {
        /**
         * Puts the identity data under the keys that onClick reads.
         */
        public final void start(Activity activity, String realName, String idCard, String code) {
            Intent intent = new Intent(activity, ReSetTransactionPasswordActivity.class);
            intent.putExtra(KEY_REAL_NAME, realName);
            intent.putExtra(KEY_ID_CARD, idCard);
            intent.putExtra(KEY_CODE, code);
            activity.startActivity(intent);
        }
    }
}
