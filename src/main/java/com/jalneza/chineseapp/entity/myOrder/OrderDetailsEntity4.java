/*
 * One line of an order holding the bought commodity's details. It is Serializable so it can travel
 * inside OrderDetailsEntity3, which also requires CourseDetailsEntity to be serializable.
 */
package com.jalneza.chineseapp.entity.myOrder;

import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

import java.io.Serializable;

/**
 * An order line: the commodity bought.
 */
public class OrderDetailsEntity4 implements Serializable {
    private CourseDetailsEntity commodityInfoFileVo;

    public CourseDetailsEntity getCommodityInfoFileVo() {
        return commodityInfoFileVo;
    }

    public void setCommodityInfoFileVo(CourseDetailsEntity commodityInfoFileVo) {
        this.commodityInfoFileVo = commodityInfoFileVo;
    }
}
