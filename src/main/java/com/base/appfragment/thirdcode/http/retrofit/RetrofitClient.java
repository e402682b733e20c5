/*
 * Creates a new Retrofit instance with its own OkHttpClient on every createRetrofit call. Each one
 * uses Gson conversion, the RxJava2 call adapter, 30-second timeouts and two interceptors: basic
 * logging, then common headers plus a signature. The signing interceptor captures the params map
 * passed to createRetrofit. Each request is therefore signed from that map at send time, not from
 * the bytes actually in the body, with a fresh nonce per send.
 */
package com.base.appfragment.thirdcode.http.retrofit;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.utils.LogUtils;
import com.base.appfragment.utils.Md5Utils;

import java.io.IOException;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
    /**
     * connectTimeout uses DEFAULT_TIMEOUT_SECONDS and writeTimeout uses CONNECT_TIMEOUT_SECONDS.
     * All three are 30, so connect, read and write each allow 30 seconds.
     */
    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
    public static final int CONNECT_TIMEOUT_SECONDS = 30;
    public static final int READ_TIMEOUT_SECONDS = 30;

    private static RetrofitClient instance;

    private RetrofitClient() {
    }

    /**
     * Uses double-checked creation; the instance holds no state, since every Retrofit is built
     * fresh.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private static OkHttpClient createOkHttpClient(TreeMap<String,Object> params) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.log("app_log...okHttp:", message);
            }
        });
        // BASIC logs the request line and response status but not headers or bodies, so the sign
        // appears only in the log line further down.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                // adds the common headers and the request signature
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        // A new random nonce is made each time intercept runs, so repeated sends
                        // of one request get different signatures.
                        String nonce = UUID.randomUUID().toString();
                        String sign = Md5Utils.buildSign(params, AppConfig.signSecret, nonce);
                        // header() replaces any same-named header set through ApiService, and
                        // OkHttp throws NullPointerException if any AppConfig value used here is
                        // null.
                        Request signedRequest = original
                                .newBuilder()
                                            .header("appCode", AppConfig.clientId)
                                        .header("appVersion", AppConfig.appVersion)
                                        .header("authToken", AppConfig.authToken)
                                        .header("nonce", nonce)
                                        .header("Content-Type", "application/json")
                                        .header("sign", sign)
                                        .method(original.method(), original.body())
                                        .build();

                        LogUtils.log("app_log...okHttp:","sign="+sign);
                        return chain.proceed(signedRequest);
                    }
                })
                .build();
    }


    /**
     * The base URL is read from AppConfig.baseUrl on every call, so a change there applies
     * from the next request on.
     */
    public Retrofit createRetrofit(TreeMap<String,Object> params) {
        // Each call builds a separate OkHttpClient, so calls share no connection pool. Retrofit
        // throws IllegalArgumentException if the base URL has a path not ending in '/'.
        return new Retrofit.Builder()
                .client(createOkHttpClient(params))
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
