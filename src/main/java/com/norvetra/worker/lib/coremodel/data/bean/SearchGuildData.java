/*
 * Holds a page of SearchGuildInfo entries with five int paging counters; every accessor is final
 * and does nothing beyond returning or assigning its own public field.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 搜索服务小队
 */
public final class SearchGuildData implements ListData<SearchGuildInfo> {
    /**
     * Not initialised, so null until setList or a direct write supplies a list, whose reference is
     * then kept.
     */
    public List<SearchGuildInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    /**
     * Any int is accepted, and it is not checked against list or pages.
     */
    public int total;

    public final List<SearchGuildInfo> getList() {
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

    public final void setList(List<SearchGuildInfo> list) {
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
