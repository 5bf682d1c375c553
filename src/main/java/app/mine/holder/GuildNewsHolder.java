/*
 * Binds a guild news row with its content and release time, and makes the "more" icon clickable
 * through this holder. A null info clears both texts, and onLongClick always reports long presses
 * as not consumed.
 */
package app.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.GuildNewsInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.BaseClickHolder;

/**
 * @功能描述: 公会动态消息的 holder
 */
public final class GuildNewsHolder extends BaseClickHolder {

    public GuildNewsHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable GuildNewsInfo info) {
        // 设置消息内容、发布时间以及更多的点击事件
        itemView.<TextView>findViewById(R.id.mTvContent).setText(info == null ? null : info.getContent());
        itemView.<TextView>findViewById(R.id.mTvReleaseTime).setText(info == null ? null : info.getReleaseTime());
        // The listener is attached again on every bind, so a recycled row's icon always points at
        // its current holder.
        itemView.<ImageView>findViewById(R.id.mIvMore).setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
