/*
 * A Runnable that defers one surface-processing call until run(). The kind code picks among six
 * static helpers on DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor.
 * The receiver goes in b and the single argument in c.
 */
package androidx.camera.core.processing;

public final class a_2 implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final java.lang.Object b;
    public final java.lang.Object c;

    /**
     * Kind comes first here. The owner and argument slots are untyped, so the kind must match what
     * they actually hold.
     */
    public a_2(int kind, java.lang.Object owner, java.lang.Object argument) {
        this.a = kind;
        this.b = owner;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Kinds 2 and 3, and likewise kind 4 and the default, differ only in whether c holds a
        // SurfaceRequest or a SurfaceOutput. A caller must choose the kind that matches the object
        // it passes.
        switch (this.a) {
            case 0:
                androidx.camera.core.processing.DefaultSurfaceProcessor.a((androidx.camera.core.processing.DefaultSurfaceProcessor) this.b, (androidx.camera.core.processing.AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.c);
                return;
            case 1:
                androidx.camera.core.processing.SurfaceOutputImpl.b((androidx.camera.core.processing.SurfaceOutputImpl) this.b, (java.util.concurrent.atomic.AtomicReference) this.c);
                return;
            case 2:
                androidx.camera.core.processing.DefaultSurfaceProcessor.l((androidx.camera.core.processing.DefaultSurfaceProcessor) this.b, (androidx.camera.core.SurfaceRequest) this.c);
                return;
            case 3:
                androidx.camera.core.processing.DefaultSurfaceProcessor.g((androidx.camera.core.processing.DefaultSurfaceProcessor) this.b, (androidx.camera.core.SurfaceOutput) this.c);
                return;
            case 4:
                androidx.camera.core.processing.SurfaceProcessorWithExecutor.b((androidx.camera.core.processing.SurfaceProcessorWithExecutor) this.b, (androidx.camera.core.SurfaceRequest) this.c);
                return;
            // Any kind above 4 falls through to here, so an unknown code is not rejected.
            default:
                androidx.camera.core.processing.SurfaceProcessorWithExecutor.a((androidx.camera.core.processing.SurfaceProcessorWithExecutor) this.b, (androidx.camera.core.SurfaceOutput) this.c);
                return;
        }
    }
}
