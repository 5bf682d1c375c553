/*
 * Fills one employer comment row: a head view above every row but the first, the author's avatar
 * and name (or a fixed avatar and name when anonymous), a rating label with icon, the time and the
 * text. A null info binds as a non-anonymous comment with a null URL and null texts. Only taps are
 * reported, through the inherited onClick.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerLastCommentInfo;

import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;

public final class CommentHolder extends BaseClickHolder {

  public CommentHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindComment(@Nullable final EmployerLastCommentInfo info) {
    // Adapter position 0 is the first row, which gets no head view above it.
    if (getAdapterPosition() == 0) {
      itemView.findViewById(R.id.mViewHead).setVisibility(View.GONE);
    } else {
      itemView.findViewById(R.id.mViewHead).setVisibility(View.VISIBLE);
    }
    boolean anonymous = info == null ? false : info.getAnonymous();
    if (anonymous) {
      // Anonymous comments ignore the head picture and username and use a bundled avatar resource
      // instead.
      ImageUtils.Companion.getLazyInstance()
        .loadResId(itemView.getContext(), itemView.<ShapedImageView>findViewById(R.id.mCivAvatar),
            R.mipmap.ic_avatar);
      itemView.<TextView>findViewById(R.id.mTvUserName).setText("匿名");
    } else {
      ImageUtils.Companion.getLazyInstance()
        .loadWithCrossFade(itemView.getContext(),
            itemView.<ShapedImageView>findViewById(R.id.mCivAvatar),
            info == null ? null : info.getHeadpic());
      itemView.<TextView>findViewById(R.id.mTvUserName).setText(info == null ? null : info.getUsername());
    }
    // Labels 1, 2 and 3 each pick their own text and small icon. Any other value, or a null info,
    // leaves the label text as it was and passes 0 as the icon id.
    boolean isGood = info == null ? false : info.getLabel() == 1;
    boolean isMedium = info == null ? false : info.getLabel() == 2;
    boolean isBad = info == null ? false : info.getLabel() == 3;

    int iconId = 0;
    if (isGood) {
      itemView.<TextView>findViewById(R.id.mTvLabel).setText("好评");
      iconId = R.mipmap.ic_very_good_checked_small;
    } else if (isMedium) {
      itemView.<TextView>findViewById(R.id.mTvLabel).setText("中评");
      iconId = R.mipmap.ic_general_checked_small;
    } else if (isBad) {
      itemView.<TextView>findViewById(R.id.mTvLabel).setText("差评");
      iconId = R.mipmap.ic_very_bad_checked_small;
    }
    // The chosen icon id, or 0, goes to LabelIconUtil together with the label view.
    LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), itemView.<TextView>findViewById(R.id.mTvLabel),
        iconId);
    itemView.<TextView>findViewById(R.id.mTvCommentTime).setText(info == null ? null : info.getCommentTime());
    itemView.<TextView>findViewById(R.id.mTvEvaluation).setText(info == null ? null : info.getContent());
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }

}
