/*
 * Describes one live session by state, time, title, introduction, teacher name and two image
 * fields. All of them are strings that read as "" when null.
 */
package com.jalneza.chineseapp.entity.home.homeLiveEntity;

public class LiveEntity {
    /**
     * Being a string, "01" is a different value from "1". An unset state reads as "" through the
     * getter, which never equals "01", so the getter needs no null guard before that check.
     */
    private String live_state;    // "01" = can be booked
    /**
     * Kept as a string with no parsing here, so its format is whatever was set.
     */
    private String live_time;
    private String live_title;
    private String live_introduce;
    private String live_teacher_name;
    private String live_course_image;
    private String live_teacher_image;

    public String getLive_state() {
        return live_state == null ? "" : live_state;
    }

    public void setLive_state(String live_state) {
        this.live_state = live_state;
    }

    public String getLive_time() {
        return live_time == null ? "" : live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getLive_title() {
        return live_title == null ? "" : live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_introduce() {
        return live_introduce == null ? "" : live_introduce;
    }

    public void setLive_introduce(String live_introduce) {
        this.live_introduce = live_introduce;
    }

    public String getLive_teacher_name() {
        return live_teacher_name == null ? "" : live_teacher_name;
    }

    public void setLive_teacher_name(String live_teacher_name) {
        this.live_teacher_name = live_teacher_name;
    }

    /**
     * The course picture and the teacher picture are separate fields; like every getter here, each
     * falls back to "" rather than null.
     */
    public String getLive_course_image() {
        return live_course_image == null ? "" : live_course_image;
    }

    public void setLive_course_image(String live_course_image) {
        this.live_course_image = live_course_image;
    }

    public String getLive_teacher_image() {
        return live_teacher_image == null ? "" : live_teacher_image;
    }

    public void setLive_teacher_image(String live_teacher_image) {
        this.live_teacher_image = live_teacher_image;
    }
}
