/*
 * Lists one talent who still awaits the employer's comment, as public fields with plain getters
 * and setters that store values unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class EmployerWaitCommentUserInfo {

    public int age;

    public String headpic;

    /**
     * The job order id is stored as a String, not checked for null.
     */
    public String jobOrderId;

    public int sex;

    /**
     * talentUserId and username are separate fields, so one can change without the other.
     */
    public String talentUserId;

    public String username;

    public final int getAge() {
        return age;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final String getJobOrderId() {
        return jobOrderId;
    }

    public final int getSex() {
        return sex;
    }

    public final String getTalentUserId() {
        return talentUserId;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setJobOrderId(final String jobOrderId) {
        this.jobOrderId = jobOrderId;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
