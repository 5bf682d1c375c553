/*
 * Binds one employer job-invite record onto a list row and makes the row background clickable
 * through this holder. Every field is read through a null check on info, so a null record still
 * renders, and concatenated texts then show "null". Views are looked up again on every bind. Some
 * branches only set a view for known codes, so for other codes that view keeps whatever an earlier
 * bind left.
 */
package app.business.evaluation.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobInviteInfo;
import com.norvetra.worker.module.business.R;

public final class EmployerInviteViewHolder2 extends BaseClickHolder {
  public EmployerInviteViewHolder2(View itemView) {
    super(itemView);
  }

  @Override
  public boolean onLongClick(View v) {
    // Returning false leaves the long press unconsumed, so it is not treated as handled here.
    return false;
  }

  public final void bind(EmployerJobInviteInfo info) {
    String cancelDateStr;
    // The background view gets this holder as its click listener, and each bind registers it
    // again.
    this.itemView.findViewById(R.id.view_employ_bg).setOnClickListener(this);
    ImageUtils imageUtils = ImageUtils.Companion.getLazyInstance();
    Context context = this.itemView.getContext();
    imageUtils.loadWithPlaceholder(context, (ShapedImageView) this.itemView.findViewById(R.id.mCivAvatar), info == null ? null : info.getHeadpic(), R.mipmap.ic_avatar);
    ((TextView) this.itemView.findViewById(R.id.mTvUserName)).setText(info == null ? null : info.getUsername());
    ((TextView) this.itemView.findViewById(R.id.mTvUserId)).setText('(' + "ID:" + (info == null ? null : info.getTalentUserId()) + ')');

    // Sex codes: 0 female, 1 male, 2 other
    if (info != null && info.getSex() == 0) {
      ((TextView) this.itemView.findViewById(R.id.mTvSex)).setText("女");
    } else if (info != null && info.getSex() == 1) {
      ((TextView) this.itemView.findViewById(R.id.mTvSex)).setText("男");
    } else if (info != null && info.getSex() == 2) {
      ((TextView) this.itemView.findViewById(R.id.mTvSex)).setText("其他");
    }
    ((TextView) this.itemView.findViewById(R.id.mTvAge)).setText((info == null ? null : Integer.valueOf(info.getAge())) + "岁");
    // Identity 1 hides the tag and identity 2 shows it with the student label. Any other code
    // changes neither its text nor its visibility.
    int identity = info != null && info.getUserIdentity() == 1 ? 1 : 0;
    if (identity == 1) {
      this.itemView.findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
    } else {
      identity = info != null && info.getUserIdentity() == 2 ? 1 : 0;
      if (identity == 1) {
        ((TextView) this.itemView.findViewById(R.id.mTvIdentity)).setText("学生");
        this.itemView.findViewById(R.id.mTvIdentity).setVisibility(View.VISIBLE);
      }
    }
    // A null record gives zero, and any value of zero or less hides that field. Height also
    // toggles the line_height divider, so no separator is left without a value beside it.
    int height = info == null ? 0 : info.getHeight();
    int weight = info == null ? 0 : info.getWeight();
    if (height > 0) {
      ((TextView) this.itemView.findViewById(R.id.mTvHeight)).setText((info == null ? null : Integer.valueOf(info.getHeight())) + "cm");
      this.itemView.findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
      this.itemView.findViewById(R.id.line_height).setVisibility(View.VISIBLE);
    } else {
      this.itemView.findViewById(R.id.mTvHeight).setVisibility(View.GONE);
      this.itemView.findViewById(R.id.line_height).setVisibility(View.GONE);
    }

    if (weight > 0) {
      ((TextView) this.itemView.findViewById(R.id.mTvWeight)).setText((info == null ? null : Integer.valueOf(info.getWeight())) + "kg");
      this.itemView.findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
    } else {
      this.itemView.findViewById(R.id.mTvWeight).setVisibility(View.GONE);
    }

    // roleStr starts empty, so an identity outside 1 to 3 renders as the employer name followed by
    // "()".
    String roleStr = "";
    int role = info != null && info.getIdentity() == 1 ? 1 : 0;
    if (role == 1) {
      roleStr = "企业";
    } else {
      role = info != null && info.getIdentity() == 2 ? 1 : 0;
      if (role == 1) {
        roleStr = "商户";
      } else {
        role = info != null && info.getIdentity() == 3 ? 1 : 0;
        if (role == 1) {
          roleStr = "个人";
        }
      }
    }
    ((TextView) this.itemView.findViewById(R.id.mTvCompany)).setText((info == null ? null : info.getEmployerName()) + "(" + roleStr + ")");
    // The verified badge shows only when the licence flag is true. A null record counts as
    // unverified and hides it.
    boolean isVerified = info == null ? false : info.getLicenceAuth();
    if (isVerified) {
      this.itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
    } else {
      this.itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
    }

    // Settlement codes 1, 2 and 3 append the daily, weekly and whole-order suffixes to the title.
    // Any other code leaves the title text unchanged.
    int way = info != null && info.getSettlementMethod() == 1 ? 1 : 0;
    if (way != 0) {
      ((TextView) this.itemView.findViewById(R.id.mTvTitle)).setText((info == null ? null : info.getTitle()) + "(日结)");
    } else {
      way = info != null && info.getSettlementMethod() == 2 ? 1 : 0;
      if (way != 0) {
        ((TextView) this.itemView.findViewById(R.id.mTvTitle)).setText((info == null ? null : info.getTitle()) + "(周结)");
      } else {
        way = info != null && info.getSettlementMethod() == 3 ? 1 : 0;
        if (way != 0) {
          ((TextView) this.itemView.findViewById(R.id.mTvTitle)).setText((info == null ? null : info.getTitle()) + "(整单结)");
        }
      }
    }

    // Start and end times are converted from year.month.day to month.day by the same pattern pair.
    // The two results are then joined with a hyphen into one range string.
    String startDateStr = DateUtils.INSTANCE.convertDateFormat(info == null ? null : info.getJobStartTime(), "yyyy.MM.dd", "MM.dd");
    cancelDateStr = DateUtils.INSTANCE.convertDateFormat(info == null ? null : info.getJobEndTime(), "yyyy.MM.dd", "MM.dd");
    ((TextView) this.itemView.findViewById(R.id.mTvWorkDate)).setText(startDateStr + "-" + cancelDateStr);
  }
}
