/*
 * Splits at each comma, and String.split drops trailing empty entries.
 */
package com.base.appfragment.utils;

/**
 * 字符串工具类
 */
public class StringUtils {
	
	public static String[] splitByComma(String s){
		return s.split(",");
	}
}
