package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentUserInfo;
import com.norvetra.worker.module.business.R;

/**
 * Row for a talent who signed up; the check box picks talents to hire.
 */
public final class SignedUpUserViewHolder extends BaseClickHolder {

    public SignedUpUserViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentUserInfo info, boolean selected, boolean selectable) {
        if (info == null) {
            return;
        }
        CheckBox check = itemView.findViewById(R.id.mChkCheck);
        check.setOnClickListener(this);
        check.setChecked(selected);
        // A ticked row can always be unticked; a new tick only while fewer than the maximum are chosen.
        check.setEnabled(selected || selectable);
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), itemView.<ShapedImageView>findViewById(R.id.mCivAvatar), info.getHeadpic(), R.mipmap.ic_avatar);
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvUserId).setText("(ID:" + info.getTalentUserId() + ")");
        itemView.<TextView>findViewById(R.id.mTvSex).setText(info.getSex() == 1 ? "男" : "女");
        itemView.<TextView>findViewById(R.id.mTvAge).setText(info.getAge() + "岁");
        itemView.<TextView>findViewById(R.id.mTvSignUpTime).setText(info.getSignUpTime());
    }
}
