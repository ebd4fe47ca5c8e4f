/*
 * Holds six string values for one study entry, read and written only through plain accessors with
 * no logic linking them. The getters for liveUrl, stuUrl and filePath turn a null field into an
 * empty string, while createTime, courseId and testPaperId come back exactly as stored and may be
 * null.
 */
package com.jalneza.chineseapp.entity.beginStudy;

public class Entity3 {
    private String liveUrl;

    private String stuUrl;

    private String filePath;

    private String createTime;

    private String courseId;

    private String testPaperId;

    /**
     * Returns "" instead of null when unset, so callers can call string methods on the result
     * without a null check.
     */
    public String getLiveUrl() {
        return liveUrl == null ? "" : liveUrl ;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getStuUrl() {
        return stuUrl == null ? "" : stuUrl ;
    }

    public void setStuUrl(String stuUrl) {
        this.stuUrl = stuUrl;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath ;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }
}
