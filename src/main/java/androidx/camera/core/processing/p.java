/*
 * A Resolver that hands the completer to one of two static calls together with the stored object.
 * The kind code picks the call.
 */
package androidx.camera.core.processing;

public final class p implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    // Selects which call attachCompleter() makes.
    public final int a;
    public final java.lang.Object b;

    public p(java.lang.Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Kind 0 expects a SettableSurface in b. Any other kind expects a SurfaceOutputImpl there.
        switch (this.a) {
            case 0:
                return androidx.camera.core.processing.SurfaceEdge.SettableSurface.e((androidx.camera.core.processing.SurfaceEdge.SettableSurface) this.b, completer);
            default:
                return androidx.camera.core.processing.SurfaceOutputImpl.a((androidx.camera.core.processing.SurfaceOutputImpl) this.b, completer);
        }
    }
}
