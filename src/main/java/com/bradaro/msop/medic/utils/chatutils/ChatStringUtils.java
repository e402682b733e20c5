package com.bradaro.msop.medic.utils.chatutils;

/**
 * Display forms of server strings: dates cut to the day or minute, image paths made relative, and
 * null shown as empty text.
 */
public class ChatStringUtils {

    /**
     * "2019-05-03 08:30:00" gives "2019-05-03"; shorter values and null come back as they are, so
     * formatting twice gives the same result.
     */
    public static String formatDate(String time) {
        if (time == null || time.length() <= 10) {
            return time;
        }
        return time.substring(0, 10);
    }

    /**
     * "2019-05-03 08:30:00" gives "2019-05-03 08:30"; shorter values and null come back as they are.
     */
    public static String formatTime(String time) {
        if (time == null || time.length() <= 16) {
            return time;
        }
        return time.substring(0, 16);
    }

    /**
     * Path relative to the image host: null gives "" and a leading "/" is dropped.
     */
    public static String formatImagePath(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }

    public static String toDisplayString(String text) {
        return text == null ? "" : text;
    }
}
