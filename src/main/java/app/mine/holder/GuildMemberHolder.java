/*
 * Binds one guild member row (avatar, sex icon, name and ID) and reports taps and long presses to
 * the listener from getListener(), using the id argument of onItemClick to say what was hit. Taps
 * on the ID text reach this holder only after bind has run, because bind is where that TextView
 * gets this holder as its click listener. The adapter view argument is always null, so a listener
 * can rely only on the view, position and id.
 */
package app.mine.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.GuildMemberInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;

/**
 * @功能描述: 会员信息的 holder
 */
public final class GuildMemberHolder extends BaseClickHolder {

    public GuildMemberHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Every field is set even when info is null, so a recycled row does not keep the previous
     * member's data. In that case the avatar loader gets a null URL with ic_avatar as the
     * placeholder.
     */
    public final void bind(@Nullable GuildMemberInfo info) {
        // 设置会员 ID 控件为可点击
        itemView.<TextView>findViewById(R.id.mTvUserId).setOnClickListener(this);
        // 加载用户头像
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), info == null ? null : info.getHeadpic(), R.mipmap.ic_avatar);
        // 设置会员性别
        if (info != null && info.getSex() == 0) {
            // Sex 0 selects the female icon and 1 the male icon. Any other value, or a null info,
            // sets resource 0, which leaves the ImageView without a drawable.
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(R.mipmap.ic_mine_female);
        } else if (info != null && info.getSex() == 1) {
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(R.mipmap.ic_mine_male);
        } else {
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(0);
        }
        // 设置会员用户名、ID
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info == null ? null : info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvUserId).setText("ID:" + (info == null ? null : info.getUserId()));
    }

    /**
     * A tap on the ID text sends id 1, and a tap on any other view routed here sends id 0, so one
     * listener can tell the two apart. The position is read from getAdapterPosition() at the
     * moment of the tap.
     */
    @Override
    public void onClick(@NotNull View view) {
        // 点击 ID 时 id 参数为 1，其余为 0
        if (view.getId() == R.id.mTvUserId) {
            AdapterView.OnItemClickListener listener = getListener();
            if (listener != null) {
                listener.onItemClick(null, view, getAdapterPosition(), 1);
            }
        } else {
            AdapterView.OnItemClickListener listener = getListener();
            if (listener != null) {
                listener.onItemClick(null, view, getAdapterPosition(), 0);
            }
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        // 长按时 id 参数为 -1
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            listener.onItemClick(null, v, getAdapterPosition(), -1);
        }
        // Returning false tells Android that the long press was not consumed.
        return false;
    }
}
