/*
 * Binds a guild search result: the avatar with the ic_president_avatar placeholder, the guild
 * name, the president's username, and a member count. The exact count is shown only when it is 100
 * or more.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.SearchGuildInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;

/**
 * @功能描述: 搜索公会的 holder
 */
public final class SearchGuildHolder extends BaseClickHolder {

    public SearchGuildHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable SearchGuildInfo info) {
        // 加载公会头像
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), info == null ? null : info.getHeadpic(), R.mipmap.ic_president_avatar);
        // 设置公会信息
        itemView.<TextView>findViewById(R.id.mTvGuildName).setText(info == null ? null : info.getGuildName());
        itemView.<TextView>findViewById(R.id.mTvOwnerUsername).setText("会长: " + (info == null ? null : info.getOwnerUsername()));
        // 设置公会人数
        int peopleNumber = info == null ? 0 : info.getPeopleNum();
        // A count below 100 shows the fixed text "人数：100以内" instead of the number, so 42 shows
        // that text while 150 shows "人数：150". A null info counts as 0, so it also shows the fixed
        // text.
        if (peopleNumber < 100) {
            itemView.<TextView>findViewById(R.id.mTvPeopleCount).setText("人数：100以内");
        } else {
            itemView.<TextView>findViewById(R.id.mTvPeopleCount).setText("人数：" + peopleNumber);
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
