/*
 * Lazily builds one shared fixed-size thread pool, with twice the processor count plus one
 * threads, and hands each submitted task to it; nothing here shuts the pool down.
 */
package com.base.appfragment.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private ThreadPoolManager() {
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 1);
    }

    private static ThreadPoolManager instance;

    private ExecutorService executor;

    public static ThreadPoolManager getInstance() {

        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;

    }


    public void execute(Runnable runnable) {

        // A task's exception reaches the worker thread's uncaught exception handler.
        executor.execute(runnable);

    }


}
