package com.norvetra.worker.module.mine.view.data;

/**
 * A pay way in the pay-way picker (PayWayAdapter): its icon and its name.
 */
public final class PayWayInfo {

    public int payWayIconResId;
    public String payWayName;

    public final int getPayWayIconResId() {
        return payWayIconResId;
    }

    public final String getPayWayName() {
        return payWayName;
    }
}
