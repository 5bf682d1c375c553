package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * Desc 月收入结构
 */
public final class MonthIncomeStatisticsData extends ListData<MonthIncomeStatisticsInfo> {
}
