/*
 * Shows TalentInfo rows in a RecyclerView through TalentHolder, passing each row a search keyword
 * along with the base adapter's click listener. The keyword is shared by every row and read at
 * bind time.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.TalentHolder;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.TalentInfo;

/**
 * 人才列表适配器
 */
public final class TalentAdapter extends BaseListAdapter<TalentInfo, RecyclerView.ViewHolder> {

    /**
     * May be null until setKeyword is called; it is passed to the holder as is.
     */
    public String keyword; // 关键字

    public TalentAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentInfo data, int position) {
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // No header holder is made here, matching the empty bindHeader.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TalentHolder(inflateItemView(R.layout.rv_talent_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentInfo data, int position) {
        ((TalentHolder) viewHolder).bindTalent(data, getItemClickListener(), keyword); // 人才视图
    }

    /**
     * 设置关键字
     * @param keyword String
     */
    public final void setKeyword(String keyword) {
        // Only stores the keyword; rows already bound keep the old one until the list rebinds
        // them.
        this.keyword = keyword;
    }

    public final String getKeyword() {
        return keyword;
    }
}
