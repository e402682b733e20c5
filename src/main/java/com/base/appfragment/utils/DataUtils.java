/*
 * Static helpers that turn loosely typed values (JSON fields, strings, boxed numbers) into ints,
 * longs, doubles, floats, booleans and trimmed strings, falling back to a default instead of
 * throwing. They also split, join, case-convert and regex-scan strings, strip HTML, slice and sort
 * lists and maps, and build second-based timestamps. The JSON getters feed the toX converters, and
 * the toX converters delegate to their OrDefault forms. Blank input usually becomes a default (0,
 * "", null or an empty list), but some helpers still throw on null, as the per-method notes say.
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

public class DataUtils {
    /**
     * Marks word breaks for toCamelCase, toPascalCase and toUnderscoreCase.
     */
    private static final char UNDERSCORE = '_';
    public static double getDoubleFromJson(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            return toDouble(obj.opt(key));
        }
        return 0;
    }
    /**
     * Non-Integer values take the string path of toIntegerOrDefault, so 3.9 becomes "3.9", then
     * "3", then 3. Anything unparseable gives 0.
     */
    public static int getIntFromJson(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            return DataUtils.toInteger(obj.opt(key));
        }
        return 0;
    }
    /**
     * "" comes back only for a null object or a missing key. A present key whose value is blank
     * gives null, via toTrimmedString.
     */
    public static String getStringFromJson(JSONObject obj, String key) {
        if (obj != null && obj.has(key)) {
            return DataUtils.toTrimmedString(obj.opt(key));
        }
        return "";
    }
    public static boolean isEmpty(String str) {
        // The literal text "null" counts as empty, but only untrimmed, so " null " is not empty.
        if (str == null || "".equals(str.trim()) || "null".equals(str)) {
            return true;
        }
        return false;
    }
    public static String[] splitTrimmed(String str, String regex) {
        // Blank input gives a zero-length array rather than [""]. As with any String.split,
        // trailing empty pieces are dropped.
        if(str==null ||str.trim().equals("")){
            return new String[0];
        }else{
            return str.trim().split(regex);
        }
    }
    public static ArrayList<String> splitWithPrefix(String str,String prefix) {
        ArrayList<String> ar = new ArrayList<String>();
        if(!DataUtils.isEmpty(str)){
            //处理空
            str = str.trim().replace(",", " , ");
            String[] strs = str.split(",");
            for (int i = 0; i < strs.length; i++) {
                ar.add(prefix+strs[i].trim());
            }
        }
        return ar;
    }
    public static ArrayList<String> splitToList(String str,String regex) {
        ArrayList<String> ar = new ArrayList<String>();
        if(!DataUtils.isEmpty(str)){
            //处理空
            str = str.trim().replace(",", " , ");
            String[] strs = str.split(regex);
            for (int i = 0; i < strs.length; i++) {
                ar.add(strs[i].trim());
            }
        }
        return ar;
    }
    public static boolean matchesRegex(String str, String regex) {
        // find() accepts a match anywhere, so "b" matches "abc". A null str throws from matcher().
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(str);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    public static String[] splitBySpaces(String str) {
        if(str==null ||str.trim().equals("")){
            return new String[0];
        }else{
            // Runs of whitespace shrink to one space before the split. Leading whitespace still
            // leaves an empty first element: " a b" gives ["","a","b"].
            String text = str.replaceAll("\\s+", " ");
            return text.split(" ");
        }
    }
    public static String toCamelCase(String str) {
        if (str == null) {
            return null;
        }
        // Lower-casing first means only characters after an underscore end up upper case.
        // "USER_NAME" gives "userName", "a__b" gives "aB", and a trailing underscore just
        // disappears.
        str = str.toLowerCase();
        StringBuilder builder = new StringBuilder(str.length());
        boolean capitalize = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == UNDERSCORE) {
                capitalize = true;
            } else if (capitalize) {
                builder.append(Character.toUpperCase(c));
                capitalize = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
    public static String toPascalCase(String str) {
        if (str == null) {
            return null;
        }
        // toCamelCase must return at least one character. "" or "_" leave nothing, and
        // substring(0, 1) then throws.
        str = toCamelCase(str);
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
    /**
     * 给给予的字符串添加Http://
     */
    public static String ensureHttpPrefix(String url) {
        if (!DataUtils.isEmpty(url)
                && url.indexOf("http://") < 0
                && url.indexOf("https://") < 0) {
            url = "http://" + url;
        }
        return url;
    }
    public static String toUnderscoreCase(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean preCharacterIsUpperCase = false;
        boolean currentCharacterIsUpperCase;
        boolean nextCharacterIsUpperCase;
        // An underscore goes before an upper-case letter unless it sits inside an upper-case run.
        // The last character treats its next one as upper case. "userName" gives "user_name",
        // "HTMLParser" gives "html_parser" (the break falls before P because 'a' follows it), and
        // "userID" gives "user_id".
        for (int i = 0; i < str.length(); i++) {
            char currentCharacter = str.charAt(i);
            if (i < str.length() - 1) {
                nextCharacterIsUpperCase = Character
                        .isUpperCase(str.charAt(i + 1));
            } else {
                nextCharacterIsUpperCase = true;
            }
            if (i >= 0 && Character.isUpperCase(currentCharacter)) {
                currentCharacterIsUpperCase = true;
                // Within a run such as "TML", both neighbours are upper case, so no underscore is
                // added.
                if (preCharacterIsUpperCase && nextCharacterIsUpperCase) {
                } else if (i > 0) {
                    builder.append(UNDERSCORE);
                }
            } else {
                currentCharacterIsUpperCase = false;
            }
            builder.append(Character.toLowerCase(currentCharacter));
            preCharacterIsUpperCase = currentCharacterIsUpperCase;
        }
        return builder.toString();
    }
    public static String trimBlanks(String str) {
        if (str != null) {
            // One pattern strips leading whitespace and the other trailing; interior whitespace
            // stays. Null is returned as is.
            str = str.replaceAll("^[\\n\\t\\r\\s]+", "");
            str = str.replaceAll("[\\n\\t\\r\\s]+$", "");
        }
        return str;
    }

    public static boolean equalsTrimmed(String str1, String str2) {
        // Both null also gives false.
        if(str1 == null || str2 == null){
            return false;
        }
        return str1.trim().equals(str2.trim());
    }
    public static String removeSpecialChars(String str) {
        // Removes the listed ASCII and full-width punctuation, then trims. Letters, digits and '_'
        // remain. A null str throws from matcher().
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static String lastRegexGroup(String regex, String value) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(value);
        String result = "";
        // Each find overwrites result, so the last match wins: "id=(\\d+)" on "id=1&id=2" gives
        // "2". No match gives "", and a regex with no group throws at group(1).
        while (m.find()) {
            result = m.group(1);
        }
        return result;
    }
    public static String convertIso88591ToUtf8(String str) {
        try {
            // Re-reads the ISO-8859-1 bytes as UTF-8. Any exception, including the
            // NullPointerException from a null str, returns the input unchanged.
            str = new String(str.getBytes("ISO-8859-1"),
                    "UTF-8");
            return str;
        } catch (Exception e) {
            return str;
        }
    }
    public static float toFloat(Object obj) {
        if (obj == null) {
            return 0f;
        }
        // Boxed numbers are widened or narrowed directly. Anything else is parsed from its trimmed
        // text, and a parse failure gives 0.
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else if (obj instanceof Float) {
            return (Float) obj;
        } else if (obj instanceof Double) {
            return ((Double) obj).floatValue();
        } else {
            try {
                return Float.parseFloat(obj.toString().trim());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public static Map<String, String> parseQueryParams(String query) {
        // A pair needs a key and a value with no '=', '&' or whitespace. "a=1&b=&c=3" gives {a=1,
        // c=3}. A repeated key keeps its last value.
        Pattern p = Pattern.compile("([^=&\\n\\t\\s]+)=([^=&\\n\\t\\s]+)");
        Matcher m = p.matcher(query);
        Map<String, String> params = new HashMap<String, String>();
        while (m.find()) {
            if (m.groupCount() == 2) {
                params.put(m.group(1), m.group(2));
            }
        }
        return params;
    }
    public static String joinList(List<String> lst, String delimiter) {
        int i = 0;
        StringBuffer sb = new StringBuffer();
        // i counts only appended items, so no delimiter appears before the first kept one. [" a",
        // null, "", "b"] with "," gives "a,b".
        if (lst != null && lst.size() > 0) {
            for (String l : lst) {
                if (l == null) {
                    continue;
                }
                if ("".equals(l.trim())) {
                    continue;
                }
                if (i == 0) {
                    sb.append(l.trim());
                } else {
                    sb.append(delimiter + l.trim());
                }
                i++;
            }
        }
        return sb.toString();
    }
    public static Integer toInteger(Object obj) {
        return toIntOrDefault(obj, 0);
    }
    public static String formatCompactDate(String date) {
        // Splits at 4 and 6: "abcdefgh" gives "abcd-ef-gh". Input shorter than 6 characters
        // throws.
        return new StringBuffer().append(date.substring(0, 4)).append("-")
                .append(date.substring(4, 6)).append("-")
                .append(date.substring(6)).toString();
    }
    public static boolean isLengthEqual(String str,int len) {
       if(len==str.length()){
           return true;
       }else{
           return false;
       }
    }
    public static long toLong(Object obj) {
        return toLongOrDefault(obj, 0);
    }
    public static String extractActionName(String url) {
        if (isEmpty(url)) {
            return null;
        }
        // Group 1 is the name before the action suffix: "/user/login.action?x=1" gives "login".
        // Empty input or no match gives null.
        Pattern p = Pattern.compile("([\\w][\\w_]+).action");
        Matcher matcher = p.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }
    public static String toTrimmedString(Object obj) {
        // Blank text becomes null rather than "", which getStringFromJson, firstRegexGroup and
        // regexGroups pass on.
        if (obj == null || "".equals(obj.toString().trim())) {
            return null;
        }
        return obj.toString().trim();
    }
    public static int countChineseChars(String str) {
        // Empty input, including the text "null", gives 0. Otherwise each UTF-16 char is tested
        // against the two fixed bounds.
        if (isEmpty(str)) {
            return 0;
        }

        char[] chars = str.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 19967 && chars[i] < 40869) {
                count++;
            }
        }
        return count;
    }

    public static String[] splitOptional(String str, String regex,
                                         boolean doNotTrim) {
        if (str == null) {
            return null;
        }
        // A true flag trims the whole string and splits with no blank check, so "  " gives [""]. A
        // false flag goes through splitTrimmed, which gives an empty array.
        return doNotTrim ? str.trim().split(regex) : splitTrimmed(str, regex);
    }

    /**
     * For size 5: (1,3) gives items 1 and 2, (2,10) is clamped to (2,5), (7,10) and (3,3) give a
     * new empty list, and (0,0) returns lst itself. The non-empty slices are List.subList views
     * backed by lst.
     */
    public static List subListSafe(List lst, int start, int end) {
        if (lst == null || lst.size() <= 0) {
            return new ArrayList();
        }
        if (start >= 0 && end > start) {
            int size = lst.size();
            if (end < size) {
                return lst.subList(start, end);
            } else if (start < size) {
                return lst.subList(start, size);
            }
        } else if (start == 0 && end == 0) {
            return lst;
        }
        return new ArrayList();
    }

    public static String firstRegexGroup(String content, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        String result = null;
        // groupCount depends only on the pattern. So either the first match supplies a trimmed
        // group 1 (blank becomes null), or no match is used and the result is null.
        while (m.find()) {
            if (m.groupCount() >= 1) {
                result = DataUtils.toTrimmedString(m.group(1));
                break;
            }
        }
        return result;
    }
    public static boolean containsItem(List lst, String itm) {
        if (lst == null) {
            return false;
        }
        // indexOf compares with equals, so an equal String is found, not just the same instance.
        return lst.indexOf(itm) != -1 ? true : false;
    }
    public static double toDouble(Object obj) {
        return toDoubleOrDefault(obj, (double) 0);
    }
    public static int computeTextWidth(String sourceStr) {
        int width = 0;
        if (!isEmpty(sourceStr)) {
            // Chars counted by countChineseChars weigh 25 and all others 14. "ab中" gives 1*25 +
            // 2*14 = 53. An empty string gives 0.
            width = DataUtils.countChineseChars(sourceStr) * 25
                    + (sourceStr.length() - DataUtils
                    .countChineseChars(sourceStr)) * 14;
        }
        return width;
    }
    public static List<String> regexGroups(String content, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        List<String> result = null;
        // Only the first match is read. Each group is trimmed, and blank or unmatched groups
        // become null. No match returns null, not an empty list.
        if (m.find()) {
            result = new ArrayList<String>();
            for (int i = 0; i < m.groupCount(); i++) {
                result.add(DataUtils.toTrimmedString(m.group(i + 1)));
            }
        }
        return result;
    }
    public static String joinArray(String[] arr, String delimiter) {
        return joinArrayWithNulls(arr, delimiter, false);
    }
    public static Boolean toBoolean(Object obj) {
        return toBooleanOrDefault(obj, false);
    }
    public static String joinArrayWithNulls(String[] arr, String delimiter,
                                            boolean includeNull) {
        StringBuilder sb = new StringBuilder();
        if (arr != null && arr.length > 0) {
            int i = 0;
            for (String s : arr) {
                // With includeNull, a null becomes "" and keeps its slot. ["a",null,"b"] with ","
                // gives "a,,b", or "a,b" without the flag.
                if (s == null && includeNull) {
                    s = "";
                }
                if (s != null) {
                    if (i == 0) {
                        sb.append(s);
                    } else {
                        sb.append(delimiter).append(s);
                    }
                    i++;
                }
            }
        }
        return sb.toString();
    }

    public static Long timestampAfter(int seconds) {
        // Seconds since the epoch plus the offset.
        return new Date().getTime() / 1000 + seconds;
    }
    public static List<Map.Entry> sortMapByValue(Map lst, final boolean isDesc) {
        List<Map.Entry> list = new ArrayList<Map.Entry>(lst.entrySet());
        // Values must be mutually Comparable, and a null value throws during the sort. The map
        // itself is not reordered; a new list of its entries is sorted.
        Collections.sort(list, new Comparator() {
            @SuppressWarnings("unchecked")
            public int compare(Object obj1, Object obj2) {
                if (isDesc) {
                    return ((Comparable) ((Map.Entry) (obj2)).getValue())
                            .compareTo(((Map.Entry) (obj1)).getValue());
                } else {
                    return ((Comparable) ((Map.Entry) (obj1)).getValue())
                            .compareTo(((Map.Entry) (obj2)).getValue());
                }
            }
        });
        return list;
    }
    public static List retainSubList(List lst, int start, int end) {
        // The slice is copied before lst.clear(), because a subList view is backed by lst and is
        // not usable after clearing. Then lst is refilled in place, so callers holding lst see
        // only the slice.
        List rtn = new ArrayList(subListSafe(lst, start, end));
        if (lst != null && lst.size() > 0) {
            lst.clear();
            for (Object o : rtn) {
                lst.add(o);
            }
        }
        return lst;
    }
    public static String toStringOrDefault(Object obj, String defaultValue) {
        if (obj == null || "".equals(obj.toString().trim())) {
            return defaultValue;
        }
        return obj.toString().trim();
    }
    public static Boolean toBooleanOrDefault(Object obj, boolean defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        // Boolean.parseBoolean never throws and is true only for "true" in any case. So "yes"
        // gives false even when defaultValue is true; the default applies only to null.
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        } else {
            try {
                return Boolean.parseBoolean(obj.toString());
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }
    public static String charsetConvert(String str,
                                        String originCharset, String targetCharset) {
        try {
            // An unknown charset name throws inside the try, and the original string is returned.
            return new String(str.getBytes(originCharset), targetCharset);
        } catch (Exception e) {
            return str;
        }
    }
    public static int toIntOrDefault(Object obj, int defaultInt) {
        return toIntegerOrDefault(obj, Integer.valueOf(defaultInt));
    }
    public static Integer toIntegerOrDefault(Object obj, Integer defaultInteger) {
        Integer result = null;
        if (obj != null) {
            // "12" parses directly. "12.5" loses ".5" and gives 12. "-3.7" becomes "-3", and its
            // minus is put back, giving -3. Text with no digits, or digits beyond int range, makes
            // parseInt throw, which gives defaultInteger.
            if (obj instanceof Integer) {
                result = (Integer) obj;
            } else {
                try {
                    String str = obj.toString();
                    if (str.matches("^\\d+$")) {
                        result = Integer.parseInt(str);
                    } else {
                        // drop the fractional part and any non-digit characters, keeping a leading minus
                        str = str.replaceAll("\\..*$", "");
                        if (str.startsWith("-")) {
                            result = Integer.parseInt("-" + str.replaceAll("[^\\d]*", ""));
                        } else {
                            result = Integer.parseInt(str.replaceAll("[^\\d]*", ""));
                        }
                    }
                } catch (Exception e) {
                    result = null;
                }
            }
        }
        return result == null ? defaultInteger : result;
    }
    public static long toLongOrDefault(Object obj, long defaultValue) {
        if (obj == null) {
            return defaultValue;
        }
        // Only Integer and Long are taken directly. Others must parse as a whole number, so a
        // Double 3.0, whose text is "3.0", gives defaultValue.
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else {
            try {
                return Long.parseLong(obj.toString().trim());
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }
    public static String truncate(String content, int maxChars,
                                  boolean appendPoints, boolean trimHtml) {
        // Either branch turns null into "", so the length check can run. With trimHtml the HTML is
        // also stripped.
        if (trimHtml) {
            content = stripHtml(content, false);
        } else {
            content = toStringOrDefault(content, "");
        }
        // A text of exactly maxChars still gets "...": "abc" with 3 gives "abc...". A maxChars of
        // 0 or less returns the whole text.
        if (maxChars > 0 && content.length() >= maxChars) {
            return content.substring(0, maxChars)
                    + (appendPoints ? "..." : "");
        }
        return content;
    }
    public static double toDoubleOrDefault(Object obj, Double defaultDouble) {
        if (obj == null) {
            return defaultDouble;
        }
        // Integer, Long and Float are widened. Any other object is parsed from its trimmed text,
        // and failure gives defaultDouble.
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else if (obj instanceof Float) {
            return (Float) obj;
        } else if (obj instanceof Double) {
            return (Double) obj;
        } else {
            try {
                return Double.parseDouble(obj.toString().trim());
            } catch (Exception e) {
                return defaultDouble;
            }
        }
    }
    public static int toInt(Object obj) {
        if (obj == null) {
            return 0;
        }
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        try {
            String str = obj.toString();
            // Like toIntegerOrDefault, but with 0 as the fallback. "12px" gives 12, and "abc"
            // becomes "" so parseInt throws, giving 0.
            if (str.matches("\\d+")) {
                return Integer.parseInt(str);
            } else {
                str = str.replaceAll("\\..*$", "");
                str = str.replaceAll("[^\\d]*", "");
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * </p> and <br> must become CRLF before the generic tag strip, or those line breaks would be
     * lost. With isUnicodeSymbols the CRLFs become "\n<br/>" and whitespace runs collapse.
     * Otherwise only &nbsp; is replaced.
     */
    public static String stripHtml(String str, boolean isUnicodeSymbols) {
        // Empty input, including the text "null", gives "".
        if (isEmpty(str)) {
            return "";
        }
        // "<p>a</p><p>b</p>" becomes "<p>a\r\n<p>b\r\n", then "a\r\nb\r\n" once the tags are
        // removed.
        str = str.replaceAll("(</p.*?>)+", "\r\n");
        str = str.replaceAll("(<br\\s*/?>)+", "\r\n");
        // The lazy .+? removes each tag on its own, so "<b>x</b>" keeps the x.
        str = str.replaceAll("<.+?>", "");
        // \s includes \r and \n, so blank lines and spaces around a break fold into one CRLF.
        str = str.replaceAll("(\\s*(\r\n)\\s*)+", "\r\n");
        if (isUnicodeSymbols) {
            str = str.replaceAll("^[\r\n\t]+", "");
            str = str.replaceAll("(\\s*\t\\s*)+", "\t");
            str = str.replaceAll("\\s*(\r\n\t)+\\s*", "\r\n");
            // Each CRLF run becomes "\n<br/>": "a\r\nb" gives "a\n<br/>b".
            str = str.replaceAll("(\r\n)+", "\n<br/>");
            str = str.replaceAll("\\s{2,}", " ");
        } else {
            str = str.replaceAll("(&nbsp;)+", " ");
        }
        return str;
    }

    public static String removeHtmlTags(String str, String includedTags,
                                        String excludedTags, boolean clearSpaces) {
        if (includedTags == null) {
            // Each default is a regex alternation spliced into the tag patterns below. With these
            // defaults, "(a)" also matches any tag name that starts with a.
            includedTags = "((div)|(br)|(hr)|(font)|(hr)|(a)|(img)|(u))";
        }
        if (excludedTags == null) {
            excludedTags = "(b)";
        }
        if (includedTags != null) {
            if (clearSpaces) {
                str = str.replaceAll("&nbsp;", "");
            }
            // Removes an excluded-tag element holding exactly one character other than '<', '>' or
            // '/'. So "<b>x</b>" vanishes but "<b>xy</b>" stays.
            String rex = "<" + excludedTags + ">[^<>/]</" + excludedTags + ">";
            str = str.replaceAll(rex, "");
            // Opening, closing and self-closing forms of the included tags are removed in turn.
            // The text between them is kept.
            rex = "<" + includedTags + "\\s*[^<>]*>";
            str = str.replaceAll(rex, "");
            rex = "</" + includedTags + "\\s*>";
            str = str.replaceAll(rex, "");
            rex = "<" + includedTags + "\\s*[^<>]*/>";
            str = str.replaceAll(rex, "");
        }
        return str;
    }

    public static List<String> regexGroupsUpTo(String content, String regex, int groupCount) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        List<String> result = null;
        while (m.find()) {
            int count = m.groupCount();
            // -1 accepts whatever the pattern has. Since the count is fixed by the pattern, either
            // the first match is returned or the loop runs through every match and returns null.
            // Unlike regexGroups, the groups are not trimmed.
            if (groupCount == -1) {
                groupCount = count;
            }
            if (count == groupCount) {
                result = new ArrayList();
                for (int i = 0; i < groupCount; i++) {
                    result.add(m.group(i + 1));
                }
                break;
            }
        }
        return result;
    }
    public static Float roundToTwoDecimals(Float num) {
        // Rounds half up to two places.
        return roundFloat(num, 2);
    }
    //四舍五入保留scale位小数
    public static Float roundFloat(Float num, int scale) {
        // A null num throws on unboxing. The BigDecimal is built from the exact binary value of
        // the float, and 1.25f at scale 1 gives 1.3.
        if (num == 0) {
            return num;
        }
        BigDecimal b = new BigDecimal(num.floatValue());
        b = b.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return new Float(b.floatValue());
    }
    //四舍五入保留scale位小数
    public static double roundDouble(double num, int scale) {
        // HALF_UP rounds ties away from zero: 2.5 at scale 0 gives 3.0 and -2.5 gives -3.0.
        if (num == 0) {
            return num;
        }
        BigDecimal b = new BigDecimal(num);
        b = b.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return b.doubleValue();
    }

    public static List<String> arrayToList(String[] args) {
        List<String> result = new ArrayList<String>();
        // A null or empty array gives a new empty list.
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                result.add(args[i]);
            }
        }
        return result;
    }
    public static List<Map.Entry> sortMapByKey(Map map, final boolean isDesc) {
        List<Map.Entry> list = new ArrayList<Map.Entry>(map.entrySet());
        // Keys must be mutually Comparable. The map is not reordered; a sorted list of its entries
        // is returned.
        Collections.sort(list, new Comparator() {
            @SuppressWarnings("unchecked")
            public int compare(Object obj1, Object obj2) {
                if (isDesc) {
                    return ((Comparable) ((Map.Entry) (obj2)).getKey()).compareTo(((Map.Entry) (obj1)).getKey());
                } else {
                    return ((Comparable) ((Map.Entry) (obj1)).getKey()).compareTo(((Map.Entry) (obj2)).getKey());
                }
            }
        });
        return list;
    }

    /**
     * Each row must be a Map. Fields compare in order, and a later field only breaks ties left by
     * earlier ones.
     */
    public static void sortByFields(List lst, String[] fields, boolean[] isAscOrders) {
        ComparatorChain chain = new ComparatorChain();
        boolean isAscOrder = false;
        // Missing flags reuse the first one, and an empty flag array means false for every field.
        // With fields {"age","name"} and flags {true}, both fields use true.
        int orderLength = isAscOrders.length;
        if (orderLength > 0) {
            isAscOrder = isAscOrders[0];
        }
        int i = 0;
        for (final String field : fields) {
            final boolean descending = orderLength > i ? isAscOrders[i] : isAscOrder;
            Comparator comparator = new Comparator() {
                @SuppressWarnings("unchecked")
                public int compare(Object obj1, Object obj2) {
                    Object aObj = ((Map) obj1).get(field);
                    Object bObj = ((Map) obj2).get(field);
                    int returnValue = 0;
                    // Nulls sort first, and a true flag flips this together with the rest of that
                    // field's order.
                    if (aObj == null) {
                        returnValue = bObj == null ? 0 : -1;
                    } else if (bObj == null) {
                        returnValue = 1;
                    } else {
                        returnValue = ((Comparable) aObj).compareTo((Comparable) bObj);
                    }
                    if (descending) {
                        returnValue *= -1;
                    }
                    return returnValue;
                }
            };
            chain.addComparator(comparator);
            i++;
        }
        Collections.sort(lst, chain);
    }
    public static String formatCount(int count) {
        String viewCount = "";
        DecimalFormat df = new DecimalFormat("0.0");
        System.out.println(df.format(count));
        // 999 gives "999", 1500 gives "1.5k" and 25000 gives "2.5w". Counts below 1000, negatives
        // included, are shown as plain numbers.
        if (count < 1000) {
            viewCount = DataUtils.toTrimmedString(count);
        } else if (count < 10000) {
            viewCount = DataUtils.toTrimmedString(df.format(count / 1000.0)) + "k";
        } else {
            viewCount = DataUtils.toTrimmedString(df.format(count / 10000.0)) + "w";
        }
        return viewCount;
    }

    public static Long timestampPlus(long seconds) {
        // Same as timestampAfter but with a long offset.
        return new Date().getTime() / 1000 + seconds;
    }

    public static Long toUnixSeconds(Date date){
        // A null date falls back to the current time in seconds.
        if(date != null) {
            return date.getTime() / 1000;
        }
        return timestampAfter(0);
    }

    public static boolean listContains(List<String> list, String s){
        // A null or empty list gives false; otherwise membership is tested with equals.
        if(list != null && list.size() > 0){
            return list.contains(s);
        }
        return false;
    }
}
