/*
 * Binds a violation record row with the violating user's ID, the violation description and the
 * report result, all as plain text. A null info sets all three to null, which a TextView shows as
 * empty, so a recycled row is cleared. onLongClick always returns false.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.ViolationUserInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.BaseClickHolder;

/**
 * @功能描述: 违规用户的 holder
 */
public final class ViolationUserHolder extends BaseClickHolder {

    public ViolationUserHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable ViolationUserInfo info) {
        // 设置违规用户 ID、违规说明以及处理结果
        itemView.<TextView>findViewById(R.id.mTvViolationUserId).setText(info == null ? null : info.getViolationUserId());
        itemView.<TextView>findViewById(R.id.mTvActualViolationDesc).setText(info == null ? null : info.getActualViolationDesc());
        itemView.<TextView>findViewById(R.id.mTvReportResult).setText(info == null ? null : info.getReportResult());
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
