/*
 * Holds one recommended course with an id, image address, title, introduction and study count,
 * using snake_case field names. Unlike most entities here, its getters return fields unchanged, so
 * the string values can be null.
 */
package com.jalneza.chineseapp.entity.myStudyCourseEntity;

/**
 * 推荐课程
 */
public class RecommendCourseEntity {
    private String id;
    private String recommend_img_url;
    private String recommend_introduce;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int recommend_study_num;
    private String recommend_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecommend_img_url() {
        return recommend_img_url;
    }

    public void setRecommend_img_url(String recommend_img_url) {
        this.recommend_img_url = recommend_img_url;
    }

    public String getRecommend_title() {
        return recommend_title;
    }

    public void setRecommend_title(String recommend_title) {
        this.recommend_title = recommend_title;
    }

    public String getRecommend_introduce() {
        return recommend_introduce;
    }

    public void setRecommend_introduce(String recommend_introduce) {
        this.recommend_introduce = recommend_introduce;
    }

    public int getRecommend_study_num() {
        return recommend_study_num;
    }

    public void setRecommend_study_num(int recommend_study_num) {
        this.recommend_study_num = recommend_study_num;
    }
}
