package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * 服务小队的成员
 */
public final class GuildMemberData extends ListData<GuildMemberInfo> {
}
