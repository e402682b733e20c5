/*
 * Checks the number's format, then its birth date with strict parsing, and for the 18-digit form
 * also the final check character. The check character comes from a weighted sum of the first 17
 * digits.
 */
package com.base.appfragment.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 身份证号校验: 15 digits (19yyMMdd birth date) or 18 (yyyyMMdd birth date and check digit).
 */
public class IdCardUtils {
    /**
     * One weight for each of the first 17 digits, in order.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11 to give the expected last character.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * The number is not kept; isValid checks the one it is given.
     */
    public IdCardUtils(String idCard) {
    }

    public IdCardUtils validator() {
        return this;
    }

    public boolean isValid(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("\\d{15}")) {
            // The 15-digit form carries a two-digit year, so "19" is put in front to make a full
            // yyyyMMdd date.
            return isDate("19" + idCard.substring(6, 12));
        }
        // The last character may be a digit or X in either case; the birth date sits at positions
        // 6 to 13.
        if (!idCard.matches("\\d{17}[\\dXx]") || !isDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Upper-casing lets a lower-case x match the X in CHECK_CODES.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Strict parsing rejects dates such as 19990230, which lenient parsing would roll over
        // into March.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
