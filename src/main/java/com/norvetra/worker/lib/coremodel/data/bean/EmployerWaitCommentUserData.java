package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-待评价人员
 */
public final class EmployerWaitCommentUserData extends ListData<EmployerWaitCommentUserInfo> {
}
