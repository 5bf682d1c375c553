/*
 * Describes one release the talent has kept as a favourite. It joins employer details (name,
 * credit score, head picture, username, identity, licence flag) with the release's own title,
 * times, work district, pay figures and int codes. Each of the seventeen fields is public and has
 * a final getter and setter with no checks, so a write through the field and a write through the
 * setter have the same effect.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * An employer's release the talent keeps as a favourite. type 2 is urgent; payrollMethod 1 pays by the hour.
 */
public final class TalentFavReleaseInfo {

    /**
     * An int with no bounds; it reads 0 when unset.
     */
    public int employerCreditScore;

    public String employerName;

    public String employerReleaseId;

    public String headpic;

    public int identity;

    /**
     * Field name isAtHome versus bean property atHome: isAtHome() and setAtHome() expose it as
     * atHome, so field-based and accessor-based mapping disagree on the key.
     */
    public boolean isAtHome;

    /**
     * jobStartTime and jobEndTime are unparsed strings, never compared here.
     */
    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    /**
     * paidHour, settlementPieceCount and totalAmount are stored independently. Nothing here
     * computes totalAmount from the other two, so a caller that changes one must set the others
     * itself.
     */
    public double paidHour;

    public int payrollMethod;

    public int settlementPieceCount;

    public String title;

    public double totalAmount;

    /**
     * type and payrollMethod are bare int codes that read 0 when absent. A check for any single
     * nonzero code therefore treats an unset value as not that code.
     */
    public int type;

    /**
     * username sits beside employerName as an independent string, and either may be null.
     */
    public String username;

    public String workDistrict;

    public final int getEmployerCreditScore() {
        return employerCreditScore;
    }

    public final String getEmployerName() {
        return employerName;
    }

    public final String getEmployerReleaseId() {
        return employerReleaseId;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getIdentity() {
        return identity;
    }

    public final boolean isAtHome() {
        return isAtHome;
    }

    public final String getJobEndTime() {
        return jobEndTime;
    }

    public final String getJobStartTime() {
        return jobStartTime;
    }

    public final boolean getLicenceAuth() {
        return licenceAuth;
    }

    public final double getPaidHour() {
        return paidHour;
    }

    public final int getPayrollMethod() {
        return payrollMethod;
    }

    public final int getSettlementPieceCount() {
        return settlementPieceCount;
    }

    public final String getTitle() {
        return title;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final int getType() {
        return type;
    }

    public final String getUsername() {
        return username;
    }

    public final String getWorkDistrict() {
        return workDistrict;
    }

    public final void setEmployerCreditScore(final int employerCreditScore) {
        this.employerCreditScore = employerCreditScore;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setEmployerReleaseId(final String employerReleaseId) {
        this.employerReleaseId = employerReleaseId;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setIdentity(final int identity) {
        this.identity = identity;
    }

    public final void setAtHome(final boolean isAtHome) {
        this.isAtHome = isAtHome;
    }

    public final void setJobEndTime(final String jobEndTime) {
        this.jobEndTime = jobEndTime;
    }

    public final void setJobStartTime(final String jobStartTime) {
        this.jobStartTime = jobStartTime;
    }

    public final void setLicenceAuth(final boolean licenceAuth) {
        this.licenceAuth = licenceAuth;
    }

    public final void setPaidHour(final double paidHour) {
        this.paidHour = paidHour;
    }

    public final void setPayrollMethod(final int payrollMethod) {
        this.payrollMethod = payrollMethod;
    }

    public final void setSettlementPieceCount(final int settlementPieceCount) {
        this.settlementPieceCount = settlementPieceCount;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTotalAmount(final double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setType(final int type) {
        this.type = type;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final void setWorkDistrict(final String workDistrict) {
        this.workDistrict = workDistrict;
    }
}
