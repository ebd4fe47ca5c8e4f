/*
 * A course as captured in an order, Serializable for the same Intent hand-off as the order that
 * holds it. The text getters substitute an empty string for null.
 */
package com.jalneza.chineseapp.entity.myOrder;

import java.io.Serializable;

/**
 * A course of an order as bought.
 */
public class OrderEntity1 implements Serializable {
    private String commodityName;
    private String courseEnglishName;
    private String introduce;
    private String englishIntroduce;
    private String picturePathView;
    private Double amount;    // price paid; null when not set
    /**
     * costPrice is a primitive, so a missing original price reads as 0 and cannot be told apart
     * from a real zero, unlike amount.
     */
    private double costPrice;    // 原价

    public String getCommodityName() {
        return commodityName == null ? "" : commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCourseEnglishName() {
        return courseEnglishName == null ? "" : courseEnglishName;
    }

    public void setCourseEnglishName(String courseEnglishName) {
        this.courseEnglishName = courseEnglishName;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getEnglishIntroduce() {
        return englishIntroduce == null ? "" : englishIntroduce;
    }

    public void setEnglishIntroduce(String englishIntroduce) {
        this.englishIntroduce = englishIntroduce;
    }

    public String getPicturePathView() {
        return picturePathView == null ? "" : picturePathView;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    /**
     * Returns the boxed value unchanged. Unboxing it into a double when no amount was set throws
     * NullPointerException, so test for null first.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }
}
