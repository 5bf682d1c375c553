/*
 * Shows MyResumeInfo entries in resume cells, giving each holder its entry and the adapter's item
 * click listener, with header creation returning null and header binding left empty.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.MyResumeHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.MyResumeInfo;
import com.norvetra.worker.module.business.R;

public final class MyResumeAdapter extends BaseListAdapter<MyResumeInfo, RecyclerView.ViewHolder> {
    public MyResumeAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, MyResumeInfo myResumeInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // A single holder type serves every view type because the int argument is unused.
        return new MyResumeHolder(inflateItemView(R.layout.rv_my_resume_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, MyResumeInfo myResumeInfo, int i) {
        // The cast holds because createItemViewHolder builds only MyResumeHolder instances, and
        // the listener is handed over on each bind so reused holders get it again.
        MyResumeHolder myResumeHolder = (MyResumeHolder) viewHolder;
        myResumeHolder.bind(myResumeInfo);
        myResumeHolder.setListener(getItemClickListener());
    }
}
