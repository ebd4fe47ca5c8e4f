/*
 * Holds one calendar entry: string fields date, week, day, year and cWeek, an int month and a
 * viewState flag. Each string getter returns an empty string for null. month defaults to 0 and
 * viewState to false until set.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

public class DateEntity {
    private String date, week, day, year, cWeek;
    /**
     * month is the only numeric date part and the rest are text; no range is enforced, so any int
     * is accepted.
     */
    private int month;
    /**
     * viewState is a standalone flag; setting it changes no other field.
     */
    private boolean viewState;

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week == null ? "" : week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isViewState() {
        return viewState;
    }

    public void setViewState(boolean viewState) {
        this.viewState = viewState;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getcWeek() {
        return cWeek == null ? "" : cWeek;
    }

    public void setcWeek(String cWeek) {
        this.cWeek = cWeek;
    }
}
