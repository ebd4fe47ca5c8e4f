/*
 * Pairs a reply's code and message with a UserInfoEntity payload. getMsg maps null to "", and
 * getData returns null when unset.
 */
package com.jalneza.chineseapp.entity.loginEntity;

/**
 * 用户信息
 */
public class GetUserinfoEntity {
    private int code;
    private String msg;
    private UserInfoEntity data;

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

    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
    }
}
