/*
 * Holds one member's profile: identity, name and avatar, age, sex, height and weight, place of
 * living, join time, work years, and two credit scores, one as an employer and one as a talent.
 * Each field is public and has a getter and a setter that store or return it unchanged.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class MemberDetailData {

    /**
     * age, height and weight are primitive ints, so an unset value reads 0 and cannot be told
     * apart from a real 0.
     */
    public int age;

    /**
     * The employer and talent credit scores are kept apart, and this class has no range check on
     * either one.
     */
    public int employerCreditScore;

    public String headpic;

    public int height;

    /**
     * identity is an int with no fixed set of values defined here.
     */
    public int identity;

    /**
     * joinTime is kept as text and is not parsed into a date.
     */
    public String joinTime;

    public String liveCity;

    public String liveDistrict;

    public int sex;

    public int talentCreditScore;

    public String userId;

    public String username;

    public int weight;

    /**
     * workYears is a String, unlike the numeric age, height and weight, so it is taken as text
     * with no numeric check.
     */
    public String workYears;

    public final int getAge() {
        return age;
    }

    public final int getEmployerCreditScore() {
        return employerCreditScore;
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

    public final String getJoinTime() {
        return joinTime;
    }

    public final String getLiveCity() {
        return liveCity;
    }

    public final String getLiveDistrict() {
        return liveDistrict;
    }

    public final int getSex() {
        return sex;
    }

    public final int getTalentCreditScore() {
        return talentCreditScore;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    public final int getWeight() {
        return weight;
    }

    public final String getWorkYears() {
        return workYears;
    }

    public final void setAge(final int age) {
        this.age = age;
    }

    public final void setEmployerCreditScore(final int employerCreditScore) {
        this.employerCreditScore = employerCreditScore;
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

    public final void setJoinTime(final String joinTime) {
        this.joinTime = joinTime;
    }

    public final void setLiveCity(final String liveCity) {
        this.liveCity = liveCity;
    }

    public final void setLiveDistrict(final String liveDistrict) {
        this.liveDistrict = liveDistrict;
    }

    public final void setSex(final int sex) {
        this.sex = sex;
    }

    public final void setTalentCreditScore(final int talentCreditScore) {
        this.talentCreditScore = talentCreditScore;
    }

    public final void setUserId(final String userId) {
        this.userId = userId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

    public final void setWeight(final int weight) {
        this.weight = weight;
    }

    public final void setWorkYears(final String workYears) {
        this.workYears = workYears;
    }
}
