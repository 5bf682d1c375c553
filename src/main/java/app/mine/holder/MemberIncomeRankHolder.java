/*
 * Binds one row of a monthly income ranking: a rank badge taken from the row's adapter position,
 * then the avatar, sex icon, name and the income amount formatted by PriceFormatter. Because the
 * rank comes from the position and not from the info object, the list must already be in ranking
 * order.
 */
package app.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.MemberIncomeRankInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

/**
 * @功能描述: 会员月收益排行的 holder
 */
public final class MemberIncomeRankHolder extends BaseClickHolder {

    public MemberIncomeRankHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable MemberIncomeRankInfo info) {
        // 设置排名相关信息
        if (getAdapterPosition() == 0) {
            // Positions 0, 1 and 2 show the first, second and third place icons with empty text.
            // Every later row shows its position plus one as text, so position 3 shows "4", and
            // passes 0 to setLabelIcon in place of an icon. Each branch sets both the text and the
            // icon, so a recycled row never mixes a medal with a number.
            itemView.<TextView>findViewById(R.id.mTvRanking).setText("");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), itemView.findViewById(R.id.mTvRanking), R.mipmap.ic_monthly_income_1);
        } else if (getAdapterPosition() == 1) {
            itemView.<TextView>findViewById(R.id.mTvRanking).setText("");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), itemView.findViewById(R.id.mTvRanking), R.mipmap.ic_monthly_income_2);
        } else if (getAdapterPosition() == 2) {
            itemView.<TextView>findViewById(R.id.mTvRanking).setText("");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), itemView.findViewById(R.id.mTvRanking), R.mipmap.ic_monthly_income_3);
        } else {
            itemView.<TextView>findViewById(R.id.mTvRanking).setText(String.valueOf(getAdapterPosition() + 1));
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), itemView.findViewById(R.id.mTvRanking), 0);
        }
        // 加载用户头像以及设置用户性别、用户名以及月收益
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), info == null ? null : info.getHeadpic(), R.mipmap.ic_avatar);
        // Sex 0 gives the female icon and 1 the male icon. Anything else, or a null info, sets
        // resource 0, so no icon is drawn.
        if (info != null && info.getSex() == 0) {
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(R.mipmap.ic_mine_female);
        } else if (info != null && info.getSex() == 1) {
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(R.mipmap.ic_mine_male);
        } else {
            itemView.<ImageView>findViewById(R.id.mIvSex).setImageResource(0);
        }
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info == null ? null : info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvMonthIncome).setText(PriceFormatter.INSTANCE.format(info == null ? null : info.getIncomeAmount()));
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
