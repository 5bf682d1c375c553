/*
 * Wraps one page of EmployerUserCommentInfo elements with five int counters; each getter returns
 * its field unchanged and each setter replaces it, so instances are mutable by anyone holding
 * them.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-已评价人员
 */
public final class EmployerUserCommentData implements ListData<EmployerUserCommentInfo> {
    /**
     * Null on a fresh instance, and setList(null) puts it back to null.
     */
    public List<EmployerUserCommentInfo> list;
    /**
     * Starts at 0 like the other counters; no range is enforced on any of them.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<EmployerUserCommentInfo> getList() {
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

    public final void setList(List<EmployerUserCommentInfo> list) {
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
