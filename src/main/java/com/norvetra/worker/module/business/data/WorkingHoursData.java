/*
 * Serializable working-hours slot made of an integer index with start and end times kept as
 * strings. Setters store values as given, without parsing or checking that start precedes end.
 */
package com.norvetra.worker.module.business.data;

import java.io.Serializable;

public final class WorkingHoursData implements Serializable {
	public int index;
	public String startTime;
	public String endTime;

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final String getStartTime() {
		return startTime;
	}

	public final void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public final String getEndTime() {
		return endTime;
	}

	public final void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
