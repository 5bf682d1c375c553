/*
 * Joins three groups of data for one invitation in a single flat record: the invited talent's
 * profile, the employer's name and status, and the job's title, time window and settlement terms.
 * Every field is public and has a getter and setter that pass values through unchanged, so nothing
 * keeps the groups consistent with one another. Unset ints read 0, which is outside the identity
 * codes listed above, booleans read false and Strings null.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * An invitation the employer sent: the talent (userIdentity), the employer (identity 1 company, 2 merchant, 3 person) and the job.
 */
public final class EmployerJobInviteInfo {

    public int age;

    public String employerName;

    public String headpic;

    public int height;

    /**
     * identity codes the employer and userIdentity codes the talent; the two use separate fields
     * and must not be swapped.
     */
    public int identity;

    /**
     * Both times stay raw Strings; no parsing or start-before-end check happens here.
     */
    public String jobEndTime;

    public String jobStartTime;

    public boolean licenceAuth;

    public int settlementMethod;

    /**
     * Unlike finishTimeLimit elsewhere, no unit field accompanies this limit, so its unit is not
     * recorded in this record.
     */
    public int settlementTimeLimit;

    public int sex;

    public String talentUserId;

    /**
     * Defaults to 0 when unset, so 0 does not mean any particular task type.
     */
    public int taskType;

    public String title;

    /**
     * Stored independently of identity; setting one never changes the other.
     */
    public int userIdentity;

    public String username;

    public int weight;

    public final int getAge() {
        return age;
    }

    public final String getEmployerName() {
        return employerName;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getHeight() {
        return height;
    }

    public final int getIdentity() {
        return identity;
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

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final int getSettlementTimeLimit() {
        return settlementTimeLimit;
    }

    public final int getSex() {
        return sex;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final int getTaskType() {
        return taskType;
    }

    public final String getTitle() {
        return title;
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

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setIdentity(final int identity) {
        this.identity = identity;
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

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setSettlementTimeLimit(final int settlementTimeLimit) {
        this.settlementTimeLimit = settlementTimeLimit;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    public final void setTitle(final String title) {
        this.title = title;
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
