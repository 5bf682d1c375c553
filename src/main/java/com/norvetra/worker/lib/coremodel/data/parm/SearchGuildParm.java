/*
 * Holds a guild search query: a city filter, a keyword filter and paging values. All are public
 * fields with plain accessors and no validation.
 */
package com.norvetra.worker.lib.coremodel.data.parm;

public final class SearchGuildParm extends BaseParm {

    public String guildCity;

    public String keywords;

    public int pageNum;

    /**
     * Starts at 20, so a caller that sets only the filters still sends a page size. pageNum has no
     * initializer and starts at 0.
     */
    public int pageSize = 20;

    public final String getGuildCity() {
        return this.guildCity;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setGuildCity(String guildCity) {
        this.guildCity = guildCity;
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
}
