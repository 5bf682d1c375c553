/*
 * Holds a breach-of-contract flag and a count of terminations. Nothing ties the two together: the
 * flag is not derived from the count.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class CheckTerminationEmploymentData {

    public boolean breachContractStatus;

    /**
     * A plain int, so its setter accepts any value, including a negative one.
     */
    public int terminationEmploymentCount;

    public final boolean getBreachContractStatus() {
        return breachContractStatus;
    }

    public final int getTerminationEmploymentCount() {
        return terminationEmploymentCount;
    }

    public final void setBreachContractStatus(final boolean breachContractStatus) {
        this.breachContractStatus = breachContractStatus;
    }

    public final void setTerminationEmploymentCount(final int terminationEmploymentCount) {
        this.terminationEmploymentCount = terminationEmploymentCount;
    }
}
