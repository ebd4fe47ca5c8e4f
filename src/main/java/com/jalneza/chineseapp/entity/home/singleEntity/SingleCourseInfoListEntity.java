/*
 * Wraps one SingleCourseInfoEntity under datas; getDatas returns null when unset.
 */
package com.jalneza.chineseapp.entity.home.singleEntity;

public class SingleCourseInfoListEntity {
    private SingleCourseInfoEntity datas;

    public SingleCourseInfoEntity getDatas() {
        return datas;
    }

    public void setDatas(SingleCourseInfoEntity datas) {
        this.datas = datas;
    }
}
