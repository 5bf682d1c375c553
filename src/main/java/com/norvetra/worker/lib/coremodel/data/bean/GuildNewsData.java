package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * 服务小队的公告集合
 */
public final class GuildNewsData extends ListData<GuildNewsInfo> {
}
