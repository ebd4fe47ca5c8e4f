/*
 * Holds the code, the message and a VideoPathDataEntity for the study reply of a video lesson.
 * Reaching the path takes two steps, getData().getData(), and either level may be null.
 */
package com.jalneza.chineseapp.entity.courseContent;

/**
 * Reply of BeginStudyURL read for a video lesson.
 */
public class VideoPathListEntity {
    private int code;
    private String msg;
    private VideoPathDataEntity data;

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

    public VideoPathDataEntity getData() {
        return data;
    }

    public void setData(VideoPathDataEntity data) {
        this.data = data;
    }
}
