package com.jalneza.chineseapp.entity.courseContent;

/**
 * videoMeta of VideoURLEntity; no member of it is read.
 */
public class VideoEntity {
}
