/*
 * Shows ViolationLabelInfo rows with two layouts: header rows use ViolationLabelHolder2 with
 * rv_violation_header_cell and receive an expanded flag, while item rows use ViolationLabelHolder
 * with the content layout and receive only their data. Both kinds get the base adapter's click
 * listener. Which rows take the header path is left to the base adapter.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ViolationLabelHolder2;
import app.holder.ViolationLabelHolder;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.ViolationLabelInfo;

/**
 * 违规內容标签适配器
 */
public final class ViolationLabelAdapter extends BaseListAdapter<ViolationLabelInfo, RecyclerView.ViewHolder> {

    /**
     * Shared by all header rows and read at bind time; false until setExpanded is called.
     */
    public boolean expanded; // 绑定数据是否展开

    public ViolationLabelAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, ViolationLabelInfo data, int position) {
        // Header rows must be the ViolationLabelHolder2 made in createHeaderViewHolder, or
        // this cast fails.
        ViolationLabelHolder2 holder = (ViolationLabelHolder2) viewHolder;
        holder.bind(data, expanded);
        holder.setListener(getItemClickListener());
    }

    public final void setExpanded(boolean expanded) {
        // Only stores the flag; headers on screen change only after they are bound again.
        this.expanded = expanded;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViolationLabelHolder(inflateItemView(R.layout.rv_violation_content_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ViolationLabelHolder2(inflateItemView(R.layout.rv_violation_header_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, ViolationLabelInfo data, int position) {
        // Item rows must be the ViolationLabelHolder made in createItemViewHolder.
        ViolationLabelHolder holder = (ViolationLabelHolder) viewHolder;
        holder.bindViolation(data);
        holder.setListener(getItemClickListener());
    }
}
