/*
 * Groups a list of CheckTwoEntity items with a total score and a standard, both kept as strings,
 * behind plain accessors with no defaults.
 */
package com.jalneza.chineseapp.entity.checkEntity;

import java.util.List;

public class CheckThreeEntity {
    private String already_total_score;
    private String check_standard;
    /**
     * The getter returns this list as stored, so it is null until set, unlike the list getters in
     * CourseDetails1Entity that substitute an empty list.
     */
    private List<CheckTwoEntity> check_list;

    public String getAlready_total_score() {
        return already_total_score;
    }

    public void setAlready_total_score(String already_total_score) {
        this.already_total_score = already_total_score;
    }

    public String getCheck_standard() {
        return check_standard;
    }

    public void setCheck_standard(String check_standard) {
        this.check_standard = check_standard;
    }

    public List<CheckTwoEntity> getCheck_list() {
        return check_list;
    }

    public void setCheck_list(List<CheckTwoEntity> check_list) {
        this.check_list = check_list;
    }
}
