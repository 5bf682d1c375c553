/*
 * Fills one comment row from a TalentLastCommentInfo: avatar and name (or an anonymous
 * placeholder), a rating label with its icon, comment time and text, employer name with identity
 * type, a licence badge and the title. Every view is looked up by id on each bind. Each field is
 * guarded against a null info, so boolean branches take their else side and text views receive
 * null. It fills the same views as LastCommentViewHolder, but without the settlement suffix and
 * the work dates.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentLastCommentInfo;
import com.norvetra.worker.module.hire.R;

import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.holder.BaseClickHolder;

public final class CommentViewHolder extends BaseClickHolder {
    public CommentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Reads getAdapterPosition, so whether the head view shows depends on the position the adapter
     * reports at bind time.
     */
    public final void bindComment(TalentLastCommentInfo talentLastComment) {
        //初始化view
        ImageUtils imageUtils = ImageUtils.Companion.getLazyInstance();
        // The first row hides mViewHead and every later row shows it. Both branches set
        // visibility, so a recycled holder that changes position gets the right state.
        if(this.getAdapterPosition() == 0) {
            itemView.findViewById(R.id.mViewHead).setVisibility(View.GONE);
        }else {
            itemView.findViewById(R.id.mViewHead).setVisibility(View.VISIBLE);
        }

        // Anonymous comments show the bundled ic_avatar and a fixed name in place of the poster's
        // picture and username. A null info counts as not anonymous and loads a null image source.
        if(talentLastComment == null ? false : talentLastComment.getAnonymous()) {
            //打开匿名
            imageUtils.loadResId(itemView.getContext(), (ShapedImageView)itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
            ((TextView)itemView.findViewById(R.id.mTvUserName)).setText("匿名");

        }else {
            imageUtils.loadWithCrossFade(itemView.getContext(), (ShapedImageView)itemView.findViewById(R.id.mCivAvatar),
                    talentLastComment == null ? null : talentLastComment.getHeadpic());
            ((TextView)itemView.findViewById(R.id.mTvUserName)).setText(talentLastComment == null ? null : talentLastComment.getUsername());

        }
        
        // Label codes 1, 2 and 3 each set both the text and a small icon through LabelIconUtil.
        // Any other code, or a null info, leaves mTvLabel as it was.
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

        // Starts empty, so an identity code other than 1, 2 or 3 gives an employer line like
        // Name() with nothing in the brackets. Code 2 gives Name(商户).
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
        // The verified icon shows only when getLicenceAuth is true; otherwise, including for a
        // null info, it is hidden.
        if(talentLastComment == null ? false : talentLastComment.getLicenceAuth()) {
            //已认证
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        }else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }

        ((TextView)itemView.findViewById(R.id.mTvTitle)).setText(talentLastComment == null ? null : talentLastComment.getTitle());
    }

    /**
     * Always returns false, so a long press on this row is not reported as handled.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
