/*
 * Holds one page of CommentsEntity items; getList returns null when no list was set.
 */
package com.jalneza.chineseapp.entity.home.homeCommentsEntity;

import java.util.List;

public class CommentsPageEntity {
    private List<CommentsEntity> list;

    public List<CommentsEntity> getList() {
        return list;
    }

    public void setList(List<CommentsEntity> list) {
        this.list = list;
    }
}
