package com.jalneza.chineseapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats, fees, password rule, asset reading and small view helpers.
 * Timestamps handed to the stampToDate* formatters are in seconds. Wall-clock strings of the
 * server ("yyyy-M-d HH:mm") are in Beijing time, UTC+8.
 */
public class Util {

    /** Offset of the server's wall-clock times (Beijing), in seconds. */
    private static final int SERVER_OFFSET = 8 * 3600;

    private static final String[] WEEK_EN = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final String[] WEEK_ZH = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(seconds * 1000L));
    }

    private static long parseSeconds(String pattern, String text, TimeZone zone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (zone != null) {
            sdf.setTimeZone(zone);
        }
        try {
            return sdf.parse(text.trim()).getTime() / 1000L;
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date (" + pattern + "): " + text, e);
        }
    }

    /** Seconds → "yyyy-MM-dd HH:mm" (discussion, message and order times). */
    public static String stampToDate(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /** Seconds → "yyyy-MM-dd" (birthday). */
    public static String stampToDate3(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /** Seconds → "yyyy-MM-dd HH:mm"; the first 11 characters are the date and a space. */
    public static String stampToDate4(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /** "yyyy-M-d HH:mm" (a booking's date and hour) → seconds. */
    public static long stampToDate5(String dateTime) {
        return parseSeconds("yyyy-MM-dd HH:mm", dateTime, null);
    }

    /** Seconds → "MM/dd HH:mm"; the first 6 characters are the date and a space. */
    public static String stampToDate6(long seconds) {
        return format("MM/dd HH:mm", seconds);
    }

    /**
     * Server time string ("yyyy-MM-dd HH:mm:ss", or without seconds or time) → epoch seconds.
     * The string is Beijing time, so the result compares with the server's epoch milliseconds.
     */
    public static int stampToDate7(String dateTime) {
        TimeZone beijing = TimeZone.getTimeZone("Asia/Shanghai");
        String text = dateTime.trim();
        String pattern = text.length() > 16 ? "yyyy-MM-dd HH:mm:ss"
                : text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return (int) parseSeconds(pattern, text, beijing);
    }

    /** "yyyy-M-d" → seconds of that day's midnight. */
    public static long stampToDate8(String date) {
        return parseSeconds("yyyy-MM-dd", date, null);
    }

    /**
     * The day a string starts with: "yyyy-MM-dd…" or "MM/dd…". A date without a year is taken in
     * the year that puts it nearest to today (bookings lie within weeks of now).
     */
    private static Calendar day(String text) {
        Calendar c = Calendar.getInstance();
        String t = text.trim();
        try {
            if (t.indexOf('-') > 0) {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(t));
                return c;
            }
            Date md = new SimpleDateFormat("MM/dd", Locale.ENGLISH).parse(t);
            Calendar now = Calendar.getInstance();
            Calendar best = null;
            for (int y = now.get(Calendar.YEAR) - 1; y <= now.get(Calendar.YEAR) + 1; y++) {
                Calendar k = Calendar.getInstance();
                k.setTime(md);
                k.set(Calendar.YEAR, y);
                if (best == null || Math.abs(k.getTimeInMillis() - now.getTimeInMillis())
                        < Math.abs(best.getTimeInMillis() - now.getTimeInMillis())) {
                    best = k;
                }
            }
            return best;
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }

    /** English weekday ("Mon") of the date the string starts with. */
    public static String getWeek1(String date) {
        return WEEK_EN[day(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Chinese weekday ("星期一") of the date the string starts with. */
    public static String getWeek2(String date) {
        return WEEK_ZH[day(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The present time in the zone with this id, "yyyy-MM-dd HH:mm:ss"; no id → this device's zone. */
    public static String getTimeZoneTime(String zoneId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(zoneId == null || zoneId.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneId));
        return sdf.format(new Date());
    }

    /**
     * Whether a booking lies at least {@code margin} seconds ahead. {@code bookedTime} is the
     * server's wall clock ("yyyy-M-d HH:mm", Beijing); it is moved into the zone of {@code
     * zoneNow} (that zone's present time, as getTimeZoneTime gives it) by {@code offset}, the
     * zone's offset from UTC in seconds, and compared with it.
     */
    public static boolean estimateBorS(String bookedTime, String zoneNow, int margin, int offset) {
        long booked = stampToDate5(bookedTime) - SERVER_OFFSET + offset;
        long now = parseSeconds("yyyy-MM-dd HH:mm:ss", zoneNow, null);
        return booked - now >= margin;
    }

    /** Time left of an offer, in milliseconds → "2d 03:04:05" ("2天 03:04:05" in Chinese). */
    public static String DataChange(long millis, Context context) {
        long s = Math.max(0, millis / 1000);
        long days = s / 86400;
        String unit = "zh".equals(context.getResources().getConfiguration().locale.getLanguage()) ? "天 " : "d ";
        String hms = String.format(Locale.ENGLISH, "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        return days > 0 ? days + unit + hms : hms;
    }

    /** An asset file's text (UTF-8). */
    public static String readJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }

    /** Bank fee of an online payment with a mainland card (pay region 1): 1%, to the cent. */
    public static double priceCount1(double price) {
        return fee(price, "0.01");
    }

    /** Bank fee of an online payment with a card from outside the mainland (pay region 2): 3%, to the cent. */
    public static double priceCount2(double price) {
        return fee(price, "0.03");
    }

    private static double fee(double price, String rate) {
        return BigDecimal.valueOf(price).multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Password rule: 6 to 20 characters with at least one letter and one digit. */
    public static boolean containStr1(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20
                && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    /** Whether the app of a share target (package name, see SharedPackageNameUtil) is installed. */
    public static boolean isWxAppInstalledAndSupported(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Moves from one question view to the next: the old view goes, the new one shows and slides
     * in from the right. The animation returned is for the old view.
     */
    public static Animation viewLeftGone(View oldView, View newView, int duration) {
        return swap(oldView, newView, duration, 1f);
    }

    /** As viewLeftGone, going back: the new view slides in from the left. */
    public static Animation viewRightGone(View oldView, View newView, int duration) {
        return swap(oldView, newView, duration, -1f);
    }

    private static Animation swap(View oldView, View newView, int duration, float from) {
        oldView.setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(duration);
        if (oldView == newView) {
            return in;
        }
        newView.startAnimation(in);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -from,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        out.setDuration(duration);
        return out;
    }
}
