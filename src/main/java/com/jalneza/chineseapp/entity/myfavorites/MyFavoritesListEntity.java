/*
 * Top-level reply for the user's favourites in the {code, msg, data} shape, with data directly a
 * list of courses. getMsg never returns null; getData returns the list as stored, null when
 * absent.
 */
package com.jalneza.chineseapp.entity.myfavorites;

import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

import java.util.List;

/**
 * 我的收藏
 */
public class MyFavoritesListEntity {
    private int code;
    private String msg;
    private List<CourseDetailsEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CourseDetailsEntity> getData() {
        return data;
    }

    public void setData(List<CourseDetailsEntity> data) {
        this.data = data;
    }
}
