/*
 * Wraps a list of TimeZoneEntity items; getTimezones returns null when no list was set.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

import java.util.List;

public class TimeZoneListEntity {

    private List<TimeZoneEntity> timezones;

    public List<TimeZoneEntity> getTimezones() {
        return timezones;
    }

    public void setTimezones(List<TimeZoneEntity> timezones) {
        this.timezones = timezones;
    }
}
