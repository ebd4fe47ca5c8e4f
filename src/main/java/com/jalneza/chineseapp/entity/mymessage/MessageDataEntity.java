/*
 * Top-level reply for a page of messages in the {code, msg, data} shape. getMsg never returns
 * null; getData returns null when the reply had none.
 */
package com.jalneza.chineseapp.entity.mymessage;

/**
 * 消息列表
 */
public class MessageDataEntity {
    private int code;
    private String msg;
    private MessageListEntity data;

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

    public MessageListEntity getData() {
        return data;
    }

    public void setData(MessageListEntity data) {
        this.data = data;
    }
}
