/*
 * Carries one video's metadata as five String fields, each getter returning "" in place of null.
 * Duration and status stay as text, so any numeric use needs parsing by the caller, where an empty
 * string means the value was absent.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class MyVideoInfo implements Serializable {

    private String coverURL;

    private String duration;

    private String status;

    private String title;

    private String videoId;

    public String getCoverURL() {
        return coverURL == null ? "" : coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * Returned as text; parsing "" as a number fails, so check for empty first.
     */
    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
