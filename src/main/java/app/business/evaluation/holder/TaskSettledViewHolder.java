/*
 * Binds one settled-task row and sends its clicks on to an item listener. bindTaskSettled connects
 * four child views to this holder: the check box, the more icon, the contact action and the
 * settlement action. It then fills in the avatar, name, ID, sex, age, received count, prepaid
 * amount and submit deadline. onClick passes each click to the listener from getListener, with the
 * clicked view and the adapter position minus one. The view's id can then tell the four actions
 * apart.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

/**
 * 结算任务视图持有者
 */
public final class TaskSettledViewHolder extends BaseClickHolder {

    public TaskSettledViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    public final void bindTaskSettled(TaskSettledInfo settledInfo, boolean checked, boolean enabled) {
        itemView.findViewById(R.id.mChkCheck).setOnClickListener(this);
        itemView.findViewById(R.id.mIvMore).setOnClickListener(this);
        itemView.findViewById(R.id.mTvContactTalent).setOnClickListener(this);
        itemView.findViewById(R.id.mTvSettlement).setOnClickListener(this);

        ((CheckBox) itemView.findViewById(R.id.mChkCheck)).setChecked(checked);
        // A checked box is always enabled. An unchecked box takes the enabled flag, so checked
        // false with enabled false gives a box that cannot be ticked.
        if (checked) {
            ((CheckBox) itemView.findViewById(R.id.mChkCheck)).setEnabled(true);
        } else {
            ((CheckBox) itemView.findViewById(R.id.mChkCheck)).setEnabled(enabled);
        }

        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)),
                settledInfo == null ? null : settledInfo.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(settledInfo == null ? null : settledInfo.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvUserId)).setText("(ID:" + (settledInfo == null ? null : settledInfo.getTalentUserId()) + ')');
        // Sex values other than 0 or 1, or a null item, clear mTvSex, so a recycled row keeps no
        // old text.
        if (settledInfo == null ? false : settledInfo.getSex() == 0) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
        } else if (settledInfo == null ? false : settledInfo.getSex() == 1) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("");
        }
        ((TextView) itemView.findViewById(R.id.mTvAge)).setText((settledInfo == null ? null : settledInfo.getAge()) + "岁");
        ((TextView) itemView.findViewById(R.id.mTvReceiveCount)).setText("领取" + (settledInfo == null ? null : settledInfo.getTaskReceiveQty()) + "件");
        ((TextView) itemView.findViewById(R.id.mTvPrepaidAmount)).setText("已预付：" + PriceFormatter.MoneyFormatter.format(settledInfo == null ? null : settledInfo.getPrepaidAmount()) + "元");
        ((TextView) itemView.findViewById(R.id.mTvSubmitTime)).setText("提交任务截止时间：" + DateUtils.INSTANCE
                .convertDateFormat(settledInfo == null ? null : settledInfo.getFinishDeadline(), "yyyy.MM.dd HH:mm:ss", "MM-dd-HH:mm"));
    }

    /**
     * This replaces the base click handling. With no listener set, a click does nothing.
     */
    @Override
    public void onClick(View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // The position is shifted down by one, so adapter position 3 reaches the listener as
            // 2. The parent argument is null and the id is 0.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0);
        }
    }
}
