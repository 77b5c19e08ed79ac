package app.camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

/**
 * Passes every argument unchanged to Camera2CameraFactory; any InitializationException from its
 * construction propagates to the caller.
 */
public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {

    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long j) throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, j);
    }
}
