/*
 * Lists WorkPicInfo entries as CertificateHolder rows, passing each holder the adapter's context,
 * its entry and the adapter-wide showBadge flag, then the shared click listener. Only item rows
 * are supported: bindItem is overridden directly and the header hooks are empty.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.CertificateHolder;

public final class RelatedCertificateAdapter extends BaseListAdapter<WorkPicInfo, RecyclerView.ViewHolder> {
    /**
     * False until setShowBadge is called; the setter does not notify, so already-bound rows change
     * only when rebound.
     */
    public boolean showBadge;

    public final void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public RelatedCertificateAdapter(@NotNull Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new CertificateHolder(this.inflateItemView(R.layout.rv_related_certificate_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo data, int position) {
        // The cast holds because createItemViewHolder builds only CertificateHolder and footer
        // holders never reach bindItem.
        CertificateHolder holder = (CertificateHolder) viewHolder;
        holder.bindCertificate(this.getContext(), data, this.showBadge);
        holder.setListener(this.getItemClickListener());
    }

    /**
     * No header holder is built, and the base class throws on null, so the header must stay off.
     */
    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo headerData, int index) {
    }

}
