/*
 * Builds signed API calls as RxJava Observables through Retrofit and subscribes a CallbackObserver
 * to each. Every public method maps to a Method value and sends its parameters to buildRequest. It
 * wraps the result with an RxHelper scheduler or lifecycle binding, then subscribes. Object
 * parameters are first turned into a map by JsonUtils. buildRequest copies the parameters into a
 * fresh TreeMap, which serves both as the request content and as the map RetrofitClient signs. GET
 * sends that map as query parameters, while the other methods serialise it to a JSON body.
 */
package com.base.appfragment.thirdcode.http.retrofit;

import com.base.appfragment.thirdcode.http.api.ApiService;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.RxHelper;
import com.base.appfragment.utils.JsonUtils;
import com.base.appfragment.utils.LogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Response;

public class HttpRequest {
    public static final String API_URL_KEY = "API_URL";

    /**
     * Only schedulers are applied here, with no lifecycle provider, so this subscription is not
     * bound to any activity or fragment.
     */
    public void request(Method method, String apiUrl, TreeMap<String, Object> params,
                        CallbackObserver callbackObserver) {
        RxHelper.applySchedulers(buildRequest(method, apiUrl, params)).subscribe(callbackObserver);
    }

    public void get(String apiUrl, TreeMap<String, Object> params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        RxHelper.applyLifecycle(buildRequest(Method.GET, apiUrl, params), lifecycle).subscribe(callbackObserver);
    }


    /**
     * The object is turned into a map via JsonUtils. If that conversion throws, the trace is
     * printed, the error is passed to the observer and no request is sent.
     */
    public void put(String apiUrl, Object params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        // The empty TreeMap is only a placeholder; it is replaced by whatever map JsonUtils
        // returns, and buildRequest copies that map again.
        Map<String, Object> map = new TreeMap<>();
        try {
            map = JsonUtils.toMap(params);
        } catch (Exception e) {
            e.printStackTrace();
            // The error Observable has the same Response<ApiResponse> type as a real call, so the
            // same lifecycle binding and observer handle the failure.
            RxHelper.applyLifecycle(Observable.<Response<ApiResponse>>error(e), lifecycle).subscribe(callbackObserver);
            return;
        }
        RxHelper.applyLifecycle(buildRequest(Method.PUT, apiUrl, map), lifecycle).subscribe(callbackObserver);
    }


    public void uploadParts(List<MultipartBody.Part> bodyParts, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        // Upload takes no URL or parameters: the path comes from ApiService.upload and the
        // signature is built from an empty map.
        RxHelper.applyLifecycle(buildUploadRequest(bodyParts), lifecycle).subscribe(callbackObserver);
    }


    /**
     * A Map argument resolves to the Map overload below and skips the JsonUtils conversion. Any
     * other object is converted here, and a failed conversion is passed to the observer unsent.
     */
    public void post(String apiUrl, Object params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        Map<String, Object> map = new TreeMap<>();
        try {
            map = JsonUtils.toMap(params);
        } catch (Exception e) {
            e.printStackTrace();
            RxHelper.applyLifecycle(Observable.<Response<ApiResponse>>error(e), lifecycle).subscribe(callbackObserver);
            return;
        }
        RxHelper.applyLifecycle(buildRequest(Method.POST, apiUrl, map), lifecycle).subscribe(callbackObserver);
    }

    /**
     * Overload choice uses the static type, so a Map held in an Object variable goes to the Object
     * version above and through JsonUtils.
     */
    public void post(String apiUrl, Map<String, Object> params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        RxHelper.applyLifecycle(buildRequest(Method.POST, apiUrl, params), lifecycle).subscribe(callbackObserver);
    }



    /**
     * A TreeMap argument selects this overload, while any other type, including a HashMap, goes to
     * the Object version below.
     */
    public void delete(String apiUrl, TreeMap<String, Object> params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        RxHelper.applyLifecycle(buildRequest(Method.DELETE, apiUrl, params), lifecycle).subscribe(callbackObserver);
    }

    /**
     * A Map argument selects this overload and skips the JsonUtils conversion done by the Object
     * version.
     */
    public void put(String apiUrl, Map<String, Object> params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        RxHelper.applyLifecycle(buildRequest(Method.PUT, apiUrl, params), lifecycle).subscribe(callbackObserver);
    }


    public void delete(String apiUrl, Object params, LifecycleProvider lifecycle, CallbackObserver callbackObserver) {
        Map<String, Object> map = new TreeMap<>();
        try {
            map = JsonUtils.toMap(params);
        } catch (Exception e) {
            e.printStackTrace();
            RxHelper.applyLifecycle(Observable.<Response<ApiResponse>>error(e), lifecycle).subscribe(callbackObserver);
            return;
        }
        RxHelper.applyLifecycle(buildRequest(Method.DELETE, apiUrl, map), lifecycle).subscribe(callbackObserver);
    }


    public void request(Method method, String apiUrl, TreeMap<String, Object> params, LifecycleProvider<ActivityEvent> transformer,
                        ActivityEvent event, CallbackObserver callbackObserver) {
        // Passes the provider and the chosen ActivityEvent to RxHelper.applyActivityLifecycle; the
        // FragmentEvent overload below does the same for fragments.
        RxHelper.applyActivityLifecycle(buildRequest(method, apiUrl, params), transformer, event).subscribe(callbackObserver);
    }

    public void request(Method method, String apiUrl, TreeMap<String, Object> params, LifecycleProvider<FragmentEvent> transformer,
                        FragmentEvent event, CallbackObserver callbackObserver) {
        RxHelper.applyFragmentLifecycle(buildRequest(method, apiUrl, params), transformer, event).subscribe(callbackObserver);
    }

    private Observable<Response<ApiResponse>> buildRequest(Method method, String apiUrl, Map<String, Object> params) {

        // A fresh TreeMap leaves the caller's map unchanged and orders the keys. TreeMap.putAll
        // throws NullPointerException for a null params map or a null key.
        TreeMap<String, Object> allParams = newParams();
        allParams.putAll(params);

        Observable<Response<ApiResponse>> request;
        switch (method) {
            case GET:
                logRequest(apiUrl, allParams);
                // For GET the signing map merges the query already in apiUrl with the params,
                // while ApiService.get receives apiUrl unchanged and only allParams. Example:
                // apiUrl "list?type=a" with params {page=2} signs {page=2, type=a}.
                TreeMap<String, Object> priams = UrlQueryUtils.parseQuery(apiUrl);
                // Explicit params overwrite a query key of the same name: "list?page=1" with
                // {page=2} signs page=2.
                priams.putAll(allParams);
                Observable<Response<ApiResponse>> responseObservable = RetrofitClient.getInstance().createRetrofit(priams)
                        .create(ApiService.class)
                        .get(apiUrl, allParams);
                request = responseObservable;
                break;

            case POST:
                logRequest(apiUrl, allParams);
                // The same allParams map becomes the JSON body and, through createRetrofit, the
                // signed map, so body and signature come from one set of values.
                String postInfoStr = JsonUtils.toJson(allParams);
                LogUtils.log("app_log...postInfoStr:", " postInfoStr=" + postInfoStr);
                // The charset in the media type sets how the JSON string is encoded into bytes.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), postInfoStr);
                request = RetrofitClient.getInstance().createRetrofit(allParams)
                        .create(ApiService.class)
                        .post(apiUrl, requestBody);

                break;

            case PUT:
                logRequest(apiUrl, allParams);
                String postInfoStrPut = JsonUtils.toJson(allParams);
                LogUtils.log("app_log...postInfoStr:", " postInfoStrPut=" + postInfoStrPut);
                RequestBody requestBodyPut = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), postInfoStrPut);
                request = RetrofitClient.getInstance().createRetrofit(allParams)
                        .create(ApiService.class)
                        .put(apiUrl, requestBodyPut);

                break;

            case DELETE:
                logRequest(apiUrl, allParams);
                String postInfoStrDelete = JsonUtils.toJson(allParams);
                LogUtils.log("app_log...postInfoStrDelete:", " postInfoStrDelete=" + postInfoStrDelete);
                RequestBody requestBodyDelete = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), postInfoStrDelete);
                request = RetrofitClient.getInstance().createRetrofit(allParams)
                        .create(ApiService.class)
                        .delete(apiUrl, requestBodyDelete);

                break;

            // Builds the same JSON body and ApiService.delete call as DELETE; only the log text
            // differs.
            case DELETE_BEAN:
                logRequest(apiUrl, allParams);
                String postInfoStrDelete_Bean = JsonUtils.toJson(allParams);
                LogUtils.log("app_log...postInfoStrDelete:", " postInfoStrDeleteBean=" + postInfoStrDelete_Bean);
                RequestBody requestBodyDelete_Bean = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), postInfoStrDelete_Bean);
                request = RetrofitClient.getInstance().createRetrofit(allParams)
                        .create(ApiService.class)
                        .delete(apiUrl, requestBodyDelete_Bean);

                break;

            // Falls back to a GET, but without logging and without merging the URL query into the
            // signing map.
            default:
                request = RetrofitClient.getInstance().createRetrofit(allParams)
                        .create(ApiService.class)
                        .get(apiUrl, allParams);
                break;
        }

        return request;
    }


    private Observable<Response<ApiResponse>> buildUploadRequest(List<MultipartBody.Part> bodyParts) {

        // Upload requests carry no parameters of their own, so the signature is computed over this
        // empty map.
        TreeMap<String, Object> allParams = newParams();

        return RetrofitClient.getInstance().createRetrofit(allParams)
                .create(ApiService.class)
                .upload(bodyParts);
    }

    /**
     * Returns a new empty map on each call, so no request shares parameter state with another.
     */
    private TreeMap<String, Object> newParams() {
        return new TreeMap<String, Object>();
    }

    private void logRequest(String apiUrl, Map<String, Object> params) {
        // With null or empty params, an extra URL-only line is logged before the general line
        // below.
        if (params == null || params.size() == 0) {
            LogUtils.log("app_log...[http request]:", " apiUrl=" + apiUrl);
        }

        // Gson writes a null params map as null in this line.
        LogUtils.log("app_log...[http request]:", "apiUrl=" + apiUrl + " 参数= " + new Gson().toJson(params));
    }

    /**
     * Selects the branch in buildRequest; DELETE and DELETE_BEAN produce the same call.
     */
    public enum Method {
        GET, POST, PUT, DELETE, DELETE_BEAN
    }
}
