/*
 * Wraps a reply whose payload is one ReplyCommentEntity, which carries the discussion's own fields
 * and its list of replies.
 */
package com.jalneza.chineseapp.entity.courseDiscuss;

/**
 * A discussion with its replies.
 */
public class ReplyCommentDataEntity {
    private int code;
    private String msg;
    private ReplyCommentEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when unset; otherwise the replies come from getData().getReplyList().
     */
    public ReplyCommentEntity getData() {
        return data;
    }

    public void setData(ReplyCommentEntity data) {
        this.data = data;
    }
}
