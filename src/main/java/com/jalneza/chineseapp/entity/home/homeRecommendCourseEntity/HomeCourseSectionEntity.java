/*
 * Holds one home section's courses as HomeRecommendCourseEntity items.
 */
package com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseSectionEntity {
    private List<HomeRecommendCourseEntity> list;

    public List<HomeRecommendCourseEntity> getList() {
        // A null list yields a fresh empty ArrayList on each call, so items added to that result
        // are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<HomeRecommendCourseEntity> list) {
        this.list = list;
    }
}
