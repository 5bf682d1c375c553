package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-待录用人员
 */
public final class EmployerWaitEmployData extends ListData<EmployerWaitEmployInfo> {
}
