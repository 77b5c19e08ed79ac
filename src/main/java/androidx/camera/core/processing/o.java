/*
 * A Runnable holding two ints and one object. Its constructors fix the kind, choosing either a
 * SurfaceEdge.c call or a rear-display session consumer call.
 */
package androidx.camera.core.processing;

public final class o implements java.lang.Runnable {
    // Selects which call run() makes; set by the constructor used.
    public final int a;
    public final int b;
    public final int c;
    public final java.lang.Object d;

    /**
     * Kind-1 constructor: the ints come first and the consumer last. Its callee likewise takes the
     * two ints before the object, whereas the kind-0 constructor below takes the edge first.
     */
    public o(int first, int second, androidx.window.area.WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer sessionConsumer) {
        this.a = 1;
        this.b = first;
        this.c = second;
        this.d = sessionConsumer;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                androidx.camera.core.processing.SurfaceEdge.c((androidx.camera.core.processing.SurfaceEdge) this.d, this.b, this.c);
                return;
            default:
                androidx.window.area.WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer.a(this.b, this.c, (androidx.window.area.WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer) this.d);
                return;
        }
    }

    public o(androidx.camera.core.processing.SurfaceEdge surfaceEdge, int first, int second) {
        this.a = 0;
        this.d = surfaceEdge;
        this.b = first;
        this.c = second;
    }
}
