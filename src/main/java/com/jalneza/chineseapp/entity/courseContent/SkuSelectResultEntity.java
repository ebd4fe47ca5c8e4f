/*
 * Groups a course id, a datetime string, a price and a preferential price, a SKU id and a list of
 * SkuCombinedPriceVoEntity entries. The list getter returns a fresh empty list when the field is
 * null, and the String getters return "".
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.util.ArrayList;
import java.util.List;

public class SkuSelectResultEntity {
    private String courseId;
    private String datetime;
    /**
     * Primitive double, so an absent value reads as 0.0, unlike CourseDetailsEntity's boxed
     * preferential, which reads as null.
     */
    private double preferential;
    private double price;
    private List<SkuCombinedPriceVoEntity> skuCombinedPriceVoList;
    private String skuId;

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDatetime() {
        return datetime == null ? "" : datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public double getPreferential() {
        return preferential;
    }

    public void setPreferential(double preferential) {
        this.preferential = preferential;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<SkuCombinedPriceVoEntity> getSkuCombinedPriceVoList() {
        // The empty list made for a null field is not kept, so add entries through
        // setSkuCombinedPriceVoList.
        return skuCombinedPriceVoList == null ? new ArrayList<>() : skuCombinedPriceVoList;
    }

    public void setSkuCombinedPriceVoList(List<SkuCombinedPriceVoEntity> skuCombinedPriceVoList) {
        this.skuCombinedPriceVoList = skuCombinedPriceVoList;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
