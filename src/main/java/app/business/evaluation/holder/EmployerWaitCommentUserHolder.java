package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentUserInfo;
import com.norvetra.worker.module.business.R;

/**
 * Row for a talent the employer still has to comment on; the check box picks several at once.
 */
public final class EmployerWaitCommentUserHolder extends BaseClickHolder {

    public EmployerWaitCommentUserHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerWaitCommentUserInfo info, boolean selected, boolean selectable) {
        itemView.findViewById(R.id.mTvComment).setOnClickListener(this);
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
    }
}
