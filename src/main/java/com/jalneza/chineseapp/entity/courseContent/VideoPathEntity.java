/*
 * Bundles a play-auth string, a request id, a url, an int video type and a MyVideoInfo metadata
 * object. The String getters return "" for null, but getVideoMeta returns the stored object as is,
 * so it can be null and needs a check before its own getters are called.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class VideoPathEntity implements Serializable {

    private String playAuth;

    private String requestId;

    private MyVideoInfo videoMeta;

    private String url;

    /**
     * An int, 0 when not set.
     */
    private int videoType;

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

    public MyVideoInfo getVideoMeta() {
        return videoMeta;
    }

    public void setVideoMeta(MyVideoInfo videoMeta) {
        this.videoMeta = videoMeta;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
