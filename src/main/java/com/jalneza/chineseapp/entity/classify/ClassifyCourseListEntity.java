/*
 * Holds one page of courses as HomeCourseEntity items, together with the count across all pages.
 */
package com.jalneza.chineseapp.entity.classify;

import com.jalneza.chineseapp.entity.home.homeCourseEntity.HomeCourseEntity;

import java.util.List;

public class ClassifyCourseListEntity {
    private int total;    // number of courses on all pages
    private List<HomeCourseEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns null when unset. Its size can be smaller than getTotal, because total counts every
     * page.
     */
    public List<HomeCourseEntity> getList() {
        return list;
    }

    public void setList(List<HomeCourseEntity> list) {
        this.list = list;
    }
}
