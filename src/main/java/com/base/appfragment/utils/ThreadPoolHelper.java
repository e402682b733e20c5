package com.base.appfragment.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHelper {

    private ExecutorService executor;

    private ThreadPoolHelper() {
        // Fixed pool of 2 × cores + 1 threads, e.g. 9 on a 4-core device.
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
    }

    private static ThreadPoolHelper instance;

    public static ThreadPoolHelper getInstance() {
        if (instance == null) {
            instance = new ThreadPoolHelper();
        }
        return instance;
    }

    public void execute(Runnable bean) {
        // execute() lets any exception thrown by the task reach the thread's uncaught
        // exception handler.
        executor.execute(bean);
    }
}
