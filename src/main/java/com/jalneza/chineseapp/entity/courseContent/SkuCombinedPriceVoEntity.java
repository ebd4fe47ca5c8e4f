/*
 * Describes one combined-item price entry: attribute names in two languages, a count, a price id,
 * a commodity id, a price and a String SKU id. Unlike most classes in this package it does not
 * implement Serializable, so ObjectOutputStream rejects it. String getters return "" for null, and
 * the numeric getters return 0 or 0.0 when unset.
 */
package com.jalneza.chineseapp.entity.courseContent;

public class SkuCombinedPriceVoEntity {
    private String attributeName;
    private String attributeNameEn;
    /**
     * A plain int count, 0 by default; the getter and setter keep the field's spelling, so
     * property-name lookups must use combinedCommoditNum.
     */
    private int combinedCommoditNum;
    private int combinedCommodityPriceId;
    private String commodityId;
    private double price;
    private String skuId;

    public String getAttributeName() {
        return attributeName == null ? "" : attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeNameEn() {
        return attributeNameEn == null ? "" : attributeNameEn;
    }

    public void setAttributeNameEn(String attributeNameEn) {
        this.attributeNameEn = attributeNameEn;
    }

    public int getCombinedCommoditNum() {
        return combinedCommoditNum;
    }

    public void setCombinedCommoditNum(int combinedCommoditNum) {
        this.combinedCommoditNum = combinedCommoditNum;
    }

    public int getCombinedCommodityPriceId() {
        return combinedCommodityPriceId;
    }

    public void setCombinedCommodityPriceId(int combinedCommodityPriceId) {
        this.combinedCommodityPriceId = combinedCommodityPriceId;
    }

    public String getCommodityId() {
        return commodityId == null ? "" : commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
