/*
 * Shows TalentTypeInfo rows through TalentTypeHolder with one selected type, handing each holder
 * the row data, the selected type and the base adapter's click listener on every bind.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.TalentTypeHolder;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.TalentTypeInfo;

/**
 * 人才大类适配器
 */
public final class TalentTypeAdapter extends BaseListAdapter<TalentTypeInfo, RecyclerView.ViewHolder> {

    /**
     * Starts at 0 as an int field default; unlike AreaAdapter's -1, there is no separate value for
     * nothing selected.
     */
    public int selectedType; // 选中的类型

    public TalentTypeAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentTypeInfo data, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TalentTypeHolder(inflateItemView(R.layout.rv_talent_type_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentTypeInfo data, int position) {
        TalentTypeHolder holder = (TalentTypeHolder) viewHolder;
        holder.bindTalentType(data, selectedType);
        holder.setListener(getItemClickListener());
    }

    /**
     * 设置选中类型
     * @param selectedType int
     */
    public final void setSelectedType(int selectedType) {
        // Only stores the type; visible rows show the new type only after they are bound again.
        this.selectedType = selectedType;
    }

}
