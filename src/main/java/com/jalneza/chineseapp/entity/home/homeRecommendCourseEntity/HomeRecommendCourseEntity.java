package com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity;

import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

/**
 * A course of a home section: the same record as CourseDetailsEntity, with the section card's
 * cover and file name.
 */
public class HomeRecommendCourseEntity extends CourseDetailsEntity {
    private String fileName;
    private String coverURL;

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
}
