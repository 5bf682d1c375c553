/*
 * Lists UserCouponInfo records as usable coupons. Each row is a CouponUseViewHolder inflated from
 * rv_coupon_cell and filled through bindCouponUse. It works on the same record type as the coupon
 * history list but with a different layout and holder. No header rows are made.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.UserCouponInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.CouponUseViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UserCouponAdapter extends BaseListAdapter<UserCouponInfo, RecyclerView.ViewHolder> {
    /**
     * The arguments pass to BaseListAdapter before they are null-checked, and a null one throws a
     * NullPointerException.
     */
    public UserCouponAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CouponUseViewHolder(inflateItemView(R.layout.rv_coupon_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, UserCouponInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CouponUseViewHolder couponUseViewHolder = (CouponUseViewHolder) viewHolder;
        couponUseViewHolder.bindCouponUse(item);
        couponUseViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, UserCouponInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
