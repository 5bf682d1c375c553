/*
 * Centred dialog presenting one activity red envelope, with its formatted amount and its
 * description, plus close and receive actions. setRedEnvelope must come before creation because
 * initViews reads the field once, in onCreate. Receiving hands the same AcivityInfo object back to
 * RedEnvelopeReceiveListener, so the caller learns which envelope was taken, and then the dialog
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

import com.norvetra.worker.lib.coremodel.data.bean.AcivityInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ScreenUtils;
import app.income.listener.RedEnvelopeReceiveListener;
import app.ui.dialog.BaseDialog;

public final class RedEnvelopeReceiveDialog extends BaseDialog implements View.OnClickListener {

    public RedEnvelopeReceiveListener listener;

    public AcivityInfo redEnvelope;

    public RedEnvelopeReceiveDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_red_envelope_receive;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // 90% of screen width, for example 972 pixels on a 1080-pixel-wide screen after the
            // int cast.
            p.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.9);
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
     * The description comes straight from the bean, and a null redEnvelope passes null to setText.
     */
    public final void initViews() {
        findViewById(R.id.mIvClose).setOnClickListener(this);
        findViewById(R.id.mIvReceive).setOnClickListener(this);
        ((TextView) findViewById(R.id.mTvRedEnvelopeAmt)).setText(PriceFormatter.INSTANCE.format(redEnvelope == null ? null : redEnvelope.getRedPacketAmount()));
        ((TextView) findViewById(R.id.mTvRedEnvelopeRange)).setText(redEnvelope == null ? null : redEnvelope.getRedPacketDesc());
    }

    public final void setRedEnvelope(AcivityInfo redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    public final void setListener(RedEnvelopeReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        if (id == R.id.mIvClose) {
            dismiss();
        } else if (id == R.id.mIvReceive) {
            // redEnvelope may still be null here if it was never set, and it is passed as it is.
            // The dialog dismisses either way.
            if (listener != null) {
                listener.onReceive(redEnvelope);
            }
            dismiss();
        }
    }
}
