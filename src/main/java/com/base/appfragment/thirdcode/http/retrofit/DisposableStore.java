/*
 * Defines tag-keyed storage of RxJava Disposables: store one, end one, or drop one without ending
 * it.
 */
package com.base.appfragment.thirdcode.http.retrofit;

public interface DisposableStore<T> {
    void dispose(T tag);
    void add(T tag, io.reactivex.disposables.Disposable disposable);
    void remove(T tag);
}
