/*
 * Data part of the my-orders reply, wrapping the list of orders; the list is returned as stored
 * and is null when never set.
 */
package com.jalneza.chineseapp.entity.myOrder;

import java.util.List;

public class MyOrderDataEntity {
    private List<OrderListEntity> list;

    public List<OrderListEntity> getList() {
        return list;
    }

    public void setList(List<OrderListEntity> list) {
        this.list = list;
    }
}
