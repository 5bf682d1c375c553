package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 我申请的记录
 */
public final class GuildApplyRecordData extends ListData<GuildApplyRecordInfo> {
}
