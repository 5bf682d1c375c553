/*
 * One entry in a dispute's history, with its text, time and picture list, held in public fields
 * with getters and setters.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

import java.util.List;

/**
 * One change of a complaint or report. categoryPosition is the row index the list sets, not a server field.
 */
public final class DisputeHistoryInfo {

    public int categoryPosition;

    /**
     * May be null. The getter and setter hand over the same list object, not a copy, so a caller's
     * edits show here too.
     */
    public List<String> complaintPics;

    public String content;

    public String createTime;

    public final int getCategoryPosition() {
        return categoryPosition;
    }

    public final List<String> getComplaintPics() {
        return complaintPics;
    }

    public final String getContent() {
        return content;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCategoryPosition(final int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public final void setComplaintPics(final List<String> complaintPics) {
        this.complaintPics = complaintPics;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }
}
