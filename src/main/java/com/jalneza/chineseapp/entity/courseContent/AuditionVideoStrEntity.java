/*
 * Describes one audition video: two ids, a file name, a file path, a picture path, an int video
 * type and a nested VideoPathEntity response. It implements Serializable, so if response refers to
 * an object that is not Serializable, default Java serialization of this object throws
 * NotSerializableException.
 */
package com.jalneza.chineseapp.entity.courseContent;

import java.io.Serializable;

public class AuditionVideoStrEntity implements Serializable {

    private String videoInfoId;
    private String fileId;
    private String fileName;
    private String filePath;
    private String filePictureApp;

    private VideoPathEntity response;

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int videoType;

    public String getFilePictureApp() {
        return filePictureApp;
    }

    public void setFilePictureApp(String filePictureApp) {
        this.filePictureApp = filePictureApp;
    }

    /**
     * The videoInfoId, fileId, fileName and filePath getters return "" for null, but
     * getFilePictureApp and getResponse return null when unset.
     */
    public String getVideoInfoId() {
        return videoInfoId == null ? "" : videoInfoId ;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getFileId() {
        return fileId == null ? "" : fileId ;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName ;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath ;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public VideoPathEntity getResponse() {
        return response;
    }

    public void setResponse(VideoPathEntity response) {
        this.response = response;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
