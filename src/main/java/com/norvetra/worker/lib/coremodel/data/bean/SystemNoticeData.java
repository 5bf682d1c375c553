package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 我的跟系统消息条目数据
 */
public final class SystemNoticeData extends ListData<SystemNoticeInfo> {
}
