/*
 * Carries one page of SearchTalentReleaseInfo records plus its paging counters in public fields,
 * read and written through final accessors that perform no validation or computation.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 搜索人才模块,发布中人才数据
 */
public final class SearchTalentReleaseData implements ListData<SearchTalentReleaseInfo> {
    /**
     * Null until assigned; the setter shares the given list, so later edits to it through the
     * caller's reference appear here.
     */
    public List<SearchTalentReleaseInfo> list;
    public int pageNum;
    /**
     * Defaults to zero, like each other counter, and is stored unchanged.
     */
    public int pageSize;
    public int pages;
    public int size;
    public int total;

    public final List<SearchTalentReleaseInfo> getList() {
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

    public final void setList(List<SearchTalentReleaseInfo> list) {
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
