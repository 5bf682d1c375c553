/*
 * Fills a row describing an invited talent and the inviting employer: avatar, name, ID, sex, age,
 * identity, height, weight, employer name and type, licence mark and job title. Each read from
 * info is guarded, so a null info still binds without throwing, and the concatenated labels then
 * carry the text "null" before their suffix. Only the background view forwards clicks to the
 * inherited click handler.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobInviteInfo;
import com.norvetra.worker.module.business.R;

/**
 * 雇主邀请人才状态
 */
public final class EmployerInviteViewHolder extends BaseClickHolder {

    public EmployerInviteViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定邀请状态信息
     *
     * @param info {@link EmployerJobInviteInfo}
     */
    public void bindInviteInfo(@Nullable EmployerJobInviteInfo info) {
        itemView.findViewById(R.id.view_employ_bg).setOnClickListener(this);

        // Loads the avatar with the mipmap avatar as placeholder; a null info passes a null URL.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar)
                , info == null ? null : info.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(info == null ? null : info.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvUserId)).setText("(ID:" + ((info == null) ? null : info.getTalentUserId()) + ')');
        // Sex codes 0, 1 and 2 each set a label; any other code, or a null info, leaves mTvSex
        // with whatever text it already held.
        if ((info == null ? false : info.getSex() == 0)) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
        } else if ((info == null ? false : info.getSex() == 1)) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
        } else if ((info == null ? false : info.getSex() == 2)) {
            ((TextView) itemView.findViewById(R.id.mTvSex)).setText("其他");
        }
        ((TextView) itemView.findViewById(R.id.mTvAge)).setText((info == null ? null : info.getAge()) + "岁");
        // Identity 1 hides the label and 2 shows it with fixed text; any other value, or a null
        // info, leaves both text and visibility unchanged.
        if (info == null ? false : info.getUserIdentity() == 1) {
            itemView.findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
        } else if (info == null ? false : info.getUserIdentity() == 2) {
            ((TextView) itemView.findViewById(R.id.mTvIdentity)).setText("学生");
            itemView.findViewById(R.id.mTvIdentity).setVisibility(View.VISIBLE);
        }
        // Height and weight fall back to 0 for a null info, and a value of 0 or below hides the
        // field; for example, height 170 shows "170cm" together with its divider line.
        final int height = info == null ? 0 : info.getHeight();
        final int weight = info == null ? 0 : info.getWeight();
        if (height > 0) {
            ((TextView) itemView.findViewById(R.id.mTvHeight)).setText((info == null ? null : info.getHeight()) + "cm");
            itemView.findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_height).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvHeight).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_height).setVisibility(View.GONE);
        }
        // Weight has no divider of its own, so only the text view is toggled.
        if (weight > 0) {
            ((TextView) itemView.findViewById(R.id.mTvWeight)).setText((info == null ? null : info.getWeight()) + "kg");
            itemView.findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvWeight).setVisibility(View.GONE);
        }
        // Employer identity codes 1, 2 and 3 pick one of three fixed labels; any other code gives
        // an empty string, so the company text ends in "()".
        String employerIdentity = (info == null ? false : info.getIdentity() == 1) ? "企业" :
                (info == null ? false :  info.getIdentity() == 2) ? "商户" :
                        (info == null ? false :  info.getIdentity() == 3) ? "个人" : "";
        ((TextView) itemView.findViewById(R.id.mTvCompany)).setText((info == null ? null : info.getEmployerName()) + '(' + employerIdentity + ')');
        // The verified icon is shown only when getLicenceAuth is true and is hidden otherwise,
        // including for a null info.
        if (info == null ? false : info.getLicenceAuth()) {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }
        ((TextView) itemView.findViewById(R.id.mTvTitle)).setText((info == null ? null : info.getTitle()) + "(" + (info == null ? null : info.getSettlementTimeLimit()) + "小时内结算)");
    }

    /**
     * Long presses are not consumed.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
