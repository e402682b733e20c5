/*
 * Computes MD5 digests as lowercase hex and builds a request signature from sorted parameters.
 * buildSign joins the non-empty parameters in key order, appends appSecret and nonce, hashes the
 * text with md5 and upper-cases the result. md5 and md5Equals share toHexString, while md5Utf8 has
 * its own hex loop and a fixed charset.
 */
package com.base.appfragment.utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/***
 * MD5单向加密算法<br>
 *
 */
public class Md5Utils {

    /**
     * Hashes the bytes in the platform default charset, logs the lowercase hex digest and returns
     * null only when MD5 is unavailable.
     */
    public static String md5(String data) {
        String upperCase = null;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data.getBytes());
            upperCase = toHexString(messageDigest.digest());
            Log.i("md5",upperCase);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return upperCase;
    }

    public static String md5Utf8(String plainText) {

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // UTF-8 is fixed here, so the digest does not depend on the device charset as it does
            // in md5; any failure returns an empty string.
            md.update(plainText.getBytes("UTF-8"));
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Widens the signed byte to 0..255 and pads it to two digits: byte -1 becomes 255,
                // "ff"; byte 10 becomes "a", padded to "0a".
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /***
     * 获取一个String的MD5摘要，再和给定的MD5字符串比对<br>
     */
    public static boolean md5Equals(String data, String md5) {
        boolean flag = false;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] inputByteArray = data.getBytes();
            messageDigest.update(inputByteArray);
            // The comparison ignores case, so an upper-case expected digest still matches; the
            // input is hashed with the default charset, as in md5.
            flag = toHexString(messageDigest.digest()).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return flag;
    }

    // 将数据进制化转换
    private static String toHexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending, and single-digit results
            // are padded so each byte gives two characters, 32 in all.
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                ret += "0" + hex;
            } else {
                ret += hex;
            }
        }
        return ret;
    }


    /**
     * 创建签名字符串
     *
     * @param params    需要签名的参数 名称为参数的key 值为参数的value
     * @param appSecret 秘钥
     * @param nonce     随机串
     * @return String
     */
    public static String buildSign(SortedMap<String, Object> params, String appSecret, String nonce) {
        StringBuffer sb = new StringBuffer();
        /**参数按SortedMap的键顺序拼接*/
        Set es = params.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Skips null values, empty strings and the literal text "null"; the SortedMap fixes
            // the key order, so {b=2, a=1} yields "a=1&b=2&", and appSecret and nonce then follow
            // as "appSecret=S&nonce=N".
            if (null != v && !"".equals(v) && !v.equals("null")) {
                k = UrlUtils.decodeUrl(k);
                if (v instanceof String || v instanceof Integer || v instanceof Double || v instanceof Float || v instanceof Long || v instanceof Boolean) {

                } else {
                    // Any value that is not a String or a boxed number or Boolean is signed as its
                    // JSON text.
                    v = JsonUtils.toJson(v);
                }
                sb.append(k + "=" + (v) + "&");
            }
        }
        /**把两个公共参数也传入进来*/
        sb.append("appSecret=" + appSecret);
        sb.append("&nonce=" + nonce);
        String sign = md5(sb.toString()).toUpperCase();
        System.out.println("MD5加密值:" + sign);
        return sign;
    }
}
