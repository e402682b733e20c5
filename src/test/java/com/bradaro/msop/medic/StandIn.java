package com.bradaro.msop.medic;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.server.BackendServer;

/**
 * Test helper: one backend stand-in for the whole test run, which the app is pointed at through
 * its server setting, and a wait that lets the main looper run the replies.
 */
public final class StandIn {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(BaseApplication.SERVER_SETTING, server.baseUrl());
        }
        return server;
    }

    /**
     * Signs the seeded doctor in as the login screen does (the login reply kept by LoginManager).
     */
    public static LoginBean signIn() {
        server();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Doctor001");
        AtomicReference<LoginBean> login = new AtomicReference<>();
        new HttpRequest().post("biz/medic/v1/doctors/login", params, null,
                new CallbackObserver<>("", LoginBean.class, new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        login.set(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                }));
        await(() -> login.get() != null);
        LoginManager.saveLogin(RuntimeEnvironment.getApplication(), login.get());
        return login.get();
    }

    /**
     * Runs the main looper until the condition holds; fails after thirty seconds (slow machines).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }
}
