/*
 * Top-level reply in the {code, msg, data} shape. getMsg never returns null; getData returns null
 * when no order came back.
 */
package com.jalneza.chineseapp.entity.order;

/**
 * Reply of CreatMallOrderInfoURL: the new order.
 */
public class OrderDataEntity {
    private int code;
    private String msg;
    private OrderInfoEntity data;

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

    public OrderInfoEntity getData() {
        return data;
    }

    public void setData(OrderInfoEntity data) {
        this.data = data;
    }
}
