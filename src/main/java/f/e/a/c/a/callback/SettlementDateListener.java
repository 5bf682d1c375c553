/*
 * Single callback whose one argument is a chosen SettlementDateInfo object.
 */
package f.e.a.c.a.callback;

import com.norvetra.worker.lib.coremodel.data.bean.SettlementDateInfo;

public interface SettlementDateListener {
    void onDateChosen(SettlementDateInfo date);
}
