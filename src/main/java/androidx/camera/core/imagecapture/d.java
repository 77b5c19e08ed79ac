/*
 * Holds a target object and an int so that a later run() can pass them to one of two static calls,
 * with the kind code choosing the call.
 */
package androidx.camera.core.imagecapture;

public final class d implements java.lang.Runnable {
    // Selects which call run() makes.
    public final int a;
    public final java.lang.Object c;
    public final int b;

    /**
     * The argument order is value, then kind. Swapping the two ints still compiles, but it picks a
     * different branch and passes the wrong number.
     */
    public d(int value, int kind, java.lang.Object target) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                androidx.camera.core.imagecapture.CaptureNode$1.b((androidx.camera.core.imagecapture.CaptureNode$1) this.c, this.b);
                return;
            default:
                // Every kind other than 0 lands here, so the target must then be a
                // TakePictureRequest.
                androidx.camera.core.imagecapture.TakePictureRequest.e((androidx.camera.core.imagecapture.TakePictureRequest) this.c, this.b);
                return;
        }
    }
}
