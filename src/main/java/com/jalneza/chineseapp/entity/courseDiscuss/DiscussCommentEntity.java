/*
 * Models one reply in a discussion, holding both creator and replier details, the reply text and
 * links to the post through discussId and parentDiscussId. Replies nest: childList holds further
 * DiscussCommentEntity objects, so a thread forms a tree whose depth is bounded only by the data.
 * All accessors pass fields straight through. For a reply with no children, childList is therefore
 * null rather than empty, and code that walks the tree must check for that at every level.
 */
package com.jalneza.chineseapp.entity.courseDiscuss;

import java.util.List;

/**
 * 功能：教管讨论区，回复实体类
 */

public class DiscussCommentEntity {
    private String createUserHeadUrl;    // 创建人头像URL
    private String createUserId;        // 创建人ID
    private String createUserName;        // 创建人名字
    /**
     * Uses the same type at every level, so each child can carry its own childList; nothing in
     * this class limits how deep the nesting goes.
     */
    private List<DiscussCommentEntity> childList;    // 子级评论列表

    public String getCreateUserHeadUrl() {
        return createUserHeadUrl;
    }

    public void setCreateUserHeadUrl(String createUserHeadUrl) {
        this.createUserHeadUrl = createUserHeadUrl;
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

    public List<DiscussCommentEntity> getChildList() {
        return childList;
    }

    public void setChildList(List<DiscussCommentEntity> childList) {
        this.childList = childList;
    }

    /**
     * Declared after the first accessors but behaves like the other fields; it defaults to 0 when
     * never set.
     */
    private long createTime;            // 创建时间
    private String discussId;            // 提问ID
    private String nowUserId;            // 当前登录ID
    /**
     * Null when never set; the class does not check that it names an existing post.
     */
    private String parentDiscussId;        // 上级提问ID
    private String replyContent;        // 回复内容
    /**
     * Both a replier avatar and a creator avatar are kept, so a view that shows two people can
     * fill each one from its own field.
     */
    private String replyUserHeadUrl;    // 回复人头像URL
    private String replyUserId;            // 回复人ID
    private String replyUserName;            // 回复人名字
    private String resourceId;            // 资源ID

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getNowUserId() {
        return nowUserId;
    }

    public void setNowUserId(String nowUserId) {
        this.nowUserId = nowUserId;
    }

    public String getParentDiscussId() {
        return parentDiscussId;
    }

    public void setParentDiscussId(String parentDiscussId) {
        this.parentDiscussId = parentDiscussId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyUserHeadUrl() {
        return replyUserHeadUrl;
    }

    public void setReplyUserHeadUrl(String replyUserHeadUrl) {
        this.replyUserHeadUrl = replyUserHeadUrl;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

}
