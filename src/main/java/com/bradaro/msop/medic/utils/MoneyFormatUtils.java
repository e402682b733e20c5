/*
 * Converts an integer amount in cents into a yuan string with two decimals, in plain,
 * comma-grouped or float-based form.
 */
package com.bradaro.msop.medic.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 钱转换
 */

public class MoneyFormatUtils {


    /**
     * 转换成元，保留2位小数点  不带前缀  "88880"
     */
    public static String formatMoney(int money) {

        BigDecimal cents = new BigDecimal(String.valueOf(money));
        // An int divided by 100 always terminates in BigDecimal, so the FLOOR mode below never has
        // to drop a digit; 88880 gives "888.80".
        BigDecimal decimal = cents.divide(new BigDecimal("100"));

        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        df.setRoundingMode(RoundingMode.FLOOR);//大于直接舍入

        return df.format(decimal);
    }

    /**
     * 逗号的千米  "89,876.88";
     */
    public static String formatMoneyWithComma(int money) {

        BigDecimal cents = new BigDecimal(String.valueOf(money));
        BigDecimal decimal = cents.divide(new BigDecimal("100"));

        // The leading comma turns on grouping every three digits, so 8987688 gives "89,876.88".
        DecimalFormat df = new DecimalFormat(",##0.00");//格式化小数
        df.setRoundingMode(RoundingMode.FLOOR);//大于直接舍入

        return df.format(decimal);
    }

    /**
     * 转换成  一个浮点型
     */
    public static String formatMoneyFloat(int money) {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数

        // Uses float division and the formatter's default HALF_EVEN rounding instead of
        // BigDecimal; 12345 gives "123.45".
        return decimalFormat.format(money / 100f);
    }

}
