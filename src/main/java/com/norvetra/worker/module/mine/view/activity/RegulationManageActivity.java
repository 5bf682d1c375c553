/*
 * Edits the rules text of one guild and saves it. intentStart passes the guild detail as a
 * Serializable extra. onCreate reads it back, fills the editor with the current rules, and sets up
 * the loading dialog and the GuildViewModel. Submit sends the trimmed text with the guild id and
 * shows the dialog until the observer hears back: success closes the screen and an error shows the
 * server's message. No text check runs before submit, so an empty rules text is sent too.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateGuildRegulationParm;
import com.norvetra.worker.lib.coremodel.data.req.GuildDetailReq;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.GuildViewModel;

/**
 * 编辑守会规: edits the rules of the guild detail given by intentStart and saves them.
 */
public final class RegulationManageActivity extends BaseActivity implements View.OnClickListener {

    public GuildDetailReq.Data guildDetail;
    public GuildViewModel guildViewModel;
    public LoadingDialog loadingDialog;

    /**
     * Stores the detail under the key that onCreate reads with getSerializableExtra.
     */
    public static void intentStart(AppCompatActivity activity, GuildDetailReq.Data guildDetail) {
        activity.startActivity(new Intent(activity, RegulationManageActivity.class).putExtra("INTENT_DATA_KEY", guildDetail));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regulation_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen is started without the extra; later steps check for that.
        guildDetail = (GuildDetailReq.Data) getIntent().getSerializableExtra("INTENT_DATA_KEY");
        // With no detail the editor starts empty.
        if (guildDetail != null) ((EditText) findViewById(R.id.mEtRegulation)).setText(guildDetail.getGuildRules());
        loadingDialog = new LoadingDialog(this);
        guildViewModel = new ViewModelProvider(this, FactoryProvider.INSTANCE.getGuildViewModelFactory(this)).get(GuildViewModel.class);
        // Dismisses first, so the dialog closes whatever the result.
        guildViewModel.getUpdateRegulationResult().observe(this, result -> {
            loadingDialog.dismiss();
            if (result instanceof HttpResult.Success) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_guild_regulation_saved));
                finish();
            } else if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
            }
        });
        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        } else if (v.getId() == R.id.mTvSubmit) {
            UpdateGuildRegulationParm parm = new UpdateGuildRegulationParm();
            // Without a detail the request carries a null guild id.
            parm.setGuildId(guildDetail == null ? null : guildDetail.getGuildId());
            // Whatever the editor holds at submit time is sent, with outer whitespace trimmed.
            parm.setGuildRules(((EditText) findViewById(R.id.mEtRegulation)).getText().toString().trim());
            loadingDialog.show();
            guildViewModel.updateGuildRegulation(App.Companion.get().getLoginReq().getData().getToken(), parm);
        }
    }
}
