/*
 * Shows one coupon in a status list: its name, its amount as a whole number, and an expiry line
 * made of the expire time, two tabs and 到期 ("expires"). The status code then picks the status
 * label.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.UserCouponInfo;
import com.norvetra.worker.module.mine.R;

import app.holder.BaseClickHolder;

public final class CouponStatusViewHolder extends BaseClickHolder {

    public CouponStatusViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The amount is cast to int before toString, so any fractional part is dropped and only whole
     * digits are shown.
     */
    public void bindCouponStatus(UserCouponInfo couponStatus) {
        ((TextView)itemView.findViewById(R.id.mTvName)).setText(couponStatus == null ? null : couponStatus.getName());
        ((TextView)itemView.findViewById(R.id.mTvAmount)).setText(couponStatus == null ? null : Integer.valueOf((int)couponStatus.getAmount()).toString());
        ((TextView)itemView.findViewById(R.id.mTvExpireTime)).setText((couponStatus == null ? null : couponStatus.getExpireTime())+"\t\t到期");

        // A null coupon is treated as status 0, which falls through to default. Codes 1, 2 and 3
        // map to 待使用 (unused), 已使用 (used) and 已过期 (expired).
        switch (couponStatus == null ? 0 : couponStatus.getStatus()) {
            case 1:
                ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("待使用");
                break;
            case 2:
                ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("已使用");
                break;
            case 3:
                ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("已过期");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
