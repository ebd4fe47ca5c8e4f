package com.jalneza.chineseapp.entity.newsListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of news. data reads as an empty list when the reply has none.
 */
public class NewsListEntity {
    private int code;
    private String msg;
    private int total;    // number of news on all pages
    private List<NewsEntity> data;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NewsEntity> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<NewsEntity> data) {
        this.data = data;
    }
}
