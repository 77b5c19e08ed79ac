/*
 * Runs a load test that sends the same report mutation to the server again and again at a chosen
 * interval. On creation a background coroutine copies a bundled audio file and image into the
 * cache and reads the open shift to decide which shift id the reports carry. Two seek bars set the
 * seconds between requests and the total count. The Start button locks the inputs and schedules a
 * timer task that builds one NetworkRequest per tick. Coroutine jobs go into a shared list, so
 * onDestroy can cancel the active ones along with the timer task and the countdown timer.
 */
package com.JalsaNo.Main.ui

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog

import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.Main.AddReportMutation
import com.JalsaNo.Main.R
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.databinding.DialogWfmBurstReportBinding
import com.JalsaNo.Main.type.Priority
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.toUpload

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.util.ArrayList
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Dialog fragment that shows the load-test controls and, as listener for both seek bars, keeps
 * their labels and the request count in step with them.
 */
@AndroidEntryPoint
class WFMBurstReportDialog : Hilt_WFMBurstReportDialog(), SeekBar.OnSeekBarChangeListener {
    @Inject
    lateinit var application: Application

    @Inject
    lateinit var graphQLClient: GraphQLClient

    @Inject
    lateinit var ttClient: TimerTTClient

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var shiftRepository: ShiftRepository

    private lateinit var binding: DialogWfmBurstReportBinding
    private lateinit var fileAudio: File
    private lateinit var fileImage: File
    private lateinit var pathAudioFile: String
    private lateinit var pathImageFile: String
    private lateinit var myTask: TimerTask
    private lateinit var positiveButton: Button
    private lateinit var dialog: AlertDialog

    /**
     * Counts timer ticks for the current run; the task stops once this exceeds mLoadTestIteration.
     */
    var iteration = 0
    /**
     * Total number of requests per run; updateSeekTV2Frequency keeps it at (progress + 1) * 10, so
     * it is at least 10.
     */
    var mLoadTestIteration = 10
    /**
     * Set when the timer's delayed dismiss throws, so the dialog closes on the next onResume
     * instead.
     */
    var closeOnResume = false
    /**
     * Stays null when no shift is open or when the phase rules in onCreate choose not to send an
     * id.
     */
    private var shiftId: String? = null

    /**
     * Request flows and helper coroutines all run in this scope, and launchCoroutine records their
     * jobs in listOfJobs.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val listOfJobs = ArrayList<Job>()
    private val timer = Timer()

    // Pokes the dormant-state live data every 10 seconds while the dialog is running
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(10)) {
        // The total duration is Long.MAX_VALUE, so this is not reached in practice; ticks stop
        // only when onDestroy cancels the timer.
        override fun onFinish() {}
        override fun onTick(millisUntilFinished: Long) {
            (application as JalsaNoApplication).invalidateDormantLiveData.value = Unit
        }
    }

    /**
     * Sends one report as soon as it is constructed: the mutation is launched in init, and execute
     * only returns the job that is already running.
     */
    class NetworkRequest(
        context: Context,
        ttClient: TimerTTClient,
        graphQLClient: GraphQLClient,
        files: List<Upload>,
        reportText: String,
        shiftId: String?,
        coroutineContext: CoroutineScope
    ) {
        lateinit var job: Job

        init {
            try {
                // The timestamp comes from ttClient, formatted in UTC with milliseconds; an empty
                // files list is not null, so it is still sent as a present value.
                job = graphQLClient.getClient().mutation(
                        AddReportMutation(
                                Optional.presentIfNotNull(shiftId),
                                context.getString(R.string.adhoc_report_tag),
                                Optional.absent(),
                                context.getString(R.string.report_log),
                                DateUtil.getFormattedDateString(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        ttClient.getTimeLong(),
                                        TimeZone.getTimeZone("UTC")
                                ),
                                Optional.presentIfNotNull(files),
                                Optional.absent(),
                                Optional.absent(),
                                Optional.presentIfNotNull(reportText),
                                Optional.presentIfNotNull(Priority.LOW),
                                Optional.absent(),
                        )
                )
                        .addHttpHeader("Request.WFM", "true")
                        .toFlow()
                        .onEach { response ->
                            when {
                                // Responses with GraphQL errors and exceptions thrown by the flow
                                // are only logged; nothing is retried or passed back to the
                                // dialog.
                                response.hasErrors() -> Log.e("PTT", "wfm send_burst_report_error: " + response.errors)
                                else -> Log.d("PTT", "wfm send_burst_report_success")
                            }
                        }
                        .catch { e ->
                            Log.e("PTT", "wfm send_burst_report_error: $e")
                        }.flowOn(Dispatchers.IO)
                        .launchIn(coroutineContext)
            } catch (e: Exception) {
                // Failures while building or launching the request are logged and swallowed here.
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }

        fun execute(): Job {
            return job
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asset copying and the shift lookup run off the main thread; uploadReports reads
        // fileAudio, fileImage and both paths, so this coroutine must finish before Start is
        // pressed.
        launchCoroutine(Dispatchers.IO) {
            try {
                val cacheImage = File(application.cacheDir, "load_test")
                cacheImage.mkdirs()
                fileAudio = File(cacheImage, "recording.wav")
                // The asset is copied only when the cached file is missing or its size is zero or
                // less, so a copy from an earlier run is reused.
                if (fileAudio.exists()) {
                    if (MediaUtils.getFileSize(fileAudio.path) <= 0) {
                        createCacheFile(fileAudio, "load_test/recording.wav")
                    }
                } else {
                    createCacheFile(fileAudio, "load_test/recording.wav")
                }

                fileImage = File(cacheImage, "ic_load_test_image.png")
                if (fileImage.exists()) {
                    if (MediaUtils.getFileSize(fileImage.path) <= 0) {
                        createCacheFile(fileImage, "load_test/ic_load_test_image.png")
                    }
                } else {
                    createCacheFile(fileImage, "load_test/ic_load_test_image.png")
                }

                pathAudioFile = MediaUtils.getRealPathFromURI(
                        requireContext(),
                        Uri.fromFile(fileAudio)
                )
                pathImageFile = MediaUtils.getRealPathFromURI(
                        requireContext(),
                        Uri.fromFile(fileImage)
                )
            } catch (t: Exception) {
                Log.e("PTT", "Exception: ${t.message}", t)
            }
            // Runs even if the file setup failed, because the catch above wraps only the file
            // work.
            val openedShift = shiftRepository.getOpenedShiftSync()
            if (openedShift != null) {
                // Phase 1 always sends the server id and phase 2 never does; any other phase sends
                // it only while serverVersion is null.
                shiftId = when (openedShift.WFMPhase) {
                    Phases.PHASE_1 -> openedShift.serverId
                    Phases.PHASE_2 -> null
                    else -> {
                        if (openedShift.serverVersion == null) {
                            openedShift.serverId
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogWfmBurstReportBinding.inflate(layoutInflater, null, false)

        // Labels start from the bars' current positions, since the listener only fires on later
        // changes.
        updateSeekTVInterval(binding.seekBar.progress)
        updateSeekTV2Frequency(binding.seekBar2.progress)
        binding.tv3.text = String.format(java.util.Locale.getDefault(), "%d", 10)
        // tv4 shows the largest report count; for example a max of 9 gives (9 + 1) * 10 = 100,
        // while tv3 shows the smallest, 10.
        binding.tv4.text = String.format(java.util.Locale.getDefault(), "%d", (binding.seekBar2.max + 1) * 10)
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.seekBar2.setOnSeekBarChangeListener(this)
        // Prefills the report text with the stored nickname plus "_test", or "android_test" when
        // no nickname is stored.
        binding.etText.setText(String.format(java.util.Locale.getDefault(), "%s_test", sharedPreferences.getString("nick_name", "android")))

        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.load_server_with_burst_report)
            .setNegativeButton(R.string.cancel, ::onDismissClick)
            .setPositiveButton(R.string.start, ::onNoOpClick)
            .setView(binding.root)
            .create().let {
                dialog = it
                return dialog
            }
    }

    override fun onDestroy() {
        // Each cancel is wrapped on its own: myTask is only assigned when Start is pressed, so its
        // access throws if no run began, and the catch lets clearAllJobs still run.
        try {
            countDownTimer.cancel()
        } catch (t: Exception) {
            Log.e("PTT", "Exception: ${t.message}", t)
        }
        try {
            myTask.cancel()
        } catch (t: Exception) {
            Log.e("PTT", "Exception: ${t.message}", t)
        }
        clearAllJobs()
        super.onDestroy()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar) {
            binding.seekBar -> {
                updateSeekTVInterval(progress)
                Log.d("PTT", "wfm seekbar progress: $progress")
            }
            binding.seekBar2 -> {
                updateSeekTV2Frequency(progress)
                Log.d("PTT", "wfm seekbar2 frequency: $progress")
            }
            else -> {}
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onResume() {
        super.onResume()
        // Completes a dismiss that failed while the fragment could not change state.
        if (closeOnResume) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so getButton returns the real positive button only after
        // that call.
        countDownTimer.start()
        dialog.apply {
            positiveButton = getButton(DialogInterface.BUTTON_POSITIVE)
            binding.etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Start is enabled only while the text is not blank; the watcher reacts only
                    // to edits, so the initial state comes from the prefilled text.
                    positiveButton.isEnabled = !s.isNullOrBlank()
                }
            })
            positiveButton.setOnClickListener(::onStartClick)
        }
    }

    private fun clearAllJobs() {
        // Only jobs that are still active are cancelled, and the list itself is never emptied.
        listOfJobs.forEach { job ->
            if (job.isActive) {
                job.cancel(CancellationException())
            }
        }
    }

    private fun copyFile(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        // Copies in 1 KB chunks until read returns -1 at end of stream.
        while (inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
    }

    private fun createCacheFile(file: File, name: String) {
        // The empty file is created first, so if the copy fails it remains with size zero and the
        // size check in onCreate copies it again next time.
        file.createNewFile()
        var `in`: InputStream? = null
        var out: OutputStream? = null
        try {
            `in` = resources.assets.open(name, AssetManager.ACCESS_BUFFER)
            out = FileOutputStream(file)
            copyFile(`in`, out)
        } catch (e: IOException) {
            Log.e("PTT", "wfm Failed to copy asset file: " + file.name, e)
        } finally {
            // Each stream is closed in its own try so that a failure closing one still lets the
            // other close.
            try {
                `in`?.close()
            } catch (ignored: IOException) {
            }
            try {
                out?.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Every coroutine started here is recorded so that clearAllJobs can cancel it.
     */
    private fun launchCoroutine(context: CoroutineContext, block: suspend () -> Unit): Job {
        val job = scope.launch(context) { block() }
        listOfJobs.add(job)
        return job
    }

    private fun onDismissClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onNoOpClick(dialog: DialogInterface, which: Int) {}

    private fun onStartClick(v: View) {
        uploadReports()
    }

    private fun updateSeekTVInterval(progress: Int) {
        // Shows progress + 1 seconds, the same value used as the timer period; for example
        // progress 4 shows 5 sec.
        binding.seekTV.text = String.format(java.util.Locale.getDefault(), "%s: %d sec", getString(R.string.select_time_interval), progress + 1)
    }

    private fun updateSeekTV2Frequency(progress: Int) {
        // Progress 0 gives 10 reports and progress 4 gives 50.
        binding.seek2TV.text = String.format(java.util.Locale.getDefault(), "%s: %d", getString(R.string.select_report_frequency), (progress + 1) * 10)
        mLoadTestIteration = (progress + 1) * 10
    }

    private fun uploadReports() {
        // Locks every input so the interval, count, text and attachments cannot change while a run
        // is in progress.
        binding.run {
            seekBar.isEnabled = false
            seekBar2.isEnabled = false
            etText.isEnabled = false
            cbAudio.isEnabled = false
            cbImage.isEnabled = false
            progress.visibility = View.VISIBLE
            progressTV.visibility = View.VISIBLE
        }
        positiveButton.isEnabled = false

        // Attachments are chosen by the checkboxes once, and the same list is reused for every
        // request in the run.
        val files = ArrayList<Upload>().apply {
            binding.run {
                if (cbAudio.isChecked) {
                    val mimeType = URLConnection.guessContentTypeFromName(pathAudioFile)
                    add(fileAudio.toUpload(mimeType))
                }
                if (cbImage.isChecked) {
                    val mimeType = URLConnection.guessContentTypeFromName(pathImageFile)
                    add(fileImage.toUpload(mimeType))
                }
            }
        }

        myTask = object : TimerTask() {
            override fun run() {
                Log.d("PTT", "wfm load test request number: $iteration")
                // Incremented before sending, so requests are numbered from 1 to
                // mLoadTestIteration; with 10, ticks 1 to 10 send and tick 11 stops the run.
                iteration++
                if (iteration > mLoadTestIteration) {
                    cancel()
                    // dismiss must run on the main thread, so it is posted there with a 100 ms
                    // delay; if it throws, closeOnResume defers the close to onResume.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            dismiss()
                        } catch (ignored: Exception) {
                            closeOnResume = true
                        }
                    }, TimeUnit.MILLISECONDS.toMillis(100))
                    return
                }
                // Runs on the main dispatcher because it updates a view from the timer thread.
                launchCoroutine(Dispatchers.Main) {
                    binding.progressTV.text = String.format(java.util.Locale.getDefault(), getString(R.string.processing), iteration, mLoadTestIteration)
                }
                // Each request's text gets the tick number as a suffix, for example
                // "android_test_3".
                val mutation = NetworkRequest(requireContext(), ttClient, graphQLClient, files, "${binding.etText.text}_$iteration", shiftId, scope)
                listOfJobs.add(mutation.execute())
            }
        }
        // The first request fires at once and later ones every progress + 1 seconds; with the bar
        // at 2 and 10 requests, they go out from 0 to 27 s and the dismiss comes at 30 s.
        timer.scheduleAtFixedRate(myTask, 0, TimeUnit.SECONDS.toMillis(binding.seekBar.progress + 1L))
    }
}
