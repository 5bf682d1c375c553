/*
 * Lists TalentFavReleaseInfo entries in follow cells, each holder receiving its entry and the
 * adapter's item click listener; the header hooks build and bind nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.TalentFavReleaseHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentFavReleaseInfo;
import com.norvetra.worker.module.business.R;

public final class TalentFavReleaseAdapter extends BaseListAdapter<TalentFavReleaseInfo, RecyclerView.ViewHolder> {
    public TalentFavReleaseAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        // Header creation yields null, so this adapter supplies no header holder of its own.
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentFavReleaseInfo talentFavReleaseInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets a TalentFavReleaseHolder, whatever the int argument holds.
        return new TalentFavReleaseHolder(inflateItemView(R.layout.rv_my_follow_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentFavReleaseInfo talentFavReleaseInfo, int i) {
        // The cast depends on createItemViewHolder building only TalentFavReleaseHolder, and
        // setting the listener after each bind hands recycled holders the current one.
        TalentFavReleaseHolder talentFavReleaseHolder = (TalentFavReleaseHolder) viewHolder;
        talentFavReleaseHolder.bind(talentFavReleaseInfo);
        talentFavReleaseHolder.setListener(getItemClickListener());
    }
}
