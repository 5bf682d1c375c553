package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * 搜索人才模块,发布中企业数据
 */
public final class SearchEmployerReleaseData extends ListData<SearchEmployerReleaseInfo> {
}
