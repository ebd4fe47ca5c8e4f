/*
 * Data part of the message reply, wrapping the messages; the list is returned as stored, null when
 * absent.
 */
package com.jalneza.chineseapp.entity.mymessage;

import java.util.List;

public class MessageListEntity {
    private List<MessageEntity> list;

    public List<MessageEntity> getList() {
        return list;
    }

    public void setList(List<MessageEntity> list) {
        this.list = list;
    }
}
