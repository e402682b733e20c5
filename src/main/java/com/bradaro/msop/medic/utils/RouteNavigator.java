/*
 * Builds router URIs from a fixed scheme, a page path and optional query parameters, then
 * navigates through ARouter. Each open method pairs one path constant with buildUrl, then calls
 * navigate, or navigateForResult when the caller's Activity needs a result back under a request
 * code.
 */
package com.bradaro.msop.medic.utils;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class RouteNavigator {
    public static final String INTERROGATION_LIST_PATH = "/doctor/interrogationlist";
    public static final String INTERROGATION_SEARCH_PATH = "/doctor/interrogationsearch";
    public static final String WRITE_DIAGNOSIS_PATH = "/doctor/writegeneraldoctordiagnosis";
    public static final String DIAGNOSIS_DETAILS_PATH = "/doctor/generaldoctordiagnosisdetails";
    public static final String ATTEST_DOCTOR_PATH = "/doctor/attestgeneraldoctor";
    public static final String EXAMINE_PATH = "/doctor/generaldoctorexamine";
    public static final String CHOOSE_DOCTOR_PATH = "/doctor/choosegeneraldoctor";
    public static final String EMPIRICAL_VALUE_PATH = "/doctor/empiricalvalue";
    public static final String EMPIRICAL_VALUE_RECORD_PATH = "/doctor/empiricalvaluerecord";
    public static final String EMPIRICAL_VALUE_DETAILS_PATH = "/doctor/empiricalvaluedetails";
    public static final String LOAD_PDF_PATH = "/doctor/loadpdf";
    public static final String UPDATE_ORDER_PATH = "/doctor/updategeneraldoctororder";
    /**
     * Prepended to every path, so LOAD_PDF_PATH becomes this scheme followed by "/doctor/loadpdf".
     */
    private static final String ROUTE_SCHEME = "yhnm://route";

    /**
     * Passing the activity and request code lets the opened page's result come back to that
     * activity's onActivityResult.
     */
    private static void navigateForResult(Activity activity, String routePath, int requestCode) {
        ARouter.getInstance().build(Uri.parse(routePath)).navigation(activity, requestCode);
    }

    public static void openDiagnosisDetails(Map<String, Object> params) {
        String routePath = buildUrl(DIAGNOSIS_DETAILS_PATH, params);
        navigate(routePath);
    }

    public static void openWriteDiagnosis(Activity activity, Map<String, Object> params, int requestCode) {
        String routePath = buildUrl(WRITE_DIAGNOSIS_PATH, params);
        navigateForResult(activity, routePath, requestCode);
    }

    public static void openExamine() {
        String routePath = buildUrl(EXAMINE_PATH, null);
        navigate(routePath);
    }

    public static void openInterrogationList() {
        String routePath = buildUrl(INTERROGATION_LIST_PATH, null);
        navigate(routePath);
    }

    public static void openInterrogationSearch() {
        String routePath = buildUrl(INTERROGATION_SEARCH_PATH, null);
        navigate(routePath);
    }

    /**
     * Public, so it also accepts a full route string built elsewhere; the query part travels
     * inside the parsed Uri.
     */
    public static void navigate(String routePath) {
        ARouter.getInstance().build(Uri.parse(routePath)).navigation();
    }

    public static void openAttest() {
        String routePath = buildUrl(ATTEST_DOCTOR_PATH, null);
        navigate(routePath);
    }

    public static void openEmpiricalValue() {
        String routePath = buildUrl(EMPIRICAL_VALUE_PATH, null);
        navigate(routePath);
    }

    public static void openEmpiricalValueRecord() {
        String routePath = buildUrl(EMPIRICAL_VALUE_RECORD_PATH, null);
        navigate(routePath);
    }

    public static void openEmpiricalValueDetails(Map<String, Object> params) {
        String routePath = buildUrl(EMPIRICAL_VALUE_DETAILS_PATH, params);
        navigate(routePath);
    }

    public static void openUpdateOrder(Activity activity, Map<String, Object> params, int requestCode) {
        String routePath = buildUrl(UPDATE_ORDER_PATH, params);
        navigateForResult(activity, routePath, requestCode);
    }

    public static void openLoadPdf(Map<String, Object> params) {
        String routePath = buildUrl(LOAD_PDF_PATH, params);
        navigate(routePath);
    }

    public static void openChooseDoctor(Activity activity, Map<String, Object> params, int requestCode) {
        String routePath = buildUrl(CHOOSE_DOCTOR_PATH, params);
        navigateForResult(activity, routePath, requestCode);
    }

    /**
     * For a non-null map, appends "name=value&" for each qualifying entry, in the map's iteration
     * order, and then trims the tail; {id=5, type="a"} gives the path plus "?id=5&type=a". A null
     * map yields the bare path.
     */
    private static String buildUrl(String routePath, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(ROUTE_SCHEME);
        sb.append(routePath);
        if (params != null) {
            sb.append("?");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String paramName = entry.getKey();
                Object paramValue = entry.getValue();
                // Values of any other type, such as Long or Boolean, are skipped without notice,
                // so identifiers must be passed as Integer or String.
                if (paramValue != null && (paramValue instanceof String || paramValue instanceof Integer)) {
                    sb.append(paramName);
                    sb.append("=");
                    sb.append(paramValue);
                    sb.append("&");
                }
            }
            // 删除末尾多余的一个字符
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
