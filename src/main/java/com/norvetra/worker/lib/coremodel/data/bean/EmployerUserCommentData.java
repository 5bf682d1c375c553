package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-已评价人员
 */
public final class EmployerUserCommentData extends ListData<EmployerUserCommentInfo> {
}
