package com.jalneza.chineseapp.entity.courseContent;

/**
 * data of VideoPathListEntity; its data may be null.
 */
public class VideoPathDataEntity {
    private VideoPathEntity data;

    public VideoPathEntity getData() {
        return data;
    }

    public void setData(VideoPathEntity data) {
        this.data = data;
    }
}
