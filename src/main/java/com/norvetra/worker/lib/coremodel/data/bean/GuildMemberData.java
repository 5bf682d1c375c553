/*
 * Represents one page of GuildMemberInfo entries with its counters; each final getter returns a
 * public field and each final setter overwrites one, with no other effects.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * 服务小队的成员
 */
public final class GuildMemberData implements ListData<GuildMemberInfo> {
    /**
     * Remains null unless a list is assigned, either through setList or directly.
     */
    public List<GuildMemberInfo> list;
    public int pageNum;
    public int pageSize;
    /**
     * pages keeps the last value written; it is not recalculated when total or pageSize change.
     */
    public int pages;
    public int size;
    public int total;

    public final List<GuildMemberInfo> getList() {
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

    public final void setList(List<GuildMemberInfo> list) {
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
