/*
 * Binds a pending-settlement row. A selection checkbox and four action views all send their clicks
 * through one onClick override, which passes them to the adapter's item listener with the position
 * shifted down by one. The bind also fills avatar, name, ID, sex, age, prepaid amount and
 * deadline, and guards each value against a null task.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

/**
 * 待结算信息布局
 */
public final class PendingTaskViewHolder extends BaseClickHolder {

    public PendingTaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定待结算信息
     *
     * @param task        {@link TaskSettledInfo}
     * @param isCheckAll  是否选中
     * @param isCheckable 是否可选
     */
    public void bindPendingTask(@Nullable TaskSettledInfo task, boolean isCheckAll, boolean isCheckable) {
        // All five views share this holder as their click listener, and the receiver tells them
        // apart by the view argument passed to onItemClick.
        CheckBox mChkCheck = itemView.findViewById(R.id.mChkCheck);
        ImageView mIvMore = itemView.findViewById(R.id.mIvMore);
        TextView mTvContactTalent = itemView.findViewById(R.id.mTvContactTalent);
        TextView mTvSubmitDetail = itemView.findViewById(R.id.mTvSubmitDetail);
        TextView mTvSettlement = itemView.findViewById(R.id.mTvSettlement);
        mChkCheck.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mTvContactTalent.setOnClickListener(this);
        mTvSubmitDetail.setOnClickListener(this);
        mTvSettlement.setOnClickListener(this);

        // The checked state follows isCheckAll. A checked box is always enabled; otherwise
        // isCheckable decides. So (true, false) gives checked and enabled, and (false, false)
        // gives unchecked and disabled.
        mChkCheck.setChecked(isCheckAll);
        if (isCheckAll) {
            mChkCheck.setEnabled(true);
        } else {
            mChkCheck.setEnabled(isCheckable);
        }
        // The mipmap avatar is used as placeholder; a null task passes a null URL.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), task == null ? null : task.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(task == null ? null : task.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvUserId)).setText(String.format("(ID:%s)", new java.lang.Object[]{(task == null ? null : task.getTalentUserId())}));
        // Only 0 (female) and 1 (male) are mapped. Other values clear the recycled text.
        if ((task == null ? false : task.getSex() == 0)) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
        } else if ((task == null ? false : task.getSex() == 1)) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("");
        }
        ((TextView) itemView.findViewById(R.id.mTvAge)).setText((task == null ? null : task.getAge()) + "岁");
        ((TextView) itemView.findViewById(R.id.mTvPrepaidAmount)).setText("待结算：" + PriceFormatter.MoneyFormatter.format(task == null ? null : task.getPrepaidAmount()) + "元");
        // The deadline is converted from a pattern with seconds to the same pattern without them,
        // and the fixed suffix is appended to the result.
        String settlementDeadline
                = DateUtils.INSTANCE.convertDateFormat(task == null ? null : task.getSettlementDeadline(), "yyyy.MM.dd HH:mm:ss",
                "yyyy.MM.dd HH:mm");
        ((TextView) itemView.findViewById(R.id.mTvSettlementTime)).setText(settlementDeadline + " 前结算");
    }

    /**
     * Every registered view ends up here, not only the row itself.
     */
    @Override
    public void onClick(View view) {
        // With no listener set, the click is dropped.
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // The AdapterView is passed as null and the id as 0. The position is
            // getAdapterPosition() minus 1, so adapter position 3 becomes 2; if the holder is no
            // longer bound, getAdapterPosition returns -1 and -2 is passed.
            listener.onItemClick(null, view, (getAdapterPosition() - 1), 0);
        }
    }

    /**
     * Long presses are not consumed.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
