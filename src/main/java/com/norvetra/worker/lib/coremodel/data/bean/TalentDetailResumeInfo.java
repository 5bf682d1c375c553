/*
 * Carries one resume value, the highest education, as free text; TalentResumeDetialData holds it
 * beside the user part.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentDetailResumeInfo {

    public String highestEducation;

    public final String getHighestEducation() {
        return highestEducation;
    }

    public final void setHighestEducation(final String highestEducation) {
        this.highestEducation = highestEducation;
    }
}
