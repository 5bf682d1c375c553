/*
 * Binds a resume entry to a list row by showing its name, and makes the whole resume container
 * clickable. Taps use the click handling inherited from BaseClickHolder, because this class does
 * not override onClick.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.MyResumeInfo;
import com.norvetra.worker.module.business.R;

import app.holder.BaseClickHolder;

public final class MyResumeHolder extends BaseClickHolder {

    public MyResumeHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(MyResumeInfo item) {
        // The listener is registered again on each bind, and a null item sets null text, which
        // leaves the name empty.
        itemView.findViewById(R.id.mClResume).setOnClickListener(this);
        ((TextView) itemView.findViewById(R.id.mTvResumeName)).setText(item == null ? null : item.getName());
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        // Long presses are not consumed.
        return false;
    }
}
