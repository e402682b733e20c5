/*
 * Turns a Retrofit response into the JSON text handed to CallbackObserver, or throws so the error
 * path takes over. A missing body, or an envelope whose isSuccess is false, is raised as an
 * exception that ErrorFunction later converts.
 */
package com.base.appfragment.thirdcode.http.function;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.exception.ServerException;
import com.base.appfragment.thirdcode.http.retrofit.ApiResponse;
import com.base.appfragment.utils.JsonUtils;
import com.base.appfragment.utils.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.TreeMap;

import okhttp3.Headers;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResultFunction implements Function<Response<ApiResponse>, Object> {
    @Override
    public Object apply(@NonNull Response<ApiResponse> response) throws Exception {

        // A missing body (non-2xx status) is raised as an HttpException, so ExceptionHandle keeps
        // the HTTP status as the code (401 reaches the token branch). The data field falls back
        // to "" when it is null or prints empty.
        ApiResponse apiResponse = response.body();
        if (apiResponse == null) {
            throw new HttpException(response);
        }
        Headers headers = response.headers();
        int resultCode = apiResponse.getResultCode();
        String data = "";
        if (apiResponse.getData() != null && !TextUtils.isEmpty(apiResponse.getData().toString())) {
            data = apiResponse.getData().toString();
        }
        String resultMessage = apiResponse.getResultMessage();
        // Logs the sign response header next to the whole envelope on each call.
        LogUtils.log("demoapp_log...okHttp:sign=", headers.get("sign") + "  response=" + apiResponse.toString());
        if (!apiResponse.isSuccess()) {
            // The envelope's resultCode and resultMessage travel in the ServerException, and
            // ExceptionHandle copies them unchanged into the ApiException.
            throw new ServerException(resultCode, resultMessage);
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("data", data);
        map.put("resultCode", resultCode);
        map.put("resultMessage", resultMessage);
        // If data holds a JSON object, only that object is serialized, so the caller's class maps
        // the payload directly. Arrays and every other shape return the whole envelope, with
        // resultCode and resultMessage beside data. For example, data {"id":1} gives {"id":1},
        // while data [1,2] gives the full envelope.
        if (JsonUtils.getJsonType(data) == JsonUtils.JSON_TYPE.JSON_TYPE_OBJECT) {
            return JsonUtils.toJson(apiResponse.getData());
        } else if (JsonUtils.getJsonType(data) == JsonUtils.JSON_TYPE.JSON_TYPE_ARRAY) {
            return JsonUtils.toJson(apiResponse);
        }
        return JsonUtils.toJson(apiResponse);
    }
}
