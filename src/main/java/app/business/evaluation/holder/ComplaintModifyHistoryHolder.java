package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.holder.BaseClickHolder;
import app.work.adapter.RelatedCertificateAdapter;
import com.norvetra.worker.lib.coremodel.data.bean.DisputeHistoryInfo;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;
import com.norvetra.worker.module.business.R;
import java.util.ArrayList;

/**
 * One change of a complaint: its text, time and pictures; a picture tap reaches the listener with the row index as id.
 */
public final class ComplaintModifyHistoryHolder extends BaseClickHolder {

    public ComplaintModifyHistoryHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(DisputeHistoryInfo info, AdapterView.OnItemClickListener listener) {
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvContent).setText(info.getContent());
        itemView.<TextView>findViewById(R.id.mTvCreateTime).setText(info.getCreateTime());
        RelatedCertificateAdapter pics = new RelatedCertificateAdapter(itemView.getContext(), (parent, view, position, id) -> {
            // Reported with the row index as id, so the screen knows whose pictures were tapped.
            if (listener != null) {
                listener.onItemClick(parent, view, position, info.getCategoryPosition());
            }
        });
        for (String url : info.getComplaintPics() == null ? new ArrayList<String>() : info.getComplaintPics()) {
            WorkPicInfo pic = new WorkPicInfo();
            pic.setPic(url);
            pics.addItem(pic);
        }
        pics.setShowBadge(true);
        RecyclerView list = itemView.findViewById(R.id.mRvCertificate);
        list.setAdapter(pics);
    }
}
