/*
 * Carries the id, name and path of one uploaded image file, shaped like the sample reply below.
 * Each getter turns a null field into an empty string, so callers can use the result without a
 * null check, while setters store values unchanged.
 */
package com.jalneza.chineseapp.entity.register;

public class UploadImgEntity {
    //{"fileId":"36b18cc0b5b1aac3a6628f1f1b69258a",
    // "fileName":"2d7f4953caefc2bc56a23b0465917256.png",
    // "filePath":"/thumb/temp/2d7f4953caefc2bc56a23b0465917256.png"}

    private String fileId;
    private String fileName;
    private String filePath;

    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
