/*
 * Shows resume certificates in qualification cells, passing each certificate to its holder through
 * bindCertificate together with the adapter's item click listener; no header rows are created or
 * bound.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.CertificateViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.ResumeCertificateInfo;
import com.norvetra.worker.module.business.R;

public final class ResumeCertificateAdapter extends BaseListAdapter<ResumeCertificateInfo, RecyclerView.ViewHolder> {
    public ResumeCertificateAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, ResumeCertificateInfo resumeCertificateInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // Every view type maps to the same holder and layout, and the int argument is not
        // consulted.
        return new CertificateViewHolder(inflateItemView(R.layout.fl_qualification_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, ResumeCertificateInfo resumeCertificateInfo, int i) {
        // The cast holds only while createItemViewHolder keeps producing CertificateViewHolder
        // alone, and the listener is set on each bind so recycled holders receive it again.
        CertificateViewHolder certificateViewHolder = (CertificateViewHolder) viewHolder;
        certificateViewHolder.bindCertificate(resumeCertificateInfo);
        certificateViewHolder.setListener(getItemClickListener());
    }
}
