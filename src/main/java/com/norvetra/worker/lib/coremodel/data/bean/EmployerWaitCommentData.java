/*
 * Represents a page of EmployerWaitCommentInfo entries and its paging counters as a final mutable
 * holder; the accessors are thin wrappers over the public fields and run no logic.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-待评价条目
 */
public final class EmployerWaitCommentData implements ListData<EmployerWaitCommentInfo> {
    /**
     * No default list is created, so the field is null until something assigns it.
     */
    public List<EmployerWaitCommentInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * size is stored apart from list and is not updated when the list changes, so the two can
     * differ.
     */
    public int size;
    public int total;

    public final List<EmployerWaitCommentInfo> getList() {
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

    public final void setList(List<EmployerWaitCommentInfo> list) {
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
