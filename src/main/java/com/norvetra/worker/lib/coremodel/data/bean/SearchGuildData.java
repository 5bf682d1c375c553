package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 搜索服务小队
 */
public final class SearchGuildData extends ListData<SearchGuildInfo> {
}
