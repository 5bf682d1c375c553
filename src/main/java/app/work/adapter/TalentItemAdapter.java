/*
 * Shows TalentCellInfo rows through TalentCellHolder, marking one row by its id. The item type
 * given at construction goes into every holder when it is created, while the selected id is read
 * afresh on each bind, so changing the selection needs only a rebind.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.TalentCellHolder;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.TalentCellInfo;

/**
 * 人才项目适配器
 */
public final class TalentItemAdapter extends BaseListAdapter<TalentCellInfo, RecyclerView.ViewHolder> {

    /**
     * Passed to each new holder at creation, not at bind, so it stays per adapter instance.
     */
    public int itemType;

    public String selectedId; // 选中的数据

    public TalentItemAdapter(Context context,
                             AdapterView.OnItemClickListener listener,
                             int itemType) {
        super(context, listener);
        this.itemType = itemType;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentCellInfo data, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TalentCellHolder(inflateItemView(R.layout.rv_talent_item_cell, parent), itemType);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentCellInfo data, int position) {
        TalentCellHolder holder = (TalentCellHolder) viewHolder;
        // selectedId is null until setSelectedId is called and is passed to the holder as is.
        holder.bindTalentCell(data, selectedId);
        holder.setListener(getItemClickListener());
    }

    /**
     * 设置选中的id
     * @param selectedType String
     */
    public final void setSelectedId(String selectedType) {
        this.selectedId = selectedType;
    }

}
