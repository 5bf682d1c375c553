/*
 * Holds a task search query: keywords, paging values and two sort strings. All are public fields
 * with plain accessors. The accessors neither check nor default the sort values, so these stay
 * null unless set.
 */
package com.norvetra.worker.lib.coremodel.data.parm;

public final class SearchTaskParm extends BaseParm {

    public String keywords;

    public int pageNum;

    /**
     * Defaults to 20, while pageNum starts at 0. setPageSize accepts any int, including zero or a
     * negative value.
     */
    public int pageSize = 20;

    public String sortOrder;

    public String sortType;

    public final String getKeywords() {
        return this.keywords;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final String getSortType() {
        return this.sortType;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
