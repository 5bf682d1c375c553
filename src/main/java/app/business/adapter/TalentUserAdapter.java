/*
 * Lists signed-up TalentUserInfo entries in a single cell type and marks them against a selection
 * map keyed by user id. bindItem passes each SignedUpUserViewHolder its model, whether its id is
 * in selectedUsers, and a flag from the map's size. The map is public and getSelectedUsers returns
 * the same instance; this class only reads it. No header holder is created.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.SignedUpUserViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentUserInfo;
import com.norvetra.worker.module.business.R;

import java.util.HashMap;

public final class TalentUserAdapter extends BaseListAdapter<TalentUserInfo, RecyclerView.ViewHolder> {

    /**
     * Keyed by user id; a user counts as selected when its id maps to a non-null value. Changes
     * appear only after rows are rebound.
     */
    public HashMap<String, TalentUserInfo> selectedUsers = new HashMap<>();

    public TalentUserAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * A null model looks up the null key, which gives false unless a value was stored under null.
     */
    public final boolean isSelected(TalentUserInfo model) {
        return selectedUsers.get(model==null?null:model.getId())!=null;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        // Returns null; this adapter builds no header.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SignedUpUserViewHolder(inflateItemView(R.layout.rv_signed_up_user_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentUserInfo model, int position) {

    }

    /**
     * The cast holds because createItemViewHolder only returns SignedUpUserViewHolder. The size
     * check is made at bind time: four selected users give true, and five give false for every
     * row.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentUserInfo model, int position) {
        // selection stays enabled while fewer than 5 users are selected
        ((SignedUpUserViewHolder) viewHolder).bind(model, isSelected(model), selectedUsers.size() < 5);
        ((SignedUpUserViewHolder) viewHolder).setListener(getItemClickListener());
    }


    /**
     * Returns the live map, not a copy, so caller edits change what isSelected and the size check
     * report.
     */
    public final HashMap<String, TalentUserInfo> getSelectedUsers() {
        return selectedUsers;
    }
}
