/*
 * Carries a page of GuildNewsInfo items and five int counters; fields are public and final
 * accessors give the same access, so any holder can change any value.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * 服务小队的公告集合
 */
public final class GuildNewsData implements ListData<GuildNewsInfo> {
    /**
     * Null on creation; setList shares the caller's list instead of copying it.
     */
    public List<GuildNewsInfo> list;
    public int pageNum;
    /**
     * Accepts zero or negative values without complaint, as do the other counter setters.
     */
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<GuildNewsInfo> getList() {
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

    public final void setList(List<GuildNewsInfo> list) {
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
