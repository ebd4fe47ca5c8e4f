/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.jalneza.chineseapp.utils;

public class MultipartRequest {
}
