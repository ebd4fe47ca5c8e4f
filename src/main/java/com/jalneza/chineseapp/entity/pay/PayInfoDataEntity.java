/*
 * Top-level reply for payment information in the {code, msg, data} shape. getMsg never returns
 * null; getData returns null when the reply held none.
 */
package com.jalneza.chineseapp.entity.pay;

/**
 * 付款信息
 */
public class PayInfoDataEntity {
    private int code;
    private String msg;
    private PayInfoEntity data;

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

    public PayInfoEntity getData() {
        return data;
    }

    public void setData(PayInfoEntity data) {
        this.data = data;
    }
}
