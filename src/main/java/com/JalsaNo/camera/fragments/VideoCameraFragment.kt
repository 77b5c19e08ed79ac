package com.JalsaNo.camera.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Util.RemoteCamera
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.logs.Log
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

private const val DEFAULT_CAPTURE_SECONDS = 3L
private const val DEFAULT_MINI_CAPTURE_SECONDS = 2L
private const val DEFAULT_QUALITY_IDX = 0
/**
 * SSS adds milliseconds, so captures within one second get distinct stamps.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

private val TAG = VideoCameraFragment::class.java.simpleName

/**
 * Records the video of a remote camera request. JalsaNoMain opens it with the request as arguments,
 * under RemoteCamera's field names: UserId, CameraSide, Seconds, HasVoice, Version. Recording starts
 * as soon as the camera runs and lasts the asked seconds (DEFAULT_CAPTURE_SECONDS when fewer than
 * DEFAULT_MINI_CAPTURE_SECONDS are asked), with sound when asked and allowed; the file goes to the
 * archiver upload and the fragment closes. A camera that cannot be opened is reported to the server.
 */
@AndroidEntryPoint
class VideoCameraFragment : Hilt_VideoCameraFragment() {

    private var recording: Recording? = null
    private val cameraSide by lazy {
        RequestedCameraSide.forValue(requireArguments().getInt("CameraSide"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCamera(view.findViewById<PreviewView>(R.id.view_finder)!!)
    }

    override fun onDestroyView() {
        recording?.stop()
        recording = null
        super.onDestroyView()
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
                val quality = listOf(Quality.SD, Quality.HD, Quality.FHD)[DEFAULT_QUALITY_IDX]
                val recorder = Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(quality, FallbackStrategy.lowerQualityOrHigherThan(quality)))
                    .build()
                val capture = VideoCapture.withOutput(recorder)
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
                record(capture)
            } catch (e: Exception) {
                Log.e(TAG, "Camera bind failed: " + e.message, e)
                reportError(RemoteCamera.EErrorReasons.CameraBusy)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun record(capture: VideoCapture<Recorder>) {
        val args = requireArguments()
        val asked = args.getInt("Seconds").toLong()
        val seconds = if (asked < DEFAULT_MINI_CAPTURE_SECONDS) DEFAULT_CAPTURE_SECONDS else asked
        val folder = File(requireContext().getExternalFilesDir("JalsaNo"), "RemoteCamera")
        folder.mkdirs()
        val file = File(folder, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + ".mp4")
        var pending = capture.output.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
        // Sound only when the request asks for it and the microphone permission is granted.
        if (args.getBoolean("HasVoice") && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) {
            pending = pending.withAudioEnabled()
        }
        recording = pending.start(ContextCompat.getMainExecutor(requireContext())) { event ->
            if (event is VideoRecordEvent.Finalize) {
                recording = null
                if (event.hasError()) {
                    Log.e(TAG, "Recording failed: " + event.error)
                    reportError(RemoteCamera.EErrorReasons.CameraBusy)
                } else if (isAdded) {
                    Log.d(TAG, "Video saved: " + file.absolutePath)
                    VideoUtils.getInstance().compressAttachmentSend(
                        requireActivity(), file.absolutePath, file.name,
                        if (cameraSide.lensFacing == CameraSelector.LENS_FACING_BACK) "Rear" else "Front",
                        args.getBoolean("HasVoice"), seconds.toString(),
                        args.getLong("UserId"), args.getLong("Version")
                    )
                    close()
                }
            }
        }
        view?.postDelayed({ recording?.stop() }, seconds * 1000)
    }

    private fun reportError(reason: RemoteCamera.EErrorReasons) {
        MTService.theInst?.reportCameraErrorToServer(reason.ordinal)
        close()
    }

    private fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }
}
