/*
 * Lets the user type a news item and release it to one guild. onCreate reads the guild id, creates
 * the loading dialog and the GuildViewModel, and observes the release result. A click on release
 * checks the text, shows the dialog and starts the request. The observer closes the dialog on
 * every result, then closes the screen on success or shows the server's message on error; any
 * other result type leaves the screen open.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseGuildNewsParm;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.GuildViewModel;

/**
 * 发布公会新闻: the text typed in mEtNews is released to the guild given by intentStart.
 */
public final class NewsReleaseActivity extends BaseActivity implements View.OnClickListener {

    public String guildId;
    public GuildViewModel guildViewModel;
    public LoadingDialog loadingDialog;

    /**
     * Writes the guild id under the key that onCreate reads back.
     */
    public static void intentStart(AppCompatActivity activity, String guildId) {
        activity.startActivity(new Intent(activity, NewsReleaseActivity.class).putExtra("INTENT_DATA_KEY", guildId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_release;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guildId = getIntent().getStringExtra("INTENT_DATA_KEY");
        loadingDialog = new LoadingDialog(this);
        guildViewModel = new ViewModelProvider(this, FactoryProvider.INSTANCE.getGuildViewModelFactory(this)).get(GuildViewModel.class);
        // Registered with this activity as lifecycle owner, so results stop arriving once the
        // activity is destroyed.
        guildViewModel.getReleaseNewsResult().observe(this, result -> {
            loadingDialog.dismiss();
            if (result instanceof HttpResult.Success) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_guild_news_released));
                finish();
            } else if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
            }
        });
        findViewById(R.id.mIvBack).setOnClickListener(this);
        findViewById(R.id.mTvRelease).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mIvBack) {
            onBackPressed();
        } else if (v.getId() == R.id.mTvRelease) {
            // Trimmed before the check, so a text of only spaces counts as empty and the sent
            // content has no outer whitespace.
            String content = ((EditText) findViewById(R.id.mEtNews)).getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.INSTANCE.show(getString(R.string.mine_guild_news_hint));
                return;
            }
            ReleaseGuildNewsParm parm = new ReleaseGuildNewsParm();
            parm.setGuildId(guildId);
            parm.setContent(content);
            // Shown here and closed only by the result observer.
            loadingDialog.show();
            // The signed-in user's token goes out with the guild id and content held in parm.
            guildViewModel.releaseGuildNews(App.Companion.get().getLoginReq().getData().getToken(), parm);
        }
    }
}
