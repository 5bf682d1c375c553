/*
 * Binds one slot in a work-picture grid. A slot with no picture shows the add placeholder. A slot
 * with a picture loads it with a cross-fade and may show a delete icon. Taps on the delete icon
 * and on the slot root are both sent to this holder.
 */
package app.mine.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;

public final class WorkPicViewHolder extends BaseClickHolder {

    public WorkPicViewHolder(View itemView) {
        super(itemView);
    }

    public void bindWorkPic(Context context, WorkPicInfo workPic, boolean isCanDeleted) {
        // TextUtils.isEmpty treats both null and "" as empty, so a null bean also gets the border,
        // add icon and title. In that case the image and the delete icon are hidden.
        if (TextUtils.isEmpty(workPic == null ? null : workPic.getPic())) {
            itemView.findViewById(R.id.mIvRelatedCertificateBorder).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mIvRelatedCertificateAdd).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mTvRelatedCertificateTitle).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mIvRelatedCertificate).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.GONE);
        }else {
            ImageUtils.Companion.getLazyInstance().loadWithCrossFade(context,((ImageView)itemView.findViewById(R.id.mIvRelatedCertificate)),workPic == null ? null : workPic.getPic());
            itemView.findViewById(R.id.mIvRelatedCertificateBorder).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvRelatedCertificateAdd).setVisibility(View.GONE);
            itemView.findViewById(R.id.mTvRelatedCertificateTitle).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvRelatedCertificate).setVisibility(View.VISIBLE);
            // The caller's isCanDeleted flag decides the delete icon's visibility, and only for
            // slots that hold a picture.
            if (isCanDeleted) {
                itemView.findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.GONE);
            }

        }
        // Both listeners are attached on every bind, in either branch. While the delete icon is
        // GONE it cannot be tapped, so on an empty slot only the root receives clicks.
        itemView.findViewById(R.id.mIvRelatedCertificateDel).setOnClickListener(this);
        itemView.findViewById(R.id.mClCertificateRoot).setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
