/*
 * Builds the standard request chain: ResultFunction unwraps the response, and ErrorFunction turns
 * upstream errors into an ApiException. The work runs on the IO scheduler and results arrive on
 * the Android main thread. The lifecycle variants also bind the stream to an activity or fragment
 * through RxLifecycle, and each falls back to the plain chain when the provider is null.
 */
package com.base.appfragment.thirdcode.http.observer;

import com.base.appfragment.thirdcode.http.function.ErrorFunction;
import com.base.appfragment.thirdcode.http.function.ResultFunction;
import com.base.appfragment.thirdcode.http.retrofit.ApiResponse;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class RxHelper {
    public static Observable applySchedulers(Observable<Response<ApiResponse>> upstream) {
        // ErrorFunction follows map, so exceptions thrown inside ResultFunction, such as
        // HttpException or ServerException, are converted too.
        return upstream.map(new ResultFunction())
                .onErrorResumeNext(new ErrorFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable applyLifecycle(Observable<Response<ApiResponse>> upstream, LifecycleProvider provider) {
        if (provider == null) {
            return applySchedulers(upstream);
        } else {
            return upstream.map(new ResultFunction())
                    .compose(provider.bindToLifecycle())
                    .onErrorResumeNext(new ErrorFunction() )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static Observable applyActivityLifecycle(Observable<Response<ApiResponse>> upstream, LifecycleProvider<ActivityEvent> provider, ActivityEvent activityEvent) {
        if (provider == null) {
            return applySchedulers(upstream);
        } else {
            return upstream.map(new ResultFunction())
                    .compose(provider.bindUntilEvent(activityEvent))
                    .onErrorResumeNext(new ErrorFunction() )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static Observable applyFragmentLifecycle(Observable<Response<ApiResponse>> upstream, LifecycleProvider<FragmentEvent> provider, FragmentEvent fragmentEvent) {
        if (provider == null) {
            return applySchedulers(upstream);
        } else {
            return upstream.map(new ResultFunction())
                    .compose(provider.bindUntilEvent(fragmentEvent))
                    .onErrorResumeNext(new ErrorFunction() )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
