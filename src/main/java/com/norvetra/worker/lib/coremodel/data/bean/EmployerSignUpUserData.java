/*
 * Stores one page of EmployerSignUpUserInfo items and the integer counters describing that page,
 * as plain public fields paired with final accessors that neither validate nor derive anything.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端发布管理-我的报名人员
 */
public final class EmployerSignUpUserData implements ListData<EmployerSignUpUserInfo> {
    /**
     * Defaults to null; assigning a list shares the reference, so mutating it afterwards changes
     * what getList returns.
     */
    public List<EmployerSignUpUserInfo> list;
    public int pageNum;
    public int pageSize;
    /**
     * pages is never computed from total and pageSize here; it holds only what was set.
     */
    public int pages;
    public int size;
    public int total;

    public final List<EmployerSignUpUserInfo> getList() {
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

    public final void setList(List<EmployerSignUpUserInfo> list) {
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
