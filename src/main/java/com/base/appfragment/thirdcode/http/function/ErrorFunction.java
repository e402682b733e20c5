/*
 * Used with onErrorResumeNext: it logs each stream error and re-emits it as the ApiException built
 * by ExceptionHandle, so errors passing here reach observers as that type.
 */
package com.base.appfragment.thirdcode.http.function;

import com.base.appfragment.thirdcode.http.exception.ExceptionHandle;
import com.base.appfragment.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ErrorFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T>
    apply(@NonNull Throwable throwable) throws Exception {

        LogUtils.logError("HttpResultFunction:", "" + throwable);
        return Observable.error(ExceptionHandle.toApiException(throwable));
    }
}
