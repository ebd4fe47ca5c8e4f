/*
 * Holds the status code and message of a reply beside its SkuSelectResultEntity payload. getMsg
 * never returns null, but getData may.
 */
package com.jalneza.chineseapp.entity.courseContent;

/**
 * Prices of the chosen SKU.
 */
public class SkuSelectResultListEntity {
    private int code;
    private String msg;
    private SkuSelectResultEntity data;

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
     * Returns null when unset, so check it before reading any price.
     */
    public SkuSelectResultEntity getData() {
        return data;
    }

    public void setData(SkuSelectResultEntity data) {
        this.data = data;
    }
}
