/*
 * Describes one combined commodity option: identifiers, a name and an introduction in two
 * languages, a price, a preferential amount, a picture path and a selection flag. Every String
 * getter returns "" for a null field, while price is a primitive double that reads 0.0 when unset
 * and preferential is a boxed Double that stays null. The optionState flag has a setter, so the
 * holder of an instance can switch its selection on and off. Instances are Serializable and hold
 * only strings, numbers and a boolean.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class CombinedCommodityEntity implements Serializable {
    /**
     * Two identifiers sit side by side: this int and the String commbinedCommodityId below, each
     * with its own accessors; nothing keeps them in step.
     */
    private int combinedCommodityId;
    private  String commbinedCommodityId;
    private  String commbinedCommodityName;
    private String commbinedCommodityNameEn;
    private String introduce;
    private String englishIntroduce;
    private double price;
    /**
     * Boxed, so an absent value can be null; assigning getPreferential() to a double unboxes it
     * and throws NullPointerException when it was never set.
     */
    private Double preferential;
    private String picturePathView;
    /**
     * Primitive boolean, so it starts false until setOptionState(true) is called.
     */
    private boolean optionState;

    public String getCommbinedCommodityId() {
        return commbinedCommodityId==null ? "" : commbinedCommodityId ;
    }

    public void setCommbinedCommodityId(String commbinedCommodityId) {
        this.commbinedCommodityId = commbinedCommodityId;
    }

    public String getIntroduce() {
        return introduce==null ? "" : introduce ;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getEnglishIntroduce() {
        return englishIntroduce==null ? "" : englishIntroduce ;
    }

    public void setEnglishIntroduce(String englishIntroduce) {
        this.englishIntroduce = englishIntroduce;
    }

    public String getPicturePathView() {
        return picturePathView==null ? "" : picturePathView ;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    public boolean isOptionState() {
        return optionState;
    }

    public void setOptionState(boolean optionState) {
        this.optionState = optionState;
    }

    public int getCombinedCommodityId() {
        return combinedCommodityId;
    }

    public void setCombinedCommodityId(int combinedCommodityId) {
        this.combinedCommodityId = combinedCommodityId;
    }

    public String getCommbinedCommodityName() {
        return commbinedCommodityName==null ? "" : commbinedCommodityName ;
    }

    public void setCommbinedCommodityName(String commbinedCommodityName) {
        this.commbinedCommodityName = commbinedCommodityName;
    }

    public String getCommbinedCommodityNameEn() {
        return commbinedCommodityNameEn==null ? "" : commbinedCommodityNameEn ;
    }

    public void setCommbinedCommodityNameEn(String commbinedCommodityNameEn) {
        this.commbinedCommodityNameEn = commbinedCommodityNameEn;
    }

    public Double getPreferential() {
        return preferential;
    }

    public void setPreferential(Double preferential) {
        this.preferential = preferential;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
