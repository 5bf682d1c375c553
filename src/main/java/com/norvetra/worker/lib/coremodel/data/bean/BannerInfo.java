/*
 * Describes one banner entry with a numeric type, an image URL, and a jump-link type and URL, all
 * stored exactly as given.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class BannerInfo {

    /**
     * Kept as an int, while jumpLinkType is a String; the two are set independently and neither is
     * checked against a fixed set of values.
     */
    public int bannerType;

    public String imageUrl;

    public String jumpLinkType;

    public String jumpLinkUrl;

    public final int getBannerType() {
        return bannerType;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getJumpLinkType() {
        return jumpLinkType;
    }

    public final String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public final void setBannerType(final int bannerType) {
        this.bannerType = bannerType;
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setJumpLinkType(final String jumpLinkType) {
        this.jumpLinkType = jumpLinkType;
    }

    public final void setJumpLinkUrl(final String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }
}
