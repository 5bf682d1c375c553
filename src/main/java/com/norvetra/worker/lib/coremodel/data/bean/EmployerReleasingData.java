package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-发布中数据
 */
public final class EmployerReleasingData extends ListData<EmployerReleasingInfo> {
}
