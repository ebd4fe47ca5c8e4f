/*
 * Wraps a list of CourseBannerEntity items behind one getter and setter; the getter returns the
 * stored list, which is null until set.
 */
package com.jalneza.chineseapp.entity.courseBannerEntity;

import java.util.List;

public class CourseBannerListEntity {
    private List<CourseBannerEntity> courseBannerEntities;

    public List<CourseBannerEntity> getCourseBannerEntities() {
        return courseBannerEntities;
    }

    public void setCourseBannerEntities(List<CourseBannerEntity> courseBannerEntities) {
        this.courseBannerEntities = courseBannerEntities;
    }
}
