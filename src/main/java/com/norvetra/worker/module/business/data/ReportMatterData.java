package com.norvetra.worker.module.business.data;

import java.io.Serializable;

/**
 * A report matter type (举报事宜类型), shown by name in ReportMatterAdapter.
 */
public final class ReportMatterData implements Serializable {

	public String name;

	public final String getName() {
		return name;
	}
}
