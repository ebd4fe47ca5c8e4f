package com.jalneza.chineseapp.entity.home.homeCourseEntity;

import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

/**
 * A course of the catalogue lists: the same record as CourseDetailsEntity, with its picture's
 * stored path.
 */
public class HomeCourseEntity extends CourseDetailsEntity {
    private String picturePath;

    public String getPicturePath() {
        return picturePath == null ? "" : picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
