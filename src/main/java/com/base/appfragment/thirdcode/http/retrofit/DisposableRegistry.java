/*
 * Keeps one shared map from a caller-chosen tag to an RxJava Disposable, so a subscription can be
 * found and ended later by that tag. Tags match by equals and hashCode, and add, dispose and
 * remove all act on the single instance from getInstance.
 */
package com.base.appfragment.thirdcode.http.retrofit;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.collection.ArrayMap;

public class DisposableRegistry implements DisposableStore<Object> {
    private static volatile DisposableRegistry instance;
    private ArrayMap<Object, io.reactivex.disposables.Disposable> disposables = new ArrayMap<>();

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private DisposableRegistry() {

    }

    public static DisposableRegistry getInstance() {
        if (instance == null) {
            synchronized (DisposableRegistry.class) {
                if (instance == null)
                    instance = new DisposableRegistry();
            }
        }
        return instance;
    }

    public boolean isDisposed(Object tag) {
        // A tag with no entry, including one already disposed or removed, is reported as disposed.
        if (disposables.isEmpty() || disposables.get(tag) == null) return true;
        return disposables.get(tag).isDisposed();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, io.reactivex.disposables.Disposable disposable) {
        // A second add with the same tag replaces the earlier Disposable without disposing it.
        disposables.put(tag, disposable);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void dispose(Object tag) {
        if (disposables.isEmpty()) {
            return;
        }
        if (disposables.get(tag)==null){
            return;
        }
        if (!disposables.get(tag).isDisposed()) {
            disposables.get(tag).dispose();
        }
        // The entry is removed even when it was already disposed, so finished entries do not stay
        // in the map.
        disposables.remove(tag);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (!disposables.isEmpty()) {
            disposables.remove(tag);
        }
    }
}
