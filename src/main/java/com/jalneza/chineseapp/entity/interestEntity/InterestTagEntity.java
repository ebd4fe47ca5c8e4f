/*
 * Describes one interest tag by id, name and an int state.
 */
package com.jalneza.chineseapp.entity.interestEntity;

public class InterestTagEntity {
    private String tag_id;
    private String tag_name;
    /**
     * Defaults to 0 when unset, so a new tag does not count as selected until its state is set to
     * 2.
     */
    private int tag_state;    // 2 = selected

    public String getTag_id() {
        return tag_id == null ? "" : tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name == null ? "" : tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getTag_state() {
        return tag_state;
    }

    public void setTag_state(int tag_state) {
        this.tag_state = tag_state;
    }
}
