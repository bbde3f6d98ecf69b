/*
 * Holds one lazily created pair of executors: an unbounded pool for background work and an
 * executor that runs tasks on the Android main thread.
 */
package com.drarovan.auspicious.net.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppExecutor {

    /**
     * The shared counter names threads "IOTask #1", "IOTask #2" and so on, uniquely across
     * threads.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "IOTask #" + count.incrementAndGet());
        }
    };

    private Handler handler;
    private ThreadPoolExecutor ioExecutor;
    private Executor mainExecutor;

    private static AppExecutor get() {
        return Holder.INSTANCE;
    }

    private AppExecutor() {
        handler = new Handler(Looper.getMainLooper());
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a new one. Idle threads exit after 30 seconds, so the pool can shrink to zero.
        ioExecutor = new ThreadPoolExecutor(0,
                Integer.MAX_VALUE,
                30L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                sThreadFactory);

        // Posting to a Handler bound to the main Looper works from any calling thread.
        mainExecutor = command -> handler.post(command);
    }

    public static ThreadPoolExecutor ioExecutor() {
        return get().ioExecutor;
    }

    public static Executor mainExecutor() {
        return get().mainExecutor;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Class initialization builds the instance once, on first use, without explicit locking.
     */
    private static class Holder {
        static final AppExecutor INSTANCE = new AppExecutor();
    }
}
