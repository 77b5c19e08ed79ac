/*
 * Defers one of two static SurfaceEdge calls on a fixed edge until run(). Kind 0 picks
 * SurfaceEdge.a and any other kind picks SurfaceEdge.b.
 */
package androidx.camera.core.processing;

public final class l_2 implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final androidx.camera.core.processing.SurfaceEdge b;

    /**
     * Kind is the second argument, after the edge.
     */
    public l_2(androidx.camera.core.processing.SurfaceEdge surfaceEdge, int kind) {
        this.a = kind;
        this.b = surfaceEdge;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                androidx.camera.core.processing.SurfaceEdge.a(this.b);
                return;
            default:
                androidx.camera.core.processing.SurfaceEdge.b(this.b);
                return;
        }
    }
}
