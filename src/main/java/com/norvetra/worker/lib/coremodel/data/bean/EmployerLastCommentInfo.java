/*
 * Holds the most recent comment as public fields with plain getters and setters, storing the
 * author's name and picture next to the text, time and rating label.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

/**
 * label 1 good, 2 medium, 3 bad.
 */
public final class EmployerLastCommentInfo {

    /**
     * The flag does not clear username or headpic, so a display must check it before showing the
     * author.
     */
    public boolean anonymous;

    public String commentTime;

    public String content;

    public String headpic;

    /**
     * Defaults to 0 when unset, outside the three label codes.
     */
    public int label;

    public String username;

    public final boolean getAnonymous() {
        return anonymous;
    }

    public final String getCommentTime() {
        return commentTime;
    }

    public final String getContent() {
        return content;
    }

    public final String getHeadpic() {
        return headpic;
    }

    public final int getLabel() {
        return label;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAnonymous(final boolean anonymous) {
        this.anonymous = anonymous;
    }

    public final void setCommentTime(final String commentTime) {
        this.commentTime = commentTime;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final void setHeadpic(final String headpic) {
        this.headpic = headpic;
    }

    public final void setLabel(final int label) {
        this.label = label;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }
}
