/*
 * Top-level reply for the user's order list in the shared {code, msg, data} shape. getMsg turns a
 * missing message into an empty string, while data stays null when absent.
 */
package com.jalneza.chineseapp.entity.myOrder;

/**
 * 我的订单
 */
public class MyOrderListEntity {
    private int code;
    private String msg;
    private MyOrderDataEntity data;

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

    public MyOrderDataEntity getData() {
        return data;
    }

    public void setData(MyOrderDataEntity data) {
        this.data = data;
    }
}
