/*
 * List of banner URLs in a different reply shape: code is text, and the list sits under datas
 * instead of data.
 */
package com.jalneza.chineseapp.entity.bannerEntity;

import java.util.List;

public class BannerListEntity {
    private String code;    // "0" = success
    private List<BannerEntity> datas;

    public String getCode() {
        // A missing code reads as empty, not as success.
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<BannerEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<BannerEntity> datas) {
        this.datas = datas;
    }
}
