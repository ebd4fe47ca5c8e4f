/*
 * Gathers three lists side by side: course categories as CourseClassifyEntity, recommended courses
 * as CLRecommendCourseEntity, and live sessions as LiveEntity. CLCourseListDataEntity wraps this
 * object under its datas field.
 */
package com.jalneza.chineseapp.entity.home.chineseLanguageListEntity;

import com.jalneza.chineseapp.entity.home.courseClassifyEntity.CourseClassifyEntity;
import com.jalneza.chineseapp.entity.home.homeLiveEntity.LiveEntity;

import java.util.List;

public class CLCourseDataEntity {
    private List<CourseClassifyEntity> course_classify_list;
    private List<CLRecommendCourseEntity> course_recommend_list;
    private List<LiveEntity> live_list;

    /**
     * Each list getter here returns its field as set, so any of the three lists may be null and
     * must be checked before iterating.
     */
    public List<CourseClassifyEntity> getCourse_classify_list() {
        return course_classify_list;
    }

    public void setCourse_classify_list(List<CourseClassifyEntity> course_classify_list) {
        this.course_classify_list = course_classify_list;
    }

    public List<CLRecommendCourseEntity> getCourse_recommend_list() {
        return course_recommend_list;
    }

    public void setCourse_recommend_list(List<CLRecommendCourseEntity> course_recommend_list) {
        this.course_recommend_list = course_recommend_list;
    }

    public List<LiveEntity> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<LiveEntity> live_list) {
        this.live_list = live_list;
    }
}
