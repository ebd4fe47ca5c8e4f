/*
 * Carries one check record as six strings with plain getters and setters and no defaults or
 * conversion. Every getter returns its field as stored, so an unset field reads as null, and the
 * score, date and state values stay as text with no parsing or range check.
 */
package com.jalneza.chineseapp.entity.checkEntity;

public class CheckOneEntity {
    private String id;
    //考勤类型
    private String check_type;
    /**
     * Both scores are strings, so a caller must parse them before any arithmetic or comparison,
     * and an unset score is null rather than zero.
     */
    private String check_total_score;
    private String check_already_score;
    private String end_date;
    private String end_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public String getCheck_total_score() {
        return check_total_score;
    }

    public void setCheck_total_score(String check_total_score) {
        this.check_total_score = check_total_score;
    }

    public String getCheck_already_score() {
        return check_already_score;
    }

    public void setCheck_already_score(String check_already_score) {
        this.check_already_score = check_already_score;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getEnd_state() {
        return end_state;
    }

    public void setEnd_state(String end_state) {
        this.end_state = end_state;
    }
}
