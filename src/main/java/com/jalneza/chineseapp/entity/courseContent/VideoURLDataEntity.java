/*
 * Carries the code, the message and a VideoURLEntity in one reply. getMsg returns "" for a null
 * message, and getData returns null when unset.
 */
package com.jalneza.chineseapp.entity.courseContent;

/**
 * 根据视频id拿到的播放凭证
 */
public class VideoURLDataEntity {
    private int code;
    private String msg;
    private VideoURLEntity data;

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

    public VideoURLEntity getData() {
        return data;
    }

    public void setData(VideoURLEntity data) {
        this.data = data;
    }
}
