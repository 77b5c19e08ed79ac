/*
 * A Runnable that carries three untyped slots and a kind code. It lets one class cover sixteen
 * deferred three-argument calls spread across camera processing, audio, Room, WorkManager, app
 * screens and Balloon. When run() executes, it casts b, c and d to the types the chosen branch
 * needs and calls that static helper. A wrong kind or slot type surfaces only at that point.
 */
package androidx.camera.core.processing;

public final class c_2 implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final java.lang.Object b;
    public final java.lang.Object c;
    public final java.lang.Object d;

    /**
     * Kind is the last argument here, whereas the a_2 runnable in this package takes it first. An
     * int placed in an Object slot autoboxes and compiles, so a misplaced kind is not caught by
     * the compiler.
     */
    public c_2(java.lang.Object owner, java.lang.Object first, java.lang.Object second, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        // Slot b is not always the receiver. Kinds 9 and 10 put a SettableFuture there, and kind
        // 13 puts an ImageButton there with the owning fragment in c.
        switch (this.a) {
            case 0:
                // Kinds 0 and 3 carry two Runnables in c and d, which are passed in that order.
                androidx.camera.core.processing.DefaultSurfaceProcessor.m((androidx.camera.core.processing.DefaultSurfaceProcessor) this.b, (java.lang.Runnable) this.c, (java.lang.Runnable) this.d);
                return;
            case 1:
                androidx.camera.core.processing.InternalImageProcessor.b((androidx.camera.core.processing.InternalImageProcessor) this.b, (androidx.camera.core.ImageProcessor.Request) this.c, (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.d);
                return;
            case 2:
                androidx.camera.core.processing.SurfaceProcessorNode.a((androidx.camera.core.processing.SurfaceProcessorNode) this.b, (androidx.camera.core.processing.SurfaceEdge) this.c, (java.util.Map.Entry) this.d);
                return;
            case 3:
                androidx.camera.core.processing.concurrent.DualSurfaceProcessor.a((androidx.camera.core.processing.concurrent.DualSurfaceProcessor) this.b, (java.lang.Runnable) this.c, (java.lang.Runnable) this.d);
                return;
            case 4:
                androidx.camera.video.internal.audio.AudioSource.b((androidx.camera.video.internal.audio.AudioSource) this.b, (java.util.concurrent.Executor) this.c, (androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback) this.d);
                return;
            case 5:
                androidx.camera.video.internal.audio.BufferedAudioStream.e((androidx.camera.video.internal.audio.BufferedAudioStream) this.b, (androidx.camera.video.internal.audio.AudioStream.AudioStreamCallback) this.c, (java.util.concurrent.Executor) this.d);
                return;
            case 6:
                // Kinds 6 and 7 both carry a String in c. Kind 6 pairs it with an Object array and
                // kind 7 with a List, so these two kinds must not be swapped.
                androidx.room.QueryInterceptorDatabase.g((androidx.room.QueryInterceptorDatabase) this.b, (java.lang.String) this.c, (java.lang.Object[]) this.d);
                return;
            case 7:
                androidx.room.QueryInterceptorDatabase.d((androidx.room.QueryInterceptorDatabase) this.b, (java.lang.String) this.c, (java.util.List) this.d);
                return;
            case 8:
                // Kind 8 keeps the future in c and the WorkerWrapper in d.
                androidx.work.impl.Processor.c((androidx.work.impl.Processor) this.b, (com.google.common.util.concurrent.ListenableFuture) this.c, (androidx.work.impl.WorkerWrapper) this.d);
                return;
            case 9:
                androidx.work.impl.WorkerUpdater.b((androidx.work.impl.utils.futures.SettableFuture) this.b, (androidx.work.impl.WorkManagerImpl) this.c, (androidx.work.WorkRequest) this.d);
                return;
            case 10:
                androidx.work.multiprocess.RemoteWorkerWrapperKt.a((androidx.work.impl.utils.futures.SettableFuture) this.b, (androidx.work.ListenableWorker) this.c, (androidx.work.multiprocess.RemoteWorkerWrapper) this.d);
                return;
            case 11:
                com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM.enqueueRecordingScheduleByID((com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM) this.b, (java.lang.String) this.c, (retrofit2.Callback) this.d);
                return;
            case 12:
                com.JalsaNo.Main.JalsaNoMain.updateDialogTextView((com.JalsaNo.Main.JalsaNoMain) this.b, (java.lang.String) this.c, (android.widget.TextView) this.d);
                return;
            case 13:
                com.JalsaNo.camera.fragments.ImageCameraFragment.loadGalleryThumbnail((android.widget.ImageButton) this.b, (com.JalsaNo.camera.fragments.ImageCameraFragment) this.c, (java.lang.String) this.d);
                return;
            case 14:
                com.skydoves.balloon.Balloon.c((com.skydoves.balloon.Balloon) this.b, (android.view.View) this.c, (android.widget.ImageView) this.d);
                return;
            // Every kind above 14 reaches this branch, so d must then be a BalloonPlacement. Kind
            // 14 passes the same Balloon and View but an ImageView in d.
            default:
                com.skydoves.balloon.Balloon.a((com.skydoves.balloon.Balloon) this.b, (android.view.View) this.c, (com.skydoves.balloon.BalloonPlacement) this.d);
                return;
        }
    }
}
