/*
 * Identifies a sticker by category and name, and both equality and hashing use exactly these two
 * fields, so equal items act as one map key or set member.
 */
package com.norvetra.worker.module.message.data;

import kotlin.jvm.internal.Intrinsics;

public final class StickerItem {
    public String category;
    public String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Joins the two fields with a slash: category "emoji" and name "smile" give "emoji/smile", and
     * a null part appears as "null".
     */
    public final String getIdentifier() {
        return ((category + '/') + name);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null || !(obj instanceof StickerItem)) {
            return false;
        }
        StickerItem stickerItem = (StickerItem) obj;
        if (Intrinsics.areEqual(stickerItem.getCategory(), category) && Intrinsics.areEqual(stickerItem.getName(), name)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which agrees with equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        return (category == null ? 0 : category.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
    }
}
