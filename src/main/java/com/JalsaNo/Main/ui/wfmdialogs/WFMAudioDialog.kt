/*
 * Shows a hold-to-record dialog that writes one WAV take into a given folder and hands its path to
 * a listener once the user confirms it. The dialog inflates its binding in onCreateDialog and
 * resets the stopwatch in onCreateView. In onResume it checks the audio permission and then builds
 * the recorder and a timestamped output path. Pressing the record button starts the recorder and a
 * one-second stopwatch; releasing it stops both and enables OK and Retake. OK checks the length
 * and the file size before it dismisses and reports. The output path, tick count, recorder and
 * MTService.isMediaOpen are shared across these steps, and a ten-second timer keeps the app's
 * dormant timeout fresh.
 */
package com.JalsaNo.Main.ui.wfmdialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.AudiorecordDialogBinding
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.Util.WavRecorder
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.permission.Permission
import com.JalsaNo.permission.PermissionListener
import com.JalsaNo.truetime.TimerTTClient

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.JalsaNo.Util.UiUtil.Companion.setBackgroundAndColors

/**
 * Hilt injects the fields before onCreate, so timerTTClient and application can be used in
 * initialize and invalidateDormant.
 */
@AndroidEntryPoint
class WFMAudioDialog() : Hilt_WFMAudioDialog() {

    // The folder is kept in the arguments, which the system hands back when it recreates the
    // dialog (rotation, process restore) with the no-argument constructor.
    constructor(audioFile: File) : this() {
        arguments = Bundle().apply { putString("audioFile", audioFile.path) }
    }
    /**
     * This is read again on every access; requireArguments and the !! throw if the dialog was
     * built without the folder argument.
     */
    private val audioFile: File get() = File(requireArguments().getString("audioFile")!!)

    @Inject
    lateinit var timerTTClient: TimerTTClient
    @Inject
    lateinit var application: Application

    var listener:Listener?=null
    /**
     * Set once per view by initialize to a file inside audioFile. The recorder, Cancel, Retake and
     * OK all use this same path, so a retake overwrites the earlier take's location.
     */
    private var output: String = ""
    /**
     * Read in onCreate and applied to the OK and Retake labels.
     */
    var textColor = 0
    /**
     * The brand primary color, read in onViewCreated. It tints the record button and, after a
     * take, the OK and Retake backgrounds.
     */
    var color = 0

    private lateinit var binding: AudiorecordDialogBinding
    /**
     * The number of stopwatch ticks for the current take. Stopping a take keeps it; only
     * resetTimer zeroes it, and OK needs it above 2.
     */
    private var timeInSeconds: Long = 0
    /**
     * Null until setUpView runs with permission, and cleared again in onDestroyView; while it is
     * null, pressing the record button records nothing.
     */
    private var wavRecorder: WavRecorder? = null


    /**
     * Called only from OK, after the length and size checks pass, with the path of the finished
     * take.
     */
    interface Listener{
        fun dataOutput(filePath: String)
    }
    /**
     * The Long.MAX_VALUE duration means onFinish is never reached in practice, so the timer runs
     * until stopTimer cancels it.
     */
    private val timerCountDown: CountDownTimer =
        object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                    // The count goes to updateStopWatchView; for example, 75 is passed on as 75000
                    // ms with the pattern mm:ss.
                    timeInSeconds += 1
                    updateStopWatchView(timeInSeconds)

            }

            override fun onFinish() {
            }
        }


    /**
     * Every 10 seconds we update timeout as if the user interacted with the app.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10)) {
        override fun onFinish() {

        }
        // Started in onCreateView and cancelled in onDestroyView, so the keep-alive runs only
        // while the view exists.
        override fun onTick(millisUntilFinished: Long) {
            invalidateDormant()
        }

    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the dialog has lost the host's listener, so a take could not
        // reach the report: it closes, and the host's audio button opens it again.
        if (savedInstanceState != null) {
            MTService.isMediaOpen = false
            dismiss()
            return
        }
        // Every path that closes the dialog from inside (Cancel, a successful OK, a recreate) sets
        // this back to false.
        MTService.isMediaOpen = true
        color = UiUtil.getOrgBrandingPrimaryColor()

        colorandbackgroudset()
        // OK and Retake stay disabled until a take ends, and OK is greyed with a light gray filter
        // to show it.
        binding.okClick.isEnabled = false
        binding.retakeClick.isEnabled = false
        binding.retakeClick.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn)

        binding.okClick.background.setColorFilter(
            PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
        )

        binding.retakeClick.setTextColor(textColor)
        binding.okClick.setTextColor(textColor)

        // Cancel deletes any partial take, stops and resets the stopwatch, and then closes. A
        // failure in the timer calls is only logged, so the dialog still closes.
        binding.cancelClick.setOnClickListener{
                if (File(output).exists()) File(output).delete()
                try {
                    stopTimer()
                    resetTimer()
                }catch (ex:Exception){
                    com.JalsaNo.logs.Log.e("PTT", "Exception: " + ex.message, ex)
                }
                MTService.isMediaOpen = false
                dialog?.dismiss()
        }

        // Retake deletes the previous file and re-enables the record button, which
        // stopAudioRecordingView had disabled. The path is not rebuilt, because the recorder
        // already exists, so the new take reuses it.
        binding.retakeClick.setOnClickListener {
            binding.okClick.isEnabled = false
            binding.retakeClick.isEnabled = false
            binding.okClick.background.setColorFilter(
                PorterDuffColorFilter(
                    Color.LTGRAY, PorterDuff.Mode.SRC_ATOP
                )
            )
            invalidateDormant()
            if (File(output).exists()) File(output).delete()
            stopTimer()
            resetTimer()
            binding.audioBtn.isEnabled = true

            colorandbackgroudset()
            binding.recordStartText.visibility = View.INVISIBLE
        }

        // Returning true consumes every event, so the button's press state comes only from this
        // listener. While the user is speaking, a press only shows a toast, and a release stops a
        // recording only if one is running.
        binding.audioBtn.setOnTouchListener { view,motionEvent ->
                if(MTService.isUserSpeaking()  || MTService.isUserInEmergencyAndSpeaking()){

                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.cannot_send_audio), Toast.LENGTH_SHORT).show()
                    } else if ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && wavRecorder?.isRecording == true) {
                        stopRecording()
                    }
                }
                else {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A missing recorder means no permission yet, so the press does
                            // nothing and the stopwatch does not start.
                            wavRecorder?.let {
                                it.startRecording(output)
                                startTimer()
                                startAudioRecordingView()
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            stopRecording()
                        }
                    }
                }
            true
        }
        // OK also counts as user activity for the dormant timeout.
        binding.okClick.setOnClickListener {
            invalidateDormant()
            // Because the check is strictly greater than 2, a take showing 2 ticks is rejected
            // with a toast and a take with 3 is accepted.
            if (timeInSeconds > 2) {
                try {
                    stopTimer()
                    resetTimer()
                }catch (ex:Exception){
                    com.JalsaNo.logs.Log.e("PTT", "Exception: " + ex.message, ex)
                }
                // The limit 62914560 is 60 × 1024 × 1024 bytes. When the check fails, the take and
                // the dialog both stay open so the user can retake.
                if(MediaUtils.checkValidateFileSize(File(output).path, 62914560L)) {
                    MTService.isMediaOpen = false
                    dialog?.dismiss()
                    // The listener is called after dismiss. If no listener was set, the file stays
                    // on disk and is not reported.
                    listener?.dataOutput(output)
                }else{
                    displayMaxFileSizeDialog()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.two_second_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }


        }
        // This asks for RECORD_AUDIO. Only a result that includes it calls setUpView to reveal the
        // recording controls; denials are left to the permission library's message.
        binding.btPermission.setOnClickListener {
            Permission.with(requireContext())
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionResult(allowedPermission: List<String?>?, deniedPermissions: List<String?>?, callable: MTAction<*>?) {
                        if (allowedPermission.isNullOrEmpty()) return
                        if (allowedPermission.contains(Manifest.permission.RECORD_AUDIO)) {
                            /* Permission granted */
                            setUpView()
                        }
                    }
                })
                .setDeniedMessage(R.string.allow_audio_permission)
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
        }
    }

    private fun startAudioRecordingView() {
        binding.recordStartText.visibility = View.VISIBLE
        colorandbackgroudset()
    }
    /**
     * Disabling the record button limits each path to one take until Retake or Cancel.
     */
    private fun stopAudioRecordingView(){
        binding.audioBtn.isEnabled = false
        colorandbackgroudset()
        binding.recordStartText.visibility = View.INVISIBLE
        binding.okClick.isEnabled = true
        binding.retakeClick.isEnabled = true
        UiUtil.getOrgBrandingTextColor()
        binding.okClick.background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        binding.retakeClick.background.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }
    private fun colorandbackgroudset(){
        binding.audioBtn.setBackgroundAndColors(color, false)

    }
    /**
     * The recorder is stopped before the stopwatch, so the tick count still covers the whole take.
     * With no recorder, nothing changes.
     */
    private fun stopRecording() {
        if (wavRecorder != null) {
            wavRecorder!!.stopRecording()
            stopTimer()
            stopAudioRecordingView()
        }
    }

    /**
     * This zeroes the tick count and puts back the initial stopwatch text.
     */
    private fun resetTimer() {
        timeInSeconds = 0
        initStopWatch()
    }

    private fun stopTimer() {
        timerCountDown.cancel()
    }

    private fun startTimer() {
        timerCountDown.start()
    }

    private fun updateStopWatchView(timeInSeconds: Long) {
        val formattedTime = DateUtil.getFormattedStopWatch((timeInSeconds * 1000), "mm:ss")
        binding.textViewStopWatch.text = formattedTime
    }

    private fun initStopWatch() {

        binding.textViewStopWatch.text = getString(R.string.init_stop_watch_value)
    }
    /**
     * Running this more than once is harmless: once a recorder exists, later resumes keep the same
     * recorder and output path.
     */
    fun setUpView(){
        if (wavRecorder == null) {
            wavRecorder = initialize()
        }
    }

    /**
     * From onPause only an active recording is stopped; otherwise the dialog is
     * cancelled when nothing is being recorded.
     */
    fun closeAudioDialog(frmOnPause: Boolean) {
        // From onPause, only a running take is stopped and the dialog stays open, so the take can
        // still be confirmed.
        if (frmOnPause) {
            val recorder = wavRecorder
            if (recorder != null && recorder.isRecording) {
                stopRecording()
            }
            return
        }
        val recorder = wavRecorder
        // A running take, or a missing recorder because permission is lacking, leaves the dialog
        // open.
        if (recorder != null && !recorder.isRecording) {
            binding.cancelClick.performClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textColor = UiUtil.getOrgBrandingTextColor()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls this before onCreateView, so binding is ready by the time
        // onCreateView returns its root.
        binding = AudiorecordDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
        return builder.setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initStopWatch()
        timer.start()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so a grant made in system settings shows the
        // controls when the user comes back.
        if(MTPermissionManager.checkAudioPermission()){
            setUpView()
        }else{
            noPermissionView()
        }
    }

    /**
     * This hides the stopwatch and action buttons, leaving only the permission button and an
     * explanation in the status text.
     */
    private fun noPermissionView(){
        binding.retakeClick.visibility = View.GONE
        binding.okClick.visibility = View.GONE
        binding.textViewStopWatch.visibility = View.GONE
        binding.txtInfo.visibility = View.GONE
        binding.btPermission.visibility = View.VISIBLE
        binding.recordStartText.visibility = View.VISIBLE
        binding.audioBtn.isEnabled = false
        binding.recordStartText.text = requireContext().getString(R.string.allow_audio_permission)
    }

    /**
     * The dialog's single button only closes this message; the recording dialog and its take are
     * unchanged.
     */
    private fun displayMaxFileSizeDialog(){
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.required_item))
        builder.setMessage(R.string.file_size_error)
        builder.setPositiveButton(
            getString(R.string.cancel),null)
        builder.show()
    }

    /**
     * Clearing the recorder means a recreated view runs initialize again and gets a new
     * timestamped path.
     */
    override fun onDestroyView() {
        try {
            stopTimer()
            timer.cancel()

        } catch (ex: Exception) {
            com.JalsaNo.logs.Log.e("PTT", "Exception: " + ex.message, ex)
        }
        wavRecorder = null
        super.onDestroyView()
    }

    /**
     * This shows the recording controls and resets the status text to the recording message. It
     * names the file from the time timerTTClient reports, using the pattern dd_M_yyyy_hh_mm_ss
     * plus the audio extension, and creates the folder first if needed.
     */
    private fun initialize(): WavRecorder {
        binding.retakeClick.visibility = View.VISIBLE
        binding.okClick.visibility = View.VISIBLE
        binding.textViewStopWatch.visibility = View.VISIBLE
        binding.txtInfo.visibility = View.VISIBLE
        binding.btPermission.visibility = View.GONE
        binding.recordStartText.visibility = View.INVISIBLE
        binding.audioBtn.isEnabled = true
        binding.recordStartText.text = requireContext().getString(R.string.recording_audio)

        val formattedDate = DateUtil.getFormattedDateString("dd_M_yyyy_hh_mm_ss", timerTTClient.getTimeLong())
        if (!audioFile.exists()) audioFile.mkdirs()
        output = File(audioFile, "$formattedDate${getString(R.string.audio_file_ext)}").path
        return WavRecorder(requireActivity())
    }
    /**
     * Posting Unit counts as user activity. The cast requires the injected Application to be a
     * JalsaNoApplication.
     */
    private fun invalidateDormant(){
        (application as JalsaNoApplication).invalidateDormantLiveData.value = Unit
    }
}
