/*
 * Wraps a MediaPlayer for a single audio Uri. Preparation starts asynchronously during
 * construction, and the first successful preparation starts playback. Each transition updates its
 * own PlayerState and is reported to the optional listener, and startPlaying acts only from
 * PREPARED_IDLE or PAUSED. On completion the player is stopped and prepared again without
 * auto-starting, so it waits for another startPlaying call. Control and query methods catch and
 * log player exceptions, and closeMediaPlayer releases the player.
 */
package com.JalsaNo.Util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.JalsaNo.logs.Log

class IMMediaPlayer(
    private val context: Context,
    private val audioSource: Uri,
    val listener: PlayerStateListener?
) : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private val tag = "IMMediaPlayer"
    private var currentPlayerState = PlayerState.PREPARING
    /**
     * Audio attributes are set before the data source. The listener hears PREPARING before
     * prepareAsync starts. Exceptions from setDataSource are not caught, so they leave the
     * constructor. The onPrepared callback arrives after construction, once continueAutoRePlaying
     * is set.
     */
    private var mediaPlayer = MediaPlayer().apply {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()
        setAudioAttributes(audioAttributes)
        setDataSource(context, audioSource)
        setOnPreparedListener(this@IMMediaPlayer)
        setOnCompletionListener(this@IMMediaPlayer)
        setOnErrorListener(this@IMMediaPlayer)
        listener?.onPlayerStateChane(currentPlayerState)
        prepareAsync()

    }
    /**
     * Only the first preparation auto-plays; onCompletion clears this flag.
     */
    private var continueAutoRePlaying=true


    override fun onPrepared(mp: MediaPlayer?) {
        Log.d("PTT", "$tag onPrepared")
        currentPlayerState = PlayerState.PREPARED_IDLE
        listener?.onPlayerStateChane(currentPlayerState)
        if (continueAutoRePlaying)
            startPlaying()
    }

    /**
     * The listener sees COMPLETED and then PREPARING. stop must come before prepareAsync, because
     * MediaPlayer can be prepared again only from the stopped state.
     */
    override fun onCompletion(mp: MediaPlayer?) {

        Log.d("PTT", "$tag onCompletion")
        currentPlayerState = PlayerState.COMPLETED
        listener?.onPlayerStateChane(currentPlayerState)
        mp?.stop()
        continueAutoRePlaying=false

        currentPlayerState = PlayerState.PREPARING
        listener?.onPlayerStateChane(currentPlayerState)
        mp?.prepareAsync()

    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {

        Log.d("PTT", "$tag onError: $what, $extra")
        currentPlayerState = PlayerState.ERROR
        listener?.onPlayerStateChane(currentPlayerState)
        // Returning true marks the error as handled, so onCompletion is not called. ERROR is not
        // accepted by startPlaying.
        return true
    }

    fun startPlaying() {
        try {

            when (currentPlayerState) {
                PlayerState.PREPARED_IDLE, PlayerState.PAUSED -> {
                    mediaPlayer.start()
                    currentPlayerState = PlayerState.PLAYING
                    listener?.onPlayerStateChane(currentPlayerState)
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on startPlaying: ${e.message}", e)
        }
    }

    fun pausePlaying() {
        try {
            mediaPlayer.pause()
            currentPlayerState = PlayerState.PAUSED
            listener?.onPlayerStateChane(currentPlayerState)

        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on pausePlaying: ${e.message}", e)
        }
    }

    /**
     * The state is set before stop, so it reads COMPLETED even if stop throws. Nothing prepares
     * the player again, so later startPlaying calls are ignored.
     */
    fun stopPlaying() {
        try {
            currentPlayerState = PlayerState.COMPLETED
            listener?.onPlayerStateChane(currentPlayerState)
            mediaPlayer.stop()
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on stopPlaying: ${e.message}", e)
        }
    }

    // Used to seek to a location within a resource.
    fun setSeekbarProgress(i: Int) {
        try {
            // i is in milliseconds, while the two duration getters report seconds.
            mediaPlayer.seekTo(i)
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on setSeekbarProgress: ${e.message}", e)
        }
    }

    fun getCurrentDuration(): Float {
        return try {
            (mediaPlayer.currentPosition / 1000f)
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on getCurrentDuration: ${e.message}", e)
            0f
        }
    }

    /**
     * A length of -1 ms becomes -0.001f; an exception gives -2f.
     */
    fun getDuration(): Float {
        return try {
            (mediaPlayer.duration /1000f)
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on getDuration: ${e.message}", e)
            return -2f
        }
    }

    fun playing(): Boolean {
        return try {
            mediaPlayer.isPlaying
        } catch (e: Exception) {
            Log.e("PTT", "$tag exception on playing: ${e.message}", e)
            false
        }
    }

    /**
     * Each step has its own try block, so reset and release still run when stop fails. After
     * release, the other methods fall into their catch blocks.
     */
    fun closeMediaPlayer() {
        try {
            mediaPlayer.stop()
        } catch (e: java.lang.Exception) {
            Log.e("PTT", "$tag exception on closeMediaPlayer: ${e.message}", e)
        }
        try {
            mediaPlayer.reset()
        } catch (e: java.lang.Exception) {
            Log.i("PTT", "$tag exception on closeMediaPlayer: ${e.message}")
        }
        try {
            mediaPlayer.release()
        } catch (e: java.lang.Exception) {
            Log.i("PTT", "$tag exception on closeMediaPlayer: ${e.message}")
        }
    }

    enum class PlayerState {
        ERROR,
        PREPARING,
        PREPARED_IDLE,
        PLAYING,
        PAUSED,
        COMPLETED,
    }

    interface PlayerStateListener {
        /**
         * Called once for every state change, including both changes inside onCompletion.
         */
        fun onPlayerStateChane(state: PlayerState)
    }
}
