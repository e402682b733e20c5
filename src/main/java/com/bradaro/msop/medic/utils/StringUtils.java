package com.bradaro.msop.medic.utils;

/**
 * Some the useful method for String.
 */
public class StringUtils {

    /**
     * 判断一个字符串是否为空
     */
    public static boolean isEmpty(String s) {
        // A null argument throws NullPointerException rather than returning true.
        return s.isEmpty();
    }
}
