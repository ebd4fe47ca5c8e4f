/*
 * Wraps the list of course entries inside a response payload; getList returns null when no list
 * was set.
 */
package com.jalneza.chineseapp.entity.myStudyCourseEntity;

import java.util.List;

/**
 * 我的学习课程
 */
public class MyCourseListEntity {
    private List<MyCourseEntity> list;

    public List<MyCourseEntity> getList() {
        return list;
    }

    public void setList(List<MyCourseEntity> list) {
        this.list = list;
    }
}
