/*
 * Lists EmployerFinishUserInfo entries, each inflated from the finish user cell into an
 * EmployerFinishUserViewHolder. Each holder is filled from its model and gets the click listener
 * given to the constructor. No header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerFinishUserViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerFinishUserInfo;
import com.norvetra.worker.module.business.R;

public final class EmployerFinishUserAdapter extends BaseListAdapter<EmployerFinishUserInfo, RecyclerView.ViewHolder> {

    public EmployerFinishUserAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null; no header view holder is built.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployerFinishUserViewHolder(inflateItemView(R.layout.rv_employer_finish_user_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerFinishUserInfo model, int position) {

    }

    /**
     * The cast holds because createItemViewHolder only returns EmployerFinishUserViewHolder. The
     * listener is reattached on each bind since recycled holders serve new positions.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerFinishUserInfo model, int position) {


        ((EmployerFinishUserViewHolder) viewHolder).bind(model);
        ((EmployerFinishUserViewHolder) viewHolder).setListener(getItemClickListener());
    }


}
