/*
 * Reply with only a code and a message; getMsg returns "" when the reply sent no message.
 */
package com.jalneza.chineseapp.entity.register;

/**
 * Reply of the send-code requests.
 */
public class SendCodeEntity {
    private int code;
    private String msg;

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
}
