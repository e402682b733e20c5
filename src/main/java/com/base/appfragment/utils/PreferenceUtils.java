/*
 * Typed getters and setters over a single SharedPreferences file named "data". Every accessor goes
 * through getPreferences, so with a null Context the getters return their default and the setters
 * do nothing. Objects are stored as JSON strings through JsonUtils. Writes use commit, which
 * completes synchronously.
 */
package com.base.appfragment.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置工具类
 */
public class PreferenceUtils {

	public static String getString(Context ctx, String key) {
		// A missing key reads as an empty string.
		return getString(ctx, key, "");
	}

	public static String getString(Context ctx, String key, String defValue) {
		SharedPreferences pref = getPreferences(ctx);
		if (pref == null) {
			return defValue;
		}
		return pref.getString(key, defValue);
	}

	public static int getInt(Context ctx, String key) {
		return getInt(ctx, key, 0);
	}

	public static int getInt(Context ctx, String key, int defValue) {
		SharedPreferences pref = getPreferences(ctx);
		if (pref == null) {
			return defValue;
		}
		return pref.getInt(key, defValue);
	}

	public static boolean getBoolean(Context ctx, String key) {
		return getBoolean(ctx, key, false);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defValue) {
		SharedPreferences pref = getPreferences(ctx);
		if (pref == null) {
			return defValue;
		}
		return pref.getBoolean(key, defValue);
	}

	public static <T> T getObject(Context ctx, String key, Class<T> clazz) {
		// A missing key hands an empty string to JsonUtils.fromJson.
		return JsonUtils.fromJson(getString(ctx, key, ""), clazz);
	}

	public static void putString(Context ctx, String key, String val) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			// The boolean that commit returns is ignored, so a failed write goes unnoticed.
			editor.putString(key, val).commit();
		}
	}

	public static void putInt(Context ctx, String key, int val) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			editor.putInt(key, val).commit();
		}
	}

	public static void putBoolean(Context ctx, String key, boolean val) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			editor.putBoolean(key, val).commit();
		}
	}

	public static void putObject(Context ctx, String key, Object val) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			editor.putString(key, JsonUtils.toJson(val)).commit();
		}
	}

	public static void remove(Context ctx, String key) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			editor.remove(key).commit();
		}
	}

	public static void clear(Context ctx) {
		SharedPreferences.Editor editor = getEditor(ctx);
		if (editor != null) {
			// Removes every key in the "data" file, not just this class's keys.
			editor.clear().commit();
		}
	}

	private static SharedPreferences.Editor getEditor(Context ctx) {
		SharedPreferences pref = getPreferences(ctx);
		if (pref == null) {
			return null;
		}
		return pref.edit();
	}

	private static SharedPreferences getPreferences(Context ctx) {
		if (ctx == null) {
			return null;
		}
		// Mode 0 is Context.MODE_PRIVATE.
		return ctx.getSharedPreferences("data", 0);
	}
}
