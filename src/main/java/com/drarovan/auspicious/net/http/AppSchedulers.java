/*
 * Exposes RxJava schedulers: IO work runs on AppExecutor's pool and UI work on the Android main
 * thread, both created once on first use.
 */
package com.drarovan.auspicious.net.http;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulers {

    public static Scheduler ioScheduler() {
        return Holder.IO;
    }

    public static Scheduler main() {
        return Holder.MAIN;
    }

    private static class Holder {
        static final Scheduler IO = Schedulers.from(AppExecutor.ioExecutor());
        static final Scheduler MAIN = AndroidSchedulers.mainThread();
    }
}
