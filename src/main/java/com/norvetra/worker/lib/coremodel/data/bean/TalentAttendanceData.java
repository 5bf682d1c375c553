/*
 * Holds one page of TalentAttendanceInfo items and the counters for that page; all fields are
 * public, and the final getters and setters read or write them with no extra logic.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 人才端出勤管理条目-出勤率
 */
public final class TalentAttendanceData implements ListData<TalentAttendanceInfo> {
    /**
     * Null until something assigns a list; the assigned reference is kept rather than copied.
     */
    public List<TalentAttendanceInfo> list;
    /**
     * Zero on a new instance; any int, negative included, is stored.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<TalentAttendanceInfo> getList() {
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

    public final void setList(List<TalentAttendanceInfo> list) {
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
