/*
 * Holds a second outline level as a title with a list of OutlineThreeEntity items; both getters
 * return the fields unchanged, so either may be null.
 */
package com.jalneza.chineseapp.entity.outlineEntity;

import java.util.List;

public class OutlineTwoEntity {
    private String two_level_title;
    private List<OutlineThreeEntity> two_level_list;

    public String getTwo_level_title() {
        return two_level_title;
    }

    public void setTwo_level_title(String two_level_title) {
        this.two_level_title = two_level_title;
    }

    public List<OutlineThreeEntity> getTwo_level_list() {
        return two_level_list;
    }

    public void setTwo_level_list(List<OutlineThreeEntity> two_level_list) {
        this.two_level_list = two_level_list;
    }
}
