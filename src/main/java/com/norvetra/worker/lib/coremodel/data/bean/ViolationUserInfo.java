/*
 * Holds one reported user's record: the user id, the violation text and the report result, all
 * plain strings with getters and setters; ViolationUserReq carries a list of these.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class ViolationUserInfo {

    public String actualViolationDesc;

    /**
     * reportResult is a string rather than a numeric code.
     */
    public String reportResult;

    public String violationUserId;

    public final String getActualViolationDesc() {
        return actualViolationDesc;
    }

    public final String getReportResult() {
        return reportResult;
    }

    public final String getViolationUserId() {
        return violationUserId;
    }

    public final void setActualViolationDesc(final String actualViolationDesc) {
        this.actualViolationDesc = actualViolationDesc;
    }

    public final void setReportResult(final String reportResult) {
        this.reportResult = reportResult;
    }

    public final void setViolationUserId(final String violationUserId) {
        this.violationUserId = violationUserId;
    }
}
