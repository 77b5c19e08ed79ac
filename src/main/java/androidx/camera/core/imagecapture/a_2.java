/*
 * Wraps a CaptureNode as a Consumer. The kind code fixed at construction picks which of three node
 * calls each accept() forwards the received value to, after casting it.
 */
package androidx.camera.core.imagecapture;

public final class a_2 implements androidx.core.util.Consumer {
    // Selects which call accept() makes.
    public final int a;
    public final androidx.camera.core.imagecapture.CaptureNode b;

    public a_2(androidx.camera.core.imagecapture.CaptureNode captureNode, int kind) {
        this.a = kind;
        this.b = captureNode;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and 1 cast the value to ProcessingRequest, and every other kind casts it to
        // CaptureError, so a non-null value of the other type throws ClassCastException.
        switch (this.a) {
            case 0:
                this.b.h((androidx.camera.core.imagecapture.ProcessingRequest) value);
                return;
            case 1:
                CaptureNode.a(this.b, (androidx.camera.core.imagecapture.ProcessingRequest) value);
                return;
            default:
                this.b.i((androidx.camera.core.imagecapture.TakePictureManager.CaptureError) value);
                return;
        }
    }
}
