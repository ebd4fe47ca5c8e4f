/*
 * Holds one banner picture's URL; the getter returns an empty string, never null.
 */
package com.jalneza.chineseapp.entity.bannerEntity;

public class BannerEntity {
    private String bannerURL;

    public String getBannerURL() {
        return bannerURL == null ? "" : bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }
}
