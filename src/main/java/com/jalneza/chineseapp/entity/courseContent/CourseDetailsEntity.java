/*
 * Holds one course's detail data as a mutable, serializable bean: names and introductions in two
 * languages, prices, discount times, a favourite flag, trial videos, and nested lists of spec
 * groups, SKU prices, combined items and further CourseDetailsEntity instances. Every String
 * getter turns a null field into "" and every List getter turns a null field into a new empty
 * ArrayList, so callers can read without null checks. The numeric getters and the single-object
 * getter return their fields unchanged. Setters store what they receive, including null, without
 * validation, so the substitution happens only at read time.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailsEntity implements Serializable {

    /**
     * Spec groups for the course; each SkuSpecVoListEntity carries its own option list, giving a
     * two-level structure read through getSkuSpecVoList and then getSpecOptionVoList.
     */
    private List<SkuSpecVoListEntity> skuSpecVoList;

    private String commodityId;
    private String courseId;
    //课程名称
    private String courseName;
    private String courseEnglishName;
    //课程介绍
    private String introduce;
    //英文版课程介绍
    private String englishIntroduce;
    /**
     * These two fields are separate from introduce and englishIntroduce; each pair has its own
     * getter and setter, and nothing here copies one into the other.
     */
    private String courseIntroduce;
    private String courseEnglishIntroduce;
    private String picturePathView;
    //价格
    private double price;
    //优惠价
    private Double preferential;
    //优惠价有效时间
    private long preferentialTime;
    //是否被收藏
    private int isFavorite;
    //直播课正式开课时间
    private String openClassTime;
    //介绍的视频
    private String auditionVideoPath;
    /**
     * A single trial-video object kept apart from auditionVideoStrList; its getter applies no
     * default, so it can return null.
     */
    private AuditionVideoStrEntity auditionVideoVo;
    private List<AuditionVideoStrEntity> auditionVideoStrList;
    /**
     * A list of this same class, so details can nest to any depth; at each level the getter
     * returns an empty list when the field is null, which lets a recursive walk stop there.
     */
    private List<CourseDetailsEntity> commodityInfoFileVoList;

    /**
     * Per-SKU price entries; each SKUPriceVoEntity has its own price and preferentialPrice
     * alongside the course-level price below.
     */
    private List<SKUPriceVoEntity> skuPriceVoList;

    //课程类型
    private int courseType;
    //可选模块
    private List<CombinedCommodityEntity> combinedCommodityList;
    /**
     * Primitive boolean, so it reads false until setOptionState is called.
     */
    private boolean optionState;
    //总价格
    private double totalPrice;
    //优惠有效期
    private String preferentialEndTime;
    //优惠开始时间
    private String preferentialBeginTime;

    public void setPreferentialEndTime(String preferentialEndTime) {
        this.preferentialEndTime = preferentialEndTime;
    }

    public void setPreferentialBeginTime(String preferentialBeginTime) {
        this.preferentialBeginTime = preferentialBeginTime;
    }

    /**
     * Returns "" when unset, so callers cannot tell a missing end time from an empty one.
     */
    public String getPreferentialEndTime() {
        return preferentialEndTime == null ? "" : preferentialEndTime;
    }

    public String getPreferentialBeginTime() {
        return preferentialBeginTime == null ? "" : preferentialBeginTime;
    }

    public String getOpenClassTime() {
        return openClassTime == null ? "" : openClassTime;
    }

    public void setOpenClassTime(String openClassTime) {
        this.openClassTime = openClassTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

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
        // For a null field a new empty list is built on every call and is not stored, so adding to
        // it leaves the entity unchanged; attach items with setAuditionVideoStrList instead.
        return auditionVideoStrList == null ? new ArrayList<>() : auditionVideoStrList;
    }

    public void setAuditionVideoStrList(List<AuditionVideoStrEntity> auditionVideoStrList) {
        this.auditionVideoStrList = auditionVideoStrList;
    }

    public List<SKUPriceVoEntity> getSkuPriceVoList() {
        // Same rule as the list getter above: the fallback list is not kept, so edits to it are
        // lost.
        return skuPriceVoList == null ? new ArrayList<>() : skuPriceVoList;
    }

    public void setSkuPriceVoList(List<SKUPriceVoEntity> skuPriceVoList) {
        this.skuPriceVoList = skuPriceVoList;
    }

    public List<CombinedCommodityEntity> getCombinedCommodityList() {
        return combinedCommodityList == null ? new ArrayList<>() : combinedCommodityList;
    }

    public void setCombinedCommodityList(List<CombinedCommodityEntity> combinedCommodityList) {
        this.combinedCommodityList = combinedCommodityList;
    }

    public List<CourseDetailsEntity> getCommodityInfoFileVoList() {
        return commodityInfoFileVoList == null ? new ArrayList<>() : commodityInfoFileVoList;
    }

    public void setCommodityInfoFileVoList(List<CourseDetailsEntity> commodityInfoFileVoList) {
        this.commodityInfoFileVoList = commodityInfoFileVoList;
    }

    public String getCommodityId() {
        return commodityId == null ? "" : commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    /**
     * Primitive double, so it reads 0.0 both when the price is zero and when it was never set.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Unlike price, this is a boxed Double with no default, so it returns null when unset;
     * assigning it to a double, as in double p = getPreferential(), then throws
     * NullPointerException.
     */
    public Double getPreferential() {
        return preferential;
    }

    public void setPreferential(Double preferential) {
        this.preferential = preferential;
    }

    public String getAuditionVideoPath() {
        return auditionVideoPath == null ? "" : auditionVideoPath;
    }

    public void setAuditionVideoPath(String auditionVideoPath) {
        this.auditionVideoPath = auditionVideoPath;
    }

    public String getCourseIntroduce() {
        return courseIntroduce == null ? "" : courseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public String getCourseEnglishIntroduce() {
        return courseEnglishIntroduce == null ? "" : courseEnglishIntroduce;
    }

    public void setCourseEnglishIntroduce(String courseEnglishIntroduce) {
        this.courseEnglishIntroduce = courseEnglishIntroduce;
    }

    public String getPicturePathView() {
        return picturePathView == null ? "" : picturePathView;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    /**
     * Returned as stored, 0 when unset; no conversion is applied here.
     */
    public long getPreferentialTime() {
        return preferentialTime;
    }

    public void setPreferentialTime(long preferentialTime) {
        this.preferentialTime = preferentialTime;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * An int rather than a boolean; the getter returns whatever int was set, 0 by default.
     */
    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returned as set, 0 by default; this class defines no named values for it.
     */
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public List<SkuSpecVoListEntity> getSkuSpecVoList() {
        return skuSpecVoList == null ? new ArrayList<>() : skuSpecVoList;
    }

    public void setSkuSpecVoList(List<SkuSpecVoListEntity> skuSpecVoList) {
        this.skuSpecVoList = skuSpecVoList;
    }
}
