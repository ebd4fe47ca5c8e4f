/*
 * One entry of the my-orders list: ids, the order total as text, the payment flag and the
 * commodities bought. The text getters turn null into an empty string; the list getter returns
 * null when absent.
 */
package com.jalneza.chineseapp.entity.myOrder;

import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

import java.util.List;

public class OrderListEntity {
    private String orderId;
    private String orderNo;
    private String amount;    // total of the order
    private int paymentStatus;    // 1 = paid, 0 = unpaid
    private List<CourseDetailsEntity> mallCommodityOrderVoList;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * amount is a String, unlike the double amounts of OrderDetailsEntity3. It can be shown as
     * given but must be parsed before any arithmetic, and an absent value comes back as "".
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public List<CourseDetailsEntity> getMallCommodityOrderVoList() {
        return mallCommodityOrderVoList;
    }

    public void setMallCommodityOrderVoList(List<CourseDetailsEntity> mallCommodityOrderVoList) {
        this.mallCommodityOrderVoList = mallCommodityOrderVoList;
    }
}
