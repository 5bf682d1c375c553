/*
 * Records a comment left on the employer, with the commenter's name, picture, text, time and
 * label, together with the employer's status and the job's title, times and settlement terms.
 * Every value sits in a public field behind a plain getter and setter, so nothing is checked or
 * derived. Unset ints read 0, which is outside both sets of codes above.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * A comment on the employer. label 1 good, 2 medium, 3 bad; identity 1 company, 2 merchant, 3 person.
 */
public final class EmployerUserCommentInfo {

    /**
     * The flag does not blank username or headpic, so a display must honour it itself.
     */
    public boolean anonymous;

    public String commentTime;

    public String content;

    public String employerName;

    public String headpic;

    /**
     * identity describes the employer, while label rates the comment; the two codes are unrelated.
     */
    public int identity;

    /**
     * Job times stay raw Strings, unparsed and unchecked.
     */
    public String jobEndTime;

    public String jobStartTime;

    public int label;

    public boolean licenceAuth;

    public int settlementMethod;

    public int taskType;

    public String title;

    public String username;

    public final boolean getAnonymous() {
        return anonymous;
    }

    public final String getCommentTime() {
        return commentTime;
    }

    public final String getContent() {
        return content;
    }

    public final String getEmployerName() {
        return employerName;
    }

    public final String getHeadpic() {
        return headpic;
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

    public final int getLabel() {
        return label;
    }

    public final boolean getLicenceAuth() {
        return licenceAuth;
    }

    public final int getSettlementMethod() {
        return settlementMethod;
    }

    public final int getTaskType() {
        return taskType;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAnonymous(final boolean anonymous) {
        this.anonymous = anonymous;
    }

    public final void setCommentTime(final String commentTime) {
        this.commentTime = commentTime;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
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

    public final void setLabel(final int label) {
        this.label = label;
    }

    public final void setLicenceAuth(final boolean licenceAuth) {
        this.licenceAuth = licenceAuth;
    }

    public final void setSettlementMethod(final int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
