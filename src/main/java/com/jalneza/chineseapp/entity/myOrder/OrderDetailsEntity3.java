/*
 * One order as the order-details screen receives it. It holds identifiers, creation time, payment
 * state and codes, three money amounts, passport and contact names, invoice and statement flags,
 * the invoice record, and two lists of what was bought. The getters are its only behaviour: each
 * String comes back as an empty string instead of null, while numbers, the invoice object and both
 * lists are returned exactly as stored.
 */
package com.jalneza.chineseapp.entity.myOrder;

import java.io.Serializable;
import java.util.List;

/**
 * An order. Serializable: it is handed on in an Intent, with everything it holds.
 */
public class OrderDetailsEntity3 implements Serializable {
    private String orderId;
    private String orderNo;
    private long createTime;
    private int paymentStatus;    // 1 = paid, 0 = unpaid
    private int payType;
    private int payRegion;
    private double costPrice;    // 课程价格
    private double bankFee;    // 支付手续费
    /**
     * total is stored as set, not computed from costPrice and bankFee here. Changing one of the
     * three through its setter leaves the other two untouched.
     */
    private double total;    // 实际支付费用
    private String passportFirstName;
    private String passportLastName;
    private String telNum;
    private String receiver;
    private int isBill;    // 1 = invoice wanted
    private int isStatement;    // 1 = statement wanted
    /**
     * getMallPaymentInvoice returns null when none was set, so check it before reading its fields,
     * whatever isBill holds.
     */
    private MallPaymentInvoiceEntity mallPaymentInvoice;
    /**
     * Putting this order into an Intent serializes everything it references. Every field added
     * here or to the element classes must be Serializable too, and so must the runtime List types,
     * or writing the Intent fails at run time.
     */
    private List<OrderEntity1> snapshotVos;    // the order's courses as bought
    private List<OrderDetailsEntity4> mallCommodityOrderVoList;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayRegion() {
        return payRegion;
    }

    public void setPayRegion(int payRegion) {
        this.payRegion = payRegion;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getBankFee() {
        return bankFee;
    }

    public void setBankFee(double bankFee) {
        this.bankFee = bankFee;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getPassportFirstName() {
        return passportFirstName == null ? "" : passportFirstName;
    }

    public void setPassportFirstName(String passportFirstName) {
        this.passportFirstName = passportFirstName;
    }

    public String getPassportLastName() {
        return passportLastName == null ? "" : passportLastName;
    }

    public void setPassportLastName(String passportLastName) {
        this.passportLastName = passportLastName;
    }

    public String getTelNum() {
        return telNum == null ? "" : telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getReceiver() {
        return receiver == null ? "" : receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Returned as the raw int; an order whose flag was never set reads as 0, the same as not
     * wanted.
     */
    public int getIsBill() {
        return isBill;
    }

    public void setIsBill(int isBill) {
        this.isBill = isBill;
    }

    public int getIsStatement() {
        return isStatement;
    }

    public void setIsStatement(int isStatement) {
        this.isStatement = isStatement;
    }

    public MallPaymentInvoiceEntity getMallPaymentInvoice() {
        return mallPaymentInvoice;
    }

    public void setMallPaymentInvoice(MallPaymentInvoiceEntity mallPaymentInvoice) {
        this.mallPaymentInvoice = mallPaymentInvoice;
    }

    public List<OrderEntity1> getSnapshotVos() {
        return snapshotVos;
    }

    public void setSnapshotVos(List<OrderEntity1> snapshotVos) {
        this.snapshotVos = snapshotVos;
    }

    public List<OrderDetailsEntity4> getMallCommodityOrderVoList() {
        return mallCommodityOrderVoList;
    }

    public void setMallCommodityOrderVoList(List<OrderDetailsEntity4> mallCommodityOrderVoList) {
        this.mallCommodityOrderVoList = mallCommodityOrderVoList;
    }
}
