/*
 * Binds one red envelope activity card: the remaining count, the received count out of the total,
 * the amount and the range description. It then switches the card between a greyed look and a
 * highlighted look, depending only on whether every envelope has been received.
 */
package app.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.AcivityInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.tools.ColorHelper;
import app.holder.BaseClickHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * @功能描述: 红包列表的 holder
 */
public final class RedEnvelopeHolder extends BaseClickHolder {

    public RedEnvelopeHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable AcivityInfo info) {
        // 设置领取的红包详情
        itemView.<TextView>findViewById(R.id.mTvRemainCount).setText("当前可领取" + (info == null ? null : info.getRemainCount()) + '个');
        // The counts are joined into the Chinese labels. For example, receiveCount 3 and
        // redPacketQty 10 give "已领取3个(共10个)".
        itemView.<TextView>findViewById(R.id.mTvReceiveCount).setText("已领取" + (info == null ? null : info.getReceiveCount()) + "个(共" + (info == null ? null : info.getRedPacketQty()) + "个)");
        itemView.<TextView>findViewById(R.id.mTvRedEnvelopeAmt).setText(String.valueOf(info == null ? null : info.getRedPacketAmount()));
        itemView.<TextView>findViewById(R.id.mTvRedEnvelopeRange).setText(info == null ? null : info.getRedPacketDesc());
        // 领取数等于红包总个数时显示为置灰样式，否则显示为高亮样式
        if (Intrinsics.areEqual(info == null ? null : Integer.valueOf(info.getReceiveCount()), info == null ? null : Integer.valueOf(info.getRedPacketQty()))) {
            // Both counts are boxed and compared with Intrinsics.areEqual, which accepts nulls. If
            // 10 of 10 are received, the card takes the normal images and color_8B8B8B text; if 3
            // of 10 are received, it takes the focus images and color_DC2B2D text. A null info
            // makes both sides null, which compare equal, so the card gets the greyed look.
            itemView.<ImageView>findViewById(R.id.mIvRedEnvelopeBg).setImageResource(R.mipmap.ic_red_envelope_normal);
            itemView.<ImageView>findViewById(R.id.mIvReceive).setImageResource(R.mipmap.ic_receive_red_envelope_normal);
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeAmtPrefix).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_8B8B8B));
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeAmt).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_8B8B8B));
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeRange).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_8B8B8B));
        } else {
            itemView.<ImageView>findViewById(R.id.mIvRedEnvelopeBg).setImageResource(R.mipmap.ic_red_envelope_focus);
            itemView.<ImageView>findViewById(R.id.mIvReceive).setImageResource(R.mipmap.ic_receive_red_envelope_focus);
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeAmtPrefix).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_DC2B2D));
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeAmt).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_DC2B2D));
            itemView.<TextView>findViewById(R.id.mTvRedEnvelopeRange).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_DC2B2D));
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
