/*
 * Binds one certificate row: it shows the certificate name in mTvQualification and makes the
 * mClQualification container report taps to this holder. Long presses are not reported as handled.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.ResumeCertificateInfo;
import com.norvetra.worker.module.hire.R;

import app.holder.BaseClickHolder;

public final class ResumeCertificateViewHolder extends BaseClickHolder {
    public ResumeCertificateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindCertificate(ResumeCertificateInfo certificateInfo) {
        // The listener is registered again on every bind. A null info leaves the name view with
        // null text.
        itemView.findViewById(R.id.mClQualification).setOnClickListener(this);
        ((TextView)itemView.findViewById(R.id.mTvQualification)).setText(certificateInfo == null ? null : certificateInfo.getName());
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
