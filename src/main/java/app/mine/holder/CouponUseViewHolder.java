/*
 * Shows a usable coupon row with the same name, whole-number amount and expiry text as the status
 * list, plus a use button whose taps are sent to this holder.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.UserCouponInfo;
import com.norvetra.worker.module.mine.R;

import app.holder.BaseClickHolder;

public final class CouponUseViewHolder extends BaseClickHolder {

    public CouponUseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindCouponUse(UserCouponInfo couponUse) {
        ((TextView)itemView.findViewById(R.id.mTvName)).setText(couponUse == null ? null : couponUse.getName());
        ((TextView)itemView.findViewById(R.id.mTvAmount)).setText(couponUse == null ? null : Integer.valueOf((int)couponUse.getAmount()).toString());
        ((TextView)itemView.findViewById(R.id.mTvExpireTime)).setText((couponUse == null ? null : couponUse.getExpireTime())+"\t\t到期");
        // The listener is attached on every bind, and the holder passes itself. Taps on the use
        // button therefore reach the click handling this holder inherits from BaseClickHolder.
        itemView.findViewById(R.id.mTvUse).setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
