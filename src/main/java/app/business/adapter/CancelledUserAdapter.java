/*
 * Lists TalentUserInfo entries in cancelled-user cells, handing each holder its entry and the
 * adapter's item click listener; header creation returns null and header binding does nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.CancelledUserViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentUserInfo;
import com.norvetra.worker.module.business.R;

public final class CancelledUserAdapter extends BaseListAdapter<TalentUserInfo, RecyclerView.ViewHolder> {
    public CancelledUserAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentUserInfo talentUserInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // One layout and holder serve every view type; the int argument is not read.
        return new CancelledUserViewHolder(inflateItemView(R.layout.rv_cancelled_user_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentUserInfo talentUserInfo, int i) {
        CancelledUserViewHolder cancelledUserViewHolder = (CancelledUserViewHolder) viewHolder;
        // Binding the data and then setting the listener on every bind means a recycled holder is
        // handed the adapter's current listener each time it is reused, not only when first
        // created.
        cancelledUserViewHolder.bind(talentUserInfo);
        cancelledUserViewHolder.setListener(getItemClickListener());
    }
}
