/*
 * Runs tasks on a shared pool of four background threads, at once or after a delay in
 * milliseconds, or on the main thread through a handler bound to the main looper.
 */
package com.drarovan.auspicious.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskUtil {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by all callers and never shut down; tasks beyond four at once wait in its queue.
     */
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);

    public static void post(Runnable run) {
        executor.submit(run);
    }

    public static void post(Runnable run, long millis) {
        executor.schedule(run, millis, TimeUnit.MILLISECONDS);
    }

    public static void postUI(Runnable run) {
        mainHandler.post(run);
    }

    public static void postUI(Runnable run, long millis) {
        mainHandler.postDelayed(run, millis);
    }
}
