/*
 * Shows AreaInfo rows in a RecyclerView, one AreaHolder per row, with a single highlighted
 * position. Each bind hands the holder the row data, the current selectedPosition and the base
 * adapter's click listener, so the holder draws the selection itself.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.AreaHolder;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;

/**
 * 区域适配器
 */
public final class AreaAdapter extends BaseListAdapter<AreaInfo, RecyclerView.ViewHolder> {

    /**
     * -1 means no row is selected yet, since no adapter position is negative.
     */
    public int selectedPosition = -1; // 默认选择位置
    public String selectedArea; // 选择地区

    public AreaAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    public final String getSelectedArea() {
        return selectedArea;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, AreaInfo data, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // No header holder is made here, matching the empty bindHeader.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AreaHolder(inflateItemView(R.layout.rv_work_area_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, AreaInfo data, int position) {
        AreaHolder holder = (AreaHolder) viewHolder;
        holder.bind(data, selectedPosition);
        holder.setListener(getItemClickListener());
    }

    /**
     * 设置首选位置
     * @param selectedPosition int
     */
    public final void setSelectedPosition(int selectedPosition) {
        // Only stores the value; rows already on screen show the old selection until they are
        // bound again.
        this.selectedPosition = selectedPosition;
    }

    /**
     * 设置地区
     * @param selectedArea String
     */
    public final void setSelectedArea(String selectedArea) {
        // Kept beside the position for callers to read back through getSelectedArea; binding reads
        // only selectedPosition.
        this.selectedArea = selectedArea;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

}
