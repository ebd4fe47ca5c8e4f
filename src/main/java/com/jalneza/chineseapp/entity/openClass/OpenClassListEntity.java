/*
 * Response wrapper for open classes holding a numeric code, a message and the list of entries; the
 * message and list getters never return null.
 */
package com.jalneza.chineseapp.entity.openClass;

import java.util.ArrayList;
import java.util.List;

public class OpenClassListEntity {
    private int code;
    private String msg;
    private List<OpenClassEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<OpenClassEntity> getData() {
        // A new empty list is returned when none was set, so callers can loop over it without a
        // null check, but additions to it are not stored.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<OpenClassEntity> data) {
        this.data = data;
    }
}
