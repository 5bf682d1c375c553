/*
 * Stores one page of SearchEmployerReleaseInfo items and the counters for that page; the public
 * fields and the final getter and setter pairs are two routes to the same values.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * 搜索人才模块,发布中企业数据
 */
public final class SearchEmployerReleaseData implements ListData<SearchEmployerReleaseInfo> {
    /**
     * Null by default; setList keeps exactly the list passed, including null.
     */
    public List<SearchEmployerReleaseInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    /**
     * Zero until written; the class never counts entries to fill it in.
     */
    public int total;

    public final List<SearchEmployerReleaseInfo> getList() {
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

    public final void setList(List<SearchEmployerReleaseInfo> list) {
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
