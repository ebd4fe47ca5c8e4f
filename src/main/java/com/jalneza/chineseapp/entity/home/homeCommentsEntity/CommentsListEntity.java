/*
 * Wraps a comments reply: the code, the message and a CommentsDataEntity holding the score and one
 * page of comments.
 */
package com.jalneza.chineseapp.entity.home.homeCommentsEntity;

/**
 * 评价列表
 */
public class CommentsListEntity {
    private int code;
    private String msg;
    private CommentsDataEntity data;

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
     * Returns null when unset; check it before reaching the score or the page.
     */
    public CommentsDataEntity getData() {
        return data;
    }

    public void setData(CommentsDataEntity data) {
        this.data = data;
    }
}
