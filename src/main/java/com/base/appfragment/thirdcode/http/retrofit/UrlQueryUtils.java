/*
 * Splits a URL at '?', either to read its query into a sorted map or to keep only the part before
 * it.
 */
package com.base.appfragment.thirdcode.http.retrofit;

import java.util.TreeMap;

public class UrlQueryUtils {

    private static String extractQuery(String url) {
        String queryNoSharp = url.trim();
        String[] split = queryNoSharp.split("[?]");
        // Only the text after the first '?' and before any second one is used: "a?x=1?y=2" gives
        // "x=1", and "a?" gives null.
        String queryStr = (queryNoSharp.length() > 1) && (split.length > 1) && (split[1] != null) ? split[1] : null;
        return queryStr;
    }

    public static TreeMap<String, Object> parseQuery(String url) {
        TreeMap<String, Object> map = new TreeMap<>();
        String query = extractQuery(url);
        if (query == null) return map;
        String[] split = query.split("[&]");
        for (String s : split) {
            // "a=b=c" stores a=b, "flag" stores an empty value, an empty segment from "&&" is
            // skipped, and a repeated key keeps its last value.
            String[] par = s.split("[=]");
            if (par.length > 1) map.put(par[0], par[1]);
            else if (!par[0].isEmpty()) map.put(par[0], "");
        }
        return map;
    }

    public static String stripQuery(String url) {
        String queryTrim = url.trim();
        String[] split = queryTrim.split("[?]");
        // "path?x=1" returns "path"; a URL with no '?' comes back trimmed.
        return ((queryTrim.length() > 0) && (split.length > 1) && (split[0] != null)) ? split[0] : queryTrim;
    }
}
