/*
 * Fills one settlement-confirmation row with avatar, name, ID and settlement amount. The name
 * passes through highlight, which colours the first match of the search keyword. A null item
 * writes nothing.
 */
package app.business.evaluation.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementConfirmDetailInfo;
import com.norvetra.worker.module.business.R;

/**
 * Row for a talent in a settlement confirmation; the searched keyword is coloured in the name.
 */
public final class EmployUserHolder extends BaseClickHolder {

    public EmployUserHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(SettlementConfirmDetailInfo info, String keyword) {
        if (info == null) {
            return;
        }
        // The default avatar stands in while the picture loads or when it is missing.
        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(itemView.getContext(), itemView.<ShapedImageView>findViewById(R.id.mCivAvatar), info.getHeadpic(), R.mipmap.ic_avatar);
        TextView name = itemView.<TextView>findViewById(R.id.mTvUserName);
        // The keyword comes from the caller; when it is empty or not found, the name is shown as
        // plain text.
        name.setText(highlight(info.getUsername(), keyword));
        itemView.<TextView>findViewById(R.id.mTvUserId).setText("(ID:" + info.getTalentUserId() + ")");
        // The amount is formatted by PriceFormatter.MoneyFormatter and followed by 元.
        itemView.<TextView>findViewById(R.id.mTvSettlementAmount).setText("" + PriceFormatter.MoneyFormatter.format(info.getSettlementAmount()) + "元");
    }

    /**
     * Colours the first occurrence of keyword in text; text without it is shown plain.
     */
    private static CharSequence highlight(String text, String keyword) {
        // TextUtils.isEmpty also covers null, so a missing name or keyword returns the text
        // unchanged. The match is case-sensitive.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword) || !text.contains(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        // Only the first occurrence is coloured; for example, in "张小明" the keyword "小" starts at
        // 1, so the span covers index 1 up to 2.
        int start = text.indexOf(keyword);
        // The colour is a fixed orange. EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is
        // later inserted at its edges.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#F7A730")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
