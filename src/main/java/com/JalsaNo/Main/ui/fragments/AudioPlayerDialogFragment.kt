/*
 * Shows a dialog that plays one recorded audio file and, above the controls, the call-log entry it
 * belongs to. The caller passes a file path and a serialized CallLogRowData in the arguments,
 * which onCreate reads. onViewCreated fills the entry header, wires the play and seek buttons,
 * then builds the IMMediaPlayer whose state callbacks start and stop a main-thread timer that
 * keeps the seekbar and elapsed time current. A broadcast receiver, registered from onResume to
 * onPause, closes the dialog when an audio message is sent or received, and onDismiss stops the
 * timer and closes the player.
 */
package com.JalsaNo.Main.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.JalsaNo.Main.CallLogRowData
import com.JalsaNo.Main.MTConstants
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.DailogAudioPlayerBinding
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.IMMediaPlayer
import com.JalsaNo.Util.MediaUtils
import com.bumptech.glide.Glide

import java.io.File

import kotlin.jvm.JvmStatic

class AudioPlayerDialogFragment : DialogFragment() {
    /**
     * Main-looper handler, so timerRunnable always touches views on the UI thread; onDismiss
     * clears every callback posted to it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    lateinit var binding: DailogAudioPlayerBinding
    private lateinit var preferences: SharedPreferences
    /**
     * Assigned at the end of onViewCreated; the button listeners read it only when clicked, so
     * wiring them first is harmless.
     */
    lateinit var mediaPlayer: IMMediaPlayer
    private lateinit var callLogRowData: CallLogRowData
    private lateinit var mediaFile: File

    /**
     * Needed for the untyped getSerializable used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = requireContext().getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE)
        // Both arguments are required: a missing path or call-log entry throws
        // NullPointerException here, so whoever calls instance() must set arguments before showing
        // the fragment.
        requireArguments().run {
            getString(EXTRA_AUDIO_FILE_PATH)?.let {
                mediaFile = File(it)
            } ?: throw NullPointerException("$EXTRA_AUDIO_FILE_PATH cannot be null in AudioPlayer Dialog")

            // API 33 added the class-typed getSerializable; older versions use the untyped call
            // with a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                callLogRowData =
                    this.getSerializable(EXTRA_CALL_LOG_ENTITY, CallLogRowData::class.java)
                        ?: throw NullPointerException("$EXTRA_CALL_LOG_ENTITY cannot be null in AudioPlayer Dialog")

            } else {
                callLogRowData =
                    getSerializable(EXTRA_CALL_LOG_ENTITY) as CallLogRowData?
                        ?: throw NullPointerException("$EXTRA_CALL_LOG_ENTITY cannot be null in AudioPlayer Dialog")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated for every version; at or below API 23 onCreateView replaces it with a fresh
        // inflation against the container.
        binding = DailogAudioPlayerBinding.inflate(layoutInflater)
        val dialog: Dialog =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // At or below API 23 a plain dialog is used and its content comes from
                // onCreateView.
                super.onCreateDialog(savedInstanceState).apply {
                    setCancelable(true)
                }
            } else {
                // Above API 23 the binding root becomes the AlertDialog's own view, with a
                // positive button that just dismisses.
                AlertDialog.Builder(requireContext())
                    .setView(binding.root)
                    .create().apply {
                        setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            getString(R.string.close)
                        ) { dialogInterface, _ -> dialogInterface.dismiss() }
                    }
            }

        // The title bar is removed while the dialog is still unshown, since a window accepts
        // feature requests only before its content is installed.
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding = DailogAudioPlayerBinding.inflate(inflater, container, false)
        }
        // Above API 23 this is the root already created in onCreateDialog.
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pending timer posts are cleared before the player closes, so the runnable does not read
        // from a closed player.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer.closeMediaPlayer()
    }

    // Closes the player as soon as an audio message is sent or received.
    private val autoCloseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Dismisses synchronously, which in turn runs onDismiss and stops playback.
            dismissNow()
        }
    }

    override fun onPause() {
        super.onPause()
        context?.apply {
            // Pairs with the registration in onResume, so the receiver is live only while the
            // dialog is resumed.
            unregisterReceiver(autoCloseReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 34 and above an export flag is required; RECEIVER_NOT_EXPORTED keeps out
        // broadcasts from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context?.apply {
                registerReceiver(
                    autoCloseReceiver,
                    IntentFilter("com.JalsaNo.Action.AUDIO_SEND_OR_RECEIVE"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
        } else {
            context?.apply {
                @SuppressLint("UnspecifiedRegisterReceiverFlag")
                registerReceiver(
                    autoCloseReceiver,
                    IntentFilter("com.JalsaNo.Action.AUDIO_SEND_OR_RECEIVE")
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            callogEntryLayout.callLogDate.text =
                DateUtil.getFormattedDateString("dd-MM-yyyy", callLogRowData.date.time)
            callogEntryLayout.callLogTime.text =
                DateUtil.getFormattedDateString("HH:mm", callLogRowData.date.time)
            callogEntryLayout.callernameText.text = callLogRowData.talkerName
            callogEntryLayout.callernameText.isSelected = true
            // An id of 0 shows the ad hoc label; an id whose digits equal displayName (id 42,
            // displayName "42") shows the saved nick_name, falling back to userName, then to an
            // empty string; otherwise displayName is shown.
            if (callLogRowData.id == 0L) {
                callogEntryLayout.callLogText.text = this@AudioPlayerDialogFragment.getString(R.string.ad_hoc)
            } else if (callLogRowData.id.toString() == callLogRowData.displayName) {
                callogEntryLayout.callLogText.text =
                    preferences.getString("nick_name", preferences.getString("userName", ""))
            } else {
                callogEntryLayout.callLogText.text = callLogRowData.displayName
            }
            Glide.with(this@AudioPlayerDialogFragment)
                .load(
                    when (callLogRowData.sessionType) {
                        1 -> R.drawable.incoming
                        3 -> R.drawable.outgoing
                        4 -> R.drawable.incoming_alert
                        5 -> R.drawable.outgoing_alert
                        6 -> R.drawable.missed_alert
                        else -> R.drawable.missed
                    }
                ).override(12).into(callogEntryLayout.callLogIcon)

            Glide.with(this@AudioPlayerDialogFragment)
                .load(
                    when (callLogRowData.logSessionType) {
                        // logSessionType 6 or 7 gets the one-to-one avatar; every other value gets
                        // one-to-many.
                        6, 7 -> R.drawable.one_to_one
                        else -> R.drawable.one_to_many
                    }
                ).override(72).into(callogEntryLayout.ivAvatar)

            btnPlay.setOnClickListener { view ->
                val isplaying = mediaPlayer.playing()
                if (!isplaying) {
                    btnPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.btnPlay.context,
                            R.drawable.ic_pause_action
                        )
                    )
                    mediaPlayer.startPlaying()
                } else {
                    btnPlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.btnPlay.context,
                            R.drawable.ic_play_circle_outline_24
                        )
                    )
                    mediaPlayer.pausePlaying()
                }
            }
            btnSeekLeft.setOnClickListener { view ->
                val currentProgress = (mediaPlayer.getCurrentDuration() * 1000).toInt()
                mediaPlayer.setSeekbarProgress(currentProgress - CONSTANT_SEEK_STEP_IN_MILLIS)
            }
            btnSeekRight.setOnClickListener { view ->
                val currentProgress = (mediaPlayer.getCurrentDuration() * 1000).toInt()
                mediaPlayer.setSeekbarProgress(currentProgress + CONSTANT_SEEK_STEP_IN_MILLIS)
            }

            mediaPlayer = IMMediaPlayer(
                requireContext(),
                MediaUtils.getUriFromFile(mediaFile),
                object : IMMediaPlayer.PlayerStateListener {
                    // Every state change first syncs the play/pause icon, then handles per-state
                    // work.
                    override fun onPlayerStateChane(state: IMMediaPlayer.PlayerState) {
                        val isPlaying = state === IMMediaPlayer.PlayerState.PLAYING
                        binding.btnPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.btnPlay.context,
                                if (isPlaying) R.drawable.ic_pause_action else R.drawable.ic_play_circle_outline_24
                            )
                        )
                        when (state) {
                            IMMediaPlayer.PlayerState.PLAYING -> {
                                // Starts the progress loop after 50 ms; the runnable then
                                // reschedules itself.
                                handler.postDelayed(timerRunnable, 50)
                            }

                            IMMediaPlayer.PlayerState.PREPARED_IDLE -> {
                                // Seekbar max uses the same ×1000 scale as progress; a duration of
                                // 65.7 gives max 65700 and an end label of 01:05, as toLong
                                // truncates.
                                val duration = mediaPlayer.getDuration()
                                binding.playerSeekbar.progress = 0
                                binding.playerSeekbar.max = (duration * 1000).toInt()
                                binding.txtStart.text = DateUtils.formatElapsedTime(0)
                                binding.txtEnd.text = DateUtils.formatElapsedTime(duration.toLong())
                            }

                            IMMediaPlayer.PlayerState.COMPLETED,
                            IMMediaPlayer.PlayerState.PAUSED -> {
                                // Stopping the loop leaves the seekbar at its last position.
                                handler.removeCallbacks(timerRunnable)
                            }

                            IMMediaPlayer.PlayerState.ERROR -> {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.file_not_exist,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {}
                        }
                    }
                }
            )
        }
    }

    /**
     * Refreshes the seekbar and elapsed label every 250 ms while playing; any exception from the
     * player or views ends the loop instead of rescheduling.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            try {
                val currentDuration = mediaPlayer.getCurrentDuration()
                binding.playerSeekbar.progress = (currentDuration * 1000).toInt()
                binding.txtStart.text = DateUtils.formatElapsedTime(currentDuration.toLong())
                handler.postDelayed(this, 250)
            } catch (e: Exception) {
                handler.removeCallbacks(this)
            }
        }
    }

    companion object {
        /**
         * Five seconds per seek-button press, in the seekbar's millisecond units.
         */
        const val CONSTANT_SEEK_STEP_IN_MILLIS = 5000
        const val EXTRA_AUDIO_FILE_PATH = "audio_file_path"
        const val EXTRA_CALL_LOG_ENTITY = "call_log_entity"

        @JvmStatic
        fun instance(): AudioPlayerDialogFragment {
            return AudioPlayerDialogFragment()
        }
    }
}
