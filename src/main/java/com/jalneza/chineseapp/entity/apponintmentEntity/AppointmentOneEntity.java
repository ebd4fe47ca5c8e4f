/*
 * Carries one appointment record as string fields: manager-side ids, names, messages and times,
 * passport names, and student-side data. It also holds a nested list of the same type. Every
 * string getter turns a null field into an empty string, and the list getter turns a null list
 * into an empty one, so no getter returns null. Setters store whatever they get, including null.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

import java.util.ArrayList;
import java.util.List;

public class AppointmentOneEntity {

    /**
     * isAppointment is held as a String, not a boolean, so an unset value reads back as an empty
     * string rather than false.
     */
    private String appointmentManagerId, userName, managerName, managerMessage, createTime, isAppointment;
    private String passportFirstName, passportLastName, changeTime, htime;
    /**
     * status and the time-zone and time values here are plain text; nothing in this class parses
     * or checks them.
     */
    private String appointmentStudentId, status, studentCreateTime, studentMessage, studentName, studentTimeZone, changeData;
    /**
     * Each element is itself an AppointmentOneEntity, so records can nest to any depth; only this
     * field's getter substitutes an empty list for null.
     */
    private List<AppointmentOneEntity> appointmentStudentInfoVoList;

    public String getAppointmentManagerId() {
        return appointmentManagerId == null ? "" : appointmentManagerId;
    }

    public void setAppointmentManagerId(String appointmentManagerId) {
        this.appointmentManagerId = appointmentManagerId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHtime() {
        return htime == null ? "" : htime;
    }

    public void setHtime(String htime) {
        this.htime = htime;
    }

    public String getIsAppointment() {
        return isAppointment == null ? "" : isAppointment;
    }

    public void setIsAppointment(String isAppointment) {
        this.isAppointment = isAppointment;
    }

    public String getManagerMessage() {
        return managerMessage == null ? "" : managerMessage;
    }

    public void setManagerMessage(String managerMessage) {
        this.managerMessage = managerMessage;
    }

    public String getManagerName() {
        return managerName == null ? "" : managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppointmentStudentId() {
        return appointmentStudentId == null ? "" : appointmentStudentId;
    }

    public void setAppointmentStudentId(String appointmentStudentId) {
        this.appointmentStudentId = appointmentStudentId;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStudentCreateTime() {
        return studentCreateTime == null ? "" : studentCreateTime;
    }

    public void setStudentCreateTime(String studentCreateTime) {
        this.studentCreateTime = studentCreateTime;
    }

    public String getStudentMessage() {
        return studentMessage == null ? "" : studentMessage;
    }

    public void setStudentMessage(String studentMessage) {
        this.studentMessage = studentMessage;
    }

    public String getStudentName() {
        return studentName == null ? "" : studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentTimeZone() {
        return studentTimeZone == null ? "" : studentTimeZone;
    }

    public void setStudentTimeZone(String studentTimeZone) {
        this.studentTimeZone = studentTimeZone;
    }

    /**
     * While the field is null, every call returns a new ArrayList, so items added to that result
     * are lost; use the setter to store a list. A stored list is returned as is, so changes to it
     * show up in this record.
     */
    public List<AppointmentOneEntity> getAppointmentStudentInfoVoList() {
        return appointmentStudentInfoVoList == null ? new ArrayList<>() : appointmentStudentInfoVoList;
    }

    public void setAppointmentStudentInfoVoList(List<AppointmentOneEntity> appointmentStudentInfoVoList) {
        this.appointmentStudentInfoVoList = appointmentStudentInfoVoList;
    }

    public String getChangeTime() {
        return changeTime == null ? "" : changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeData() {
        return changeData == null ? "" : changeData;
    }

    public void setChangeData(String changeData) {
        this.changeData = changeData;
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
}
