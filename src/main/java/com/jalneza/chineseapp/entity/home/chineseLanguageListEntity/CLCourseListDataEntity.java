/*
 * Wraps a single CLCourseDataEntity under datas; getDatas returns null when unset.
 */
package com.jalneza.chineseapp.entity.home.chineseLanguageListEntity;

public class CLCourseListDataEntity {
    private CLCourseDataEntity datas;

    public CLCourseDataEntity getDatas() {
        return datas;
    }

    public void setDatas(CLCourseDataEntity datas) {
        this.datas = datas;
    }
}
