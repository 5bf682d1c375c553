package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.DisputeProgressInfo;
import com.norvetra.worker.module.business.R;

/**
 * One step of a dispute's progress on the talent side.
 */
public final class DisputeProgressViewHolder extends BaseClickHolder {

    public DisputeProgressViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(DisputeProgressInfo info, int dataCount) {
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvContent).setText(info.getContent());
        itemView.<TextView>findViewById(R.id.mTvTime).setText(info.getCreateTime());
        // The newest step comes first and is the only one that offers the message button.
        itemView.findViewById(R.id.mTvMessage).setVisibility(getAdapterPosition() == 0 && dataCount > 0 ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.mTvMessage).setOnClickListener(this);
    }
}
