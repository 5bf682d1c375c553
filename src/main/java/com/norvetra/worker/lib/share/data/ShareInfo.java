/*
 * Serializable share payload made of title, cover image, summary and link, all plain strings with
 * matching getters and setters. Nothing is validated, so any field may be null or empty when it
 * reaches a consumer.
 */
package com.norvetra.worker.lib.share.data;

import java.io.Serializable;

public final class ShareInfo implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 封面图片
     */
    public String cover;
    /**
     * 摘要
     */
    public String summary;
    /**
     * 链接
     */
    public String url;

    public final String getCover() {
        return cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
