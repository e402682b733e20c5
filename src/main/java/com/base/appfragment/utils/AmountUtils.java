/*
 * Formats whole-cent amounts as yuan strings with two decimals and matches mobile-number strings
 * against a fixed pattern.
 */
package com.base.appfragment.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmountUtils {

    /**
     * The whole string must match: a 1, one character from the class, then nine digits, 11
     * characters in all.
     */
    public static boolean isMobileNumber(String mobiles) {
        Pattern p = Pattern.compile("^1[3|4|5|6|7|8|9]\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static String centsStringToYuan(String money) {

        if (TextUtils.isEmpty(money)) {
            return "";
        }

        String value = money;
        if (money.contains(".")) {
            value = money.substring(0, money.indexOf("."));
        }
        // The fraction is already cut off, so "1234.9" gives 1234 and then "12.34"; the remaining
        // digits must fit an int or parseInt throws.
        long cents = Integer.parseInt(value);
        StringBuilder stringBuilder = new StringBuilder();
        long m = Math.abs(cents % 100);
        String yuan = (cents < 0 ? "-" : "") + Math.abs(cents / 100);
        if (m < 10) {
            stringBuilder.append(yuan + ".0" + m);
        } else {
            stringBuilder.append(yuan + "." + m);
        }
        return stringBuilder.toString();
    }

    public static String centsToYuan(long cents) {
        StringBuilder stringBuilder = new StringBuilder();
        // The sign is kept apart because integer division loses it for small values: -205 gives
        // m=5 and "-2", so "-2.05"; -5 gives m=5 and "-0", so "-0.05".
        long m = Math.abs(cents % 100);
        String yuan = (cents < 0 ? "-" : "") + Math.abs(cents / 100);
        if (m < 10) {
            stringBuilder.append(yuan + ".0" + m);
        } else {
            stringBuilder.append(yuan + "." + m);
        }
        return stringBuilder.toString();
    }
}
