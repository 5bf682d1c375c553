/*
 * Fills one list row that pairs a job an employer posted with two optional reviews: the talent's
 * review of the employer and the employer's own review of the talent. bind reads everything from
 * one EmployerCommentCenterInfo and guards every access, so a null info or a null nested comment
 * yields empty, null or default values instead of an exception. It first writes all texts, icons
 * and images, then switches each review section's views between VISIBLE and GONE depending on
 * whether that comment exists. The more button has the holder itself as its click listener and is
 * shown only while the employer comment exists.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerCommentCenterInfo;
import com.norvetra.worker.module.business.R;

/**
 * Holds no state of its own; every call to bind looks its views up again through
 * itemView.findViewById, so nothing is cached between binds.
 */
public final class EmployerCommentViewHolder extends BaseClickHolder {
    public EmployerCommentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Can be called again on the same views for another item, because every text, icon and
     * visibility is set on every path and overwrites what an earlier bind left. Example: identity
     * 2 with employer name A gives the company text A(商户), while an identity outside 1 to 3 gives
     * A() with empty parentheses.
     */
    public final void bind(EmployerCommentCenterInfo daoInfo) {
        // Registers the holder itself as the listener on each bind; the button is hidden at the
        // end of bind when there is no employer comment, so it can only be tapped while that
        // comment exists.
        itemView.findViewById(R.id.mIvMore).setOnClickListener(this);
        // Employer identity: 1 company, 2 merchant, 3 individual
        String identity = (daoInfo == null ? false : daoInfo.getIdentity() == 1) ? "企业" : (daoInfo == null ? false : daoInfo.getIdentity() == 2) ? "商户" : (daoInfo == null ? false : daoInfo.getIdentity() == 3) ? "个人" : "";
        ((TextView) itemView.findViewById(R.id.mTvCompany)).setText((daoInfo == null ? null : daoInfo.getEmployerName()) + "(" + identity + ")");
        // A null info counts as unverified, so the verified badge is hidden rather than left in
        // the state of an earlier bind.
        if (daoInfo == null ? false : daoInfo.getLicenceAuth()) {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }
        // Settlement method 1 is daily, 2 is weekly, 3 is per whole order. Any other value shows
        // the title without a suffix.
        if ((daoInfo == null ? false : daoInfo.getSettlementMethod() == 1)) {
            ((TextView) itemView.findViewById(R.id.mTvTitle)).setText((daoInfo == null ? null : daoInfo.getTitle()) + "(日结)");
        } else if ((daoInfo == null ? false : daoInfo.getSettlementMethod() == 2)) {
            ((TextView) itemView.findViewById(R.id.mTvTitle)).setText((daoInfo == null ? null : daoInfo.getTitle()) + "(周结)");
        } else if ((daoInfo == null ? false : daoInfo.getSettlementMethod() == 3)) {
            ((TextView) itemView.findViewById(R.id.mTvTitle)).setText((daoInfo == null ? null : daoInfo.getTitle()) + "(整单结)");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(daoInfo == null ? null : daoInfo.getTitle());
        }
        // Both job dates are converted from year.month.day to month.day and joined with a hyphen,
        // so the year never appears in the row.
        String formatterStartDate = DateUtils.INSTANCE.convertDateFormat(daoInfo == null ? null : daoInfo.getJobStartTime(),"yyyy.MM.dd","MM.dd");
        String formatterEndDate = DateUtils.INSTANCE.convertDateFormat(daoInfo == null ? null : daoInfo.getJobEndTime(),"yyyy.MM.dd","MM.dd");
        ((TextView) itemView.findViewById(R.id.mTvWorkDate)).setText(formatterStartDate+"-"+formatterEndDate);

        // Label 1 is good, 2 is neutral, 3 is bad. Other values clear the text and icon of
        // mTvTalentLabel. When the talent comment is null, the label is hidden further down.
        boolean l1 = daoInfo == null || daoInfo.getTalentComment() == null ? false : daoInfo.getTalentComment().getLabel() == 1;
        boolean l2 = daoInfo == null || daoInfo.getTalentComment() == null ? false : daoInfo.getTalentComment().getLabel() == 2;
        boolean l3 = daoInfo == null || daoInfo.getTalentComment() == null ? false : daoInfo.getTalentComment().getLabel() == 3;
        // The three flags test the same label against different values, so at most one branch
        // matches; the else branch also removes the compound drawables so an icon from an earlier
        // bind does not stay next to the empty text.
        if (l1) {
            ((TextView)itemView.findViewById(R.id.mTvTalentLabel)).setText("好评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvTalentLabel),R.mipmap.ic_very_good_checked_small);
        } else if (l2) {
            ((TextView)itemView.findViewById(R.id.mTvTalentLabel)).setText("中评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvTalentLabel),R.mipmap.ic_general_checked_small);
        } else if (l3) {
            ((TextView)itemView.findViewById(R.id.mTvTalentLabel)).setText("差评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvTalentLabel),R.mipmap.ic_very_bad_checked_small);
        } else {
            ((TextView)itemView.findViewById(R.id.mTvTalentLabel)).setText("");
            ((TextView)itemView.findViewById(R.id.mTvTalentLabel)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // A missing info or talent comment counts as not anonymous and takes the else branch;
        // there the name and ID fall back to null values, and the block below then hides the whole
        // talent section anyway.
        boolean anonymous = (daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getAnonymous() : false);
        if (anonymous) {
            ((TextView)itemView.findViewById(R.id.mTvTalentUserName)).setText("匿名");
            ((TextView)itemView.findViewById(R.id.mTvTalentUserId)).setText("");
            // An anonymous review shows the bundled default avatar and an empty ID, so neither the
            // reviewer's picture nor ID is shown.
            ImageUtils.Companion.getLazyInstance().loadResId(itemView.getContext(),itemView.findViewById(R.id.mCivTalentAvatar),R.mipmap.ic_avatar);
        } else {
            // The headpic is loaded with ic_avatar as placeholder, and the ID is wrapped as (ID:x)
            // next to the name.
            ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(),itemView.findViewById(R.id.mCivTalentAvatar),daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getHeadpic() : null,R.mipmap.ic_avatar);
            ((TextView)itemView.findViewById(R.id.mTvTalentUserName)).setText(daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getUsername() : null);
            ((TextView)itemView.findViewById(R.id.mTvTalentUserId)).setText("(ID:" + (daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getUserId() : null)+")");
        }
        ((TextView)itemView.findViewById(R.id.mTvTalentCommentTime)).setText(daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getCommentTime() : null);
        ((TextView)itemView.findViewById(R.id.mTvTalentEvaluation)).setText(daoInfo != null && daoInfo.getTalentComment() != null ? daoInfo.getTalentComment().getContent() : null);

        // Visibility is decided only after the contents are written, so the talent views are
        // filled even when they end up hidden. With no talent comment, the tv_my_evaluation
        // heading names the reviewed talent and ID taken from the employer comment, instead of the
        // fixed heading the else branch uses.
        if ((daoInfo == null ? null : daoInfo.getTalentComment()) == null) {
            itemView.findViewById(R.id.iv_talent_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_talent_dot).setVisibility(View.GONE);

            itemView.findViewById(R.id.tv_talent_evaluation).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentLabel).setVisibility(View.GONE);
            ((ShapedImageView)itemView.findViewById(R.id.mCivTalentAvatar)).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentUserName).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentUserId).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentCommentTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvTalentEvaluation).setVisibility(View.GONE);

            ((TextView) itemView.findViewById(R.id.tv_my_evaluation)).setText("对 " +
                    ((daoInfo != null ? daoInfo.getEmployerComment() : null) == null ? null : daoInfo.getEmployerComment().getTalentUsername()) +
                    "(ID:" + ((daoInfo != null ? daoInfo.getEmployerComment() : null) == null ? null : daoInfo.getEmployerComment().getTalentUserId()) + ") 的评价");
        } else {
            // Every view hidden in the branch above is made visible again here, so a row that had
            // no talent comment on an earlier bind shows the full section now.
            itemView.findViewById(R.id.iv_talent_dot).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.line_talent_dot).setVisibility(View.VISIBLE);

            itemView.findViewById(R.id.tv_talent_evaluation).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentLabel).setVisibility(View.VISIBLE);
            ((ShapedImageView)itemView.findViewById(R.id.mCivTalentAvatar)).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentUserName).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentUserId).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentCommentTime).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvTalentEvaluation).setVisibility(View.VISIBLE);

                ((TextView) itemView.findViewById(R.id.tv_my_evaluation)).setText("我的评价");
        }

        // Same 1/2/3 label mapping as the talent label, applied to the employer's own comment.
        // Other values clear the text and icon.
        boolean m1 = daoInfo == null || daoInfo.getEmployerComment() == null ? false : daoInfo.getEmployerComment().getLabel() == 1;
        boolean m2 = daoInfo == null || daoInfo.getEmployerComment() == null ? false : daoInfo.getEmployerComment().getLabel() == 2;
        boolean m3 = daoInfo == null || daoInfo.getEmployerComment() == null ? false : daoInfo.getEmployerComment().getLabel() == 3;
        if (m1) {
            ((TextView)itemView.findViewById(R.id.mTvMyLabel)).setText("好评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvMyLabel),R.mipmap.ic_very_good_checked_small);
        } else if (m2) {
            ((TextView)itemView.findViewById(R.id.mTvMyLabel)).setText("中评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvMyLabel),R.mipmap.ic_general_checked_small);
        } else if (m3) {
            ((TextView)itemView.findViewById(R.id.mTvMyLabel)).setText("差评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(),itemView.findViewById(R.id.mTvMyLabel),R.mipmap.ic_very_bad_checked_small);
        } else {
            ((TextView)itemView.findViewById(R.id.mTvMyLabel)).setText("");
            ((TextView)itemView.findViewById(R.id.mTvMyLabel)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        ((TextView)itemView.findViewById(R.id.mTvMyCommentTime)).setText((daoInfo == null || daoInfo.getEmployerComment() == null ? null : daoInfo.getEmployerComment().getCommentTime()));
        ((TextView)itemView.findViewById(R.id.mTvMyEvaluation)).setText((daoInfo == null || daoInfo.getEmployerComment() == null ? null : daoInfo.getEmployerComment().getContent()));


        // As with the talent section, visibility comes after the content. Without an employer
        // comment the whole own-review section is hidden, including the tv_my_evaluation heading
        // set earlier, so the row then shows only the job and, if present, the talent review.
        if ((daoInfo == null ? null : daoInfo.getEmployerComment()) == null) {
            itemView.findViewById(R.id.iv_my_dot).setVisibility(View.GONE);
            itemView.findViewById(R.id.line_my_dot).setVisibility(View.GONE);

            itemView.findViewById(R.id.tv_my_evaluation).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyLabel).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyCommentTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvMyEvaluation).setVisibility(View.GONE);

            // The more button is tied to the employer comment, so there is nothing to act on from
            // it when that comment is missing.
            itemView.findViewById(R.id.mIvMore).setVisibility(View.GONE);
        } else {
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
     * Returns false, so a long press is not reported as consumed and the row takes no long-press
     * action.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
