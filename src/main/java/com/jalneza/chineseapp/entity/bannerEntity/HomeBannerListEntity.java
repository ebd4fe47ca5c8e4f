/*
 * Reply wrapper for the home banners. getMsg returns an empty string for a missing msg, and data
 * keeps the banners in the reply's order.
 */
package com.jalneza.chineseapp.entity.bannerEntity;

import java.util.List;

/**
 * The home banners (HomeBannerURL), in their order.
 */
public class HomeBannerListEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data.
     */
    private List<HomeBannerEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HomeBannerEntity> getData() {
        return data;
    }

    public void setData(List<HomeBannerEntity> data) {
        this.data = data;
    }
}
