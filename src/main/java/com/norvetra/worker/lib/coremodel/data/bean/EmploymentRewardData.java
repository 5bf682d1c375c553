package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 企业端招工赏,发布页面数据
 */
public final class EmploymentRewardData extends ListData<EmploymentRewardInfo> {
    /**
     * A fresh instance starts with pageSize, size and pages at 20 (total 0, list null).
     */
    {
        pageSize = 20;
        size = 20;
        pages = 20;
    }
}
