/*
 * Top-level reply listing message categories in the {code, msg, data} shape.
 */
package com.jalneza.chineseapp.entity.mymessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息分类. data reads as an empty list when the reply has none.
 */
public class MessageClassifyListEntity {
    private int code;
    private String msg;
    private List<MessageClassifyEntity> data;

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
     * When data is null, a fresh empty list is built on each call, so items added to it are lost;
     * use setData to store a list.
     */
    public List<MessageClassifyEntity> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<MessageClassifyEntity> data) {
        this.data = data;
    }
}
