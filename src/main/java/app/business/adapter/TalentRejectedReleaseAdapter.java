/*
 * Shows TalentReleaseInfo rows in one cell layout with no header holder. Each item gets a
 * TalentReleaseViewHolder, which is bound to its row and given the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentReleaseInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TalentReleaseViewHolder;
import app.work.adapter.BaseListAdapter;

public final class TalentRejectedReleaseAdapter extends BaseListAdapter<TalentReleaseInfo, RecyclerView.ViewHolder> {
    public TalentRejectedReleaseAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentReleaseInfo info, int type) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // cellType is ignored, so the cast in bindItem holds for every item row.
        return new TalentReleaseViewHolder(inflateItemView(R.layout.rv_talent_rejected_release_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentReleaseInfo info, int type) {
        // The type argument is unused; each row binds only from its info.
        TalentReleaseViewHolder holder = (TalentReleaseViewHolder) viewHolder;
        holder.bind(info);
        holder.setListener(getItemClickListener());
    }
}
