package com.JalsaNo.Main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import com.JalsaNo.Main.Application.ApplicationScope;
import com.JalsaNo.Main.media.MediaSessionFactory;
import com.JalsaNo.Main.media.PlaybackStateFactory;
import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlinx.coroutines.CoroutineScope;

/**
 * Foreground service that keeps a media session active, so media buttons of headsets and Bluetooth
 * PTT devices reach the app in the background. Presses of buttons mapped to PTT (media-control
 * mappings, toggle mode) start and stop PTT; other media buttons are left to the system.
 * PttButtonServiceManager runs it only while such mappings exist.
 */
@AndroidEntryPoint
public class PttMediaButtonService extends Hilt_PttMediaButtonService {
    private static final String TAG = "PttMediaButtonService";
    private static final String NOTIFICATION_CHANNEL_ID = "ptt_media_buttons";
    private static final int FOREGROUND_NOTIFICATION_ID = 4711;

    @Inject
    public ButtonEventDispatcher buttonEventDispatcher;

    @Inject
    public MediaSessionFactory mediaSessionFactory;

    @Inject
    public PlaybackStateFactory playbackStateFactory;

    @Inject
    @ApplicationScope
    public CoroutineScope serviceScope;

    private MediaSessionCompat mediaSession;
    private AudioFocusRequest focusRequest;

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground before the media session and audio focus are set up.
        startForeground(FOREGROUND_NOTIFICATION_ID, buildNotification());
        mediaSession = mediaSessionFactory.create(this, TAG);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // The extra can be missing; without a KeyEvent the intent goes to default
                // handling.
                KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (keyEvent != null && handleKeyEvent(keyEvent)) {
                    return true;
                }
                // Unmapped buttons get the default handling, which turns them into play, pause or
                // skip callbacks.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }
        });
        // Advertising transport actions lets media buttons be routed to this session. It reports
        // paused at position 0 with speed 0 because nothing is played.
        mediaSession.setPlaybackState(playbackStateFactory.createBuilder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(PlaybackStateCompat.STATE_PAUSED, 0L, 0f)
                .build());
        // Only an active session receives media buttons.
        mediaSession.setActive(true);
        requestFocus();
        Log.d(TAG, "Media button session active");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills the service it is recreated, and onCreate builds the session
        // again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // focusRequest is null if AudioManager was unavailable in requestFocus or onCreate stopped
        // early.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
        // mediaSession is null if onCreate failed before creating it.
        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
        super.onDestroy();
    }

    /**
     * A mapped key: toggle mode acts on release, hold mode on press and release. Returns false for
     * keys that are not mapped.
     */
    boolean handleKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        if (!buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)) {
            return false;
        }
        JalsaNoMain main = JalsaNoMain.getInstance();
        // Toggle mode ignores downs and acts only on release, so one press toggles once however
        // long it is held.
        if (buttonEventDispatcher.isToggleModeKeyCode(keyCode)) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                ButtonEventDispatcher.ToggleAction action = buttonEventDispatcher.handleToggleModeRelease(keyCode);
                Log.d(TAG, "Toggle action=" + action + " keyCode=" + keyCode);
                if (action == ButtonEventDispatcher.ToggleAction.START_PTT && main != null && MTService.isCoreSignInSuccess) {
                    MTPTTSOSReceiver.onPTTHardKeyPress(main, main.sharedPreferences);
                } else if (action == ButtonEventDispatcher.ToggleAction.STOP_PTT && main != null) {
                    main.onPTTRelease();
                }
            }
            // Downs of toggle keys are consumed too, so default handling never sees half of a
            // press.
            return true;
        }
        // Repeated downs are ignored; only the first one can start PTT.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModePress(keyCode);
            Log.d(TAG, "Hold press action=" + action + " keyCode=" + keyCode);
            if (action == ButtonEventDispatcher.HoldAction.START_PTT && main != null && MTService.isCoreSignInSuccess) {
                MTPTTSOSReceiver.onPTTHardKeyPress(main, main.sharedPreferences);
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModeRelease(keyCode);
            Log.d(TAG, "Hold release action=" + action + " keyCode=" + keyCode);
            if (action == ButtonEventDispatcher.HoldAction.STOP_PTT && main != null) {
                main.onPTTRelease();
            }
        }
        return true;
    }

    /**
     * Holding audio focus makes this session the one the system sends media buttons to.
     */
    private void requestFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(new MediaButtonFocusListener(this, 0))
                .build();
        // The result is not checked. focusRequest is kept either way and abandoned in onDestroy.
        audioManager.requestAudioFocus(focusRequest);
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. The lookup keeps the channel from being created
        // again on each start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            // Low importance keeps the ongoing notification silent.
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.active_call)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    /**
     * Focus changes of the media-button focus request. On regaining focus the session is made the
     * active one again; a loss leaves it to the other app until then.
     */
    public static void dispatchFocusChange(PttMediaButtonService service, int focusChange) {
        Log.d(TAG, "Audio focus change " + focusChange);
        // Only a full gain reactivates the session; losses and other changes are just logged.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN && service.mediaSession != null) {
            service.mediaSession.setActive(true);
        }
    }

    /**
     * Same as dispatchFocusChange.
     */
    public static void relayFocusChange(PttMediaButtonService service, int focusChange) {
        dispatchFocusChange(service, focusChange);
    }

    /**
     * Focus changes reported after the focus was given up are only logged.
     */
    public static void onAbandonFocusChanged(int focusChange) {
        Log.d(TAG, "Audio focus change after abandon " + focusChange);
    }
}
