/*
 * Callback that receives the settlement entry the user selected.
 */
package app.listener;

import com.norvetra.worker.lib.common.data.SettlementInfo;

public interface SettlementListener {
    void onSettlementSelected(SettlementInfo settlementInfo);
}
