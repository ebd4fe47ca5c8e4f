/*
 * Holds two separate lists of AppointmentOneEntity, each with its own getter and setter.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

import java.util.List;

/**
 * 预约列表
 */
public class AppointmentInfoListEntity {

    /**
     * The two lists are independent fields; setting one leaves the other unchanged, and neither
     * getter replaces null with an empty list, so either may return null.
     */
    private List<AppointmentOneEntity> appointmentManagerInfoVoList, appointmentManagerInfoList;

    public List<AppointmentOneEntity> getAppointmentManagerInfoVoList() {
        return appointmentManagerInfoVoList;
    }

    public void setAppointmentManagerInfoVoList(List<AppointmentOneEntity> appointmentManagerInfoVoList) {
        this.appointmentManagerInfoVoList = appointmentManagerInfoVoList;
    }

    public List<AppointmentOneEntity> getAppointmentManagerInfoList() {
        return appointmentManagerInfoList;
    }

    public void setAppointmentManagerInfoList(List<AppointmentOneEntity> appointmentManagerInfoList) {
        this.appointmentManagerInfoList = appointmentManagerInfoList;
    }
}
