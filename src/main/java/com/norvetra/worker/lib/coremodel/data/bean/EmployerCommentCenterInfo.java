/*
 * A finished job's summary for the employer comment centre. It carries up to two nested comment
 * objects, one for each direction. The outer class holds the job fields and points to a
 * TalentComment and an EmployerComment. The nested classes are static, so each can be built and
 * read without an outer instance. Every part is public fields with getters and setters, with no
 * logic.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * One finished job in the employer's comment centre, with the talent's comment on the employer and the employer's on the talent (either may be null). identity 1 company, 2 merchant, 3 person; label 1 good, 2 medium, 3 bad.
 */
public final class EmployerCommentCenterInfo {

    /**
     * Stored by reference; the setter does not copy the comment object.
     */
    public EmployerComment employerComment;

    public String employerName;

    /**
     * An int code that reads 0 when never set, which matches none of the values listed in the
     * class comment.
     */
    public int identity;

    /**
     * jobStartTime and jobEndTime are raw strings and are not parsed or ordered here.
     */
    public String jobEndTime;

    public String jobStartTime;

    /**
     * Defaults to false, so a missing value reads as false.
     */
    public boolean licenceAuth;

    /**
     * settlementMethod and taskType are int codes whose meanings are not defined in this class.
     */
    public int settlementMethod;

    /**
     * Held by reference like employerComment; the setter does not copy it.
     */
    public TalentComment talentComment;

    public int taskType;

    public String title;

    public final EmployerComment getEmployerComment() {
        return employerComment;
    }

    public final String getEmployerName() {
        return employerName;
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

    public final TalentComment getTalentComment() {
        return talentComment;
    }

    public final int getTaskType() {
        return taskType;
    }

    public final String getTitle() {
        return title;
    }

    public final void setEmployerComment(final EmployerComment employerComment) {
        this.employerComment = employerComment;
    }

    public final void setEmployerName(final String employerName) {
        this.employerName = employerName;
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

    public final void setTalentComment(final TalentComment talentComment) {
        this.talentComment = talentComment;
    }

    public final void setTaskType(final int taskType) {
        this.taskType = taskType;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    /**
     * The talent's comment on the employer, with who wrote it and when.
     */
    public static final class TalentComment {

        /**
         * Nothing in this class hides username, userId or headpic when anonymous is true, so
         * whoever displays the comment must check the flag.
         */
        public boolean anonymous;

        public String commentTime;

        public String content;

        public String headpic;

        /**
         * label in both nested classes reads 0 when never set.
         */
        public int label;

        public String userId;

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

        public final String getHeadpic() {
            return headpic;
        }

        public final int getLabel() {
            return label;
        }

        public final String getUserId() {
            return userId;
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

        public final void setHeadpic(final String headpic) {
            this.headpic = headpic;
        }

        public final void setLabel(final int label) {
            this.label = label;
        }

        public final void setUserId(final String userId) {
            this.userId = userId;
        }

        public final void setUsername(final String username) {
            this.username = username;
        }
    }

    /**
     * The employer's comment on the talent. Unlike TalentComment it has no anonymous flag or
     * headpic, and it names the talent by talentUserId and talentUsername.
     */
    public static final class EmployerComment {

        /**
         * A raw string as in TalentComment; nothing here orders the two comments.
         */
        public String commentTime;

        public String content;

        public int label;

        public String talentUserId;

        public String talentUsername;

        public final String getCommentTime() {
            return commentTime;
        }

        public final String getContent() {
            return content;
        }

        public final int getLabel() {
            return label;
        }

        public final String getTalentUserId() {
            return talentUserId;
        }

        public final String getTalentUsername() {
            return talentUsername;
        }

        public final void setCommentTime(final String commentTime) {
            this.commentTime = commentTime;
        }

        public final void setContent(final String content) {
            this.content = content;
        }

        public final void setLabel(final int label) {
            this.label = label;
        }

        public final void setTalentUserId(final String talentUserId) {
            this.talentUserId = talentUserId;
        }

        public final void setTalentUsername(final String talentUsername) {
            this.talentUsername = talentUsername;
        }
    }
}
