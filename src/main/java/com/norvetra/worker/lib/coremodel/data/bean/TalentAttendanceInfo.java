/*
 * Records one attendance entry as three strings: the date, the on-duty time and the off-duty time.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class TalentAttendanceInfo {

    public String attendanceDate;

    /**
     * Each time stays null until set, so a caller must handle an entry that has an on-duty time
     * but no off-duty time, or neither.
     */
    public String offDutyTime;

    public String onDutyTime;

    public final String getAttendanceDate() {
        return attendanceDate;
    }

    public final String getOffDutyTime() {
        return offDutyTime;
    }

    public final String getOnDutyTime() {
        return onDutyTime;
    }

    public final void setAttendanceDate(final String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public final void setOffDutyTime(final String offDutyTime) {
        this.offDutyTime = offDutyTime;
    }

    public final void setOnDutyTime(final String onDutyTime) {
        this.onDutyTime = onDutyTime;
    }
}
