/*
 * A Runnable that carries a kind code and two untyped object slots. It lets one class stand in for
 * many small deferred tasks. When run() executes, it casts the slots to the types its kind expects
 * and hands them to a single static helper on the owning class. Nothing is checked at
 * construction. A kind with mismatched slot types fails only when run() executes, and any
 * unmatched code takes the last branch.
 */
package androidx.camera.core.impl.utils;

public final class a_2 implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final java.lang.Object b;
    public final java.lang.Object c;

    /**
     * This general constructor stores target in b and argument in c. The kind must match the types
     * those objects have, because run() casts them without any check.
     */
    public a_2(int kind, java.lang.Object target, java.lang.Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Each branch reads b and c in the order its callee needs, which is not always b first.
        // Kinds 9 and 14 pass c as the first argument.
        switch (this.a) {
            case 0:
                // Kind 0 pairs a Runnable in b with a CountDownLatch in c.
                androidx.camera.core.impl.utils.Threads.a((java.lang.Runnable) this.b, (java.util.concurrent.CountDownLatch) this.c);
                return;
            case 1:
                androidx.camera.core.processing.concurrent.DualSurfaceProcessor.g((androidx.camera.core.processing.concurrent.DualSurfaceProcessor) this.b, (androidx.camera.core.SurfaceRequest) this.c);
                return;
            case 2:
                androidx.camera.core.processing.concurrent.DualSurfaceProcessor.f((androidx.camera.core.processing.concurrent.DualSurfaceProcessor) this.b, (androidx.camera.core.SurfaceOutput) this.c);
                return;
            case 3:
                androidx.camera.video.internal.audio.AudioSource.d((androidx.camera.video.internal.audio.AudioSource) this.b, (androidx.camera.video.internal.BufferProvider) this.c);
                return;
            case 4:
                androidx.camera.video.internal.audio.AudioSource.c((androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback) this.b, (java.lang.Throwable) this.c);
                return;
            case 5:
                androidx.camera.video.internal.audio.AudioSource.f((androidx.camera.video.internal.audio.AudioSource) this.b, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.c);
                return;
            case 6:
                androidx.camera.video.internal.audio.AudioSource.i((androidx.camera.video.internal.audio.AudioSource) this.b, (androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback) this.c);
                return;
            case 7:
                // Kind 7 expects c to hold a View array.
                androidx.constraintlayout.motion.widget.ViewTransition.a((androidx.constraintlayout.motion.widget.ViewTransition) this.b, (android.view.View[]) this.c);
                return;
            case 8:
                androidx.core.content.res.ResourcesCompat.FontCallback.a((androidx.core.content.res.ResourcesCompat.FontCallback) this.b, (android.graphics.Typeface) this.c);
                return;
            case 9:
                // Kind 9 expects the queue in c and the runnable in b. The second constructor
                // below stores them exactly that way.
                androidx.lifecycle.DispatchQueue.a((androidx.lifecycle.DispatchQueue) this.c, (java.lang.Runnable) this.b);
                return;
            case 10:
                androidx.room.MultiInstanceInvalidationClient$callback$1.a((androidx.room.MultiInstanceInvalidationClient) this.b, (java.lang.String[]) this.c);
                return;
            case 11:
                androidx.room.TransactionExecutor.a((java.lang.Runnable) this.b, (androidx.room.TransactionExecutor) this.c);
                return;
            case 12:
                androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper.a((androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper) this.b, (java.util.ArrayList) this.c);
                return;
            case 13:
                androidx.window.layout.adapter.sidecar.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((androidx.window.layout.adapter.sidecar.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.b, (androidx.window.layout.WindowLayoutInfo) this.c);
                return;
            case 14:
                // Kind 14 also reads c before b: the future sits in c and the WorkerWrapper in b.
                androidx.work.impl.WorkerWrapper.a((com.google.common.util.concurrent.ListenableFuture) this.c, (androidx.work.impl.WorkerWrapper) this.b);
                return;
            case 15:
                androidx.work.impl.background.greedy.TimeLimiter.a((androidx.work.impl.background.greedy.TimeLimiter) this.b, (androidx.work.impl.StartStopToken) this.c);
                return;
            case 16:
                androidx.work.impl.constraints.trackers.ConstraintTracker.a((java.util.List) this.b, (androidx.work.impl.constraints.trackers.ConstraintTracker) this.c);
                return;
            case 17:
                androidx.work.impl.utils.WorkForegroundRunnable.a((androidx.work.impl.utils.WorkForegroundRunnable) this.b, (androidx.work.impl.utils.futures.SettableFuture) this.c);
                return;
            case 18:
                com.JalsaNo.KeepAlive.TCPKeekAliveService.relaySendIdToWakerViaFcm((com.JalsaNo.KeepAlive.TCPKeekAliveService) this.b, (com.JalsaNo.KeepAlive.Entity.AppInfo) this.c);
                return;
            case 19:
                // Kind 19 keeps the future in b and the WorkManager in c, the reverse of kind 14's
                // slot use.
                com.JalsaNo.Main.Application.JalsaNoApplication.reenqueueBlockedWork((com.google.common.util.concurrent.ListenableFuture) this.b, (androidx.work.WorkManager) this.c);
                return;
            case 20:
                com.JalsaNo.camera.fragments.VideoCameraFragment.setTextViewText((android.widget.TextView) this.b, (java.lang.String) this.c);
                return;
            case 21:
                com.JalsaNo.kiosk.activity.AppListActivity.onAppListChanged((com.JalsaNo.kiosk.activity.AppListActivity) this.b, (java.util.List) this.c);
                return;
            case 22:
                com.JalsaNo.permission.PermissionActivity.applyPermissionList((com.JalsaNo.permission.PermissionActivity) this.b, (java.util.List) this.c);
                return;
            case 23:
                com.blueparrott.blueparrottsdk.BPHeadsetCallbacks.o((com.blueparrott.blueparrottsdk.BPHeadsetCallbacks) this.b, (java.lang.String) this.c);
                return;
            case 24:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.a((com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService) this.b, (android.app.job.JobParameters) this.c);
                return;
            case 25:
                // Kind 25 forwards the RemovalNotification in c together with the RemovalListener
                // in b.
                com.google.common.cache.RemovalListeners.a((com.google.common.cache.RemovalListener) this.b, (com.google.common.cache.RemovalNotification) this.c);
                return;
            case 26:
                com.google.firebase.crashlytics.internal.metadata.UserMetadata.b((com.google.firebase.crashlytics.internal.metadata.UserMetadata) this.b, (java.util.List) this.c);
                return;
            case 27:
                com.journeyapps.barcodescanner.camera.CameraInstance.d((com.journeyapps.barcodescanner.camera.CameraInstance) this.b, (com.journeyapps.barcodescanner.camera.CameraParametersCallback) this.c);
                return;
            // The default branch serves kind 28 and any other unmatched code. An out-of-range kind
            // is therefore not rejected. Its objects are cast as a strict-mode Policy and
            // Violation, and a non-null object of another type throws ClassCastException.
            default:
                androidx.fragment.app.strictmode.FragmentStrictMode.b((androidx.fragment.app.strictmode.FragmentStrictMode.Policy) this.b, (androidx.fragment.app.strictmode.Violation) this.c);
                return;
        }
    }

    /**
     * Builds a kind-9 task, so callers need not know the code. It places queue in c and runnable
     * in b, which matches the argument order the case-9 branch uses.
     */
    public a_2(androidx.lifecycle.DispatchQueue queue, java.lang.Runnable runnable) {
        this.a = 9;
        this.c = queue;
        this.b = runnable;
    }
}
