/*
 * Keeps one page of EmploymentRewardInfo entries and its paging counters in public fields behind
 * final accessors that neither check nor compute values.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端招工赏,发布页面数据
 */
public final class EmploymentRewardData implements ListData<EmploymentRewardInfo> {
    public List<EmploymentRewardInfo> list;
    public int pageNum;
    /**
     * Unlike the other counters here, pageSize, size and pages start at 20, so a new instance
     * reports getPageSize(), getSize() and getPages() as 20 while getPageNum() and getTotal()
     * return 0 until set.
     */
    public int pageSize = 20;
    public int size = 20;
    public int pages = 20;
    public int total;

    public final List<EmploymentRewardInfo> getList() {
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

    public final void setList(List<EmploymentRewardInfo> list) {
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
