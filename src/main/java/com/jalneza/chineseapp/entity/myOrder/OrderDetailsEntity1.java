/*
 * Top-level reply of the order-details request in the {code, msg, data} shape. getMsg never
 * returns null, but getData returns null when no data came, so check it before reading the list.
 */
package com.jalneza.chineseapp.entity.myOrder;

/**
 * 订单详情
 */
public class OrderDetailsEntity1 {
    private int code;
    private String msg;
    private OrderDetailsEntity2 data;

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

    public OrderDetailsEntity2 getData() {
        return data;
    }

    public void setData(OrderDetailsEntity2 data) {
        this.data = data;
    }
}
