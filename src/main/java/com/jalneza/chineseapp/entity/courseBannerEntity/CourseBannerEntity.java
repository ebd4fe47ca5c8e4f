/*
 * Holds one banner item: a file name and path, a picture path, an image URL and two int type
 * codes. Each getter returns its field unchanged, so the strings read as null when unset and the
 * int codes start at 0.
 */
package com.jalneza.chineseapp.entity.courseBannerEntity;

public class CourseBannerEntity {
    private String fileName;
    private String filePath;
    private int videoType;
    private String filePictureApp;
    /**
     * As a primitive int this defaults to 0 when never set, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private int resourseType;
    private String imageURL;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getFilePictureApp() {
        return filePictureApp;
    }

    public void setFilePictureApp(String filePictureApp) {
        this.filePictureApp = filePictureApp;
    }

    public int getResourseType() {
        return resourseType;
    }

    public void setResourseType(int resourseType) {
        this.resourseType = resourseType;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
