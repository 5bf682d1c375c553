/*
 * Holds one talent's settlement record on a task: who they are (talentUserId, username, headpic,
 * age, sex), how many task units they took and the money prepaid and settled so far. Each public
 * field has a plain getter and setter with no checks, so values come back exactly as they were
 * set.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * A talent's order on a task; deadlines are \
 */
public final class TaskSettledInfo {

    /**
     * age and sex default to 0 when absent, so 0 can't tell a missing value from a real one.
     */
    public int age;

    /**
     * finishDeadline and settlementDeadline are strings, not dates; any comparison with the
     * current time must parse them first.
     */
    public String finishDeadline;

    public String headpic;

    /**
     * prepaidAmount and settledAmount are separate doubles; nothing here keeps them in step with
     * each other or with taskReceiveQty.
     */
    public double prepaidAmount;

    public double settledAmount;

    public String settlementDeadline;

    public String settlementOrderId;

    public int sex;

    public String talentUserId;

    /**
     * taskReceiveQty is an int count and reads 0 when never set.
     */
    public int taskReceiveQty;

    public String username;

    public final int getAge() {
        return age;
    }

    public final String getFinishDeadline() {
        return finishDeadline;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final double getPrepaidAmount() {
        return prepaidAmount;
    }

    public final double getSettledAmount() {
        return settledAmount;
    }

    public final String getSettlementDeadline() {
        return settlementDeadline;
    }

    public final String getSettlementOrderId() {
        return settlementOrderId;
    }

    public final int getSex() {
        return sex;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final int getTaskReceiveQty() {
        return taskReceiveQty;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setFinishDeadline(final String finishDeadline) {
        this.finishDeadline = finishDeadline;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setPrepaidAmount(final double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public final void setSettledAmount(final double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public final void setSettlementDeadline(final String settlementDeadline) {
        this.settlementDeadline = settlementDeadline;
    }

    public final void setSettlementOrderId(final String settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setTaskReceiveQty(final int taskReceiveQty) {
        this.taskReceiveQty = taskReceiveQty;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
