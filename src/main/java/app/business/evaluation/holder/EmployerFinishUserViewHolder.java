/*
 * Fills one finished-talent row from an EmployerFinishUserInfo with avatar, name, ID, sex, age and
 * the amount already settled. bind returns early on null, leaving the row's previous content on
 * screen.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerFinishUserInfo;
import com.norvetra.worker.module.business.R;

/**
 * Row for a talent who finished the job.
 */
public final class EmployerFinishUserViewHolder extends BaseClickHolder {

    public EmployerFinishUserViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerFinishUserInfo info) {
        if (info == null) {
            return;
        }
        // The avatar image shows the placeholder until the image from the headpic address loads,
        // or in its place if that address gives nothing.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), itemView.<ShapedImageView>findViewById(R.id.mCivAvatar), info.getHeadpic(), R.mipmap.ic_avatar);
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvUserId).setText("(ID:" + info.getTalentUserId() + ")");
        // Code 1 selects the male label; every other value falls to the female label.
        itemView.<TextView>findViewById(R.id.mTvSex).setText(info.getSex() == 1 ? "男" : "女");
        itemView.<TextView>findViewById(R.id.mTvAge).setText(info.getAge() + "岁");
        // The settled amount goes through PriceFormatter.MoneyFormatter before the yuan suffix is
        // appended.
        itemView.<TextView>findViewById(R.id.mTvSettledAmount).setText("已结算：" + PriceFormatter.MoneyFormatter.format(info.getSettledAmount()) + "元");
    }
}
