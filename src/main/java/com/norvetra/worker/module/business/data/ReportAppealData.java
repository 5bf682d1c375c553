/*
 * Serializable record with an integer id, a name and two compensation amounts, exposed as public
 * fields and mirrored by plain getters and setters that do no checks.
 */
package com.norvetra.worker.module.business.data;

import java.io.Serializable;

public final class ReportAppealData implements Serializable {

	public int id;
	public String name;
	/**
	 * Amounts are doubles with no rounding or range checks, so any fraction or sign is stored as
	 * given.
	 */
	public double compensationCreditAmount;
	public double compensationPrepaidAmount;

	public final int getId() {
		return id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final double getCompensationCreditAmount() {
		return compensationCreditAmount;
	}

	public final void setCompensationCreditAmount(double compensationCreditAmount) {
		this.compensationCreditAmount = compensationCreditAmount;
	}

	public final double getCompensationPrepaidAmount() {
		return compensationPrepaidAmount;
	}

	public final void setCompensationPrepaidAmount(double compensationPrepaidAmount) {
		this.compensationPrepaidAmount = compensationPrepaidAmount;
	}
}
