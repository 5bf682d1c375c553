/*
 * Groups three parts of a talent's detail, the resume, the release and the user info, into one
 * bean, with each part held by reference as a separate object.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class HomeTalentDetailData {

    public TalentDetailResumeInfo resumeInfo;

    public TalentDetailReleaseInfo talentReleaseInfo;

    public TalentDetailUserInfo userInfo;

    /**
     * The getters return the held objects themselves, so changes made through them show in this
     * bean, and any part that was never set is null.
     */
    public final TalentDetailResumeInfo getResumeInfo() {
        return resumeInfo;
    }

    public final TalentDetailReleaseInfo getTalentReleaseInfo() {
        return talentReleaseInfo;
    }

    public final TalentDetailUserInfo getUserInfo() {
        return userInfo;
    }

    public final void setResumeInfo(final TalentDetailResumeInfo resumeInfo) {
        this.resumeInfo = resumeInfo;
    }

    public final void setTalentReleaseInfo(final TalentDetailReleaseInfo talentReleaseInfo) {
        this.talentReleaseInfo = talentReleaseInfo;
    }

    public final void setUserInfo(final TalentDetailUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
