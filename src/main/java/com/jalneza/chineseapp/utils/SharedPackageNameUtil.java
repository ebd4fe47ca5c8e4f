/*
 * Holds the package names of five third-party apps as public static fields. The fields are not
 * final, so any caller can reassign them.
 */
package com.jalneza.chineseapp.utils;

public class SharedPackageNameUtil {
    public static String wxPackageName = "com.tencent.mm";
    public static String insPackageName = "com.instagram.android";
    public static String fbPackageName = "com.facebook.katana";
    public static String liPackageName = "com.linkedin.android";
    public static String twPackageName = "com.twitter.android";
}
