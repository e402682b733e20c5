package com.base.appfragment.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL encoding of query keys and values, and reading a parameter out of a query string.
 */
public class UrlUtils {

    /** A null text (a search not typed yet) encodes as "". A space is sent as %20, since a "+" in a query is a plus. */
    public static String encodeUrl(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String decodeUrl(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * "&a=1&b=2" with "b" gives "2"; null when the parameter is absent.
     */
    public static String getParam(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("[&?]")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }
}
