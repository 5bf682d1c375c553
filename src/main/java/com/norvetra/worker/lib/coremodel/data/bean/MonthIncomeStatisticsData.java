/*
 * Wraps a page of MonthIncomeStatisticsInfo entries with its paging counters as a final, mutable
 * holder whose accessors simply read or assign the matching public field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 月收入结构
 */
public final class MonthIncomeStatisticsData implements ListData<MonthIncomeStatisticsInfo> {
    /**
     * Starts null; code that reads it before any assignment gets null, not an empty list.
     */
    public List<MonthIncomeStatisticsInfo> list;
    /**
     * All five counters begin at zero and are set independently, so no relation among them is
     * guaranteed.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<MonthIncomeStatisticsInfo> getList() {
        return list;
    }

    public final int getPageNum() {
        return pageNum;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getPages() {
        return pages;
    }

    public final int getSize() {
        return size;
    }

    public final int getTotal() {
        return total;
    }

    public final void setList(List<MonthIncomeStatisticsInfo> list) {
        this.list = list;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
