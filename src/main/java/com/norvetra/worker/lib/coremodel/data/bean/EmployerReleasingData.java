/*
 * Holds one page of EmployerReleasingInfo entries plus five int paging counters, each kept in a
 * public field that its getter returns and its setter overwrites with no checks.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-发布中数据
 */
public final class EmployerReleasingData implements ListData<EmployerReleasingInfo> {
    /**
     * Null until setList or a direct assignment; the setter keeps the caller's own list object,
     * not a copy.
     */
    public List<EmployerReleasingInfo> list;
    /**
     * The counters default to zero and are stored independently, so nothing keeps them consistent
     * with one another.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<EmployerReleasingInfo> getList() {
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

    public final void setList(List<EmployerReleasingInfo> list) {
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
