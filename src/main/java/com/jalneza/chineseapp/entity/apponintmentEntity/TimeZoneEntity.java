/*
 * Describes one time zone with the text fields timezone, country, pin, points, zoneName and
 * timezoneStr and a numeric offset. Each string getter returns an empty string for null.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

public class TimeZoneEntity {

    private String timezone, country, pin, points, zoneName, timezoneStr;
    /**
     * A double rather than an int, so fractional offsets such as 5.5 fit. An unset offset reads as
     * 0.0, the same as a real zero offset.
     */
    private double offset;

    public String getTimezone() {
        return timezone == null ? "" : timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPin() {
        return pin == null ? "" : pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public String getPoints() {
        return points == null ? "" : points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getZoneName() {
        return zoneName == null ? "" : zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getTimezoneStr() {
        return timezoneStr == null ? "" : timezoneStr;
    }

    public void setTimezoneStr(String timezoneStr) {
        this.timezoneStr = timezoneStr;
    }
}
