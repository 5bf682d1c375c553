/*
 * Fills a list row for a job release with its title, service area, work dates, total pay, employer
 * name with identity type, a verified badge and the employer's avatar, name and credit score. Each
 * read is guarded against a null item. Where a branch decides what to show, the item's type,
 * home-work flag, payroll method, identity and licence flag choose the label, icon or visibility.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentFavReleaseInfo;
import com.norvetra.worker.module.business.R;

import app.cache.tools.DateUtils;
import app.cache.tools.ImageUtils;
import app.cache.tools.LabelIconUtil;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class TalentFavReleaseHolder extends BaseClickHolder {

    public TalentFavReleaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentFavReleaseInfo item) {
        ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(item == null ? null : item.getTitle());
        // Type 2 puts the urgent icon on the title. Other types pass 0 in place of an icon
        // resource.
        boolean isEmergency = item != null && item.getType() == 2;
        if (isEmergency) {
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), (TextView) itemView.findViewById(R.id.mTvTitle), R.mipmap.ic_urgent);
        } else {
            LabelIconUtil.INSTANCE.setLabelIcon(itemView.getContext(), (TextView) itemView.findViewById(R.id.mTvTitle), 0);
        }
        // Home-based work shows a fixed online label in place of the work district.
        if (item != null && item.isAtHome()) {
            ((TextView) (itemView.findViewById(R.id.mTvServiceArea))).setText("线上");
        } else {
            ((TextView) (itemView.findViewById(R.id.mTvServiceArea))).setText(item == null ? null : item.getWorkDistrict());
        }

        // Both dates are converted from the year.month.day pattern to month.day, so the year is
        // dropped from the row.
        String start = DateUtils.INSTANCE.convertDateFormat(item == null ? null : item.getJobStartTime(), "yyyy.MM.dd", "MM.dd");
        String end = DateUtils.INSTANCE.convertDateFormat(item == null ? null : item.getJobEndTime(), "yyyy.MM.dd", "MM.dd");
        // Payroll method 1 is time-based and shows paid hours per day, while any other method
        // shows the settlement piece count.
        boolean isByTime = item != null && item.getPayrollMethod() == 1;
        if (isByTime) {
            //计时
            ((TextView) itemView.findViewById(R.id.mTvWorkDate)).setText("工作日期：" + start + "-" + end + "("
                    + (item == null ? null : item.getPaidHour())
                    + "小时/日)");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvWorkDate)).setText("工作日期：" + start + "-" + end + "("
                    + (item == null ? null : item.getSettlementPieceCount())
                    + "单)");
        }
        ((TextView) itemView.findViewById(R.id.mTvTotalAmount)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getTotalAmount()) + "元");

        // Identity codes 1, 2 and 3 give a company, merchant or individual label. Any other code
        // keeps the empty string, so the employer name is followed by empty brackets "()".
        String identityName = "";
        if (item != null && item.getIdentity() == 1) {
            identityName = "企业";
        } else if (item != null && item.getIdentity() == 2) {
            identityName = "商户";
        } else if (item != null && item.getIdentity() == 3) {
            identityName = "个人";
        }
        ((TextView) itemView.findViewById(R.id.mTvCompany)).setText((item == null ? null : item.getEmployerName()) + "(" + identityName + ")");
        // The verified badge shows only when licence auth is true, and it stays hidden for a null
        // item.
        boolean isLicenceAuth = item != null && item.getLicenceAuth();
        if (isLicenceAuth) {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }

        // The avatar mipmap is passed as the placeholder for the employer's image.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), item == null ? null : item.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvEmployer)).setText(item == null ? null : item.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvEmployerCreditScore)).setText("信用分: " + (item == null ? null : item.getEmployerCreditScore()));
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
