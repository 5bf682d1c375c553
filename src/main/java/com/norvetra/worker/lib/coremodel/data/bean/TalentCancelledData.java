/*
 * Keeps a page of TalentCancelledInfo records and five int paging counters in public fields, each
 * exposed through a final getter and setter pair that only returns or assigns it.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 人才端已取消集合数据
 */
public final class TalentCancelledData implements ListData<TalentCancelledInfo> {
    /**
     * Null on a fresh instance, so getList can return null before any list is set.
     */
    public List<TalentCancelledInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * Updated only by setSize or a direct write, never from the list's length.
     */
    public int size;
    public int total;

    public final List<TalentCancelledInfo> getList() {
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

    public final void setList(List<TalentCancelledInfo> list) {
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
