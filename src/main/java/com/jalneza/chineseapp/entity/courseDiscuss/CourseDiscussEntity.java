/*
 * Holds one course discussion post as a plain mutable bean: the course, catalog and resource it
 * belongs to, who created it and when, its title and body, and display data such as the author's
 * avatar and reply count. Every accessor reads or writes its field directly, with no defaults and
 * no checks. Unset strings therefore come back as null, and createTime comes back as 0.
 */
package com.jalneza.chineseapp.entity.courseDiscuss;

/**
 * 功能：实体类
 */

public class CourseDiscussEntity {
    private String catalogId;            // 分类ID
    private String courseId;            // 课程ID
    /**
     * Stored as a bare long with no unit conversion here; a post whose time was never set reads 0.
     */
    private long createTime;            // 创建时间
    private String createUserId;        // 创建人ID
    private String createUserName;        // 创建人名字
    private String discussContent;        // 提问内容
    private String discussTitle;        // 提问标题
    /**
     * Kept as free text; this class checks no set of allowed values.
     */
    private String modelType;            // 模块类型
    private String nowUserId;            // 当前登录人ID
    /**
     * Held as a String rather than a number, so callers must parse it before doing arithmetic. It
     * is null if never set.
     */
    private String replyCount;            // 评论数量
    private String resourceId;            // 资源ID
    private String userHeadUrl;            // 用户头像URL

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public String getDiscussTitle() {
        return discussTitle;
    }

    public void setDiscussTitle(String discussTitle) {
        this.discussTitle = discussTitle;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getNowUserId() {
        return nowUserId;
    }

    public void setNowUserId(String nowUserId) {
        this.nowUserId = nowUserId;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }
}
