/*
 * Groups one page of EmployerWaitCommentUserInfo records with the counters that describe it; every
 * field is public and every accessor is final, reading or overwriting a field without side
 * effects.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-待评价人员
 */
public final class EmployerWaitCommentUserData implements ListData<EmployerWaitCommentUserInfo> {
    /**
     * Null until assigned; whatever list is passed to setList is kept as the same object.
     */
    public List<EmployerWaitCommentUserInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    /**
     * A new instance reports total 0 until setTotal or a direct write changes it.
     */
    public int total;

    public final List<EmployerWaitCommentUserInfo> getList() {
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

    public final void setList(List<EmployerWaitCommentUserInfo> list) {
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
