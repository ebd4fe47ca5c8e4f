package com.jalneza.chineseapp.entity.myOrder;

import java.io.Serializable;

/**
 * Element of CourseDetails1Entity.commodityInfoFileVoList; no member of it is read.
 */
public class OrderEntity implements Serializable {
}
