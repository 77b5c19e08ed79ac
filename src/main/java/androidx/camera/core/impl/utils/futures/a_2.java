/*
 * Serves as either a Resolver or a CriticalSection over the same three stored values.
 * attachCompleter hands the completer to Futures.d together with a future, a scheduled executor
 * and the long. execute passes an Uploader, a TransportContext and the long to Uploader.g.
 */
package androidx.camera.core.impl.utils.futures;

public final class a_2 implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final java.lang.Object b;
    public final java.lang.Object c;
    public final long a;

    /**
     * An instance works through only one of its two methods. attachCompleter needs a future and an
     * executor in b and c, while execute needs an Uploader and a TransportContext; calling the
     * other method throws ClassCastException.
     */
    public a_2(long value, java.lang.Object source, java.lang.Object context) {
        this.b = source;
        this.c = context;
        this.a = value;
    }

    @Override
    public java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        return androidx.camera.core.impl.utils.futures.Futures.d((com.google.common.util.concurrent.ListenableFuture) this.b, (java.util.concurrent.ScheduledExecutorService) this.c, this.a, completer);
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.g((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.b, (com.google.android.datatransport.runtime.TransportContext) this.c, this.a);
    }
}
