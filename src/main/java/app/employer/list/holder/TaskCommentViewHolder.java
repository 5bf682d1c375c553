/*
 * Fills a task comment row from an EmployerUserCommentInfo. Commenter, label, time, text, employer
 * identity and licence badge follow the same rules as the regular comment row. The title shows
 * without any settlement suffix, and no work date is set. Every field is written on each bind,
 * including an explicit empty or hidden state, so recycled rows keep nothing from earlier items,
 * and every read of info is guarded against null.
 */
package app.employer.list.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerUserCommentInfo;
import com.norvetra.worker.module.job.R;

import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;

import app.holder.BaseClickHolder;

public final class TaskCommentViewHolder extends BaseClickHolder {

	public TaskCommentViewHolder(View itemView) {
		super(itemView);
	}

	public final void bindTaskComment(EmployerUserCommentInfo info) {
		// mViewHead is hidden only at adapter position 0; both branches are needed so a recycled
		// holder does not keep the visibility from its last position.
		if(getAdapterPosition() == 0){
			itemView.findViewById(R.id.mViewHead).setVisibility(View.GONE);
		}else{
			itemView.findViewById(R.id.mViewHead).setVisibility(View.VISIBLE);
		}
		// A null info counts as not anonymous and takes the second branch with a null picture and
		// a null name; the anonymous branch uses a fixed local avatar and name text.
		boolean anonymous = (info == null ? false : info.getAnonymous());
		if (anonymous) {
			ImageUtils.Companion.getLazyInstance().loadResId(itemView.getContext(), ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)), R.mipmap.ic_avatar);
			((TextView) itemView.findViewById(R.id.mTvUserName)).setText("匿名");
		} else {
			ImageUtils.Companion.getLazyInstance().loadWithCrossFade(itemView.getContext(), ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)), info == null ? null : info.getHeadpic());
			((TextView) itemView.findViewById(R.id.mTvUserName)).setText(info == null ? null : info.getUsername());
		}
		// Labels outside 1 to 3 clear the text and icon of mTvLabel.
		boolean goodComment = (info == null || info.getLabel() != 1 ? false : true);
		boolean mediumCommment = (info == null || info.getLabel() != 2 ? false : true);
		boolean badComment = (info == null || info.getLabel() != 3 ? false : true);
		// A null info makes all three flags false as well, so it also reaches the clearing branch.
		if (goodComment) {
			((TextView) itemView.findViewById(R.id.mTvLabel)).setText("好评");
			LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvLabel)), R.mipmap.ic_very_good_checked_small);
		} else if (mediumCommment) {
			((TextView) itemView.findViewById(R.id.mTvLabel)).setText("中评");
			LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvLabel)), R.mipmap.ic_general_checked_small);
		} else if (badComment) {
			((TextView) itemView.findViewById(R.id.mTvLabel)).setText("差评");
			LabelIconUtil.setLabelIcon(itemView.getContext(), ((TextView) itemView.findViewById(R.id.mTvLabel)), R.mipmap.ic_very_bad_checked_small);
		} else {
			((TextView) itemView.findViewById(R.id.mTvLabel)).setText("");
			((TextView) itemView.findViewById(R.id.mTvLabel)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		((TextView) itemView.findViewById(R.id.mTvCommentTime)).setText(info == null ? null : info.getCommentTime());
		((TextView) itemView.findViewById(R.id.mTvEvaluation)).setText(info == null ? null : info.getContent());
		boolean corpIdentity = (info == null || info.getIdentity() != 1 ? false : true);
		boolean businessIdentity = (info == null || info.getIdentity() != 2 ? false : true);
		boolean personageIdentity = (info == null || info.getIdentity() != 3 ? false : true);
		// Identity 1, 2 or 3 picks the word in parentheses; otherwise they stay empty, e.g. name E
		// with identity 0 shows E(), and a null info shows null() through string concatenation.
		String identityText = "";
		if (corpIdentity) {
			identityText = "企业";
		} else if (businessIdentity) {
			identityText = "商户";
		} else if (personageIdentity) {
			identityText = "个人";
		}
		((TextView) itemView.findViewById(R.id.mTvCompany)).setText((info == null ? null : info.getEmployerName()) + '(' + identityText + ')');
		// The badge shows only when the licence flag is true; a null info hides it.
		boolean corpVerified = (info == null ? false : info.getLicenceAuth());
		if (corpVerified) {
			itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
		} else {
			itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
		}
		((TextView) itemView.findViewById(R.id.mTvTitle)).setText(info == null ? null : info.getTitle());
	}

	@Override
	public boolean onLongClick(View v) {
		// Always returns false; this row does nothing on a long click.
		return false;
	}
}
