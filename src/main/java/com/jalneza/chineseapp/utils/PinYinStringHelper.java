package com.jalneza.chineseapp.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Search keys and the index letter of a country name. Latin names give their letters. No pinyin
 * dictionary is at hand, so a Chinese character gives only its initial, found from its place in
 * GB2312's first level (ordered by pinyin); other characters give '#'.
 */
public class PinYinStringHelper {

    /** GB2312 area-position codes where each initial starts (first level, 1601-5589). */
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = "abcdefghjklmnopqrstwxyz".toCharArray();

    /** Initial of a Chinese character ('a'-'z'), or 0 when it has none here. */
    private static char initial(char c) {
        if (c < 0x4E00 || c > 0x9FFF) {
            return 0;
        }
        byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (b.length != 2) {
            return 0;
        }
        int code = ((b[0] & 0xFF) - 160) * 100 + (b[1] & 0xFF) - 160;
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }

    /** Full spelling, lower case: Latin text as it is, each Chinese character as its initial. */
    public static String getPingYin(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            char i = initial(c);
            sb.append(i != 0 ? i : Character.toLowerCase(c));
        }
        return sb.toString();
    }

    /** Initials, lower case: the first letter of each Latin word and of each Chinese character. */
    public static String getPinYinHeadChar(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean wordStart = true;
        for (char c : name.toCharArray()) {
            char i = initial(c);
            if (i != 0) {
                sb.append(i);
                wordStart = true;
            } else if (Character.isLetterOrDigit(c)) {
                if (wordStart) {
                    sb.append(Character.toLowerCase(c));
                }
                wordStart = false;
            } else {
                wordStart = true;
            }
        }
        return sb.toString();
    }

    /** Index letter of a name: "A"-"Z", or "#" when the name does not start with a letter. */
    public static String getAlpha(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = name.trim().charAt(0);
        char i = initial(c);
        if (i != 0) {
            return String.valueOf(i).toUpperCase(Locale.ROOT);
        }
        String s = String.valueOf(c).toUpperCase(Locale.ROOT);
        return s.charAt(0) >= 'A' && s.charAt(0) <= 'Z' ? s : "#";
    }
}
