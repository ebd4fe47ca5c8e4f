/*
 * Wraps a response with a code, a message and a VersionUpdateEntity payload; the code and message
 * getters return an empty string for null.
 */
package com.jalneza.chineseapp.entity.appUpdateEntity;

public class VersionUpdateListEntity {

    private String code;
    private String message;
    private VersionUpdateEntity data;

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the string getters, this returns null when no payload was set, so callers must check
     * it.
     */
    public VersionUpdateEntity getData() {
        return data;
    }

    public void setData(VersionUpdateEntity data) {
        this.data = data;
    }
}
