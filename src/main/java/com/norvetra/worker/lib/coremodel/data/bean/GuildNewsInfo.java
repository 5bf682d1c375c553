/*
 * Carries one guild news item, its id, text content and release time, as Strings in public fields
 * with pass-through getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class GuildNewsInfo {

    public String content;

    public String newsId;

    /**
     * releaseTime is not parsed here, so the setter accepts any text.
     */
    public String releaseTime;

    public final String getContent() {
        return content;
    }

    public final String getNewsId() {
        return newsId;
    }

    public final String getReleaseTime() {
        return releaseTime;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final void setNewsId(final String newsId) {
        this.newsId = newsId;
    }

    public final void setReleaseTime(final String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
