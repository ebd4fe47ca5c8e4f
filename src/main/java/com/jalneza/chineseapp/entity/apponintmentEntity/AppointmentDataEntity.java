/*
 * Reply wrapper for AddAppointment. getMsg returns an empty string in place of a null msg, and
 * code is 0 if the reply leaves it out.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

/**
 * Reply of AddAppointment: the appointment with its student bookings.
 */
public class AppointmentDataEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data.
     */
    private AppointmentOneEntity data;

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

    public AppointmentOneEntity getData() {
        return data;
    }

    public void setData(AppointmentOneEntity data) {
        this.data = data;
    }
}
