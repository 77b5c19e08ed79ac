package com.JalsaNo.camera.fragments

import androidx.camera.core.CameraSelector
import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.Util.RemoteCamera

enum class RequestedCameraSide(val value : Int, val lensFacing : Int) {
  Unsupported(RemoteCamera.ECameraSides.Unknown.ordinal, CameraSelector.LENS_FACING_BACK),
  /**
   * isMobileCar is read once, when the enum class initialises.
   */
  Rear(RemoteCamera.ECameraSides.Rear.ordinal, if (DeviceModel.isMobileCar()) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK),
  Front(RemoteCamera.ECameraSides.Front.ordinal,CameraSelector.LENS_FACING_FRONT),
  Both(RemoteCamera.ECameraSides.Both.ordinal, CameraSelector.LENS_FACING_FRONT);

  companion object {
    /**
     * Values matching no entry fall back to Unsupported, which still selects the back lens.
     */
    fun forValue(value: Int) = entries.find { it.value == value } ?: Unsupported
  }
}
