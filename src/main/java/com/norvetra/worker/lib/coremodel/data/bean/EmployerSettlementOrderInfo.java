/*
 * Groups one settlement order's ids, the talent's profile and several money amounts into public
 * fields with getters and setters that store and return values unchanged. Totals are not computed
 * from parts, and a status is never moved from one value to another here. Any update to amounts or
 * status is made by whoever calls the setters, in whatever order they choose.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One talent's settlement order on an employer's release; status runs 1 to 5.
 */
public final class EmployerSettlementOrderInfo {

    /**
     * The flag and prepaidAmount are separate, so a true flag with amount 0, or the reverse, is
     * stored as given.
     */
    public boolean activePrepaid;

    public int age;

    public String headpic;

    public int height;

    /**
     * jobOrderId and settlementOrderId are distinct ids; keep them apart when looking orders up.
     */
    public String jobOrderId;

    public double prepaidAmount;

    /**
     * rewardAmount, settledAmount and totalSettledAmount are independent. A total of 120 is not
     * checked against a settled 100 plus a reward 20.
     */
    public double rewardAmount;

    public double settledAmount;

    public String settlementOrderId;

    public int sex;

    /**
     * Defaults to 0 when unset, outside the 1 to 5 range, and any int is accepted.
     */
    public int status;

    public String talentUserId;

    public double totalSettledAmount;

    /**
     * Codes the talent's identity; no range is enforced.
     */
    public int userIdentity;

    public String username;

    public int weight;

    public final boolean getActivePrepaid() {
        return activePrepaid;
    }

    public final int getAge() {
        return age;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getHeight() {
        return height;
    }

    public final String getJobOrderId() {
        return jobOrderId;
    }

    public final double getPrepaidAmount() {
        return prepaidAmount;
    }

    public final double getRewardAmount() {
        return rewardAmount;
    }

    public final double getSettledAmount() {
        return settledAmount;
    }

    public final String getSettlementOrderId() {
        return settlementOrderId;
    }

    public final int getSex() {
        return sex;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final double getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public final int getUserIdentity() {
        return userIdentity;
    }

    public final String getUsername() {
        return username;
    }

    public final int getWeight() {
        return weight;
    }

    public final void setActivePrepaid(final boolean activePrepaid) {
        this.activePrepaid = activePrepaid;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setJobOrderId(final String jobOrderId) {
        this.jobOrderId = jobOrderId;
    }

    public final void setPrepaidAmount(final double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public final void setRewardAmount(final double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public final void setSettledAmount(final double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public final void setSettlementOrderId(final String settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setTotalSettledAmount(final double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public final void setUserIdentity(final int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final void setWeight(final int weight) {
        this.weight = weight;
    }
}
