/*
 * One message: its content, creation time and read flag. getContent returns "" instead of null,
 * and read is false unless set.
 */
package com.jalneza.chineseapp.entity.mymessage;

public class MessageEntity {
    private String content;    // HTML
    private long createTime;    // milliseconds
    private boolean read;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
