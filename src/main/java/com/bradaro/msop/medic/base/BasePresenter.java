package com.bradaro.msop.medic.base;

import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;

/**
 * Base of the presenters: holds the screen's view and activity and the HTTP entry point.
 */
public class BasePresenter<V, A extends BaseActivity> {
    private final V view;
    private final A activity;
    private final HttpRequest httpRequest = new HttpRequest();

    public BasePresenter(V view, A activity) {
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return view;
    }

    /**
     * Null once the activity is finishing, so late replies leave the screen alone.
     */
    public A getActivity() {
        return activity == null || activity.isFinishing() || activity.isDestroyed() ? null : activity;
    }

    public HttpRequest getHttpRequest() {
        return httpRequest;
    }
}
