/*
 * Declares a class with no fields or methods of its own.
 */
package com.jalneza.chineseapp.entity.apponintmentEntity;

public class AppointmentTwoEntity {
}
