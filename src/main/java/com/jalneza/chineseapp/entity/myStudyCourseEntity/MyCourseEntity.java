/*
 * Holds one entry in the user's study course list as plain strings, with getters that turn a null
 * field into an empty string so callers can show or compare values without null checks. Entries
 * can nest: childList holds more entries of this same class, so one entry can act as the parent of
 * sub-courses.
 */
package com.jalneza.chineseapp.entity.myStudyCourseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习课程
 */
public class MyCourseEntity {
    private String ccName;
    /**
     * Children are instances of this same class, forming a tree of any depth, and each child
     * follows the same null-to-empty getter rules.
     */
    private List<MyCourseEntity> childList;
    private String commodityId;
    private String courseId;
    private String createTime;
    private String havaStudyClass;
    private String lessonType;
    private String picturePath;
    private String studySchedule;
    /**
     * Counts and progress values such as totalClass and studySchedule are kept as strings, so any
     * arithmetic needs parsing by the caller, and a missing value reads as an empty string, not
     * zero.
     */
    private String totalClass;
    private String validity;

    public String getCcName() {
        if (ccName == null) {
            return "";
        }
        return ccName;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public List<MyCourseEntity> getChildList() {
        // When no list was set, this returns a new empty list on each call, so items added to that
        // result are not kept; call setChildList to store a list.
        if (childList == null) {
            return new ArrayList<>();
        }
        return childList;
    }

    public void setChildList(List<MyCourseEntity> childList) {
        this.childList = childList;
    }

    public String getCommodityId() {
        if (commodityId == null) {
            return "";
        }
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCourseId() {
        if (courseId == null) {
            return "";
        }
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHavaStudyClass() {
        if (havaStudyClass == null) {
            return "";
        }
        return havaStudyClass;
    }

    public void setHavaStudyClass(String havaStudyClass) {
        this.havaStudyClass = havaStudyClass;
    }

    public String getLessonType() {
        if (lessonType == null) {
            return "";
        }
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getPicturePath() {
        if (picturePath == null) {
            return "";
        }
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getStudySchedule() {
        if (studySchedule == null) {
            return "";
        }
        return studySchedule;
    }

    public void setStudySchedule(String studySchedule) {
        this.studySchedule = studySchedule;
    }

    public String getTotalClass() {
        if (totalClass == null) {
            return "";
        }
        return totalClass;
    }

    public void setTotalClass(String totalClass) {
        this.totalClass = totalClass;
    }

    public String getValidity() {
        if (validity == null) {
            return "";
        }
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
