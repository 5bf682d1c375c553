/*
 * Plain holder of a countdown's four parts; the fields are public, so direct access and the
 * getters and setters read the same values, and nothing here keeps a part within its range.
 */
package com.norvetra.worker.lib.common.data;

/**
 * A remaining time split into days, hours, minutes and seconds (see DateUtils.toDeadlineData).
 */
public final class DeadlineData {

    public int day;
    public int hour;
    public int minute;
    public int second;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
