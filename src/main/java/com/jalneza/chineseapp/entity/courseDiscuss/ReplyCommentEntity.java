package com.jalneza.chineseapp.entity.courseDiscuss;

import java.util.List;

/**
 * A discussion (the fields of CourseDiscussEntity) together with its replies.
 */
public class ReplyCommentEntity extends CourseDiscussEntity {
    private List<DiscussCommentEntity> replyList;    // 回复列表

    public List<DiscussCommentEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<DiscussCommentEntity> replyList) {
        this.replyList = replyList;
    }
}
