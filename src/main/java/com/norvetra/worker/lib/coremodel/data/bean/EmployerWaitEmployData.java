/*
 * Holds one page of EmployerWaitEmployInfo items alongside five int counters; the getters and
 * setters read and write the public fields directly, so the same values are reachable either way.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-待录用人员
 */
public final class EmployerWaitEmployData implements ListData<EmployerWaitEmployInfo> {
    /**
     * Initially null, and setList stores the given list object itself rather than copying its
     * elements.
     */
    public List<EmployerWaitEmployInfo> list;
    public int pageNum;
    /**
     * Each counter takes any int, zero and negatives included, with no check against the others.
     */
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<EmployerWaitEmployInfo> getList() {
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

    public final void setList(List<EmployerWaitEmployInfo> list) {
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
