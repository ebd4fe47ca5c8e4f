/*
 * Holds a list of CLCourseEntity courses under datas; getDatas returns null when unset.
 */
package com.jalneza.chineseapp.entity.home.courseClassifyEntity;

import java.util.List;

public class CLCourseListEntity {
    private List<CLCourseEntity> datas;

    public List<CLCourseEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<CLCourseEntity> datas) {
        this.datas = datas;
    }
}
