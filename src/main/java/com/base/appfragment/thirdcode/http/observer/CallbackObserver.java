/*
 * Receives the JSON string from the RxHelper chain, parses it with Gson into the caller's class,
 * and hands either the result or a code and message to a ResultCallback. A non-empty tag links the
 * subscription to DisposableRegistry. onSubscribe adds it under that tag, cancel disposes it by
 * tag, and onNext and onError remove the entry once the request ends. An empty tag skips
 * registration and is always treated as alive.
 */
package com.base.appfragment.thirdcode.http.observer;

import android.text.TextUtils;

import com.base.appfragment.base.TokenErrorBean;
import com.base.appfragment.thirdcode.http.exception.ApiException;
import com.base.appfragment.thirdcode.http.exception.ExceptionHandle;
import com.base.appfragment.thirdcode.http.retrofit.Cancelable;
import com.base.appfragment.thirdcode.http.retrofit.DisposableRegistry;
import com.base.appfragment.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T>, Cancelable {
    private String tag;
    private ResultCallback<T> callback ;
    private Class<T> clazz;
    public CallbackObserver(String tag, Class<T> clazz, ResultCallback<T> callback) {
        this.clazz = clazz ;
        this.tag = tag;
        this.callback = callback ;
    }

    /**
     * Alive unless the registry reports the tag's subscription as disposed.
     */
    public boolean isAlive() {
        if (TextUtils.isEmpty(tag)) {
            return true;
        }
        return !DisposableRegistry.getInstance().isDisposed(tag);
    }

    @Override
    public void cancel() {
        if (!TextUtils.isEmpty(tag)) {
            DisposableRegistry.getInstance().dispose(tag);
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableRegistry.getInstance().remove(tag);
        //自定义的网络请求错误
        if (e instanceof ApiException) {
            ApiException apiException = ((ApiException) e);
            int code = apiException.getCode();
            String msg = apiException.getMsg();

            if (code == ExceptionHandle.PARSE_ERROR) {
                callback.onFailure(code, msg);
            } else if (code == 401) {
                TokenErrorBean tokenErrorBean = new TokenErrorBean();
                tokenErrorBean.setTips(msg);
                EventBus.getDefault().post(tokenErrorBean);
                callback.onFailure(code, msg);
            } else if (code == ExceptionHandle.TIMEOUT_ERROR) {//超时

                callback.onFailure(code, msg);
            } else {
                callback.onFailure(code, msg);
            }
        } else {//未知错误

            // Any error that is not an ApiException gets the generic request-failed code and
            // message.
            callback.onFailure(ExceptionHandle.REQUEST_FAILED, "网络请求失败，请稍后再试");
        }
    }

    @Override
    public void onNext(@NonNull T stringResponseBody) {
        if (!TextUtils.isEmpty(tag)) {
            DisposableRegistry.getInstance().remove(tag);
        }
        try {
            //成功
            com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
            JsonElement el;
            // The cast relies on upstream items being the JSON strings that ResultFunction
            // produces.
            el = parser.parse((String) stringResponseBody);
            if (callback != null) callback.onSuccess( new Gson().fromJson(el, clazz) );
        } catch (JsonSyntaxException e) {
            LogUtils.logError("JsonSyntaxException:", e.getMessage());
            callback.onFailure(ExceptionHandle.PARSE_ERROR, "解析错误");
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Registering before any item arrives is what lets cancel dispose an in-flight request by
        // its tag.
        if (!TextUtils.isEmpty(tag)) {
            //注册
            DisposableRegistry.getInstance().add(tag, disposable);
        }
    }
}
