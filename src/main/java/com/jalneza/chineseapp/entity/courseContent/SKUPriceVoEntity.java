/*
 * Describes one SKU price entry: an attribute id and names in two languages, the owning course id,
 * a default flag, a regular and a preferential price, and a numeric SKU id. String getters map
 * null to "", while the doubles, the boolean and the int return their Java defaults (0.0, false,
 * 0) when never set.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class SKUPriceVoEntity implements Serializable {

    private String attributeId;
    private String attributeName;
    private String attributeNameEn;
    private String courseId;
    /**
     * Accessed through isDefault() and setDefault(), so JavaBeans introspection names this
     * property "default", not "isDefault".
     */
    private boolean isDefault;
    private double preferentialPrice;
    private double price;
    /**
     * Held as an int here, while SkuCombinedPriceVoEntity and SkuSelectResultEntity store skuId as
     * a String, so comparing them needs a conversion such as String.valueOf(skuId).
     */
    private int skuId;

    public String getAttributeId() {
        return attributeId == null ? "" : attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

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

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
