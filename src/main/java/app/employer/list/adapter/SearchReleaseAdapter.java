/*
 * Shows search results for employer releases with a single row layout. Every view type gets a
 * SearchReleaseViewHolder, and bindItem fills it and attaches the adapter's item click listener.
 * No header holder is built and headers are not bound.
 */
package app.employer.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.SearchEmployerReleaseInfo;
import com.norvetra.worker.module.job.R;

import app.employer.list.holder.SearchReleaseViewHolder;

import app.work.adapter.BaseListAdapter;

public final class SearchReleaseAdapter extends BaseListAdapter<SearchEmployerReleaseInfo, RecyclerView.ViewHolder> {

	public SearchReleaseAdapter(Context context, AdapterView.OnItemClickListener listener) {
		super(context, listener);
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new SearchReleaseViewHolder(inflateItemView(R.layout.rv_search_job_release_cell, parent));
	}

	@Override
	public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
		return null;
	}

	/**
	 * The holder is cast without a check, which holds only because createItemViewHolder returns a
	 * SearchReleaseViewHolder for every view type.
	 */
	@Override
	public void bindItem(RecyclerView.ViewHolder viewHolder, SearchEmployerReleaseInfo t, int position) {
		((SearchReleaseViewHolder) viewHolder).bindRelease(t);
		((SearchReleaseViewHolder) viewHolder).setListener(getItemClickListener());
	}

	@Override
	public void bindHeader(RecyclerView.ViewHolder viewHolder, SearchEmployerReleaseInfo t, int headerPosition) {

	}
}
