/*
 * Carries a page of EmployerSettlementOrderInfo records with its paging counters; because the
 * fields are public, code may bypass the final getters and setters and read or write them directly
 * with the same effect.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 企业端结算管理-结算单
 */
public final class EmployerSettlementOrderData implements ListData<EmployerSettlementOrderInfo> {
    /**
     * Stays null when never assigned, so callers of getList must allow for null as well as an
     * empty list.
     */
    public List<EmployerSettlementOrderInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int size;
    /**
     * Zero by default; setTotal accepts any int, including negatives.
     */
    public int total;

    public final List<EmployerSettlementOrderInfo> getList() {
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

    public final void setList(List<EmployerSettlementOrderInfo> list) {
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
