package com.jalneza.chineseapp.entity.loginEntity;

/**
 * Reply of URLS.LoginURL: {code, msg, data} with the signed-in user in data.
 */
public class LoginDataEntity {
    private int code;
    private String msg;
    private UserLoginEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserLoginEntity getData() {
        return data;
    }

    public void setData(UserLoginEntity data) {
        this.data = data;
    }
}
