/*
 * Binds a talent-side settlement order card. The card shows the employer name with an identity tag
 * and a verification icon, the job title, the settlement method and its unit, work dates and daily
 * paid hours, shift times, the work area, and six money amounts. Every value is read from one
 * TalentSettlementOrderData, and each access is guarded so null data still binds. Mapped codes
 * such as identity, settlement method and shift type are turned into fixed labels by if-else
 * chains.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentSettlementOrderData;
import com.norvetra.worker.module.business.R;

import app.cache.tools.DateUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class TalentSettlementOrderHolder extends BaseClickHolder {
    public TalentSettlementOrderHolder(View itemView) {
        super(itemView);
    }

    public final void bindData(TalentSettlementOrderData data) {
        // identity starts empty, so null data or a value outside 1 to 3 gives an empty tag, and
        // the employer name is followed by "()".
        String identity = "";
        if (data == null ? false : data.getIdentity() == 1) {
            identity = "企业";
        } else {
            if (data == null ? false : data.getIdentity() == 2) {
                identity = "商户";
            } else {
                if (data == null ? false : data.getIdentity() == 3) {
                    identity = "个人";
                }
            }
        }

        itemView.<TextView>findViewById(R.id.mTvCompany).
                setText((data == null ? null : data.getEmployerName()) + '(' + identity + ')');


        // The verification icon is visible only when getLicenceAuth returns true, and is hidden
        // for null data.
        if (data == null ? false : data.getLicenceAuth()) {
            itemView.<ImageView>findViewById(R.id.mIvCompanyVerified).setVisibility(View.VISIBLE);
        } else {
            itemView.<ImageView>findViewById(R.id.mIvCompanyVerified).setVisibility(View.GONE);
        }

        itemView.<TextView>findViewById(R.id.mTvTitle).
                setText(data == null ? null : data.getTitle());

        // The label and the amount unit are always set together. Values outside 1 to 3 clear both.
        if (data == null ? false : data.getSettlementMethod() == 1) {
            itemView.<TextView>findViewById(R.id.mTvSettlementMethod).
                    setText("日结");
            itemView.<TextView>findViewById(R.id.tv_settlement_amount_unit).
                    setText("元/日");
        } else {
            if (data == null ? false : data.getSettlementMethod() == 2) {
                itemView.<TextView>findViewById(R.id.mTvSettlementMethod).
                        setText("周结");
                itemView.<TextView>findViewById(R.id.tv_settlement_amount_unit).
                        setText("元/周");
            } else {
                if (data == null ? false : data.getSettlementMethod() == 3) {
                    itemView.<TextView>findViewById(R.id.mTvSettlementMethod).
                            setText("整单结");
                    itemView.<TextView>findViewById(R.id.tv_settlement_amount_unit).
                            setText("元/单");
                } else {
                    itemView.<TextView>findViewById(R.id.mTvSettlementMethod).
                            setText("");
                    itemView.<TextView>findViewById(R.id.tv_settlement_amount_unit).
                            setText("");
                }
            }
        }

        // Both dates are reformatted from the yyyy.MM.dd pattern to the shorter MM.dd pattern,
        // dropping the year.
        String startDate = DateUtils.INSTANCE.convertDateFormat(data == null ? null : data.getJobStartTime(), "yyyy.MM.dd", "MM.dd");
        String endDate = DateUtils.INSTANCE.convertDateFormat(data == null ? null : data.getJobEndTime(), "yyyy.MM.dd", "MM.dd");

        // The line joins start and end with a dash, then adds total days and paid hours per day.
        // For example, 10 days of 8 hours ends in (10天)(8小时/天).
        itemView.<TextView>findViewById(R.id.mTvWorkDate).
                setText(startDate + '-' + endDate + '(' +
                        (data == null ? null : data.getTotalDays()) + "天)" +
                        '(' + (data == null ? null : data.getPaidHour()) + "小时/天)");


        // Shift type 1 shows a same-day range. Type 2 puts 次日 before the end time to mark an end
        // on the following day. Any other type leaves the earlier text in place.
        if (data == null ? false : data.getShiftType() == 1) {
            itemView.<TextView>findViewById(R.id.mTvWorkTime).
                    setText((data == null ? null : data.getStartTime()) +
                            '-' +
                            (data == null ? null : data.getEndTime()));

        } else {
            if (data == null ? false : data.getShiftType() == 2) {
                itemView.<TextView>findViewById(R.id.mTvWorkTime).
                        setText((data == null ? null : data.getStartTime()) +
                                "-次日" +
                                (data == null ? null : data.getEndTime()));

            }
        }



        // These three amounts are shown without a unit. The settlement amount's unit comes from
        // tv_settlement_amount_unit, set above, while the prepaid and settled amounts below carry
        // 元.
        itemView.<TextView>findViewById(R.id.mTvSettlementAmount).setText
                (PriceFormatter.INSTANCE.format(data == null ? null : data.getSettlementAmount()));
        itemView.<TextView>findViewById(R.id.mTvTotalAmount).setText
                (PriceFormatter.INSTANCE.format(data == null ? null : data.getTotalAmount()));
        itemView.<TextView>findViewById(R.id.mTvRewardAmount).setText
                (PriceFormatter.INSTANCE.format(data == null ? null : data.getRewardAmount()));

        // An at-home job shows 线上 in place of the work district.
        if (data == null ? false : data.isAtHome()) {
            itemView.<TextView>findViewById(R.id.mTvWorkArea).setText("线上");
        } else {
            itemView.<TextView>findViewById(R.id.mTvWorkArea).
                    setText(data == null ? null : data.getWorkDistrict());
        }

        itemView.<TextView>findViewById(R.id.mTvPrepaid).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getPrepaidAmount()) + "元");

        itemView.<TextView>findViewById(R.id.mTvSettled).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getSettledAmount()) + "元");

        itemView.<TextView>findViewById(R.id.mTvTotalSettlement).
                setText(PriceFormatter.INSTANCE.format(data == null ? null : data.getTotalSettledAmount()) + "元");


    }

    /**
     * Returning false leaves a long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
