package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 人才端出勤管理条目-出勤率
 */
public final class TalentAttendanceData extends ListData<TalentAttendanceInfo> {
}
