/*
 * Bundles a talent's resume part and user part, each its own object held by reference.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentResumeDetialData {

    /**
     * Both stay null until set, so callers must check before chaining calls such as
     * getUserInfo().getAge().
     */
    public TalentDetailResumeInfo resumeInfo;

    public TalentDetailUserInfo userInfo;

    public final TalentDetailResumeInfo getResumeInfo() {
        return resumeInfo;
    }

    public final TalentDetailUserInfo getUserInfo() {
        return userInfo;
    }

    public final void setResumeInfo(final TalentDetailResumeInfo resumeInfo) {
        this.resumeInfo = resumeInfo;
    }

    public final void setUserInfo(final TalentDetailUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
