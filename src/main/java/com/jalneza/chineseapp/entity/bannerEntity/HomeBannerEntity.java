/*
 * One home banner: the picture to show and the course it links to. The path getter never returns
 * null.
 */
package com.jalneza.chineseapp.entity.bannerEntity;

public class HomeBannerEntity {
    private String picturePathView;
    private String commodityId;    // the course the banner advertises

    public String getPicturePathView() {
        return picturePathView == null ? "" : picturePathView;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    public String getCommodityId() {
        // Unlike the picture path, this getter may return null.
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
