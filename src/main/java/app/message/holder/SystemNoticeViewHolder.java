/*
 * Binds one system notice into a row with its title in 【】 brackets, its content and its creation
 * time. Long presses are not handled.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.SystemNoticeInfo;
import com.norvetra.worker.module.message.R;

/**
 * 系统通知视图
 */
public final class SystemNoticeViewHolder extends BaseClickHolder {

    public SystemNoticeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * String concatenation turns a null notice or title into the text 【null】 rather than an empty
     * title.
     */
    public final void bind(SystemNoticeInfo infoData) {
        ((TextView) itemView.findViewById(R.id.mTvTitle)).setText('【' + (infoData == null ? null : infoData.getTitle()) + '】');
        ((TextView) itemView.findViewById(R.id.mTvContent)).setText(infoData == null ? null : infoData.getContent());
        ((TextView) itemView.findViewById(R.id.mTvCreateTime)).setText(infoData == null ? null : infoData.getCreateTime());
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
