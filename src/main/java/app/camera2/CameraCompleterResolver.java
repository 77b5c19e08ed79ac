/*
 * Resolver for CallbackToFutureAdapter: when the future is built, attachCompleter passes the
 * completer, with the stored camera control, to one of three static Camera2CameraControl methods
 * chosen by mode.
 */
package app.camera2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;

    public CameraCompleterResolver(Camera2CameraControl camera2CameraControl, int n) {
        this.mode = n;
        this.control = camera2CameraControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The chosen method's return value goes back to CallbackToFutureAdapter, which uses it to
        // label the future; modes other than 0 and 1 use b.
        switch (this.mode) {
            case 0:
                return Camera2CameraControl.a(this.control, completer);
            case 1:
                return Camera2CameraControl.g(this.control, completer);
            default:
                return Camera2CameraControl.b(this.control, completer);
        }
    }
}
