/*
 * Reply wrapper for the appointment information: code, msg (empty when absent) and data, an
 * AppointmentInfoListEntity.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

/**
 * 预约信息
 */
public class AppointmentInfoDataEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data.
     */
    private AppointmentInfoListEntity data;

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

    public AppointmentInfoListEntity getData() {
        return data;
    }

    public void setData(AppointmentInfoListEntity data) {
        this.data = data;
    }
}
