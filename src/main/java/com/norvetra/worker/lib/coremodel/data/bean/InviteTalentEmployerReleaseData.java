package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 邀请人才模块,发布中企业数据
 */
public final class InviteTalentEmployerReleaseData extends ListData<InviteTalentEmployerReleaseInfo> {
}
