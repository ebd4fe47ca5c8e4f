/*
 * Declares a public class with no fields or methods, so its instances carry no data.
 */
package com.jalneza.chineseapp.entity.courseContent;

public  class CommodityInfoFileVoEntity {
}
