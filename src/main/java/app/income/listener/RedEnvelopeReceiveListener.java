package app.income.listener;

import com.norvetra.worker.lib.coremodel.data.bean.AcivityInfo;

/**
 * The user chose to open the red envelope shown in the dialog.
 */
public interface RedEnvelopeReceiveListener {
    void onReceive(AcivityInfo redEnvelope);
}
