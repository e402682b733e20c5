/*
 * Declares the Retrofit endpoints for upload, download and generic GET, POST, PUT and DELETE
 * calls. All of them except the download return the full Retrofit Response wrapping an
 * ApiResponse. Callers can then see the HTTP status and headers as well as the body, which
 * RxHelper and ResultFunction unwrap.
 */
package com.base.appfragment.thirdcode.http.api;

import com.base.appfragment.thirdcode.http.retrofit.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @Multipart
    @POST("biz/sys/v1/file/upload")
    Observable<Response<ApiResponse>> upload(@Part List<MultipartBody.Part> part);

    /**
     * Streaming lets the body be read as it arrives instead of being buffered whole, which matters
     * for large files.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url, @QueryMap TreeMap<String, Object> params);

    /**
     * The TreeMap sends query parameters in key-sorted order.
     */
    @GET
    Observable<Response<ApiResponse>> get(@Url String url, @QueryMap TreeMap<String, Object> params);

    @POST
    Observable<Response<ApiResponse>> post(@Url String url, @Body RequestBody jsonBody);

    /**
     * Retrofit's plain DELETE annotation allows no body, so the generic HTTP form is used.
     * encoded=true inserts pathUrl as given, so its slashes are not escaped.
     */
    @HTTP(method = "DELETE", path = "{pathUrl}", hasBody = true)
    Observable<Response<ApiResponse>> delete(@Path(value = "pathUrl", encoded = true) String pathUrl, @Body RequestBody jsonBody);

    @PUT
    Observable<Response<ApiResponse>> put(@Url String url, @Body RequestBody jsonBody);

    @HTTP(method = "DELETE", path = "biz/general/v1/patients", hasBody = true)
    Observable<Response<ApiResponse>> deletePatients(@Body RequestBody jsonBody);
}
