/*
 * Binds one row of a talent's latest comments from a TalentLastCommentInfo: avatar and name (or an
 * anonymous placeholder), rating label and icon, comment time and text, employer name with
 * identity type, licence badge, title with a settlement suffix, and a month.day work date range.
 * Every field is guarded against a null info, and views are found by id on each bind. The steps
 * match CommentViewHolder up to the badge; the settlement suffix and the dates are added at the
 * end.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentLastCommentInfo;
import com.norvetra.worker.module.hire.R;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.holder.BaseClickHolder;

public final class LastCommentViewHolder extends BaseClickHolder {
    public LastCommentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Reads getAdapterPosition, so the head view's state reflects the position the adapter reports
     * at bind time.
     */
    public final void bindLastComment(TalentLastCommentInfo talentLastComment) {
        //初始化view
        ImageUtils imageUtils = ImageUtils.Companion.getLazyInstance();
        // The first row hides mViewHead and later rows show it. Setting both states keeps a
        // recycled holder correct when it moves to another position.
        if(this.getAdapterPosition() == 0) {
            itemView.findViewById(R.id.mViewHead).setVisibility(View.GONE);
        }else {
            itemView.findViewById(R.id.mViewHead).setVisibility(View.VISIBLE);
        }

        // Anonymous comments use the bundled ic_avatar and a fixed name. A null info is treated as
        // not anonymous and loads a null image source with a null username.
        if(talentLastComment == null ? false : talentLastComment.getAnonymous()) {
            //打开匿名
            imageUtils.loadResId(itemView.getContext(), (ShapedImageView)itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
            ((TextView)itemView.findViewById(R.id.mTvUserName)).setText("匿名");

        }else {
            imageUtils.loadWithCrossFade(itemView.getContext(), (ShapedImageView)itemView.findViewById(R.id.mCivAvatar),
                    talentLastComment == null ? null : talentLastComment.getHeadpic());
            ((TextView)itemView.findViewById(R.id.mTvUserName)).setText(talentLastComment == null ? null : talentLastComment.getUsername());

        }

        // Codes 1, 2 and 3 set both the label text and its small icon. Any other code, or a null
        // info, leaves mTvLabel untouched.
        if(talentLastComment == null ? false : talentLastComment.getLabel() == 1) {
            //好评
            ((TextView)itemView.findViewById(R.id.mTvLabel)).setText("好评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), ((TextView)itemView.findViewById(R.id.mTvLabel)),
                    R.mipmap.ic_very_good_checked_small);
        }else if(talentLastComment == null ? false : talentLastComment.getLabel() == 2) {
            ((TextView)itemView.findViewById(R.id.mTvLabel)).setText("中评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), ((TextView)itemView.findViewById(R.id.mTvLabel)),
                    R.mipmap.ic_general_checked_small);
        }else if(talentLastComment == null ? false : talentLastComment.getLabel() ==3) {
            //差评
            ((TextView)itemView.findViewById(R.id.mTvLabel)).setText("差评");
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), ((TextView)itemView.findViewById(R.id.mTvLabel)),
                    R.mipmap.ic_very_bad_checked_small);
        }

        ((TextView)itemView.findViewById(R.id.mTvCommentTime)).setText(talentLastComment == null ? null : talentLastComment.getCommentTime());

        ((TextView)itemView.findViewById(R.id.mTvEvaluation)).setText(talentLastComment == null ? null :talentLastComment.getContent());

        // Defaults to empty, so an unknown identity code renders the employer as Name() and code 3
        // renders Name(个人).
        String identity = "";

        if(talentLastComment == null ? false : talentLastComment.getIdentity() == 1) {
            //企业
            identity = "企业";
        }else if(talentLastComment == null ? false : talentLastComment.getIdentity() == 2) {
            //商户
            identity = "商户";
        }else if(talentLastComment == null ? false : talentLastComment.getIdentity() == 3) {
            //个人
            identity = "个人";
        }
         ((TextView)itemView.findViewById(R.id.mTvCompany)).setText((talentLastComment == null ? null : talentLastComment.getEmployerName())
                + '(' + identity + ')');
        // The badge is visible only when getLicenceAuth is true and is hidden in every other case,
        // a null info included.
        if(talentLastComment == null ? false : talentLastComment.getLicenceAuth()) {
            //已认证
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        }else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }

        // Settlement codes 1, 2 and 3 append 日结, 周结 or 整单结 in brackets to the title; for example,
        // code 2 gives a title ending in (周结). Any other code, or a null info, leaves mTvTitle as
        // it was.
        if(talentLastComment == null ? false : talentLastComment.getSettlementMethod() == 1){
            //日结
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((talentLastComment == null ? null : talentLastComment.getTitle()) + "(日结)");
        }else if(talentLastComment == null ? false : talentLastComment.getSettlementMethod() == 2 ) {
            //周结
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((talentLastComment == null ? null : talentLastComment.getTitle()) + "(周结)");

        }else if(talentLastComment == null ? false : talentLastComment.getSettlementMethod() == 3) {
            //整单结
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((talentLastComment == null ? null : talentLastComment.getTitle()) + "(整单结)");

        }

        // A null start time becomes an empty string, and the end time below gets the same
        // treatment, so convertDateFormat always receives a non-null value here, unlike in
        // InviteTalentReleaseViewHolder.
        String jobStartTime = talentLastComment == null ? null : talentLastComment.getJobStartTime();
        if(jobStartTime == null) {
            jobStartTime = "";
        }
        // Converts yyyy.MM.dd to MM.dd, dropping the year. Both results are joined with a hyphen
        // into mTvWorkDate.
        String startDate = DateUtils.INSTANCE.convertDateFormat(jobStartTime,
                "yyyy.MM.dd", "MM.dd");
        String jobEndTime = talentLastComment == null ? null : talentLastComment.getJobEndTime();
        if(jobEndTime == null) {
            jobEndTime = "";
        }
        String endDate = DateUtils.INSTANCE.convertDateFormat(jobEndTime,
                "yyyy.MM.dd", "MM.dd");
        ((TextView)itemView.findViewById(R.id.mTvWorkDate)).setText(
                startDate + "-" + endDate
        );

    }
    /**
     * Always returns false, so long presses on this row are not reported as handled.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
