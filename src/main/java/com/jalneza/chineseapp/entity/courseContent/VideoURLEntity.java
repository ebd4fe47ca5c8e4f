/*
 * Holds a play-auth string, a request id and a VideoEntity metadata object; the two String getters
 * return "" for null, while getVideoMeta can return null.
 */
package com.jalneza.chineseapp.entity.courseContent;

/**
 * Not Serializable, unlike VideoPathEntity.
 */
public class VideoURLEntity {

    private String playAuth;

    private String requestId;

    private VideoEntity videoMeta;

    public String getPlayAuth() {
        return playAuth == null ? "" : playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getRequestId() {
        return requestId == null ? "" : requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public VideoEntity getVideoMeta() {
        return videoMeta;
    }

    public void setVideoMeta(VideoEntity videoMeta) {
        this.videoMeta = videoMeta;
    }
}
