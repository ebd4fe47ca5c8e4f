/*
 * The new order's id and how it is to be paid. Both getters return "" for a missing value, so a
 * missing payType matches neither "6" nor "3".
 */
package com.jalneza.chineseapp.entity.order;

public class OrderInfoEntity {
    private String orderId;
    private String payType;    // "6": pay online (PayActivity), "3": upload a transfer receipt

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
