/*
 * Static helpers that turn loosely typed values (boxed numbers, strings, JSON fields) into
 * numbers, booleans and strings with fallback defaults, plus regex extraction, splitting and
 * joining, HTML stripping, list slicing, map sorting and case conversion. Most conversions catch
 * parse failures and return a default instead of throwing, and the JSON getters delegate to those
 * conversions. The only field is the underscore constant, shared by the two case converters.
 */
package com.base.appfragment.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.comparators.ComparatorChain;
import org.json.JSONObject;

/**
 * 处理对象类型的处理工具类
 */
public class ValueUtils {
    /**
     * @param object Object
     * @return [int](0 default ) 返回数值程序出错都同样返回0
     */
    public static int toInt(Object object) {
        if (object == null) {
            return 0;
        }


        if (object instanceof Integer) {
            return (Integer) object;
        }
        // Pure digit strings parse directly; anything else keeps the text before the first dot and
        // drops every non-digit, so "-12.7" gives 12 with the sign lost, while "abc" or a value
        // past int range fails to parse and gives 0.
        try {
            String str = object.toString();
            if (str.matches("\\d+")) {
                return Integer.parseInt(str);
            } else {
                //抽取第一个小数点前面的字符串
                String intStr = str.replaceAll("\\..*$", "");
                return Integer.parseInt(intStr.replaceAll("[^\\d]*", ""));
            }


        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Goes through toInteger, so unlike toInt a leading minus sign is kept.
     */
    public static Integer toIntegerOrZero(Object object) {
        return toIntOrDefault(object, 0);
    }

    /**
     * @param object Object
     * @param def    Integer
     * @return 返回数值, 为空或程序出错时返回def
     */

    public static Integer toInteger(Object object, Integer def) {

        Integer i = null;

        if (object != null) {
            if (object instanceof Integer) {
                i = (Integer) object;
            } else {
                try {
                    String str = object.toString();
                    // Non-digit text keeps the part before the first dot, strips non-digits and
                    // restores a leading minus, so "-12.7" gives -12 and "a1b2" gives 12; text
                    // with no digits, or beyond int range, throws inside the try and falls back to
                    // def.
                    if (str.matches("^\\d+$")) {
                        i = Integer.parseInt(str);
                    } else {
                        //抽取第一个小数点前面的字符串
                        String intStr = str.replaceAll("\\..*$", "");
                        //负号判断
                        if (intStr.startsWith("-")) {
                            i = Integer.parseInt("-" + intStr.replaceAll("[^\\d]*", ""));
                        } else {
                            i = Integer.parseInt(intStr.replaceAll("[^\\d]*", ""));
                        }
                    }
                } catch (Exception e) {
                    i = null;
                }
            }
        }
        // def can itself be null, in which case null is returned.
        return i != null ? i : def;
    }


    /**
     * 返回第一个分组数等于chose的匹配中的各分组
     *
     * @param value
     *            被匹配的字符串
     * @param key
     *            正则表达式
     * @param chose
     *            需要的分组个数, -1 表示取第一次匹配的分组个数
     * @return
     */
    public static List<String> regexGroups(String value, String key, int chose) {
        List<String> result = null;
        Pattern pattern = Pattern.compile(key);
        Matcher matcher = pattern.matcher(value);
        while (matcher.find()) {
            int groupCount = matcher.groupCount();
            // groupCount depends only on the pattern, so either the first match passes this test
            // or none does; a chose that differs from the pattern's group count returns null, and
            // groups that did not take part are added as null.
            if (chose == -1) {
                chose = groupCount;
            }
            if (groupCount == chose) {
                result = new ArrayList<String>();
                for (int i = 0; i < chose; i++) {
                    result.add(matcher.group(i + 1));
                }
                return result; // 找到就返回
            }

        }
        return null;
    }

    /**
     * 获取中文字符串中中文个数
     *
     * @param value
     * @return
     */
    public static int countChineseChars(String value) {
        int result = 0;
        if (!isBlank(value)) {
            char[] ch = value.toCharArray();
            for (int i = 0; i < ch.length; i++) {
                // Counts chars strictly between 0x4dff and 0x9fa5, so 0x9fa5 itself is not
                // counted; each UTF-16 unit is tested on its own.
                if (ch[i] > 0x4dff && ch[i] < 0x9fa5) {
                    result++;
                }
            }
        }
        return result;

    }


    /**
     * 小数点后保留n位数,（ROUND_HALF_UP 才是你真正想要的那个 具体参数请参考BigDecimal）
     *
     * @param floatNumber 		(原始浮点数)
     * @param scale       (必须是非负数)
     * @return
     */
    public static double roundDouble(double floatNumber, int scale) {
        if (floatNumber == 0) {
            return floatNumber;
        }
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below,
        // rounds to 2.67; NaN or an infinite input makes this constructor throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(floatNumber);
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Float roundFloat2(Float floatNumber) {
        return roundFloat(floatNumber, 2);
    }

    public static Float roundFloat(Float floatNumber, int scale) {
        // The argument is unboxed for this test, so a null Float throws NullPointerException.
        if (floatNumber == 0f) {
            return floatNumber;
        }
        BigDecimal bd = new BigDecimal(floatNumber);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return new Float(bd.floatValue());
    }

    /**
     * eg:
     * a=3&b=32& c&e&m=bbb&&##$$%@#$%@#%! =tt&(88)="5&==56"
     *
     * @param originalQuery
     * @return 键值对
     */
    public static Map<String, String> parseQueryParams(String originalQuery) {
        Map<String, String> params = new HashMap<String, String>();
        // Key and value are runs without '=', '&' or whitespace, so "a=3&b=32& c&e&m=bbb" gives
        // a=3, b=32 and m=bbb while bare tokens like c are skipped; a later duplicate key
        // overwrites the earlier value.
        Pattern pattern = Pattern
                .compile("([^=&\\n\\t\\s]+)=([^=&\\n\\t\\s]+)");
        Matcher matcher = pattern.matcher(originalQuery);
        while (matcher.find()) {
            int groupCount = matcher.groupCount();
            if (groupCount == 2) {
                params.put(matcher.group(1), matcher.group(2));
            }

        }
        return params;
    }

    /**
     * 按照Key的值排序
     */
    public static List<Map.Entry> sortByKey(Map map, final boolean desc) {
        List<Map.Entry> infoIds = new ArrayList<Map.Entry>(
                map.entrySet());
        // Every key must be Comparable with the others, or the cast or compareTo throws during the
        // sort.
        Collections.sort(infoIds, new Comparator<Map.Entry>() {
            public int compare(Map.Entry o1, Map.Entry o2) {
                if (desc) {//降序
                    return ((Comparable) o2.getKey()).compareTo(o1.getKey());
                }

                return ((Comparable) o1.getKey()).compareTo(o2.getKey());
            }
        });
        return infoIds;
    }

    /**
     * 按照值排序
     */
    public static List<Map.Entry> sortByValue(Map map, final boolean desc) {
        List<Map.Entry> infoIds = new ArrayList<Map.Entry>(
                map.entrySet());
        // Same ordering as sortByKey but on values, which must all be mutually Comparable.
        Collections.sort(infoIds, new Comparator<Map.Entry>() {
            public int compare(Map.Entry o1, Map.Entry o2) {
                if (desc) {//降序
                    return ((Comparable) o2.getValue()).compareTo(o1.getValue());
                }
                return ((Comparable) o1.getValue()).compareTo(o2.getValue());
            }
        });
        return infoIds;
    }

    /**
     * 以空格 拆分字符串 ：
     */
    public static String[] splitBySpace(String contentString) {
        String[] result = new String[]{};
        if (contentString == null || contentString.trim().equals("")) {
            return result;
        }

        // Whitespace runs collapse to one space first, so "a  \t b" gives [a, b]; the string is
        // not trimmed, so leading whitespace still yields an empty first element.
        contentString = contentString.replaceAll("\\s+", " ");//去掉多个空格 留下一个空格
        result = contentString.split(" ");
        return result;
    }

    /**
     * 以正则表达式 拆分去掉首尾空白的字符串 ：
     */
    public static String[] splitByRegex(String contentString, String regex) {
        String[] result = new String[]{};
        if (contentString == null || contentString.trim().equals("")) {
            return result;
        }

        contentString = contentString.trim();
        // String.split drops trailing empty strings, so "a,b," split by "," gives [a, b].
        result = contentString.split(regex);
        return result;// regex也可以是个字符串 比如 ,，
    }

    public static String[] splitOptionalTrim(String value, String sep, boolean keepWhite) {

        if (value == null) {
            return null;
        }

        // Both branches trim before splitting; the difference is blank input, which gives one
        // empty string here but an empty array from splitByRegex.
        if (keepWhite) {
            value = value.trim();
            return value.split(sep);
        } else {
            return splitByRegex(value, sep);
        }

    }


    public static ArrayList<String> prefixedSplitList(String value, String prefix) {
        ArrayList<String> l = new ArrayList<String>();

        if (!isBlank(value)) {
            // Padding commas with spaces leaves no piece empty, so split keeps trailing and
            // consecutive fields, e.g. "a,,b," with prefix "p" gives [pa, p, pb, p].
            value = value.trim().replace(",", " , ");
            String vals[] = value.split(",");
            for (int i = 0; i < vals.length; i++) {
                l.add(prefix + vals[i].trim());
            }
        }

        return l;
    }

    public static ArrayList<String> splitTrimmedList(String value, String reg) {
        ArrayList<String> l = new ArrayList<String>();

        if (!isBlank(value)) {
            // The comma padding happens whatever reg is, so pieces may carry extra spaces around
            // commas; only the ends of each piece are trimmed.
            value = value.trim().replace(",", " , ");
            String vals[] = value.split(reg);
            for (int i = 0; i < vals.length; i++) {
                l.add(vals[i].trim());
            }
        }
        return l;
    }

    /**
     * 剔除div标签,可是剔除不完全 后期可以自己加标签 注意大小写 新增了&nbsp; 去除格式
     *
     * @param html
     * @param regHtml
     * @return
     */
    public static String removeHtmlTags(String html, String regHtml, String regBold, boolean isNBSP) {

        String rval = html;

        if (regHtml == null) {
            regHtml = "((div)|(br)|(hr)|(font)|(hr)|(a)|(img)|(u))";
        }

        if (regBold == null) {
            regBold = "(b)";
        }

        if (regHtml != null) {
            if (isNBSP) {
                rval = rval.replaceAll("&nbsp;", "");
            }

            // Removes a bold element only when it wraps exactly one character other than '<', '>'
            // or '/', e.g. "<b>x</b>"; longer bold text keeps its tags.
            rval = rval.replaceAll("<" + regBold + ">[^<>/]</" + regBold + ">", "");

            // The tag name is not followed by a word boundary and [^<>]* also accepts '/', so "<a"
            // matches any tag starting with "a" and self-closing forms such as "<br/>" are removed
            // here as well.
            rval = rval.replaceAll("<" + regHtml + "\\s*[^<>]*>", "");
            rval = rval.replaceAll("</" + regHtml + "\\s*>", "");
            rval = rval.replaceAll("<" + regHtml + "\\s*[^<>]*/>", "");
        }
        return rval;
    }


    public static String htmlToText(String tex, boolean isLine) {
        if (isBlank(tex)) {
            return "";
        }

        // Closing p tags and br tags become CRLF before every other tag is stripped by the lazy
        // match, so "<p>a</p><p>b</p>" gives "a\r\nb\r\n".
        String rval = tex.replaceAll("(</p.*?>)+", "\r\n");
        rval = rval.replaceAll("(<br\\s*/?>)+", "\r\n");
        rval = rval.replaceAll("<.+?>", "");
        // Whitespace around each CRLF, including further blank lines, collapses to a single CRLF.
        rval = rval.replaceAll("(\\s*(\r\n)\\s*)+", "\r\n");//只保留换行符

        // Line mode also strips leading breaks and tabs and turns each CRLF into "\n<br/>"; only
        // the other branch turns &nbsp; into spaces.
        if (isLine) {
            rval = rval.replaceAll("^[\r\n\t]+", "");

            rval = rval.replaceAll("(\\s*\t\\s*)+", "\t");
            rval = rval.replaceAll("\\s*(\r\n\t)+\\s*", "\r\n");//去除换行符前后的制表符
            rval = rval.replaceAll("(\r\n)+", "\n<br/>");

            //去除大于2个空格
            rval = rval.replaceAll("\\s{2,}", " ");
        } else {
            rval = rval.replaceAll("(&nbsp;)+", " ");
        }


        return rval;
    }


    public static List safeSubList(List list, int fromIndex, int toIndex) {
        if (list != null && list.size() > 0) {
            // Out-of-range indices never throw: toIndex past the end is clamped, e.g. size 5 with
            // (3, 10) gives [3, 5); a negative or too large fromIndex, or toIndex <= fromIndex,
            // gives a new empty list, except (0, 0), which returns the list itself.
            if (fromIndex >= 0 && toIndex > fromIndex) {
                if (toIndex < list.size()) {
                    return list.subList(fromIndex, toIndex);
                }
                if (fromIndex < list.size()) {
                    //如果fromIndex<size toIndex>=size 变为[fromIndex,size]
                    return list.subList(fromIndex, list.size());
                }
            } else if (fromIndex == 0 && toIndex == 0) {
                return list;
            }


        }

        return new ArrayList();
    }


    /**
     * @param longStr
     * @param maxLength 最大长度
     * @param append    超过maxLength 最后是否添加"..."
     * @return
     */
    public static String abbreviate(String longStr, int maxLength, boolean append, boolean isConvertHtml) {

        String rval = "";

        if (isConvertHtml) {
            rval = htmlToText(longStr, false);
        } else {
            rval = toStringOrDefault(longStr, "");
        }

        // Cuts when the length is at least maxLength, so text exactly maxLength long still gets
        // "..." when append is true; a maxLength of 0 or less turns cutting off.
        if (maxLength > 0 && rval.length() >= maxLength) {
            rval = rval.substring(0, maxLength) + (append ? "..." : "");
        }

        return rval;
    }

    public static boolean regexFind(String value, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(value);
        return matcher.find();
    }

    public static Boolean toBoolean(Object object) {
        return toBooleanOrDefault(object, false);
    }

    public static Boolean toBooleanOrDefault(Object object, boolean defaultValue) {
        if (object == null) {
            return defaultValue;
        }

        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        try {
            // Boolean.parseBoolean does not throw; any text other than "true" in any letter case
            // gives false, not defaultValue.
            return Boolean.parseBoolean(object.toString());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String toCamelCase(String s) {
        if (s == null) {
            return null;
        }

        // Lower-cases first, then drops each underscore and upper-cases the next char, so
        // "USER_NAME" gives "userName"; repeated underscores act as one and a trailing one is
        // dropped.
        s = s.toLowerCase();

        StringBuilder sb = new StringBuilder(s.length());
        boolean upperCase = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            if (c == underscore) {
                upperCase = true;
            } else if (upperCase) {
                sb.append(Character.toUpperCase(c));
                upperCase = false;
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    //转为驼峰后将字符串首字母大写
    public static String capitalize(String str) {
        if (str == null) {
            return null;
        }
        str = toCamelCase(str);

        // An empty input, or one of only underscores, leaves an empty string here, and
        // substring(0, 1) then throws StringIndexOutOfBoundsException.
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * @param object Object
     * @return [double](0.0 default ) 返回数值程序出错都同样返回0
     */
    public static double toDouble(Object object) {
        return toDoubleOrDefault(object, 0.0);
    }

    /**
     * @param object Object
     * @return [double] 为空或程序出错时返回def
     */
    public static double toDoubleOrDefault(Object object, Double def) {
        if (object == null) {
            return def;
        }
        // Integer, Long, Float and Double convert directly; any other type goes through its
        // toString; def is unboxed on return, so a null def throws NullPointerException when it is
        // used.
        if (object instanceof Integer) {
            return ((Integer) object).doubleValue();
        }
        if (object instanceof Long) {
            return ((Long) object).doubleValue();
        }
        if (object instanceof Float) {
            return ((Float) object).doubleValue();
        }
        if (object instanceof Double) {
            return (Double) object;
        }

        try {
            return Double.parseDouble(object.toString().trim()); // 保证不会有
            // 空格
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * toCamelCase drops this char and toUnderscoreCase inserts it.
     */
    private final static char underscore = '_';

    /**
     * 去除标点符号
     *
     * @return
     */
    public static String removePunctuation(String source) {
        // The class lists ASCII and full-width punctuation to delete; chars not listed, such as
        // '-', '_', '"' and '\', are kept, and the result is trimmed.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(source);
        return matcher.replaceAll("").trim();
    }


    public static float toFloat(Object object) {
        if (object == null) {
            return 0.0f;
        }

        if (object instanceof Integer) {
            return ((Integer) object).floatValue();
        }
        if (object instanceof Long) {
            return ((Long) object).floatValue();
        }
        if (object instanceof Float) {
            return (Float) object;
        }
        if (object instanceof Double) {
            return ((Double) object).floatValue();
        }

        // Text that Float.parseFloat accepts, such as "1e3" or "NaN", parses as such; anything
        // else gives 0.
        try {
            return Float.parseFloat(object.toString().trim()); // 保证不会有
            // 空格
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static int calcTextWidth(String value) {

        int totalWidth = 0;
        if (!isBlank(value)) {
            // Weights each char counted by countChineseChars as 25 and every other char as 14,
            // e.g. "ab中" gives 2 * 14 + 25 = 53.
            totalWidth += countChineseChars(value) * 25;
            totalWidth += (value.length() - countChineseChars(value)) * 14;
        }

        return totalWidth;

    }

    public static int toIntOrDefault(Object object, int d) {

        return toInteger(object, d);
    }

    public static boolean listContains(List<String> contentList,
                                       String content) {
        if (contentList != null && contentList.size() > 0) {
            return contentList.contains(content);
        }
        return false;
    }

    /**
     * 只保留list中[fromIndex, toIndex)范围内的元素
     */
    public static List retainRange(List list, int fromIndex, int toIndex) {
        // 先复制, subList 只是原list的视图
        List range = new ArrayList(safeSubList(list, fromIndex, toIndex));
        // When list has elements it is cleared and refilled in place, so other holders of the same
        // reference see the trimmed contents; with (0, 0) the copy is the whole list and the
        // contents stay the same.
        if (list != null && list.size() > 0) {
            list.clear();
            for (Object o : range) {
                list.add(o);
            }
        }
        return list;
    }

    public static String ensureHttpPrefix(String url) {
        return !isBlank(url) && url.indexOf("http://") < 0 && url.indexOf("https://") < 0 ? "http://" + url : url;
    }

    public static String iso88591ToUtf8(String value) {
        try {
            // Re-reads the string's ISO-8859-1 bytes as UTF-8; a null value throws inside the try,
            // and the catch returns it as null.
            return new String(value.getBytes("ISO-8859-1"), "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public static List<String> arrayToList(String[] array) {
        ArrayList<String> l = new ArrayList<String>();
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                l.add(array[i]);
            }
        }
        return l;
    }

    public static String convertCharset(String value, String fromCharset, String toCharset) {
        try {
            // An unknown charset name throws UnsupportedEncodingException, and the input is
            // returned unchanged.
            return new String(value.getBytes(fromCharset), toCharset);
        } catch (Exception e) {
            return value;
        }
    }

    public static long toLong(Object object) {
        return toLongOrDefault(object, 0L);
    }

    /**
     * 为null、空白或"null"时返回true
     */
    public static boolean isBlank(String value) {
        // Only the exact untrimmed text "null" counts, so " null " is not blank.
        return value == null || "".equals(value.trim()) || "null".equals(value);
    }

    public static long toLongOrDefault(Object object, long def) {
        if (object == null) {
            return def;
        }
        if (object instanceof Integer) {
            return ((Integer) object).longValue();
        }
        if (object instanceof Long) {
            return (Long) object;
        }
        try {
            // Unlike toInteger, no digits are extracted: text such as "3.5", or a Double whose
            // toString is "3.0", returns def.
            return Long.parseLong(object.toString().trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * yyyyMMdd 转为 yyyy-MM-dd
     */
    public static String formatDate(String date) {
        // Input shorter than six chars throws StringIndexOutOfBoundsException; everything after
        // the sixth char becomes the day part, e.g. "12345678" gives "1234-56-78".
        return new StringBuffer().append(date.substring(0, 4)).append("-").append(date.substring(4, 6)).append("-")
                .append(date.substring(6)).toString();
    }

    public static String toStringOrNull(Object object) {
        // Unlike isBlank, the text "null" is not treated as empty and comes back as "null".
        return object != null && !"".equals(object.toString().trim()) ? object.toString().trim() : null;
    }

    /**
     * 数量格式化, 1000以上以k为单位, 10000以上以w为单位
     */
    public static String formatCount(int count) {
        // The "0.0" pattern keeps one decimal with half-even rounding, e.g. 1250 gives "1.2k",
        // 9999 gives "10.0k" and 15000 gives "1.5w"; negative counts take the plain branch.
        DecimalFormat format = new DecimalFormat("0.0");
        System.out.println(format.format(count));
        if (count < 1000) {
            return toStringOrNull(count);
        }
        if (count < 10000) {
            double d = count;
            return toStringOrNull(format.format(d / 1000.0)) + "k";
        }
        double d = count;
        return toStringOrNull(format.format(d / 10000.0)) + "w";
    }

    public static String toStringOrDefault(Object object, String def) {
        return object != null && !"".equals(object.toString().trim()) ? object.toString().trim() : def;
    }

    /**
     * 返回第一次匹配的第1组
     */
    public static String regexFirstGroup(String value, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(value);
        while (matcher.find()) {
            // groupCount depends only on the pattern, so with a group the first match returns at
            // once, and without one every match is scanned and null returned; a blank group also
            // gives null.
            if (matcher.groupCount() >= 1) {
                return toStringOrNull(matcher.group(1));
            }
        }
        return null;
    }

    /**
     * 驼峰转下划线
     */
    public static String toUnderscoreCase(String s) {
        if (s == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean upperCase = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);

            // An underscore goes before an upper-case char unless it is first or continues a
            // capital run whose next char is also upper-case, so "userID" gives "user_id" and
            // "HTTPServer" gives "http_server".
            boolean nextUpperCase = i < s.length() - 1 ? Character.isUpperCase(s.charAt(i + 1)) : true;

            if (i >= 0 && Character.isUpperCase(c)) {
                if ((!upperCase || !nextUpperCase) && i > 0) {
                    sb.append(underscore);
                }
                upperCase = true;
            } else {
                upperCase = false;
            }
            sb.append(Character.toLowerCase(c));
        }

        return sb.toString();
    }

    public static double getDouble(JSONObject object, String key) {
        if (object != null && object.has(key)) {
            // A JSON null comes back from opt as JSONObject.NULL, whose text "null" fails to
            // parse, so it yields 0.0 like a missing key.
            return toDouble(object.opt(key));
        }
        return 0.0;
    }

    public static String trimWhitespace(String value) {
        return value != null ? value.replaceAll("^[\\n\\t\\r\\s]+", "").replaceAll("[\\n\\t\\r\\s]+$", "") : value;
    }

    public static int getInt(JSONObject object, String key) {
        if (object != null && object.has(key)) {
            // A JSON null's text "null" has no digits, so toInteger falls back to 0.
            return toIntegerOrZero(object.opt(key));
        }
        return 0;
    }

    public static String getString(JSONObject object, String key) {
        if (object != null && object.has(key)) {
            // A missing key gives "", a blank value gives null, and a JSON null gives the text
            // "null".
            return toStringOrNull(object.opt(key));
        }
        return "";
    }

    /**
     * 返回最后一次匹配的第1组, 无匹配时返回""
     */
    public static String lastGroup(String regex, String value) {
        Matcher matcher = Pattern.compile(regex).matcher(value);
        String result = "";
        while (matcher.find()) {
            // Each find overwrites the result, so the last match wins; a regex with no group makes
            // group(1) throw IndexOutOfBoundsException.
            result = matcher.group(1);
        }
        return result;
    }

    /**
     * 返回第一次匹配的所有分组, 无匹配时返回null
     */
    public static List<String> firstMatchGroups(String value, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(value);
        List<String> result;
        if (matcher.find()) {
            result = new ArrayList<String>();
            int groupCount = matcher.groupCount();
            for (int i = 0; i < groupCount; i++) {
                // Blank groups become null; a matching pattern with no groups yields an empty
                // list, not null.
                result.add(toStringOrNull(matcher.group(i + 1)));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * 当前时间(秒)加上seconds
     */
    public static Long nowPlusSeconds(int seconds) {
        // Whole seconds since the epoch, with milliseconds truncated, plus the offset widened to
        // long.
        return new Date().getTime() / 1000L + seconds;
    }

    public static Long nowPlusSecondsLong(long seconds) {
        return new Date().getTime() / 1000L + seconds;
    }

    /**
     * 转为秒, date为null时返回当前时间
     */
    public static Long toSeconds(Date date) {
        if (date != null) {
            // Milliseconds are truncated, so 1999 ms gives 1 second.
            return date.getTime() / 1000L;
        }
        return nowPlusSeconds(0);
    }

    public static String extractActionName(String url) {
        if (isBlank(url)) {
            return null;
        }
        // Takes the first run of two or more word chars followed by any one char and "action",
        // e.g. "/user/login.action?x=1" gives "login".
        Matcher matcher = Pattern.compile("([\\w][\\w_]+).action").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static boolean equalsTrimmed(String first, String second) {
        // Two nulls are not equal here; only non-null values are compared, after trimming both.
        if (first != null && second != null) {
            return first.trim().equals(second.trim());
        }
        return false;
    }

    public static boolean containsInList(List list, String value) {
        if (list == null) {
            return false;
        }
        return list.indexOf(value) != -1;
    }

    public static boolean lengthEquals(String value, int length) {
        return length == value.length();
    }

    /**
     * 用separator连接去掉首尾空白后的非空字符串
     */
    public static String joinTrimmed(List<String> list, String separator) {
        StringBuffer buffer = new StringBuffer();
        if (list != null && list.size() > 0) {
            int count = 0;
            for (String item : list) {
                if (item != null) {
                    String trimmed = item.trim();
                    // Null and blank items are skipped, so no doubled separators appear, e.g. ["
                    // a", null, "", "b "] with "," gives "a,b".
                    if (!"".equals(trimmed)) {
                        if (count == 0) {
                            buffer.append(trimmed);
                        } else {
                            buffer.append(separator + trimmed);
                        }
                        count++;
                    }
                }
            }
        }
        return buffer.toString();
    }

    /**
     * @param nullAsEmpty true时null当作""连接, 否则跳过null
     */
    public static String join(String[] array, String separator, boolean nullAsEmpty) {
        StringBuilder sb = new StringBuilder();
        if (array != null && array.length > 0) {
            int count = 0;
            for (String item : array) {
                // With nullAsEmpty a null becomes an empty field, so [a, null, b] with "," gives
                // "a,,b"; otherwise it gives "a,b".
                if (item == null && nullAsEmpty) {
                    item = "";
                }
                if (item != null) {
                    if (count == 0) {
                        sb.append(item);
                    } else {
                        sb.append(separator);
                        sb.append(item);
                    }
                    count++;
                }
            }
        }
        return sb.toString();
    }

    public static String joinNonNull(String[] array, String separator) {
        return join(array, separator, false);
    }

    /**
     * 按多个key对Map列表排序, descs[i]对应keys[i]是否降序, 不足时使用descs[0]
     */
    public static void sortMapList(List list, String[] keys, boolean[] descs) {
        ComparatorChain chain = new ComparatorChain();
        int length = descs.length;
        // When descs is shorter than keys the rest use descs[0], and an empty descs means
        // ascending for every key; the chain tries each key in order until one comparison is
        // non-zero.
        boolean defaultDesc = length > 0 ? descs[0] : false;
        for (int i = 0; i < keys.length; i++) {
            final String key = keys[i];
            final boolean desc = length > i ? descs[i] : defaultDesc;
            chain.addComparator(new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    Object v1 = ((Map) o1).get(key);
                    Object v2 = ((Map) o2).get(key);
                    int result;
                    // A missing or null value sorts before any value when ascending, and after all
                    // values once desc flips the sign.
                    if (v1 == null) {
                        result = v2 == null ? 0 : -1;
                    } else if (v2 == null) {
                        result = 1;
                    } else {
                        result = ((Comparable) v1).compareTo((Comparable) v2);
                    }
                    return desc ? result * -1 : result;
                }
            });
        }
        Collections.sort(list, chain);
    }
}
