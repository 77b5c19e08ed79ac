/*
 * A Runnable with two constructors, each fixing the kind code. The code chooses between a
 * Futures.h call and a SessionReportingCoordinator.a call. Both calls reuse the same four slots,
 * but with different meanings and argument orders.
 */
package androidx.camera.core.impl.utils.futures;

public final class d implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final java.lang.Object c;
    public final java.lang.Object d;
    public final boolean b;
    public final java.lang.Object e;

    /**
     * Kind-0 constructor. It fills c, d, b and e with the completer, value, flag and future, in
     * the order Futures.h takes them.
     */
    public d(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, java.lang.Object value, boolean flag, com.google.common.util.concurrent.ListenableFuture future) {
        this.a = 0;
        this.c = completer;
        this.d = value;
        this.b = flag;
        this.e = future;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                androidx.camera.core.impl.utils.futures.Futures.h((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.c, this.d, this.b, (com.google.common.util.concurrent.ListenableFuture) this.e);
                return;
            default:
                com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator.a((com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator) this.c, (com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event) this.d, (java.lang.String) this.e, this.b);
                return;
        }
    }

    /**
     * Kind-1 constructor, which reuses the same slots. Here e holds the session id String instead
     * of a future, d holds the event, and the flag is passed last instead of third.
     */
    public d(com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator coordinator, com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event event, java.lang.String sessionId, boolean flag) {
        this.a = 1;
        this.c = coordinator;
        this.d = event;
        this.e = sessionId;
        this.b = flag;
    }
}
