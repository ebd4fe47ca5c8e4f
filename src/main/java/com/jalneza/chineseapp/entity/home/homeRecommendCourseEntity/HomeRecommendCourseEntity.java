package com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity;

public class HomeRecommendCourseEntity {
    private String commodityId;
    private String fileName;
    private String coverURL;
    private String courseName;
    private String courseEnglishName;
    private String introduce;
    private String englishIntroduce;
    private String picturePathView;
    private int isFavorite;    // 1 = in the user's favourites

    public String getCommodityId() {
        return commodityId == null ? "" : commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCoverURL() {
        return coverURL == null ? "" : coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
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

    public String getPicturePathView() {
        return picturePathView == null ? "" : picturePathView;
    }

    public void setPicturePathView(String picturePathView) {
        this.picturePathView = picturePathView;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }
}
