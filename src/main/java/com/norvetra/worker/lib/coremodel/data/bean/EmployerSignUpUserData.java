package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端发布管理-我的报名人员
 */
public final class EmployerSignUpUserData extends ListData<EmployerSignUpUserInfo> {
}
