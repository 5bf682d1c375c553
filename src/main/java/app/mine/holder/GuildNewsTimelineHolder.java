/*
 * Binds a news item on a vertical timeline: content and time as text, plus the connector lines
 * above and below the dot. Which lines show depends on the row's adapter position and on the list
 * size passed in, so size must be the current item count.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.GuildNewsInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.BaseClickHolder;

/**
 * @功能描述: 公会动态消息的 holder
 */
public final class GuildNewsTimelineHolder extends BaseClickHolder {

    public GuildNewsTimelineHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable GuildNewsInfo info, int size) {
        // 设置消息内容和发布时间
        itemView.<TextView>findViewById(R.id.mTvContent).setText(info == null ? null : info.getContent());
        itemView.<TextView>findViewById(R.id.mTvReleaseTime).setText(info == null ? null : info.getReleaseTime());
        // 根据位置隐藏或展示时间线上下方的连线
        if (getAdapterPosition() == 0) {
            // The first row hides the line above its dot and the last row hides the line below it.
            // With size 4, row 0 hides the top line, row 3 hides the bottom line, and rows 1 and 2
            // show both. With size 1, the only row matches the first branch, so its bottom line
            // stays visible.
            itemView.findViewById(R.id.line_top_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_bottom_dot).setVisibility(View.VISIBLE);
        } else if (getAdapterPosition() == size - 1) {
            itemView.findViewById(R.id.line_top_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_bottom_dot).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.line_top_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_bottom_dot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
