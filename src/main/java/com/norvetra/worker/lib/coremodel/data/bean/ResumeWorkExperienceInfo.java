/*
 * Holds one work-experience entry, the company, the position, and the start and end times, all as
 * Strings in public fields with pass-through getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class ResumeWorkExperienceInfo {

    public String companyName;

    /**
     * startTime and endTime are stored as text, and no check here keeps the end after the start.
     */
    public String endTime;

    public String positionName;

    public String startTime;

    public final String getCompanyName() {
        return companyName;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getPositionName() {
        return positionName;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public final void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public final void setPositionName(final String positionName) {
        this.positionName = positionName;
    }

    public final void setStartTime(final String startTime) {
        this.startTime = startTime;
    }
}
