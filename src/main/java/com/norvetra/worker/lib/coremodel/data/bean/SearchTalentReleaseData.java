package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 搜索人才模块,发布中人才数据
 */
public final class SearchTalentReleaseData extends ListData<SearchTalentReleaseInfo> {
}
