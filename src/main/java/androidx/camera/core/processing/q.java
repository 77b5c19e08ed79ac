/*
 * Returns an already completed future holding null, ignoring the processor and both int arguments.
 */
package androidx.camera.core.processing;

public abstract class q {
    public static com.google.common.util.concurrent.ListenableFuture a(androidx.camera.core.processing.SurfaceProcessorInternal processor, int first, int second) {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null);
    }
}
