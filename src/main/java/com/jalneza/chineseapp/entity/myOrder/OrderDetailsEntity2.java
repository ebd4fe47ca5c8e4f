/*
 * Data part of the order-details reply; its list of orders is returned as stored, null included.
 */
package com.jalneza.chineseapp.entity.myOrder;

import java.util.List;

public class OrderDetailsEntity2 {
    private List<OrderDetailsEntity3> list;

    public List<OrderDetailsEntity3> getList() {
        return list;
    }

    public void setList(List<OrderDetailsEntity3> list) {
        this.list = list;
    }
}
