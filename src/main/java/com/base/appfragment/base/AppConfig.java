/*
 * Holds process-wide static settings that other code reads directly: a fixed client identity,
 * session values, user-facing error messages and a download directory. baseUrl and signSecret stay
 * empty until setSessionInfo runs, so it must be called before anything uses them.
 */
package com.base.appfragment.base;

import android.os.Environment;

public class AppConfig {

    public final static String clientId = "msop_medic_android";
    public static String appVersion = "103";
    public static String authToken = "";

    public final static String appName = "康宁医生端android";
    public final static String appSecret = "YOUR_APP_SECRET";
    public static String baseUrl = "";
    public static String signSecret = "";

    /**
     * Overwrites all three session fields at once. The mutable statics are not synchronized.
     */
    public static void setSessionInfo(String baseUrl, String signSecret, String appVersion) {
        AppConfig.baseUrl=baseUrl;
        AppConfig.signSecret=signSecret;
        AppConfig.appVersion=appVersion;

    }

    public final static String timeoutMessage = "网络请求超时，请稍后再试";
    public final static String networkErrorMessage = "网络链接失败，请稍后再试";
    public final static String serverErrorMessage = "服务器出错，请稍后再试";
    public final static String authErrorMessage = "认证失败，请稍后再试";
    public final static String parseErrorMessage = "解析出错，请稍后再试";


    public final static String okMessage = "OK";

    /**
     * Evaluated once, when the class is first loaded, from the external storage root.
     */
    public final static String downloadDir =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/kangning/download/";

    public static String tempValue = "";

}
