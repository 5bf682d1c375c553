/*
 * Centred dialog that shows a guild red envelope's amount and remaining count, with a close icon
 * and a receive icon. Callers set envelopeInfo before the dialog is created, because initViews
 * copies the values into the text views once, from onCreate, and a later setEnvelopeInfo does not
 * refresh them. Receiving notifies GuildRewardReceiveListener with no arguments and then
 * dismisses.
 */
package app.income.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.GuildRedEnvelopeInfoData;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ScreenUtils;
import app.income.listener.GuildRewardReceiveListener;
import app.ui.dialog.BaseDialog;

public final class GuildRewardReceiveDialog extends BaseDialog implements View.OnClickListener {

    public GuildRewardReceiveListener listener;

    public GuildRedEnvelopeInfoData envelopeInfo;

    public GuildRewardReceiveDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_reward_receive;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // 80% of screen width, cast down to whole pixels.
            p.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.8);
        }
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * The amount is formatted through PriceFormatter, and the count text is the remaining quantity
     * concatenated with the unit 份.
     */
    public final void initViews() {
        findViewById(R.id.mIvClose).setOnClickListener(this);
        findViewById(R.id.mIvReceive).setOnClickListener(this);
        ((TextView) findViewById(R.id.mTvRedEnvelopeAmt)).setText(PriceFormatter.INSTANCE.format(envelopeInfo == null ? null : envelopeInfo.getAmount()));
        ((TextView) findViewById(R.id.mTvRedEnvelopeCount)).setText(String.valueOf((envelopeInfo == null ? null : envelopeInfo.getRemainQty()) + "份"));
    }

    public final void setEnvelopeInfo(GuildRedEnvelopeInfoData envelopeInfo) {
        this.envelopeInfo = envelopeInfo;
    }

    public final void setListener(GuildRewardReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        // Close only dismisses, and the listener hears nothing.
        if (id == R.id.mIvClose) {
            dismiss();
        } else if (id == R.id.mIvReceive) {
            // The listener runs before dismiss, and the dialog closes even when no listener is
            // set.
            if (listener != null) {
                listener.onReceive();
            }
            dismiss();
        }
    }
}
