/*
 * Shows TalentReleaseInfo rows in one cell layout with no header holder. Every row is bound
 * together with the adapter-wide viewType, so one value set by the caller changes how all rows are
 * shown. Each holder also gets the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentReleaseInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TalentReleaseViewHolder2;
import app.work.adapter.BaseListAdapter;

public final class TalentReleaseAdapter extends BaseListAdapter<TalentReleaseInfo, RecyclerView.ViewHolder> {

    /**
     * Not the RecyclerView item type: it is passed unchanged to every holder's bind. It stays 0
     * until setViewType is called, and rows already bound keep the old value until they are bound
     * again.
     */
    public int viewType;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public TalentReleaseAdapter(Context context, AdapterView.OnItemClickListener listener) {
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
        // Every cellType gets the same holder, so the cast in bindItem always matches.
        return new TalentReleaseViewHolder2(inflateItemView(R.layout.rv_talent_release_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentReleaseInfo info, int type) {
        TalentReleaseViewHolder2 holder = (TalentReleaseViewHolder2) viewHolder;
        holder.bind(info, viewType);
        holder.setListener(getItemClickListener());
    }
}
