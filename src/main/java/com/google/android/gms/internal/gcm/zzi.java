/*
 * Creates executors whose settings callers cannot change afterwards. The three-argument zzd builds
 * a pool fixed at threadCount threads over an unbounded queue, and the two-argument form delegates
 * to it with one thread. zze returns a scheduled pool of one thread. All threads come from the
 * supplied ThreadFactory.
 */
package com.google.android.gms.internal.gcm;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class zzi implements zzf {
    private zzi() {
    }

    @Override
    @NonNull
    public final ExecutorService zzd(int threadCount, ThreadFactory threadFactory, int priority) {
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(threadCount, threadCount, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Without this, core threads would never exit despite the 60-second keep-alive; with it,
        // an idle pool shrinks to zero threads.
        tpe.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(tpe);
    }

    @Override
    @NonNull
    public final ScheduledExecutorService zze(int priority, ThreadFactory threadFactory, int schedulingPolicy) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    public zzi(int ignored) {
        this();
    }

    @Override
    @NonNull
    public final ExecutorService zzd(ThreadFactory threadFactory, int priority) {
        return zzd(1, threadFactory, 9);
    }
}
