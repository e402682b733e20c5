package com.bradaro.msop.medic;

import android.os.Looper;

import com.bradaro.msop.medic.base.BaseApplication;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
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
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
