package com.jalneza.chineseapp.entity.home.homeCourseEntity;

public class HomeCourseEntity {
    private String commodityId;
    private String courseName;
    private String courseEnglishName;
    private String introduce;
    private String englishIntroduce;
    private String picturePath;
    private String picturePathView;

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

    public String getPicturePath() {
        return picturePath == null ? "" : picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPicturePathView() {
        return picturePathView == null ? "" : picturePathView;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }
}
