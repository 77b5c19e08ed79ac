package com.JalsaNo.camera.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.RemoteCamera
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

private val TAG = ImageCameraFragment::class.java.simpleName

/**
 * Takes the picture of a remote camera request. JalsaNoMain opens it with the request as arguments,
 * under RemoteCamera's field names: UserId, CameraSide, Seconds, HasVoice, Version. The picture is
 * taken as soon as the camera runs, handed to the archiver upload, and the fragment closes; a
 * camera that cannot be opened is reported to the server.
 */
@AndroidEntryPoint
class ImageCameraFragment : Hilt_ImageCameraFragment() {

    @Inject
    lateinit var timerTTClient: TimerTTClient

    private val cameraSide by lazy {
        RequestedCameraSide.forValue(requireArguments().getInt("CameraSide"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCamera(view.findViewById<PreviewView>(R.id.view_finder)!!)
    }

    private fun startCamera(viewFinder: PreviewView) {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            if (!isAdded) return@addListener
            try {
                val provider = providerFuture.get()
                val selector = CameraSelector.Builder().requireLensFacing(cameraSide.lensFacing).build()
                if (!provider.hasCamera(selector)) {
                    reportError(
                        if (cameraSide.lensFacing == CameraSelector.LENS_FACING_FRONT) RemoteCamera.EErrorReasons.NoFrontCam
                        else RemoteCamera.EErrorReasons.NoRearCam
                    )
                    return@addListener
                }
                val preview = Preview.Builder().build().also { it.surfaceProvider = viewFinder.surfaceProvider }
                val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
                takePicture(capture)
            } catch (e: Exception) {
                Log.e(TAG, "Camera bind failed: " + e.message, e)
                reportError(RemoteCamera.EErrorReasons.CameraBusy)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePicture(capture: ImageCapture) {
        val folder = File(requireContext().getExternalFilesDir("JalsaNo"), "RemoteCamera")
        folder.mkdirs()
        // The name carries the trusted time, so the dispatcher sees when the picture was taken.
        val file = File(folder, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(Date(timerTTClient.getTimeLong())) + ".jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Log.d(TAG, "Picture saved: " + file.absolutePath)
                    val args = requireArguments()
                    ImageUtils.getInstance().compressAttachmentSend(
                        requireActivity(), file.absolutePath, file.name,
                        if (cameraSide.lensFacing == CameraSelector.LENS_FACING_BACK) "Rear" else "Front",
                        args.getBoolean("HasVoice"), args.getInt("Seconds").toString(),
                        args.getLong("UserId"), args.getLong("Version")
                    )
                    close()
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, "Picture failed: " + exception.message, exception)
                    reportError(RemoteCamera.EErrorReasons.CameraBusy)
                }
            })
    }

    private fun reportError(reason: RemoteCamera.EErrorReasons) {
        MTService.theInst?.reportCameraErrorToServer(reason.ordinal)
        close()
    }

    private fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}
