/*
 * Fills one row of an evaluation list from an EmployerCommentCenterInfo: a header with the
 * employer name, identity type and licence badge, then a talent comment section and a my-comment
 * section. One bind method writes the views by looking each up by id on every call, and no row
 * data is kept. A null row or a missing comment still reaches each view update: text becomes null,
 * and a missing section is hidden. The talent section is handled first because whether it exists
 * decides the my-comment heading, and whether a my-comment exists decides if the more button
 * shows.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerCommentCenterInfo;
import com.norvetra.worker.module.business.R;

/**
 * Has no fields of its own, so the row's look lives only in the views of itemView and a bind must
 * reset any view an earlier bind may have changed.
 */
public final class EvaluationViewHolder extends BaseClickHolder {
    public EvaluationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each getter has its own null guard instead of an early return, so a null rowInfo still runs
     * every step and ends with both comment sections and the more button hidden.
     */
    public final void bindEvaluation(EmployerCommentCenterInfo rowInfo) {
        // Registers this holder as the more button's click listener on every bind; the button is
        // hidden near the end when there is no own comment.
        itemView.findViewById(R.id.mIvMore).setOnClickListener(this);
        // Identity code 1 maps to enterprise, 2 to merchant and 3 to individual; any other code,
        // or a null row, leaves empty brackets. For example, identity 2 with employer name A gives
        // A(商户).
        String identityName = "";
        if (rowInfo != null && rowInfo.getIdentity() == 1){
            identityName = "企业";
        }else if (rowInfo != null && rowInfo.getIdentity() == 2){
            identityName = "商户";
        }else if (rowInfo != null && rowInfo.getIdentity() == 3){
            identityName = "个人";
        }
        ((TextView) itemView.findViewById(R.id.mTvCompany)).setText(String.valueOf(rowInfo == null ? null : rowInfo.getEmployerName()) +
                '(' + identityName + ')');
        // A null row counts as unlicensed, so the verified badge is hidden.
        boolean licenceAuth = rowInfo == null ? false : rowInfo.getLicenceAuth();
        if (licenceAuth){
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        }else{
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }
        ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(rowInfo == null ? null : rowInfo.getTitle());
        // Talent label 1 is good, 2 neutral and 3 bad, each with its own text and small icon. Any
        // other label leaves the text and icon from the previous bind in place; with no talent
        // comment at all, the whole section is hidden below.
        boolean isGood = rowInfo != null && rowInfo.getTalentComment() != null && rowInfo.getTalentComment().getLabel() == 1;
        if (isGood) {
            ((TextView) itemView.findViewById(R.id.mTvTalentLabel)).setText("好评");
            LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvTalentLabel)), R.mipmap.ic_very_good_checked_small);
        } else {
            boolean isNeutral = rowInfo != null && rowInfo.getTalentComment() != null && rowInfo.getTalentComment().getLabel() == 2;
            if (isNeutral) {
                ((TextView) itemView.findViewById(R.id.mTvTalentLabel)).setText("中评");
                LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvTalentLabel)), R.mipmap.ic_general_checked_small);
            } else {
                boolean isBad = rowInfo != null && rowInfo.getTalentComment() != null && rowInfo.getTalentComment().getLabel() == 3;
                if (isBad) {
                    ((TextView) itemView.findViewById(R.id.mTvTalentLabel)).setText("差评");
                    LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvTalentLabel)), R.mipmap.ic_very_bad_checked_small);
                }
            }

        }
        // An anonymous talent comment shows the anonymous name, an empty id and the default avatar
        // resource instead of the headpic.
        boolean anonymous = rowInfo != null && rowInfo.getTalentComment() != null && rowInfo.getTalentComment().getAnonymous();
        if (anonymous) {
            ((TextView) itemView.findViewById(R.id.mTvTalentUserName)).setText("匿名");
            ((TextView) itemView.findViewById(R.id.mTvTalentUserId)).setText("");
            ImageUtils.Companion.getLazyInstance().loadResId(itemView.getContext(), ((ShapedImageView) itemView.findViewById(R.id.mCivTalentAvatar)), R.mipmap.ic_avatar);
        } else {
            // The headpic loads with the default avatar as placeholder, and the id is wrapped, so
            // user id 42 shows (ID:42).
            ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), ((ShapedImageView) itemView.findViewById(R.id.mCivTalentAvatar)), rowInfo == null || rowInfo.getTalentComment() == null ? null : rowInfo.getTalentComment().getHeadpic(), R.mipmap.ic_avatar);
            ((TextView) itemView.findViewById(R.id.mTvTalentUserName)).setText(rowInfo == null || rowInfo.getTalentComment() == null ? null : rowInfo.getTalentComment().getUsername());
            ((TextView) itemView.findViewById(R.id.mTvTalentUserId)).setText("(ID:" + (rowInfo == null || rowInfo.getTalentComment() == null ? null : rowInfo.getTalentComment().getUserId()) + ')');
        }
        ((TextView) itemView.findViewById(R.id.mTvTalentCommentTime)).setText(rowInfo == null || rowInfo.getTalentComment() == null ? null : rowInfo.getTalentComment().getCommentTime());
        ((TextView) itemView.findViewById(R.id.mTvTalentEvaluation)).setText(rowInfo == null || rowInfo.getTalentComment() == null ? null : rowInfo.getTalentComment().getContent());
        //无达人评价
        if ((rowInfo == null ? null : rowInfo.getTalentComment()) == null) {
            // With no talent comment, all nine talent views are hidden, and the my-comment heading
            // names the talent instead. For example, talent name N with id 7 gives 对 N(ID:7) 的评价.
            itemView.findViewById(R.id.iv_talent_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_talent_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_talent_evaluation).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentLabel).setVisibility(View.GONE);
            ((ShapedImageView) itemView.findViewById(R.id.mCivTalentAvatar)).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentUserName).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentUserId).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentCommentTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentEvaluation).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.tv_my_evaluation)).setText(
                    "对 " + (rowInfo == null || rowInfo.getEmployerComment() == null ? null : rowInfo.getEmployerComment().getTalentUsername()) +
                            "(ID:" + (rowInfo == null || rowInfo.getEmployerComment() == null ? null : rowInfo.getEmployerComment().getTalentUserId()) +
                            ") 的评价"
            );
        } else {
            // Each view hidden in the branch above is shown again here, because a view hidden by
            // an earlier bind would otherwise stay hidden; the heading goes back to my evaluation.
            itemView.findViewById(R.id.iv_talent_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_talent_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.tv_talent_evaluation).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentLabel).setVisibility(View.VISIBLE);
            ((ShapedImageView) itemView.findViewById(R.id.mCivTalentAvatar)).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentUserName).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentUserId).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentCommentTime).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentEvaluation).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.tv_my_evaluation)).setText("我的评价");
        }
        //处理我的评价
        isGood = rowInfo != null && rowInfo.getEmployerComment() != null && rowInfo.getEmployerComment().getLabel() == 1;
        // The employer comment uses the same 1/2/3 mapping as the talent label, reusing isGood,
        // and any other value likewise keeps the previous text and icon.
        if (isGood) {
            ((TextView) itemView.findViewById(R.id.mTvMyLabel)).setText("好评");
            LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvMyLabel)), R.mipmap.ic_very_good_checked_small);
        } else {
            boolean isNeutral = rowInfo != null && rowInfo.getEmployerComment() != null && rowInfo.getEmployerComment().getLabel() == 2;
            if (isNeutral) {
                ((TextView) itemView.findViewById(R.id.mTvMyLabel)).setText("中评");
                LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvMyLabel)), R.mipmap.ic_general_checked_small);
            } else {
                boolean isBad = rowInfo != null && rowInfo.getEmployerComment() != null && rowInfo.getEmployerComment().getLabel() == 3;
                if (isBad) {
                    ((TextView) itemView.findViewById(R.id.mTvMyLabel)).setText("差评");
                    LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvMyLabel)), R.mipmap.ic_very_bad_checked_small);
                }
            }
        }
        ((TextView) itemView.findViewById(R.id.mTvMyCommentTime)).setText(rowInfo == null || rowInfo.getEmployerComment() == null ? null : rowInfo.getEmployerComment().getCommentTime());
        ((TextView) itemView.findViewById(R.id.mTvMyEvaluation)).setText(rowInfo == null || rowInfo.getEmployerComment() == null ? null : rowInfo.getEmployerComment().getContent());
        //无我的评价
        if ((rowInfo == null ? null : rowInfo.getEmployerComment()) == null) {
            // Without an own comment the whole section is hidden, including the heading text set
            // above, so the more button shows only when an employer comment exists.
            itemView.findViewById(R.id.iv_my_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_my_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_my_evaluation).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyLabel).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyCommentTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyEvaluation).setVisibility(View.GONE);
            //更多隐藏
            itemView.findViewById(R.id.mIvMore).setVisibility(View.GONE);
        } else {
            // Restores each view the branch above hides, including the more button, in the same
            // way as the talent section.
            itemView.findViewById(R.id.iv_my_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_my_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.tv_my_evaluation).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvMyLabel).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvMyCommentTime).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvMyEvaluation).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mIvMore).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning false leaves a long press unconsumed, so the row adds no long-press action.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
