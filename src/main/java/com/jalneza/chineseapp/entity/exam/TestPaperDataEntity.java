/*
 * Wraps a test paper response as a status code, a message and a TestPaperInfoEntity payload. Only
 * getMsg turns null into ""; getData can still return null.
 */
package com.jalneza.chineseapp.entity.exam;

public class TestPaperDataEntity {
    private int code;
    private TestPaperInfoEntity data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TestPaperInfoEntity getData() {
        return data;
    }

    public void setData(TestPaperInfoEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
