/*
 * Binds TalentUserInfo entries to rows inflated from rv_employed_user_cell, each wrapped in an
 * EmployedUserHolder. Only item rows are built: the header hooks return no holder and bind
 * nothing. Each bind passes the entry to the holder, then the listener given to the constructor,
 * read back through getListener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentUserInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployedUserHolder;

import app.work.adapter.BaseListAdapter;

public final class EmployedUserAdapter extends BaseListAdapter<TalentUserInfo, RecyclerView.ViewHolder> {
    public EmployedUserAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployedUserHolder(inflateItemView(R.layout.rv_employed_user_cell, parent));
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, TalentUserInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, TalentUserInfo data, int position) {
        // The cast matches because createItemViewHolder is the only builder of item holders here,
        // and it always makes an EmployedUserHolder.
        EmployedUserHolder holder = (EmployedUserHolder) viewHolder;
        holder.bindData(data);
        holder.setListener(getListener());
    }
}
