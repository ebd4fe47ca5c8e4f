/*
 * Reads and writes user profile, version and download values in one private SharedPreferences
 * file. Each save method takes an explicit Context and writes one key with commit. Each getter
 * reads through the static context set by init, so init must run before any getter. Missing keys
 * return fixed defaults: empty string for most text, "en" for language, 0 for the first-visit flag
 * and the download id, and 2 for the new-version number.
 */
package com.jalneza.chineseapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    /**
     * These strings are the stored keys. Changing one leaves data already saved under the old key
     * unreadable through these methods.
     */
    public static final String FIRST_COME = "first_come";
    public static final String U_ID = "user_id";
    public static final String U_UserName = "user_name";
    public static final String U_Token = "user_token";
    public static final String U_Nickname = "user_nickname";
    public static final String U_Head_Img = "user_head_img";
    public static final String U_Type = "user_type";
    public static final String U_Phone = "user_phone";
    public static final String U_Address = "user_address";
    public static final String U_Email = "user_email";
    public static final String U_Language = "user_language";
    public static final String U_Nationality = "user_nationality";
    public static final String U_PassportFirstName = "user_passportFirstName";
    public static final String U_PassportLastName = "user_passportLastName";
    public static final String U_SearchCourseHistory = "U_SearchCourseHistory";
    public static final String DownLoadAPKID = "download_apkId";
    public static final String VersionMessage = "version_message";
    public static final String NewVersion = "new_version";
    /**
     * Every accessor uses this single file name with MODE_PRIVATE, so all keys share one store.
     */
    private static final String MY_SHAREDPREFERENCE = "ychy_chinese_sp";
    /**
     * Used only by the getters; save methods use the Context passed to them.
     */
    private static Context context;

    /**
     * Until this is called, getters pass a null context, getSharedPreferences returns null, and
     * calling getInt or getString on it throws NullPointerException.
     */
    public static void init(Context context1) {
        context = context1;
    }
    /**
     * Returns null rather than throwing when context is null; callers in this class dereference
     * the result directly.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(MY_SHAREDPREFERENCE,
                Context.MODE_PRIVATE);
    }

    /**
     * A null context makes getSharedPreferences return null, so edit() throws
     * NullPointerException.
     */
    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        return getSharedPreferences(context).edit();
    }
    /**
     * ============================================= 保存/获取新版本
     * =============================================
     */
    public static void saveNewVersion(Context context, int message) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putInt(NewVersion, message);
        editor.commit();
    }

    /**
     * Returns 2 when no version has been saved.
     */
    public static int getNewVersion() {
        return getSharedPreferences(context).getInt(NewVersion, 2);
    }
    /**
     * ============================================= 保存/获取新版本信息
     * =============================================
     */
    public static void saveVersionMessage(Context context, String message) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(VersionMessage, message);
        editor.commit();
    }

    /**
     * Returns "" when nothing has been saved.
     */
    public static String getVersionMessage() {
        return getSharedPreferences(context).getString(VersionMessage, "");
    }
    /**
     * ============================================= 保存/获取下载APK id
     * =============================================
     */
    public static void saveDownLoadApkId(Context context, long apkId) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putLong(DownLoadAPKID, apkId);
        editor.commit();
    }

    /**
     * Returns 0 when no download id has been recorded.
     */
    public static long getDownLoadApkId() {
        return getSharedPreferences(context).getLong(DownLoadAPKID, 0);
    }

    /**
     * ============================================= 保存/获取用户搜索课程记录
     * =============================================
     */
    public static void saveSearchCourseH(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_SearchCourseHistory, key);
        editor.commit();
    }

    /**
     * Returns "" when no history exists.
     */
    public static String getSearchCourseH() {
        return getSharedPreferences(context).getString(U_SearchCourseHistory, "");
    }

    /**
     * ============================================= 保存/获取护照名
     * =============================================
     */
    public static void saveU_PassportFirstName(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_PassportFirstName, key);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_PassportFirstName() {
        return getSharedPreferences(context).getString(U_PassportFirstName, "");
    }

    /**
     * ============================================= 保存/获取护照姓
     * =============================================
     */
    public static void saveU_PassportLastName(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_PassportLastName, key);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_PassportLastName() {
        return getSharedPreferences(context).getString(U_PassportLastName, "");
    }
    /**
     * ============================================= 保存/获取是国籍
     * =============================================
     */
    public static void saveU_Nationality(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Nationality, key);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_Nationality() {
        return getSharedPreferences(context).getString(U_Nationality, "");
    }
    /**
     * ============================================= 保存/获取首次进入
     * =============================================
     */
    public static void saveFristCome(Context context, int fristCome) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putInt(FIRST_COME, fristCome);
        editor.commit();
    }

    /**
     * A result of 0 means no value was ever saved.
     */
    public static int getFristCome() {
        return getSharedPreferences(context).getInt(FIRST_COME, 0);
    }

    /**
     * ============================================= 保存/获取用户语言设定
     * =============================================
     */
    public static void saveU_Language(Context context, String language) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Language, language);
        editor.commit();
    }

    /**
     * Defaults to "en" instead of "", so a fresh install reads English.
     */
    public static String getU_Language() {
        return getSharedPreferences(context).getString(U_Language, "en");
    }

    /**
     * ============================================= 保存/获取Email
     * =============================================
     */
    public static void saveU_Email(Context context, String phone) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Email, phone);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_Email() {
        return getSharedPreferences(context).getString(U_Email, "");
    }

    /**
     * ============================================= 保存/获取地址
     * =============================================
     */
    public static void saveU_Address(Context context, String phone) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Address, phone);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_Address() {
        return getSharedPreferences(context).getString(U_Address, "");
    }

    /**
     * ============================================= 保存/获取手机号
     * =============================================
     */
    public static void saveU_phone(Context context, String phone) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Phone, phone);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_Phone() {
        return getSharedPreferences(context).getString(U_Phone, "");
    }

    /**
     * ============================================= 保存/获取昵称
     * =============================================
     */
    public static String getU_Nickname() {
        return getSharedPreferences(context).getString(U_Nickname, "");
    }

    /**
     * Overwrites any earlier nickname.
     */
    public static void saveU_Nickname(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Nickname, key);
        editor.commit();
    }

    /**
     * ============================================= 保存/获取用户Token
     * =============================================
     */
    public static String getU_Token() {
        return getSharedPreferences(context).getString(U_Token, "");
    }

    /**
     * commit makes the new token visible to getU_Token immediately after this returns.
     */
    public static void saveU_Token(Context context, String token) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Token, token);
        editor.commit();
    }

    /**
     * ============================================= 保存/获取用户姓名
     * =============================================
     */
    public static String getU_UserName() {
        return getSharedPreferences(context).getString(U_UserName, "");
    }

    /**
     * Overwrites the stored user name.
     */
    public static void saveU_UserName(Context context, String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_UserName, key);
        editor.commit();
    }

    /**
     * ============================================= 保存/获取用户ID
     * =============================================
     */
    public static String getuId() {
        return getSharedPreferences(context).getString(U_ID, "");
    }

    /**
     * Stores the argument under the U_ID key.
     */
    public static void saveuId(Context context, String cellphone) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_ID, cellphone);
        editor.commit();
    }

    /**
     * ============================================= 保存/获取用户Type
     * =============================================
     */
    public static void saveU_Type(Context context, String type) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Type, type);
        editor.commit();
    }

    /**
     * Returns "" when unset.
     */
    public static String getU_Type() {
        return getSharedPreferences(context).getString(U_Type, "");
    }

    /**
     * ============================================= 保存/获取用户头像
     * =============================================
     */
    public static void saveU_Head_Img(Context context, String type) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor(context);
        editor.putString(U_Head_Img, type);
        editor.commit();
    }

    /**
     * Returns "" when no value has been saved.
     */
    public static String getU_Head_Img() {
        return getSharedPreferences(context).getString(U_Head_Img, "");
    }

}
