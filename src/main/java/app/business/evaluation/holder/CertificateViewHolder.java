/*
 * Shows one certificate row: the certificate name goes into the text view, and clicks on both the
 * row container and its delete icon go to the inherited click handler, so whoever receives them
 * must tell the two apart by the clicked view.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.ResumeCertificateInfo;
import com.norvetra.worker.module.business.R;

/**
 * 资质证书列表项
 */
public final class CertificateViewHolder extends BaseClickHolder {

    public CertificateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定证书信息
     *
     * @param certificate 证书
     */
    public void bindCertificate(@Nullable ResumeCertificateInfo certificate) {
        // The views are looked up again on every bind rather than cached; a null certificate sets
        // null text, which clears the name left from a recycled row.
        final TextView mTvQualification = itemView.findViewById(R.id.mTvQualification);
        final ConstraintLayout mClQualification = itemView.findViewById(R.id.mClQualification);
        final ImageView mIvQualificationDel = itemView.findViewById(R.id.mIvQualificationDel);

        mTvQualification.setText(certificate == null ? null : certificate.getName());
        mClQualification.setOnClickListener(this);
        mIvQualificationDel.setOnClickListener(this);
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
