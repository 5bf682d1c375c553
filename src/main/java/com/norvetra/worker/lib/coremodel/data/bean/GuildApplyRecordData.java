/*
 * Stores one page of GuildApplyRecordInfo records plus five paging counters as public mutable
 * state; the final accessors expose the same fields without adding validation or copying.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 我申请的记录
 */
public final class GuildApplyRecordData implements ListData<GuildApplyRecordInfo> {
    /**
     * Null until set; because the reference is kept, the holder and any other code with that list
     * see the same contents.
     */
    public List<GuildApplyRecordInfo> list;
    /**
     * Zero by default and stored exactly as given.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<GuildApplyRecordInfo> getList() {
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

    public final void setList(List<GuildApplyRecordInfo> list) {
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
