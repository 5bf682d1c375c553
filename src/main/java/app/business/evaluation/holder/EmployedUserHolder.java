/*
 * Fills one hired-talent row from a TalentUserInfo with avatar, name, ID, sex and age, and wires
 * the contact button to this holder so taps reach the onClick it inherits from BaseClickHolder.
 * The adapter calls bindData each time the recycled row shows an item.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentUserInfo;
import com.norvetra.worker.module.business.R;

/**
 * Row for a talent the employer has hired; the contact button is reported through the listener.
 */
public final class EmployedUserHolder extends BaseClickHolder {

    public EmployedUserHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(TalentUserInfo info) {
        // Wiring comes before the null check, so a row bound with no data still forwards contact
        // taps, while its text keeps whatever an earlier bind left.
        itemView.findViewById(R.id.mTvContactTalent).setOnClickListener(this);
        if (info == null) {
            return;
        }
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), itemView.<ShapedImageView>findViewById(R.id.mCivAvatar), info.getHeadpic(), R.mipmap.ic_avatar);
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvUserId).setText("(ID:" + info.getTalentUserId() + ")");
        // Only code 1 gives the male label; every other value, including 0 or an unknown code,
        // shows the female label.
        itemView.<TextView>findViewById(R.id.mTvSex).setText(info.getSex() == 1 ? "男" : "女");
        // An age of 25 renders as 25 followed by the years suffix.
        itemView.<TextView>findViewById(R.id.mTvAge).setText(info.getAge() + "岁");
    }
}
