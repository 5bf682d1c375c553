/*
 * Lists recent conversations and gives team sessions and one-to-one sessions separate row layouts.
 * getItemViewType maps each contact's session type to a RecentContactType value.
 * createItemViewHolder turns that value into a TeamRecentContactHolder or a
 * RecentContactViewHolder. bindItem then binds whichever holder it gets, passing the base
 * adapter's data count along with the contact.
 */
package app.message.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.message.holder.RecentContactViewHolder;
import app.message.holder.TeamRecentContactHolder;

import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.data.RecentContactType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;

public final class RecentContactAdapter extends BaseListAdapter<RecentContact, RecyclerView.ViewHolder> {
    public RecentContactAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // Only ordinary item rows are refined; any other type from the base adapter is returned
        // unchanged.
        if (viewType == getItemType()) {
            ArrayList<RecentContact> datas = getItems();
            RecentContact contact = datas == null ? null : datas.get(position);
            SessionTypeEnum sessionTypeEnum = contact.getSessionType();
            if (sessionTypeEnum != null) {
                switch (sessionTypeEnum) {
                    case Team:
                        viewType = RecentContactType.INSTANCE.getTYPE_TEAM();
                        break;
                    case P2P:
                        viewType = RecentContactType.INSTANCE.getTYPE_P2P();
                        break;
                    // Other session types keep the base item type. The final branch of
                    // createItemViewHolder turns that type into the one-to-one layout, unless it
                    // equals TYPE_TEAM or TYPE_P2P.
                    default:
                        break;
                }
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RecentContactType.INSTANCE.getTYPE_TEAM()) {
            return new TeamRecentContactHolder(
                    inflateItemView(R.layout.rv_team_recent_contact_cell, parent));
        } else if (viewType == RecentContactType.INSTANCE.getTYPE_P2P()) {
            return new RecentContactViewHolder(
                    inflateItemView(R.layout.rv_recent_contact_cell, parent));
        } else {
            return new RecentContactViewHolder(
                    inflateItemView(R.layout.rv_recent_contact_cell, parent));
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, RecentContact item, int position) {
        // The team holder is checked first, and a holder of neither class is left unbound.
        if (viewHolder instanceof TeamRecentContactHolder) {
            TeamRecentContactHolder holder = (TeamRecentContactHolder) viewHolder;
            // Team rows use bindData and one-to-one rows use bind. Both receive getDataCount()
            // alongside the contact, and the listener is reattached on each bind.
            holder.bindData(item, getDataCount());
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof RecentContactViewHolder) {
            RecentContactViewHolder holder = (RecentContactViewHolder) viewHolder;
            holder.bind(item, getDataCount());
            holder.setListener(getItemClickListener());
        }
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, RecentContact item, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
