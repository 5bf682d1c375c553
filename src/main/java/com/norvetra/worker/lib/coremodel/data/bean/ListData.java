package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * One page of a paged list as the server sends it. size is the number of rows on this page; a page
 * with fewer rows than requested is the last one.
 */
public class ListData<T> {

    public List<T> list;

    public int pageNum;

    public int pageSize;

    public int pages;

    public int size;

    public int total;

    public final List<T> getList() {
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

    public final void setList(final List<T> list) {
        this.list = list;
    }

    public final void setPageNum(final int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(final int pages) {
        this.pages = pages;
    }

    public final void setSize(final int size) {
        this.size = size;
    }

    public final void setTotal(final int total) {
        this.total = total;
    }
}
