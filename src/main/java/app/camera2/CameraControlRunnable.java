/*
 * Defers a call on a camera control until run, keeping the control and its completer together so
 * the work can be queued as a plain Runnable and later handed to one of three static
 * Camera2CameraControl methods.
 */
package app.camera2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final int mode;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int n) {
        this.mode = n;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Mode 0 runs c, mode 1 runs f, and any other value runs h, each getting the same control
        // and completer stored at construction.
        switch (this.mode) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.f(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.h(this.control, this.completer);
                return;
        }
    }
}
