/*
 * Carries the details of one course offer: names and introductions in two languages, prices,
 * preferential time values, audition videos, SKU price and spec lists, combined commodities and a
 * list of OrderEntity items. Every String getter returns "" and every List getter returns a new
 * empty ArrayList when its field is null, so callers can read and iterate without null checks;
 * auditionVideoVo is the only object field returned as stored. Because that empty list is new on
 * each call, adding to it never changes this object; store a list through the setter instead.
 */
package com.jalneza.chineseapp.entity.courseContent;

import com.jalneza.chineseapp.entity.myOrder.OrderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetails1Entity implements Serializable {
    private String courseName;
    //英文课程名字
    private String courseEnglishName;
    private String introduce;
    //英文课程描述
    private String englishIntroduce;
    /**
     * Both price and preferential are primitive doubles that read 0.0 when unset, so here, unlike
     * the Double in CombinedCommodityEntity, a missing preferential cannot be told from a zero
     * one.
     */
    private double price;
    private double preferential;
    private String auditionVideoPath;
    /**
     * Returned as stored, so it is null until set, unlike the list and string fields of this
     * class.
     */
    private AuditionVideoStrEntity auditionVideoVo;
    private List<AuditionVideoStrEntity> auditionVideoStrList;
    private List<SKUPriceVoEntity> skuPriceVoList;
    private String picturePathView;

    /**
     * Elements are OrderEntity from the myOrder package; the getter applies the same
     * null-to-empty-list rule as the other lists.
     */
    private List<OrderEntity> commodityInfoFileVoList;

    private List<SkuSpecVoListEntity> skuSpecVoList;
    //基本课程ID
    private String courseId;
    /**
     * Kept as an int that reads 0 when unset; nothing here limits it to particular values.
     */
    private int isFavorite;
    private String commodityId;
    private int courseType;
    private List<CombinedCommodityEntity> combinedCommodityList;

    /**
     * This and the begin and end times below are longs read as 0 when unset; no unit or ordering
     * is checked, so nothing ensures begin comes before end.
     */
    private long preferentialTime;
    private String courseIntroduce;
    private String courseEnglishIntroduce;

    private long preferentialBeginTime;
    private long preferentialEndTime;
    /**
     * Primitive boolean that starts false until the setter is called.
     */
    private boolean optionState;

    public boolean isOptionState() {
        return optionState;
    }

    public void setOptionState(boolean optionState) {
        this.optionState = optionState;
    }

    public AuditionVideoStrEntity getAuditionVideoVo() {
        return auditionVideoVo;
    }

    public void setAuditionVideoVo(AuditionVideoStrEntity auditionVideoVo) {
        this.auditionVideoVo = auditionVideoVo;
    }

    public List<AuditionVideoStrEntity> getAuditionVideoStrList() {
        // While the field is null each call builds a fresh list, so
        // getAuditionVideoStrList().add(v) leaves the field null and the next call again returns
        // an empty list.
        return auditionVideoStrList==null ? new ArrayList<>() : auditionVideoStrList ;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setAuditionVideoStrList(List<AuditionVideoStrEntity> auditionVideoStrList) {
        this.auditionVideoStrList = auditionVideoStrList;
    }

    public List<SKUPriceVoEntity> getSkuPriceVoList() {
        return skuPriceVoList==null ? new ArrayList<>() : skuPriceVoList ;
    }

    public void setSkuPriceVoList(List<SKUPriceVoEntity> skuPriceVoList) {
        this.skuPriceVoList = skuPriceVoList;
    }

    public long getPreferentialEndTime() {
        return preferentialEndTime;
    }

    public void setPreferentialEndTime(long preferentialEndTime) {
        this.preferentialEndTime = preferentialEndTime;
    }

    public long getPreferentialBeginTime() {
        return preferentialBeginTime;
    }

    public void setPreferentialBeginTime(long preferentialBeginTime) {
        this.preferentialBeginTime = preferentialBeginTime;
    }

    public List<CombinedCommodityEntity> getCombinedCommodityList() {
        // Follows the same rule: a null field yields a new empty list, never null.
        return combinedCommodityList==null ? new ArrayList<>() : combinedCommodityList ;
    }

    public void setCombinedCommodityList(List<CombinedCommodityEntity> combinedCommodityList) {
        this.combinedCommodityList = combinedCommodityList;
    }

    public List<OrderEntity> getCommodityInfoFileVoList() {
        return commodityInfoFileVoList == null ? new ArrayList<>() : commodityInfoFileVoList ;
    }

    public void setCommodityInfoFileVoList(List<OrderEntity> commodityInfoFileVoList) {
        this.commodityInfoFileVoList = commodityInfoFileVoList;
    }

    public String getCommodityId() {
        return commodityId == null ? "" : commodityId ;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Returns "" for null, as does each String getter in this class, so a missing name displays as
     * blank text.
     */
    public String getCourseName() {
        return courseName==null ? "" : courseName ;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseEnglishName() {
        return courseEnglishName==null ? "" : courseEnglishName ;
    }

    public void setCourseEnglishName(String courseEnglishName) {
        this.courseEnglishName = courseEnglishName;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPreferential() {
        return preferential;
    }

    public void setPreferential(double preferential) {
        this.preferential = preferential;
    }

    public String getAuditionVideoPath() {
        return auditionVideoPath==null ? "" : auditionVideoPath ;
    }

    public void setAuditionVideoPath(String auditionVideoPath) {
        this.auditionVideoPath = auditionVideoPath;
    }


    public String getCourseIntroduce() {
        return courseIntroduce==null ? "" : courseIntroduce ;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public String getCourseEnglishIntroduce() {
        return courseEnglishIntroduce==null ? "" : courseEnglishIntroduce ;
    }

    public void setCourseEnglishIntroduce(String courseEnglishIntroduce) {
        this.courseEnglishIntroduce = courseEnglishIntroduce;
    }

    public String getPicturePathView() {
        return picturePathView==null ? "" : picturePathView ;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    public long getPreferentialTime() {
        return preferentialTime;
    }

    public void setPreferentialTime(long preferentialTime) {
        this.preferentialTime = preferentialTime;
    }

    public String getCourseId() {
        // An unset courseId comes back as "", so a caller testing for absence must check isEmpty()
        // rather than compare with null.
        return courseId==null ? "" : courseId ;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public List<SkuSpecVoListEntity> getSkuSpecVoList() {
        // Like the other list getters, returns a new empty list rather than null when the field is
        // unset.
        return skuSpecVoList == null ? new ArrayList<>() : skuSpecVoList;
    }

    public void setSkuSpecVoList(List<SkuSpecVoListEntity> skuSpecVoList) {
        this.skuSpecVoList = skuSpecVoList;
    }
}
