/*
 * Holds a time string, a manager id, a user name and a timeState flag that starts out false.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

public class TimeEntity {
    private String time, appointmentManagerId, userName;
    private boolean timeState = false;

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isTimeState() {
        return timeState;
    }

    public void setTimeState(boolean timeState) {
        this.timeState = timeState;
    }

    /**
     * Unlike getUserName, both getTime and getAppointmentManagerId return null when unset, with no
     * empty-string substitution.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAppointmentManagerId() {
        return appointmentManagerId;
    }

    public void setAppointmentManagerId(String appointmentManagerId) {
        this.appointmentManagerId = appointmentManagerId;
    }
}
