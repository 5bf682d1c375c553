/*
 * Records one application to found a guild as a plain bean of public fields, each also reached
 * through a getter and a setter that do no checking. The apply, audit and reject times are kept as
 * Strings with no parsing, and any time that is never set stays null.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One application to found a guild; times are \
 */
public final class GuildApplyRecordInfo {

    public String applyTime;

    public String auditTime;

    public String guildCity;

    public String guildName;

    public String guildProvince;

    public String rejectTime;

    /**
     * remark is free text, and nothing in this class ties it to a particular status.
     */
    public String remark;

    /**
     * status is an int with no range check, so a record whose status was never set reads 0.
     */
    public int status;

    public final String getApplyTime() {
        return applyTime;
    }

    public final String getAuditTime() {
        return auditTime;
    }

    public final String getGuildCity() {
        return guildCity;
    }

    public final String getGuildName() {
        return guildName;
    }

    public final String getGuildProvince() {
        return guildProvince;
    }

    public final String getRejectTime() {
        return rejectTime;
    }

    public final String getRemark() {
        return remark;
    }

    public final int getStatus() {
        return status;
    }

    public final void setApplyTime(final String applyTime) {
        this.applyTime = applyTime;
    }

    public final void setAuditTime(final String auditTime) {
        this.auditTime = auditTime;
    }

    public final void setGuildCity(final String guildCity) {
        this.guildCity = guildCity;
    }

    public final void setGuildName(final String guildName) {
        this.guildName = guildName;
    }

    public final void setGuildProvince(final String guildProvince) {
        this.guildProvince = guildProvince;
    }

    public final void setRejectTime(final String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public final void setRemark(final String remark) {
        this.remark = remark;
    }

    public final void setStatus(final int status) {
        this.status = status;
    }
}
