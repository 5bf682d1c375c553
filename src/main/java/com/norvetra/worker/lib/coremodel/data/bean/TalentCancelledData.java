package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 人才端已取消集合数据
 */
public final class TalentCancelledData extends ListData<TalentCancelledInfo> {
}
