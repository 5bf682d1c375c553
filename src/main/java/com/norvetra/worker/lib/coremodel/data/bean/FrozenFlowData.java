/*
 * Holds a page of FrozenFlowInfo entries with its paging counters; the class is final and each
 * getter or setter touches only its own public field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 冻结流水
 */
public final class FrozenFlowData implements ListData<FrozenFlowInfo> {
    /**
     * Defaults to null; callers reading getList before any assignment receive null rather than an
     * empty list.
     */
    public List<FrozenFlowInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    /**
     * total, like the other counters, is zero until written and is not derived from list.
     */
    public int total;

    public final List<FrozenFlowInfo> getList() {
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

    public final void setList(List<FrozenFlowInfo> list) {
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
