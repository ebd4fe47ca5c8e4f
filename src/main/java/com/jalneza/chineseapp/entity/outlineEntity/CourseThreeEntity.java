package com.jalneza.chineseapp.entity.outlineEntity;

/**
 * Row of CourseOneAdapter; no member of it is read.
 */
public class CourseThreeEntity {
}
