package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-待评价条目
 */
public final class EmployerWaitCommentData extends ListData<EmployerWaitCommentInfo> {
}
