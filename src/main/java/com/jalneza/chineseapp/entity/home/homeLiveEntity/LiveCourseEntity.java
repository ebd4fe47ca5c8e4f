/*
 * Describes one live lesson by start time, catalogue id, lesson title, course name, and the
 * teacher's name and avatar URL.
 */
package com.jalneza.chineseapp.entity.home.homeLiveEntity;

public class LiveCourseEntity {
    /**
     * A long holds millisecond values without overflow; dividing by 1000 gives seconds, so 90000
     * becomes 90. The value defaults to 0 when unset.
     */
    private long beginTime;    // milliseconds
    private String catalogId;
    private String title;
    private String courseName;
    private String realName;    // 老师姓名
    private String headerUrl;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Every String getter in this class returns "" for a null field; only beginTime has no such
     * default.
     */
    public String getCatalogId() {
        return catalogId == null ? "" : catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }
}
