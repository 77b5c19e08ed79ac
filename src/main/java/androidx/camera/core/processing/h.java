/*
 * Implements seven functional interfaces over one owner object and two values. Only getAsBoolean
 * and attachCompleter consult the kind code. The remaining methods always cast d, b and c to one
 * fixed set of types. A given instance is therefore usable only through the interface whose casts
 * match what it holds.
 */
package androidx.camera.core.processing;

public final class h implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, androidx.core.os.CancellationSignal.OnCancelListener, com.google.android.gms.tasks.Continuation, org.apache.commons.lang3.Functions.FailableRunnable, org.apache.commons.lang3.Functions.FailableSupplier, org.apache.commons.lang3.function.FailableBooleanSupplier, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    // Selects which call attachCompleter() and getAsBoolean() make.
    public final int a;
    public final java.lang.Object d;
    public final java.lang.Object b;
    public final java.lang.Object c;

    /**
     * Kind is last. The owner goes to d and the two values to b and c, and every method passes
     * them to its callee in the order d, b, c.
     */
    public h(java.lang.Object owner, java.lang.Object first, java.lang.Object second, int kind) {
        this.a = kind;
        this.d = owner;
        this.b = first;
        this.c = second;
    }

    @Override
    public boolean getAsBoolean() {
        // Only kind 6 reaches Functions.d. Every other kind, including 0, goes to Failable.k, so
        // the codes used by the two switches are independent of each other.
        switch (this.a) {
            case 6:
                return org.apache.commons.lang3.Functions.d((org.apache.commons.lang3.Functions.FailableBiPredicate) this.d, this.b, this.c);
            default:
                return org.apache.commons.lang3.function.Failable.k((org.apache.commons.lang3.function.FailableBiPredicate) this.d, this.b, this.c);
        }
    }

    @Override
    public void onCancel() {
        // onCancel, run, then, execute and get ignore the kind field and cast d, b and c directly.
        androidx.transition.FragmentTransitionSupport.d((java.lang.Runnable) this.d, (androidx.transition.Transition) this.b, (java.lang.Runnable) this.c);
    }

    @Override
    public void run() {
        org.apache.commons.lang3.Functions.f((org.apache.commons.lang3.Functions.FailableBiConsumer) this.d, this.b, this.c);
    }

    @Override
    public java.lang.Object then(com.google.android.gms.tasks.Task task) {
        return com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks.a((com.google.android.gms.tasks.TaskCompletionSource) this.d, (java.util.concurrent.atomic.AtomicBoolean) this.b, (com.google.android.gms.tasks.CancellationTokenSource) this.c, task);
    }

    @Override
    public java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Kind 0 routes to DefaultSurfaceProcessor. Any other kind, 6 for example, routes to
        // DualSurfaceProcessor.
        switch (this.a) {
            case 0:
                return androidx.camera.core.processing.DefaultSurfaceProcessor.i((androidx.camera.core.processing.DefaultSurfaceProcessor) this.d, (androidx.camera.core.DynamicRange) this.b, (java.util.Map) this.c, completer);
            default:
                return androidx.camera.core.processing.concurrent.DualSurfaceProcessor.i((androidx.camera.core.processing.concurrent.DualSurfaceProcessor) this.d, (androidx.camera.core.DynamicRange) this.b, (java.util.Map) this.c, completer);
        }
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.DefaultScheduler.a((com.google.android.datatransport.runtime.scheduling.DefaultScheduler) this.d, (com.google.android.datatransport.runtime.TransportContext) this.b, (com.google.android.datatransport.runtime.EventInternal) this.c);
    }

    @Override
    public java.lang.Object get() {
        return org.apache.commons.lang3.Functions.p((org.apache.commons.lang3.Functions.FailableBiFunction) this.d, this.b, this.c);
    }
}
