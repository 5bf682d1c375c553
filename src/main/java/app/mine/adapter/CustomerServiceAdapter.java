/*
 * Lists CustomerServiceInfo entries, each in a CustomerServiceViewHolder inflated from
 * rv_customer_service_cell. Unlike the other row adapters, the bind step also passes the adapter's
 * current data count to the holder, alongside the entry and the click listener. No header rows are
 * created or bound.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.CustomerServiceInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.CustomerServiceViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceAdapter extends BaseListAdapter<CustomerServiceInfo, RecyclerView.ViewHolder> {
    /**
     * super gets the context and listener before checkNotNullParameter runs, so a null argument
     * fails with a NullPointerException after base construction.
     */
    public CustomerServiceAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CustomerServiceViewHolder(inflateItemView(R.layout.rv_customer_service_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, CustomerServiceInfo items, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        CustomerServiceViewHolder customerServiceViewHolder = (CustomerServiceViewHolder) viewHolder;
        customerServiceViewHolder.bindCustomerService(items, getDataCount());
        customerServiceViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, CustomerServiceInfo items, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
