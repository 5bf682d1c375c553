/*
 * Binds a settled-task row with avatar, name, ID, sex, age and settled amount, each guarded
 * against a null task. Only the submit-detail view forwards clicks to the inherited click handler,
 * and long presses are left unconsumed.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

public final class SettledTaskViewHolder extends BaseClickHolder {

    public SettledTaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定已结算信息
     *
     * @param task {@link TaskSettledInfo}
     */
    public void bindSettledTask(@Nullable TaskSettledInfo task) {
        TextView mTvSubmitDetail = itemView.findViewById(R.id.mTvSubmitDetail);
        ShapedImageView mCivAvatar = itemView.findViewById(R.id.mCivAvatar);
        TextView mTvUserName = itemView.findViewById(R.id.mTvUserName);
        TextView mTvUserId = itemView.findViewById(R.id.mTvUserId);
        TextView mTvSex = itemView.findViewById(R.id.mTvSex);
        TextView mTvAge = itemView.findViewById(R.id.mTvAge);
        TextView mTvSettledAmount = itemView.findViewById(R.id.mTvSettledAmount);
        mTvSubmitDetail.setOnClickListener(this);

        // A cross-fade load with no placeholder resource, unlike the pending row; a null task
        // passes a null URL.
        ImageUtils.Companion.getLazyInstance().loadWithCrossFade(itemView.getContext(), mCivAvatar, task == null ? null : task.getHeadpic());
        mTvUserName.setText(task == null ? null : task.getUsername());
        // Plain concatenation, so a null task shows "(ID:null)".
        mTvUserId.setText("(ID:" + (task == null ? null : task.getTalentUserId()) + ')');
        // 0 shows female and 1 shows male. Any other value, or a null task, clears the text the
        // recycled view already had.
        if ((task == null ? false : task.getSex() == 0)) {
            mTvSex.setText("女");
        } else if ((task == null ? false : task.getSex() == 1)) {
            mTvSex.setText("男");
        } else {
            mTvSex.setText("");
        }
        mTvAge.setText((task == null ? null : task.getAge()) + "岁");
        // The amount goes through PriceFormatter.MoneyFormatter (null for a null task) before the
        // fixed prefix and suffix are added.
        mTvSettledAmount.setText("已结算：" + PriceFormatter.MoneyFormatter.format(task == null ? null : task.getSettledAmount()) + "元");
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
