/*
 * Shows EmployerFavReleaseInfo records as RecyclerView rows. Each row is an
 * EmployerFavReleaseViewHolder inflated from a single cell layout and, on bind, given its record
 * and the shared item click listener. No header holder is created, and header binding does
 * nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.EmployerFavReleaseViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerFavReleaseInfo;
import com.norvetra.worker.module.business.R;

/**
 * 收藏的雇主发布适配器
 */
public final class EmployerFavReleaseAdapter extends BaseListAdapter<EmployerFavReleaseInfo, RecyclerView.ViewHolder> {
    public EmployerFavReleaseAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored, so every item row uses this same layout.
        return new EmployerFavReleaseViewHolder(this.inflateItemView(R.layout.rv_talent_favorete_cell, parent));
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final EmployerFavReleaseInfo item,final int position) {
        final EmployerFavReleaseViewHolder holder = (EmployerFavReleaseViewHolder) viewHolder;
        holder.bind(item);
        // Because the listener is set on each bind, a reused holder always carries the adapter's
        // current listener.
        holder.setListener(this.getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final EmployerFavReleaseInfo item,final  int position) {
    }
}
