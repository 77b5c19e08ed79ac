/*
 * Implements both a Resolver and an insets listener over one object and two ints. Each method
 * casts the object differently, as a DefaultSurfaceProcessor or as MarginLayoutParams, so an
 * instance is usable through only one of them.
 */
package androidx.camera.core.processing;

public final class d implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, androidx.core.view.OnApplyWindowInsetsListener {
    public final java.lang.Object c;
    public final int a;
    public final int b;

    /**
     * The two ints come first and land in a and b, and both methods pass them in that order,
     * followed by the object.
     */
    public d(int first, int second, java.lang.Object owner) {
        this.c = owner;
        this.a = first;
        this.b = second;
    }

    @Override
    public java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        return androidx.camera.core.processing.DefaultSurfaceProcessor.e((androidx.camera.core.processing.DefaultSurfaceProcessor) this.c, this.a, this.b, completer);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        return com.google.android.material.search.SearchView.b((android.view.ViewGroup.MarginLayoutParams) this.c, this.a, this.b, view, windowInsetsCompat);
    }
}
