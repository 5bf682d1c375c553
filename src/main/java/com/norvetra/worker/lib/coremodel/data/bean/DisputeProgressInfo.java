/*
 * One step of a dispute's progress: title, content and createTime strings held in public fields
 * with getters and setters. It is Serializable, so steps can be passed in a Bundle, and createTime
 * is not parsed here.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.io.Serializable;

/**
 * One step of a dispute's progress (DisputeDetailReq).
 */
public final class DisputeProgressInfo implements Serializable {

    public String content;

    public String createTime;

    public String title;

    public final String getContent() {
        return content;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }
}
