/*
 * Holds one page of InviteTalentEmployerReleaseInfo records together with five paging counters,
 * all kept in public fields that final getters return and final setters overwrite without checks
 * or derived values.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * Desc 邀请人才模块,发布中企业数据
 */
public final class InviteTalentEmployerReleaseData implements ListData<InviteTalentEmployerReleaseInfo> {
    /**
     * Null until assigned; the stored reference is the caller's own list, so changes made through
     * either side show in both.
     */
    public List<InviteTalentEmployerReleaseInfo> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * size is not tied to the list's actual length; it is whatever was last set.
     */
    public int size;
    public int total;

    public final List<InviteTalentEmployerReleaseInfo> getList() {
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

    public final void setList(List<InviteTalentEmployerReleaseInfo> list) {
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
