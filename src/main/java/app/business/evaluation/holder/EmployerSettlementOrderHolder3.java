/*
 * Fills one list row with a settlement order's worker details and money amounts, and turns taps on
 * the job order number into item-click callbacks. bind reads each field from the given item, with
 * a guard against a null item, and writes text, visibility and an avatar into views it looks up by
 * id on the row. onClick passes the tap to the listener returned by getListener, so taps do
 * nothing until that listener is set.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.module.business.R;

import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class EmployerSettlementOrderHolder3 extends BaseClickHolder {

    public EmployerSettlementOrderHolder3(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerSettlementOrderInfo item) {

        // The click listener is attached again on every bind, and only the job order number view
        // is wired to onClick below.
        itemView.findViewById(R.id.mTvJobOrderId).setOnClickListener(this);

        // The avatar mipmap is passed as the placeholder, and a null item passes a null image
        // source.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), item == null ? null : item.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(item == null ? null : item.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvUserId)).setText("(ID:" + (item == null ? null : item.getTalentUserId()) + ")");

        //1 待到岗 2 已到岗 3 已预付 4 已完工 5 已结算
        if (item != null && item.getStatus() == 1) {
            ((TextView) itemView.findViewById(R.id.mTvStatus)).setText("待到岗");
        } else if (item != null && item.getStatus() == 2) {
            ((TextView) itemView.findViewById(R.id.mTvStatus)).setText("已到岗");
        } else if (item != null && item.getStatus() == 3) {
            ((TextView) itemView.findViewById(R.id.mTvStatus)).setText("已预付");
        } else if (item != null && item.getStatus() == 4) {
            ((TextView) itemView.findViewById(R.id.mTvStatus)).setText("已完工");
        } else if (item != null && item.getStatus() == 5) {
            ((TextView) itemView.findViewById(R.id.mTvStatus)).setText("已结算");
        }
        //0 女 1 男
        if (item != null && item.getSex() == 0) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
        } else if (item != null && item.getSex() == 1) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
        }
        ((TextView) itemView.findViewById(R.id.mTvAge)).setText((item == null ? null : item.getAge()) + "岁");
        // Identity 1 hides the tag, and 2 shows it with the student label. Any other code leaves
        // the tag's text and visibility as an earlier bind set them, just as unmatched status and
        // sex codes above leave those labels unchanged.
        if (item != null && item.getUserIdentity() == 1) {
            itemView.findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
        } else if (item != null && item.getUserIdentity() == 2) {
            //学生
            ((TextView) itemView.findViewById(R.id.mTvIdentity)).setText("学生");
            itemView.findViewById(R.id.mTvIdentity).setVisibility(View.VISIBLE);
        }
        ((TextView) itemView.findViewById(R.id.mTvHeight)).setText((item == null ? null : item.getHeight()) + "cm");
        ((TextView) itemView.findViewById(R.id.mTvWeight)).setText((item == null ? null : item.getWeight()) + "kg");

        // Height and weight are read again as ints, with 0 for a null item, so a missing item
        // hides both views below.
        int height = item == null ? 0 : item.getHeight();
        int weight = item == null ? 0 : item.getWeight();

        // The height text and its divider line are shown or hidden together, while weight is
        // toggled alone. For example, height 0 and weight 55 hide the height text and divider but
        // still show 55kg.
        if (height > 0) {
            itemView.findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_height).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvHeight).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_height).setVisibility(View.GONE);
        }
        if (weight > 0) {
            itemView.findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvWeight).setVisibility(View.GONE);
        }

        ((TextView) itemView.findViewById(R.id.mTvRewardAmount)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getRewardAmount()) + "元");
        ((TextView) itemView.findViewById(R.id.mTvSettled)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getSettledAmount()) + "元");
        ((TextView) itemView.findViewById(R.id.mTvTotalSettlement)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getTotalSettledAmount()) + "元");
        ((TextView) itemView.findViewById(R.id.mTvJobOrderId)).setText("工单号：" + (item == null ? null : item.getJobOrderId()));
    }

    @Override
    public void onClick(@NonNull View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // Reports a position one lower than the adapter position, with a null parent and id 0.
            // For example, a tap on adapter row 3 reaches the listener as position 2.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0);
        }
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        // Returning false leaves long presses unconsumed, so they are not handled here.
        return false;
    }
}
