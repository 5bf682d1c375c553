/*
 * Lists EmployerWaitCommentUserInfo rows in one cell layout and tracks the picked rows in
 * selectedMap, keyed by job order id. bindItem reads that map for each row and tells the holder
 * two things: whether this row is picked, and whether more picks are still allowed. The map is
 * only read in this class; it is filled from outside through getSelectedMap or the public field.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentUserInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerWaitCommentUserHolder;
import app.work.adapter.BaseListAdapter;

import java.util.HashMap;

/**
 * 雇主待评价列表适配器
 */
public final class EmployerWaitCommentUserAdapter extends BaseListAdapter<EmployerWaitCommentUserInfo, RecyclerView.ViewHolder> {
    /**
     * Keyed by getJobOrderId; a row counts as selected only when its id maps to a non-null value.
     */
    public HashMap<String, EmployerWaitCommentUserInfo> selectedMap = new HashMap<>();

    public EmployerWaitCommentUserAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerWaitCommentUserInfo employerWaitCommentInfo, int type) {
        EmployerWaitCommentUserHolder holder = (EmployerWaitCommentUserHolder) viewHolder;
        // The third argument is true while fewer than five entries are picked, so once the map
        // holds five it is false for every row bound from then on.
        holder.bind(employerWaitCommentInfo, isSelected(employerWaitCommentInfo), selectedMap.size() < 5);
        holder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new EmployerWaitCommentUserHolder(inflateItemView(R.layout.rv_employer_wait_comment_user_cell, viewGroup));
    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerWaitCommentUserInfo employerWaitCommentInfo, int i) {

    }

    public HashMap<String, EmployerWaitCommentUserInfo> getSelectedMap() {
        return selectedMap;
    }

    /**
     * A null info looks up the null key, which HashMap allows, so it reads as selected only if
     * something was stored under null.
     */
    public boolean isSelected(EmployerWaitCommentUserInfo employerWaitCommentUserInfo) {
        return selectedMap.get(employerWaitCommentUserInfo == null ? null : employerWaitCommentUserInfo.getJobOrderId()) != null;
    }
}
