/*
 * Carries one talent user's profile as a plain holder: every field is public and each has a
 * matching getter and setter that read or write it directly, with no checks or conversion. id and
 * talentUserId are two separate string fields, so code that matches users must pick the one it
 * means.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentUserInfo {

    public int age;

    public String headpic;

    public String id;

    /**
     * sex is a bare int code; nothing in this class limits its range, and an unset value reads 0.
     */
    public int sex;

    /**
     * signUpTime is kept as text and is not parsed here.
     */
    public String signUpTime;

    public String talentUserId;

    public String username;

    public final int getAge() {
        return age;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final String getId() {
        return id;
    }

    public final int getSex() {
        return sex;
    }

    public final String getSignUpTime() {
        return signUpTime;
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

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setSignUpTime(final String signUpTime) {
        this.signUpTime = signUpTime;
    }

    public final void setTalentUserId(final String talentUserId) {
        this.talentUserId = talentUserId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
