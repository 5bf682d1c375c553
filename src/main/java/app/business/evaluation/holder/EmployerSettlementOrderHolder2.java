/*
 * Binds one employer-side settlement order row. The row shows a checkbox, the worker's avatar,
 * name, ID, status, sex, age, identity badge, height, weight, four money amounts and the job order
 * number. bindData writes every view from one EmployerSettlementOrderInfo and guards each access,
 * so null data still binds. The holder is itself the click listener for six controls, and onClick
 * passes every tap to the listener from getListener, so the receiver tells controls apart by the
 * tapped view's id.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.module.business.R;

import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class EmployerSettlementOrderHolder2 extends BaseClickHolder {
    public EmployerSettlementOrderHolder2(View itemView) {
        super(itemView);
    }

    public final void bindData(EmployerSettlementOrderInfo data, boolean isSelected, boolean checkBoxEnable) {

        // setOnClickListener replaces any earlier listener, so setting it again each time a
        // recycled row is rebound adds no duplicates.
        itemView.<CheckBox>findViewById(R.id.mChkCheck).setOnClickListener(this);
        itemView.<TextView>findViewById(R.id.mTvJobOrderId).setOnClickListener(this);
        itemView.<ImageView>findViewById(R.id.mIvMore).setOnClickListener(this);
        itemView.<TextView>findViewById(R.id.mTvReward).setOnClickListener(this);
        itemView.<TextView>findViewById(R.id.mTvContactEmployer).setOnClickListener(this);
        itemView.<TextView>findViewById(R.id.mTvPayment).setOnClickListener(this);

        itemView.<CheckBox>findViewById(R.id.mChkCheck).setChecked(isSelected);

        // A checked row always stays enabled so it can still be unticked, and only unchecked rows
        // follow checkBoxEnable. For example, isSelected false with checkBoxEnable false gives an
        // unchecked, disabled box.
        if (isSelected) {
            itemView.<CheckBox>findViewById(R.id.mChkCheck).setEnabled(true);
        } else {
            itemView.<CheckBox>findViewById(R.id.mChkCheck).setEnabled(checkBoxEnable);
        }

        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(
                itemView.getContext(),
                itemView.<ShapedImageView>findViewById(R.id.mCivAvatar),
                data == null ? null : data.getHeadpic(),
                R.mipmap.ic_avatar
        );

        itemView.<TextView>findViewById(R.id.mTvUserName).
                setText(data == null ? null : data.getUsername());

        itemView.<TextView>findViewById(R.id.mTvUserId).
                setText("(ID:" + (data == null ? null : data.getTalentUserId()) + ')');

        // Only statuses 1 to 5 set text. Any other status, or null data, clears it.
        if (data == null ? false : data.getStatus() == 1) {
            itemView.<TextView>findViewById(R.id.mTvStatus).
                    setText("待到岗");
        } else {
            if (data == null ? false : data.getStatus() == 2) {
                itemView.<TextView>findViewById(R.id.mTvStatus).
                        setText("待预付");
            } else {
                if (data == null ? false : data.getStatus() == 3) {
                    itemView.<TextView>findViewById(R.id.mTvStatus).
                            setText("工作中");
                } else {
                    if (data == null ? false : data.getStatus() == 4) {
                        itemView.<TextView>findViewById(R.id.mTvStatus).
                                setText("已完工");
                    } else {
                        if (data == null ? false : data.getStatus() == 5) {
                            itemView.<TextView>findViewById(R.id.mTvStatus).
                                    setText("已结算");
                        } else {
                            itemView.<TextView>findViewById(R.id.mTvStatus).
                                    setText("");
                        }
                    }
                }
            }
        }

        // Sex values other than 0 and 1 clear the previous text.
        if (data == null ? false : data.getSex() == 0) {
            itemView.<TextView>findViewById(R.id.mTvSex).
                    setText("女");
        } else {
            if (data == null ? false : data.getSex() == 1) {
                itemView.<TextView>findViewById(R.id.mTvSex).
                        setText("男");
            } else {
                itemView.<TextView>findViewById(R.id.mTvSex).
                        setText("");
            }
        }

        itemView.<TextView>findViewById(R.id.mTvAge).
                setText((data == null ? null : data.getAge()) + "岁");

        // Identity 1 hides the badge and identity 2 shows the student label. Any other value
        // changes neither the text nor the visibility, so the view keeps whatever an earlier bind
        // set.
        if (data == null ? false : data.getUserIdentity() == 1) {
            itemView.<TextView>findViewById(R.id.mTvIdentity).
                    setVisibility(View.GONE);

        } else {
            if (data == null ? false : data.getUserIdentity() == 2) {
                itemView.<TextView>findViewById(R.id.mTvIdentity).
                        setText("学生");
                itemView.<TextView>findViewById(R.id.mTvIdentity).
                        setVisibility(View.VISIBLE);
            }
        }

        // The text is written before visibility is decided. A height of zero or less hides both
        // the height text and the line_height divider, while a weight of zero or less hides only
        // the weight text. With null data both count as 0, so both are hidden.
        itemView.<TextView>findViewById(R.id.mTvHeight).
                setText((data == null ? null : data.getHeight()) + "cm");
        itemView.<TextView>findViewById(R.id.mTvWeight).
                setText((data == null ? null : data.getWeight()) + "kg");

        int iHeight = data == null ? 0 : data.getHeight();
        int iWeight = data == null ? 0 : data.getWeight();

        if (iHeight > 0) {
            itemView.<TextView>findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_height).setVisibility(View.VISIBLE);
        } else {
            itemView.<TextView>findViewById(R.id.mTvHeight).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_height).setVisibility(View.GONE);
        }

        if (iWeight > 0) {
            itemView.<TextView>findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
        } else {
            itemView.<TextView>findViewById(R.id.mTvWeight).setVisibility(View.GONE);
        }


        // Each amount goes through PriceFormatter before the 元 unit is appended. Null data passes
        // null to format.
        itemView.<TextView>findViewById(R.id.mTvRewardAmount).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getRewardAmount()) + "元");

        itemView.<TextView>findViewById(R.id.mTvPrepaid).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getPrepaidAmount()) + "元");

        itemView.<TextView>findViewById(R.id.mTvSettled).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getSettledAmount()) + "元");

        itemView.<TextView>findViewById(R.id.mTvTotalSettlement).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getTotalSettledAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvJobOrderId).
                setText("工单号：" + (data == null ? null : data.getJobOrderId()));


    }

    /**
     * Returning false leaves a long press unconsumed, so this row runs no long-click action of its
     * own.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * The listener receives the adapter position minus one, so a row at adapter position 3 arrives
     * as 2. The parent is null and the id is 0, so the receiver relies on the view and the
     * position. With no listener set, the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0);
        }
    }
}
