/*
 * Binds one customer-service contact row. The avatar is loaded through ImageUtils into a
 * ShapedImageView, with ic_avatar as the placeholder. The user name goes into a text view. A
 * divider is hidden under the last row, which is why the caller passes the list size.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.CustomerServiceInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;

public final class CustomerServiceViewHolder extends BaseClickHolder {

    public CustomerServiceViewHolder(View itemView) {
        super(itemView);
    }

    public void bindCustomerService(CustomerServiceInfo customerService, int itemCount) {
        // Compares the holder's adapter position with itemCount - 1; with 4 items, only the row at
        // position 3 hides its divider. INVISIBLE keeps the divider's layout space, so the last
        // row keeps the same height. The else branch makes the divider visible again on reused
        // rows.
        if (getAdapterPosition() == itemCount - 1) {
            itemView.findViewById(R.id.line_space).setVisibility(View.INVISIBLE);
        } else {
            itemView.findViewById(R.id.line_space).setVisibility(View.VISIBLE);
        }
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(),((ShapedImageView)itemView.findViewById(R.id.mCivAvatar)),customerService == null ? null : customerService.getHeadpic() ,R.mipmap.ic_avatar);
        ((TextView)itemView.findViewById(R.id.mTvUserName)).setText(customerService == null ? null : customerService.getUsername());
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
