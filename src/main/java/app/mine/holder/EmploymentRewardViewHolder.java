/*
 * Binds one employment-reward row from EmploymentRewardInfo. It shows the work-date span with a
 * day count, the employer name with its identity type, a verified badge, the job title with its
 * settlement method, a payment line and a status image. Every section reads the bean behind its
 * own null check. Dates go through DateUtils, and the payment line is 支付: (paid), then the
 * PriceFormatter text, then 元.
 */
package app.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.EmploymentRewardInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.DateUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class EmploymentRewardViewHolder extends BaseClickHolder {

    public EmploymentRewardViewHolder(View itemView) {
        super(itemView);
    }

    public void bindEmploymentReward(EmploymentRewardInfo employmentReward) {
        // Both job dates are re-parsed from yyyy.MM.dd into MM.dd, which drops the year. They are
        // joined as start-end(N天), so a 3-day job reads MM.dd-MM.dd(3天), where 天 means days.
        String startTime = DateUtils.INSTANCE.convertDateFormat(employmentReward == null ? null : employmentReward.getJobStartTime(), "yyyy.MM.dd", "MM.dd");
        String endTime = DateUtils.INSTANCE.convertDateFormat(employmentReward == null ? null : employmentReward.getJobEndTime(), "yyyy.MM.dd", "MM.dd");
        ((TextView)itemView.findViewById(R.id.mTvWorkDate)).setText(startTime + '-' + endTime + '(' + (employmentReward == null ? null : employmentReward.getTotalDays()) + "天)");

        // Starts empty, so an identity code other than 1, 2 or 3 yields the employer name followed
        // by empty parentheses. Codes 1, 2 and 3 map to 企业 (enterprise), 商户 (merchant) and 个人
        // (individual).
        String identityStr = "";
        if (employmentReward != null && employmentReward.getIdentity() == 1) {
            identityStr = "企业";
        } else if (employmentReward != null && employmentReward.getIdentity() == 2) {
            identityStr = "商户";
        } else if (employmentReward != null && employmentReward.getIdentity() == 3) {
            identityStr = "个人";
        }
        ((TextView)itemView.findViewById(R.id.mTvCompany)).setText((employmentReward == null ? null : employmentReward.getEmployerName()) + '(' + identityStr + ')');

        // A null bean counts as not licence-verified. The badge is then set to GONE and takes no
        // space.
        if (employmentReward == null ? false : employmentReward.getLicenceAuth()) {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }

        // Appends the settlement method to the title: 1 adds 日结 (daily), 2 adds 周结 (weekly) and 3
        // adds 整单结 (whole order).
        if (employmentReward != null && employmentReward.getSettlementMethod() == 1) {
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((employmentReward == null ? null : employmentReward.getTitle()) + "(日结)");
        } else if (employmentReward != null && employmentReward.getSettlementMethod() == 2) {
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((employmentReward == null ? null : employmentReward.getTitle()) + "(周结)");
        } else if (employmentReward != null && employmentReward.getSettlementMethod() == 3) {
            ((TextView)itemView.findViewById(R.id.mTvTitle)).setText((employmentReward == null ? null : employmentReward.getTitle()) + "(整单结)");
        }

        ((TextView)itemView.findViewById(R.id.mTvTotalSettledAmount)).setText("支付:" + PriceFormatter.INSTANCE.format(employmentReward == null ? null : employmentReward.getTotalSettledAmount()) + '元');
        // Status 1 shows the receive-reward image, 2 the received image and 3 the expired image.
        if (employmentReward != null && employmentReward.getStatus() == 1) {
            ((ImageView)itemView.findViewById(R.id.mIvReceive)).setImageResource(R.mipmap.ic_receive_employer_reward);
        } else if (employmentReward != null && employmentReward.getStatus() == 2) {
            ((ImageView)itemView.findViewById(R.id.mIvReceive)).setImageResource(R.mipmap.ic_employer_reward_received);
        } else if (employmentReward != null && employmentReward.getStatus() == 3) {
            ((ImageView)itemView.findViewById(R.id.mIvReceive)).setImageResource(R.mipmap.ic_employer_reward_expired);
        }
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
