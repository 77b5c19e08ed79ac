package com.JalsaNo.Main;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import com.JalsaNo.Audio.AudioRecorder;
import com.JalsaNo.Audio.Bluetooth;
import com.JalsaNo.DB.CallLogDbAdapter;
import com.JalsaNo.DB.ptt_new.PttNewDatabase;
import com.JalsaNo.DB.ptt_new.entity.Profile;
import com.JalsaNo.KeepAlive.AlarmManagerUI;
import com.JalsaNo.KeepAlive.Socket.SocketIOHandler;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Net.ConnectivityReceiver;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.Application.DependencyInjector;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.RecordingScheduleChecker;
import com.JalsaNo.Model.GetMyRecordingSchedule;
import com.JalsaNo.Model.MyRecordingScheduleData;
import com.JalsaNo.Model.MyRecordingScheduleItem;
import com.JalsaNo.Model.ServerIps;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.Repository.shift.ShiftRepository;
import com.JalsaNo.UI.MTUIHandler;
import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.RemoteCamera;
import com.JalsaNo.Util.RemoteVideo;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.graphql_client.UrlInterceptor;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.logs.Log;
import com.JalsaNo.repo.IAddressBookRepo;
import com.JalsaNo.sync.LWUserProfileSyncService;
import com.JalsaNo.truetime.TimerTTClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;
import io.socket.client.Socket;

/**
 * Long-lived service that owns the PTT engine (libmt_core) and the state shared by the UI,
 * receivers and workers. Engine events arrive as Messages on the child thread's handler
 * (ChildThreadHandler), which handles some codes itself and forwards the rest to the main
 * handler. theInst is set in onCreate and cleared in onDestroy, so callers must check it for null.
 */
@AndroidEntryPoint
public class MTService extends Hilt_MTService {

    // The engine is loaded here as well as in ConnectivityReceiver, because the service calls it
    // before any connectivity broadcast has arrived.
    static {
        System.loadLibrary("mt_core");
    }

    /**
     * Codes understood by IncomingHandler (mMessenger). 24 and 25 come from the child handler, 30
     * from TCPKeekAliveService; 11 (SelfRegistration's DoLogin, JalsaNoMain) and 2 are sign-in
     * requests from the UI.
     */
    public static final int SERVICE_MSG_SIGN_IN = 11;
    public static final int SERVICE_MSG_SIGN_IN_FROM_UI = 2;
    public static final int SERVICE_MSG_TERMINATE_CALL_BACK = 24;
    public static final int SERVICE_MSG_INIT_CALL_BACK = 25;
    public static final int SERVICE_MSG_NO_NETWORK = 30;

    private static final String ACTION_START_SERVICE = "com.JalsaNo.Main.START_SV";
    private static final String NOTIFICATION_CHANNEL_ID = "ptt_service";
    private static final int FOREGROUND_NOTIFICATION_ID = 100;
    private static final int SOS_PRIORITY_EMERGENCY = 29;

    public static MTService theInst = null;

    // ---- core and sign-in state ----
    public static boolean isCoreInitSuccess = false;
    public static boolean isCoreSignInSuccess = false;
    public static boolean isApprovedByServer = false;
    public static boolean isWakerShouldNotSigned = false;
    public static boolean isServiceBindComplete = false;
    public static boolean isGeoClient = false;
    public static boolean needToShowServiceAlert = false;
    public static boolean needToStopPTT = false;
    public static int signInRetrieve = 0;
    public static String Resolved_IP = "";
    public static String Resolved_ServerName = "";
    public static List<ServerIps> serverIps = new ArrayList<>();
    public static Set<String> setOfAllFQDN = new LinkedHashSet<>();
    private static boolean needToSignInAfterConnected = false;

    // ---- UI visibility ----
    public static boolean isMainTabsUIAlive = false;
    public static boolean isMainTabsUIShown = false;
    public static boolean isMediaOpen = false;
    public static boolean isMediaSelectionAndViewOn = false;
    public static String Media_Package = "";

    // ---- calls and audio ----
    public static boolean isMeTalking = false;
    public static long mCurrentCallId = 0;
    public static long Call_InitiatorId = 0;
    public static boolean mAudioFocused = false;
    public static boolean mAudioFocusDuck = false;
    public static boolean btIsState = false;
    public static String audioFilepath = "";
    public static int privateCallTimeOutMin = 5;
    public static int privateCallTimeOutMax = 30;
    public static CallLogDbAdapter callLogDbAdapter = null;
    private static AudioRecorder audioRecorder = null;

    // ---- SOS and emergency ----
    public static boolean sosInitiator = false;
    public static boolean isSosStopByKeyPress = false;
    public static boolean isSosTimerStart = false;
    public static CountDownTimer sosTimer = null;
    public static boolean isManDownAlarmStarted = false;
    public static boolean isManDownRaise = false;
    public static String emergencyUserName = "";
    public static int emergencyUserPriority = 0;

    // ---- lone worker ----
    public static MutableLiveData<Long> currentTimeLiveData = new MutableLiveData<>();
    public static CountDownTimer lwTimer = null;
    public static long lastActivityTime = 0;
    public static long preAlarmStartTime = 0;
    public static int lwTimerReset = 30;
    public static int wrongPinCount = 0;
    public static int userRemainingAlarmCount = 1;
    public static String lowBatteryValue = null;
    public static String batteryHighTemp = null;
    public static String noLocationTime = null;
    public static ArrayList<String> noLocationTypes = new ArrayList<>();
    public static Boolean isBatteryChargingMode = false;

    // ---- archiver, recording schedules, socket ----
    public static long LastMessageID = 0;
    public static boolean mIMPermissionAvailable = false;
    public static boolean isRecordingScheduleOn = false;
    public static String myRecordingAttendanceId = "";
    public static String myRecordingScheduleId = "";
    public static String myRecordingIconType = "";
    public static List<MyRecordingScheduleData> myRecordingScheduleData = new ArrayList<>();
    public static List<MyRecordingScheduleItem> myRecordingScheduleItems = new ArrayList<>();
    public static MutableLiveData<Boolean> enableSocketIOConnection = new MutableLiveData<>();
    public static Socket socketDC = null;

    // ---- video call ----
    public static boolean isInVideoCall = false;
    public static boolean invitedByMe = false;
    public static String roomName = "";
    public static String subjectName = "";
    // The remote camera request last received (JalsaNoMain.remoteCameraRequest; type 0 a picture):
    // its errors are reported with it.
    public static Bundle cameraRequest = Bundle.EMPTY;
    public static int cameraRequestType;

    // ---- map ----
    public static Vector<RowGPSData> gpsDataVector = new Vector<>();

    private static boolean isClientGpsOn = false;

    // ---- injected (MTService_MembersInjector assigns these directly) ----
    @Inject
    @Named("url_interceptor")
    UrlInterceptor wfmURLInterceptor;

    @Inject
    ShiftRepository shiftRepository;

    @Inject
    public SharedPreferences preferences;

    @Inject
    TimerTTClient timerTTClient;

    @Inject
    Gson gson;

    @Inject
    IAddressBookRepo addressBookRepo;

    @Inject
    public BurstOperations burstOperations;

    // ---- instance state ----
    public Messenger mMessenger;
    public Handler mChildHandler;
    public int currentAudioVolume;
    public ManDownSimulation manDownSimulation;
    public PttDbHandler pttDbHandler;

    private ChildThread childThread;
    private Handler mainHandler;
    private Handler uiHandler;
    private JalsaNoMain uiHandlerOwner;
    private TCPKeekAliveService tcpKeepAliveService;
    private ConnectivityReceiver connectivityReceiver;
    private SettingsContentObserver settingsContentObserver;
    private ChangeObserver socketConnectionObserver;
    private CountDownTimer noLocationTimer;
    private ToneGenerator toneGenerator;

    @Override
    public void onCreate() {
        // Injection happens in the Hilt base, so the injected fields are set after this call.
        super.onCreate();
        Log.v("PTT", getClass().getSimpleName() + " onCreate");
        theInst = this;
        mMessenger = new Messenger(new IncomingHandler(this));
        mainHandler = new MainRelayHandler(this);
        pttDbHandler = new PttDbHandler(getApplication());
        manDownSimulation = new ManDownSimulation(this);
        new MDM(this);

        childThread = new ChildThread(this);
        childThread.start();
        // getLooper blocks until the thread has prepared its looper.
        mChildHandler = new ChildThreadHandler(childThread, childThread.getLooper());
        isCoreInitSuccess = (coreInit(mChildHandler, System.getProperty("mt_core.data", "")) == MTConstants.ECIERR_OK);
        Log.v("PTT", getClass().getSimpleName() + " coreInit success=" + isCoreInitSuccess);
        if (isCoreInitSuccess) {
            // The init event goes through the child handler to IncomingHandler, which signs in
            // automatically when that is allowed.
            mChildHandler.sendEmptyMessage(MTConstants.HANDLER_ID_INIT);
        }

        tcpKeepAliveService = new TCPKeekAliveService(this, preferences);
        tcpKeepAliveService.onCreate();
        // Network loss and resume: since API 24 CONNECTIVITY_ACTION reaches only receivers
        // registered at run time.
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        settingsContentObserver = new SettingsContentObserver(this, this, new Handler(Looper.getMainLooper()), preferences);
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver);

        socketConnectionObserver = new ChangeObserver(this, 0);
        enableSocketIOConnection.observeForever(socketConnectionObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("PTT", getClass().getSimpleName() + " onStartCommand " + intent);
        // A service started with startForegroundService must call startForeground promptly.
        startForeground(FOREGROUND_NOTIFICATION_ID, buildForegroundNotification());
        ensureUiHandler();
        if (intent != null && ACTION_START_SERVICE.equals(intent.getAction())) {
            // Started by a push wake-up: sign in again when it was pending.
            if (!isCoreSignInSuccess && isNeedToSignInAfterConnected()) {
                doSignIn();
            }
        }
        // The keep-alive actions (START, STOP, KEEP_ALIVE, RECONNECT) are handled by the TCP
        // helper; it ignores other actions and null intents.
        tcpKeepAliveService.onStart(intent, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        ensureUiHandler();
        return mMessenger.getBinder();
    }

    @Override
    public void onDestroy() {
        Log.v("PTT", getClass().getSimpleName() + " onDestroy");
        enableSocketIOConnection.removeObserver(socketConnectionObserver);
        getContentResolver().unregisterContentObserver(settingsContentObserver);
        tcpKeepAliveService.onDestroy();
        unregisterReceiver(connectivityReceiver);
        if (noLocationTimer != null) {
            noLocationTimer.cancel();
            noLocationTimer = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        cancelUiAlarm();
        childThread.quitSafely();
        mChildHandler = null;
        isCoreSignInSuccess = false;
        isApprovedByServer = false;
        isMeTalking = false;
        isCoreInitSuccess = false;
        theInst = null;
        stopForeground(true);
        super.onDestroy();
    }

    // ---- native engine (stubs/mt_core/natives.txt) ----

    public native int coreInit(Handler handler, String dataFile);

    public native int coreSignIn(String userName, String password, String serverName, int[] serverIp, String secondServerName, int[] secondServerIp, int natInterval, boolean isArtSupported, boolean checkPasswordValidator, boolean hasScreen, boolean fcmSupported, boolean googleApiSupported, long imsi);

    public native void coreSetAppVersion(String appVersion);

    public native void coreSetDeviceType(String deviceType);

    public native boolean coreSendMessage(int sendTo, long targetId, String text, long recordId);

    public native boolean coreSendSos(boolean start, int sosType);

    public native void corePassStruct(long id, int mediaType, String mediaKey, int cameraSide, int seconds, boolean hasVoice, long version, int errorReason, boolean isFinal, String fileName, int stateReason);

    public native void corePassVideoCall(long userId, String roomName, int inviteStatus, int callType, int rejectReason, String text);

    public static native void coreAsyncCBFuncStaticCall(int audioEvent, boolean success);

    public static native void coreIPAddressChangedStaticCall();

    public static native void coreSendAlarmCallbackStaticCall(int requestCode);

    public static native void coreStaticAllowSettingDevice(int period);

    public static native void coreStaticSendKeepAlive();

    public static native void coreVoiceCallEndedStaticCall();

    public static native void coreVoiceCallStartedStaticCall();

    // ---- main handler ----

    /**
     * The handler the child thread forwards engine events to. It always exists; the events reach
     * the UI only while a main activity is there.
     */
    static Handler getMainHandler(MTService service) {
        return service.mainHandler;
    }

    /**
     * Lets the main activity supply its own UI handler instead of the one built here.
     */
    public void setMainHandler(Handler handler) {
        uiHandler = handler;
        uiHandlerOwner = JalsaNoMain.getInstance();
    }

    /**
     * Must run on the main thread, because MTUIHandler binds to the looper of the thread that
     * builds it. A new handler is built whenever the main activity instance changes.
     */
    private Handler ensureUiHandler() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return uiHandler;
        }
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null && (uiHandler == null || uiHandlerOwner != main)) {
            uiHandler = new MTUIHandler(main, preferences, burstOperations);
            uiHandlerOwner = main;
        }
        return main != null ? uiHandler : null;
    }

    /**
     * Main-thread end of the engine's event path. It keeps the service's own talker and SOS flags
     * current, then hands the message to the UI handler; without a main activity it is dropped.
     */
    static final class MainRelayHandler extends Handler {
        private final MTService service;

        MainRelayHandler(MTService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MTConstants.HANDLER_ID_SET_CURRENT_TALKER:
                    isMeTalking = (msg.arg1 == 1);
                    break;
                case MTConstants.HANDLER_ID_CALL_ENDED:
                    isMeTalking = false;
                    mCurrentCallId = 0;
                    break;
                case MTConstants.HANDLER_ID_SOS_STATUS_UPDATE:
                    // 0 means the SOS was cleared.
                    if (msg.arg1 == 0) {
                        sosInitiator = false;
                    }
                    break;
            }
            Handler ui = service.ensureUiHandler();
            if (ui != null) {
                ui.handleMessage(msg);
            } else {
                Log.v("PTT", "MTService no main activity, event dropped what=" + msg.what);
            }
        }
    }

    // ---- service lifetime helpers ----

    public static boolean isAlive() {
        return theInst != null;
    }

    /**
     * Brings the main activity to the front from any context. The UI flags are set without
     * waiting for the launch.
     */
    public static void startActivity() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        Intent intent = new Intent(context, JalsaNoMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
        isMainTabsUIAlive = true;
        isMainTabsUIShown = true;
    }

    /**
     * Kiosk builds also wake the device and show the activity over the keyguard.
     */
    public static void handleWithStartActivityForKiosk() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            KioskKt.turnDeviceOnLock(main);
        }
        startActivity();
    }

    public static void restoreMainUiIfUnfocused() {
        if (JalsaNoMain.getInstance() != null && !JalsaNoMain.bHaveFocus) {
            startActivity();
        }
    }

    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS is refused to ordinary apps from Android 12, so nothing is sent
     * there.
     */
    public static void hideStatusBar() {
        if (theInst != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            theInst.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void moveActivityToBack() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(() -> main.moveTaskToBack(true));
        }
        isMainTabsUIShown = false;
    }

    public static void showToast(StringBuilder text) {
        if (theInst != null) {
            Toast.makeText(theInst, text.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public static Object emptyObject() {
        return new Object();
    }

    public static void startRestart() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::startRestart);
        }
    }

    public static void resetScanListToDRC() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::resetScanListToDRC);
        }
    }

    private Notification buildForegroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.active_call)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    // ---- sign-in ----

    /**
     * Runs the sign-in on its own thread (SignInThread); the result arrives through the success
     * flags and the engine's events.
     */
    public void doSignIn() {
        ensureUiHandler();
        new SignInThread(this).start();
    }

    public static boolean isNeedToSignInAfterConnected() {
        return needToSignInAfterConnected;
    }

    public static void setNeedToSignInAfterConnected(boolean need) {
        needToSignInAfterConnected = need;
    }

    public void showSignIn() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::showSignInDialog);
        } else {
            Intent intent = new Intent(this, JalsaNoMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("jalsano.action.login");
            startActivity(intent);
        }
    }

    /**
     * resolving is true while the server address is being looked up, before coreSignIn.
     */
    public void showSignInProgress(boolean visible, boolean chooseServer, boolean resolving) {
        Log.v("PTT", getClass().getSimpleName() + " showSignInProgress visible=" + visible + " resolving=" + resolving);
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            // The engine may have answered before the sign-in thread asks: once the server has
            // approved the user, the progress stays hidden.
            main.runOnUiThread(() -> {
                if (!visible || !isApprovedByServer) {
                    main.showSignInProgress(visible, chooseServer);
                }
            });
        }
    }

    static String getAppVersions(MTService service) {
        try {
            return service.getPackageManager().getPackageInfo(service.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
            return "";
        }
    }

    static String getBuildType(MTService service) {
        return "Android " + Build.VERSION.RELEASE + " " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Screenless LCD devices show the connecting text, screenless ones speak it.
     */
    static void triggerLoginBasedOnDeviceProfile(MTService service) {
        String connecting = service.getString(R.string.UI_STATE_CONNECTING);
        if (DeviceModel.isScreenLessWithLCDDevices()) {
            JalsaNoMain.drawTextForLcdScreen(service, 0, 20, 128, 20, 20, connecting, 0xFFFFFF, 1, 0);
        } else if (DeviceModel.isAllScreenLessDevices()) {
            JalsaNoMain.speakOut(connecting, service.preferences.getBoolean("text_to_speech_enable", false));
        }
    }

    /**
     * Runs on the sign-in thread after a full success; the UI-side parts are posted to the main
     * thread.
     */
    static void triggerPostLoginOperations(MTService service) {
        signInRetrieve = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ServiceTaskRunnable(4));
        if (UtilFunction.isKioskVersion()) {
            handler.post(new ServiceTaskRunnable(5));
        }
        if (service.preferences.getBoolean("allowGpsTracking", false) && PositionProvider.checkAllLocationPermissions()) {
            updateGPSCapabilities(true);
        }
        TCPKeekAliveService.actionStart(service);
    }

    // ---- messages from the UI and the child thread ----

    /**
     * Receives the service messages sent to mMessenger. It runs on the main thread.
     */
    public static class IncomingHandler extends Handler {
        public final MTService service;

        public IncomingHandler(MTService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            Log.v("PTT", "MTService IncomingHandler what=" + msg.what);
            switch (msg.what) {
                case SERVICE_MSG_SIGN_IN:
                    new IncomingHandlerAction(this, 1).perform();
                    break;
                case SERVICE_MSG_SIGN_IN_FROM_UI:
                    new IncomingHandlerAction(this, 2).perform();
                    break;
                case SERVICE_MSG_TERMINATE_CALL_BACK:
                    post(new IncomingHandlerRunnable(this, 1));
                    break;
                case SERVICE_MSG_INIT_CALL_BACK:
                    isCoreInitSuccess = true;
                    new IncomingHandlerAction(this, 0).perform();
                    break;
                case SERVICE_MSG_NO_NETWORK:
                    // arg1 is the string resource to show.
                    post(new MiscTaskRunnable(new StringBuilder(service.getString(msg.arg1)), 4));
                    break;
                default:
                    super.handleMessage(msg);
            }
        }

        /**
         * Automatic sign-in after the engine reports init; only when allowed and not signed in.
         */
        public static Object requestSignInFromHandler(IncomingHandler handler) {
            if (!isCoreSignInSuccess && handler.service.preferences.getBoolean("canLoginAutomatically", false)) {
                handler.service.doSignIn();
            }
            return null;
        }

        public static Object requestSignIn(IncomingHandler handler) {
            handler.service.doSignIn();
            return null;
        }

        public static Object requestSignInFromUi(IncomingHandler handler) {
            handler.service.showSignInProgress(true, false, false);
            handler.service.doSignIn();
            return null;
        }

        public static void stopServiceAndActivity(IncomingHandler handler) {
            JalsaNoMain main = JalsaNoMain.getInstance();
            if (main != null) {
                main.finish();
            }
            stopServiceOnly(handler);
        }

        public static void stopServiceOnly(IncomingHandler handler) {
            handler.service.stopSelf();
        }
    }

    /**
     * Thread whose looper runs the child handler (ChildThreadHandler).
     */
    public static class ChildThread extends HandlerThread {
        public final MTService mtService;

        public ChildThread(MTService mtService) {
            super("MTService.ChildThread");
            this.mtService = mtService;
        }
    }

    // ---- tones, vibration, notifications ----

    /**
     * Plays an EIprsSounds tone and returns its length in milliseconds.
     */
    public long generateTone(int toneId) {
        int tone;
        int duration;
        switch (toneId) {
            case MTConstants.EIprsSounds_SND_FLOOR_GRANTED_SAFELY:
                tone = ToneGenerator.TONE_PROP_BEEP;
                duration = 150;
                break;
            case MTConstants.EIprsSounds_SND_FLOOR_GRANTED_UNSAFELY:
            case MTConstants.EIprsSounds_SND_INCOMING_TEXT_MESSAGE:
                tone = ToneGenerator.TONE_PROP_BEEP2;
                duration = 200;
                break;
            case MTConstants.EIprsSounds_SND_FLOOR_RELEASED_BY_ME:
            case MTConstants.EIprsSounds_SND_FLOOR_RELEASED_BY_OTHER:
                tone = ToneGenerator.TONE_PROP_ACK;
                duration = 150;
                break;
            case MTConstants.EIprsSounds_SND_FLOOR_REVOKED:
            case MTConstants.EIprsSounds_SND_FLOOR_REVOKED_FOR_OTHER:
                tone = ToneGenerator.TONE_PROP_NACK;
                duration = 300;
                break;
            case MTConstants.EIprsSounds_SND_FLOOR_GRANTED_TO_OTHER:
                tone = ToneGenerator.TONE_PROP_PROMPT;
                duration = 150;
                break;
            case MTConstants.EIprsSounds_SND_FLOOR_NOT_GRANTED:
                tone = ToneGenerator.TONE_SUP_ERROR;
                duration = 400;
                break;
            case MTConstants.EIprsSounds_SND_INCOMING_ALERT:
            case MTConstants.EIprsSounds_SND_INCOMING_CALL_DORMANT:
                tone = ToneGenerator.TONE_SUP_RINGTONE;
                duration = 600;
                break;
            case MTConstants.EIprsSounds_SND_INCOMING_PAGEME:
                tone = ToneGenerator.TONE_PROP_PROMPT;
                duration = 300;
                break;
            case MTConstants.EIprsSounds_SND_CONTACT_BUSY:
                tone = ToneGenerator.TONE_SUP_BUSY;
                duration = 600;
                break;
            case MTConstants.EIprsSounds_SND_INCOMING_SOS:
                tone = ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK;
                duration = 1000;
                break;
            default:
                tone = ToneGenerator.TONE_PROP_BEEP;
                duration = 150;
        }
        synchronized (this) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.stopTone();
            toneGenerator.startTone(tone, duration);
        }
        return duration;
    }

    /**
     * The SOS tone, for a sent SOS when the SOS sound preference is on.
     */
    public static void generateTone2() {
        if (theInst != null) {
            theInst.generateTone(MTConstants.EIprsSounds_SND_INCOMING_SOS);
        }
    }

    public static void cancelTonesOnForceSignOut() {
        if (theInst != null) {
            synchronized (theInst) {
                if (theInst.toneGenerator != null) {
                    theInst.toneGenerator.stopTone();
                }
            }
        }
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(() -> {
                main.cancelRepeatAlertTone();
                main.cancelVibrate();
            });
        }
    }

    /**
     * Alarm 25. Plays the disconnection tone when the access right asks for it.
     */
    public static void playDisconnectTone() {
        if (UserAccessRightsProvider.getDisconnectionTone().playDisconnectionTone()) {
            new Handler(Looper.getMainLooper()).post(new ServiceTaskRunnable(8));
        }
    }

    /**
     * Plays the device's notification sound; a failed player is released by onPlayerError.
     */
    public static void playSoundFromRes() {
        if (theInst == null) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(theInst, Settings.System.DEFAULT_NOTIFICATION_URI);
        if (player == null) {
            Log.e("PTT", "MTService playSoundFromRes no player");
            return;
        }
        player.setOnErrorListener(new MediaErrorListener());
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    public static boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        Log.e("PTT", "MTService media player error what=" + what + " extra=" + extra);
        mp.release();
        return true;
    }

    static void triggerVibrate(MTService service) {
        if (!UserAccessRightsProvider.getVibrateOnCall().needToVibrateOnCall()
                || !service.preferences.getBoolean("vibrateOnCall", true)) {
            return;
        }
        Vibrator vibrator = (Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }
    }

    static void triggerMissedCallNotification(MTService service) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(() -> main.notificationBar(97, R.drawable.missed_notification,
                    service.getString(R.string.missed_call), 17));
        }
    }

    // ---- alarms (AlarmManagerUI) ----

    /**
     * Sets an alarm that starts AlarmManagerUI with the given request code after seconds plus
     * millis. With repeat, AlarmManagerUI re-arms it with the same interval each time it fires.
     */
    public static void iprs_ui_start_ui_alarm_call_back(int requestCode, int seconds, int millis, boolean repeat) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        long delay = seconds * 1000L + millis;
        Intent intent = new Intent(context, AlarmManagerUI.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("repeatAlarm", repeat);
        intent.putExtra("repeatInterval", delay);
        intent.putExtra("pid", Process.myPid());
        PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 an exact alarm needs permission; without it nothing is armed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.e("PTT", "MTService alarm " + requestCode + " not set: exact alarms not allowed");
            return;
        }
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + delay, pendingIntent), pendingIntent);
        Log.v("PTT", "MTService alarm " + requestCode + " set in " + delay + " ms repeat=" + repeat);
    }

    /**
     * Matching ignores extras, so an intent with only the request code cancels the alarm.
     */
    public static void iprs_ui_cancel_ui_alarm_call_back(int requestCode) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        Intent intent = new Intent(context, AlarmManagerUI.class);
        intent.putExtra("requestCode", requestCode);
        PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Alarm 33 checks which app is in front (kiosk builds).
     */
    public static void startKioskAlarm() {
        if (BrandingManager.getBranding().isOtherAppUsedStatsListener()) {
            iprs_ui_start_ui_alarm_call_back(33, 2, 0, true);
        }
    }

    public static void cancelUiAlarm() {
        iprs_ui_cancel_ui_alarm_call_back(33);
    }

    // ---- device status (MDM) ----

    /**
     * Tells the engine how long the settings window is still open, and sends the server the device
     * status it asked for (87), each value under its MDM item.
     */
    public static void setMdmValue() {
        int minutes = MDM.getAllowSettingRemainTimeMinutes();
        JalsaNoMain.enableSetting = minutes > 0;
        if (minutes > 0) {
            coreStaticAllowSettingDevice(minutes * 60);
        }
        Object[][] values = {
                {MDM.DEVICE_NAME, MDM.getDeviceName()}, {MDM.ANDROID_VERSION, MDM.getAndroidVersion()},
                {MDM.IMEI, MDM.getAndroidIMEI()}, {MDM.BUILD_NUM_SYSTEM, MDM.getBuildNumber()},
                {MDM.BATTERY_PERCENTAGE, MDM.getBatteryLevel()}, {MDM.FREE_MEMORY, MDM.getFreeMemory()},
                {MDM.VOLUME_LEVEL, MDM.getSpeakerVol()}, {MDM.BLOCK_PTT, MDM.getBlockPttRemainTimeMinutes()},
                {MDM.WIFI_ENABLE, MDM.isWIFIEnable()}, {MDM.SSID_NAME, MDM.getWIFINetworkName()},
                {MDM.MOBILE_NET_ENABLE, MDM.isMobileDataNetEnable()}, {MDM.NETWORK_TYPE, MDM.getNetworkType()},
                {MDM.NETWORK_NAME, MDM.getMobileNetworkConnectedName()}, {MDM.SIM_STATE, MDM.getSimState()},
                {MDM.GPS_ON, MDM.isGPSOn()}, {MDM.NFC_ENABLE, MDM.isNFCEnable()}, {MDM.BLUETOOTH, MDM.isBluetoothEnable()},
                {MDM.KIOSK_MODE, MDM.getKioskMode()}, {MDM.SETTING_ALLOW, minutes},
                {MDM.PERMISSION_ALLLOED_DRAWER, MDM.getDrawerPermission()}};
        for (Object[] value : values) {
            sendSOSData((Integer) value[0], String.valueOf(value[1]));
        }
    }

    public static void restoreMdmValueState() {
        if (theInst != null) {
            MDM.setSpeakerVol(theInst.preferences.getInt("inAppStreamVolume", theInst.currentAudioVolume));
        }
    }

    public static void runIprsUiSetMdmValueCallBack() {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::getUserDeviceInformation);
        }
    }

    /**
     * Type 8 reports the app in front, 9 an app alert, 10 and 11 a permission granted or missing.
     */
    public static void sendSOSData(int type, String data) {
        Log.v("PTT", "MTService sendSOSData type=" + type + " data=" + data);
        if (theInst != null && isCoreSignInSuccess) {
            theInst.coreSendMessage(MTConstants.EFwdModifiers_SENDTO_SERVER, type, data, 0L);
        }
    }

    // ---- SOS ----

    public static void sendSos(String reason) {
        Log.v("PTT", "MTService sendSos: " + reason);
        if (theInst == null) {
            return;
        }
        sosInitiator = true;
        isSosStopByKeyPress = false;
        theInst.coreSendSos(true, 0);
        if (theInst.preferences.getBoolean("isSosSoundRequired", false)) {
            new Handler(Looper.getMainLooper()).post(new ServiceTaskRunnable(1));
        }
    }

    /**
     * Starts the press-and-hold SOS timer; the SOS is sent when it runs out. The timer is built on
     * the main thread, which CountDownTimer needs.
     */
    public void setSosTimer(long millis, boolean fromHardKey) {
        runOnMainThread(() -> {
            if (sosTimer != null) {
                sosTimer.cancel();
            }
            Log.v("PTT", "MTService setSosTimer " + millis + " hardKey=" + fromHardKey);
            sosTimer = new SosTimer(millis).start();
            isSosTimerStart = true;
        });
    }

    /**
     * 1 is a press of a hardware SOS key, 2 its release; a release before the hold time cancels.
     */
    public void hardSosKeyPress(int action) {
        if (action == 1) {
            setSosTimer(UserAccessRightsProvider.getSendEmergencyAlertShortPress().getIsSendEmergecyAlertShortPress() ? 1500L : 2500L, true);
        } else if (action == 2) {
            runOnMainThread(() -> {
                if (sosTimer != null) {
                    sosTimer.cancel();
                    sosTimer = null;
                    isSosTimerStart = false;
                }
            });
        }
    }

    private static final class SosTimer extends CountDownTimer {
        SosTimer(long millis) {
            super(millis, millis);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            sosTimer = null;
            isSosTimerStart = false;
            sendSos("Sos From UI");
        }
    }

    public static boolean isUserSpeaking() {
        return isMeTalking;
    }

    /**
     * True while this user talks in an emergency (priority 29) session.
     */
    public static boolean isUserInEmergencyAndSpeaking() {
        return emergencyUserPriority == SOS_PRIORITY_EMERGENCY && isMeTalking;
    }

    // ---- position ----

    /**
     * Tracking runs on the child thread, like the engine's own tracking requests (45).
     */
    public static void iprs_position_start_tracking(int trackingInterval, int period) {
        if (theInst != null && theInst.mChildHandler != null) {
            Message.obtain(theInst.mChildHandler, MTConstants.HANDLER_ID_POSITION_START_TRACKING, trackingInterval, period).sendToTarget();
        } else {
            PositionProvider.getPositionProvider().TrackPosition(trackingInterval, period);
        }
    }

    public static void set_client_gps_callback(boolean gpsOn) {
        isClientGpsOn = gpsOn;
        Log.v("PTT", "MTService client GPS " + gpsOn);
    }

    /**
     * With GPS usable again, a signed-in client resumes the standard tracking.
     */
    public static void updateGPSCapabilities(boolean enabled) {
        Log.v("PTT", "MTService updateGPSCapabilities " + enabled + " clientGps=" + isClientGpsOn);
        if (enabled && isCoreSignInSuccess) {
            iprs_position_start_tracking(600, 1800);
        }
    }

    public static void notifyPositionReady() {
        Log.v("PTT", "MTService position ready sosInitiator=" + sosInitiator);
    }

    // ---- Bluetooth ----

    public static void onBluetoothConnectListener() {
        btIsState = Bluetooth.getBT().isBluetoothHeadsetConnected();
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::handleSpeakerButtonState);
        }
    }

    public static void onBluetoothDisconnectListener() {
        btIsState = false;
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(main::handleSpeakerButtonState);
        }
    }

    // ---- recording ----

    static AudioRecorder getAudioRecorder() {
        return audioRecorder;
    }

    static void setAudioRecorder(AudioRecorder recorder) {
        audioRecorder = recorder;
    }

    // ---- camera and video call ----

    public void reportCameraErrorToServer(int errorReason) {
        corePassStruct(cameraRequest.getLong("UserId"), (cameraRequestType == 0 ? RemoteCamera.EMediaTypes.Image : RemoteCamera.EMediaTypes.Video).ordinal(),
                "", cameraRequest.getInt("CameraSide"), cameraRequest.getInt("Seconds"), cameraRequest.getBoolean("HasVoice"),
                cameraRequest.getLong("Version"), errorReason, true, "", RemoteCamera.EStateReasons.ClientError.ordinal());
    }

    /**
     * A video-call invitation. Without the video-call right it is rejected; otherwise the activity
     * is brought forward and shows the invitation.
     */
    public static void notifyRemoteVideoInfoReceived(long userId, String room, int inviteStatus, String subject) {
        roomName = room;
        subjectName = subject;
        invitedByMe = false;
        if (!UserAccessRightsProvider.getVideoCall().getEnableVideoCall()) {
            rejectVideoCallMissingRole(userId, room, inviteStatus, subject);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new ServiceTaskRunnable(9));
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.runOnUiThread(new DelayedLogTask(inviteStatus, 3, room, userId, subject));
        }
    }

    public static void handleRemoteVideoInfoReceived() {
        startActivity();
    }

    public static void rejectVideoCallMissingRole(long userId, String room, int inviteStatus, String subject) {
        Log.v("PTT", "MTService video call rejected, no role: " + room);
        if (theInst != null) {
            theInst.corePassVideoCall(userId, room, RemoteVideo.InviteStatus.ResponseReject.getValue(), 0,
                    RemoteVideo.RejectReason.MissingRole.getValue(), "");
        }
    }

    // ---- access rights, sites ----

    public static Object onUserAccessRightsCallback(int[] values) {
        UserAccessRightsProvider.setAllAccessRights(values);
        // The IM right is the licence to send and receive messages (and to load their history).
        mIMPermissionAvailable = UserAccessRightsProvider.getIMCapability().getValue() > 0;
        return null;
    }

    public static void onSiteListReceived(long[] siteIds, int[] siteStates) {
        for (int i = 0; i < siteIds.length && i < siteStates.length; i++) {
            Log.v("PTT", "MTService site " + siteIds[i] + " state " + siteStates[i]);
        }
    }

    // ---- update sites ----

    public static boolean isGoogleDriveSite(String url) {
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.contains("drive.google.com") || lower.contains("docs.google.com");
    }

    public static boolean isDropboxSite(String url) {
        return url.toLowerCase(Locale.ROOT).contains("dropbox.com");
    }

    // ---- recording schedules and socket ----

    public static boolean matchesRecordingSchedule(String scheduleId, GetMyRecordingSchedule schedule) {
        return scheduleId.equals(schedule.getRecordingScheduleId());
    }

    /**
     * Forgets a finished schedule and stops its start/end polling.
     */
    @SuppressWarnings("unchecked")
    public static void removeRecordingScheduler(String scheduleId) {
        FilterPredicate matches = new FilterPredicate(scheduleId, 0);
        myRecordingScheduleData.removeIf(data -> data.getGetMyRecordingSchedule().stream().anyMatch(matches));
        myRecordingScheduleItems.removeIf(item -> scheduleId.equals(item.getId()));
        isRecordingScheduleOn = false;
        RecordingScheduleChecker.stopHandlerWork();
    }

    /**
     * Observer of enableSocketIOConnection. The socket goes to the archiver host on the socket
     * port and authenticates with the archiver token.
     */
    static void onSocketConnectionChanged(MTService service, Boolean enabled) {
        if (Boolean.TRUE.equals(enabled)) {
            String baseUrl = API.getBaseUrl();
            if (baseUrl != null && !baseUrl.isEmpty()) {
                setOfAllFQDN.add(baseUrl);
            }
            if (SocketIOHandler.getSocketUrl() == null) {
                Log.v("PTT", "MTService no archiver address for the socket");
                return;
            }
            SocketIOHandler.setSocket(service.preferences.getString("archiver_token", ""));
            SocketIOHandler.addListener("recording_schedule", new SocketEventListener());
            SocketIOHandler.establishConnection();
        } else {
            SocketIOHandler.closeConnection();
        }
    }

    /**
     * A schedule change pushed by the archiver: the schedules are fetched again.
     */
    static void dispatchStaticEvent(Object[] args) {
        Log.v("PTT", "MTService socket event args=" + args.length);
        if (JalsaNoMain.getArchiverViewModel() != null) {
            new Handler(Looper.getMainLooper()).post(() -> JalsaNoMain.getArchiverViewModel().fetchRecordingSchedule());
        }
    }

    // ---- lone worker ----

    public void updateLastActivityTime() {
        lastActivityTime = timerTTClient.getTimeLong();
    }

    public void updatePreAlarmStartTime() {
        preAlarmStartTime = timerTTClient.getTimeLong();
    }

    public void updateWrongPinCount(int count) {
        wrongPinCount = count;
    }

    /**
     * Enters lone-worker mode: the one-second clock that drives the lone-worker screens and the
     * battery check alarm (32). Called on the main thread.
     */
    public void startLoneWorker() {
        if (lwTimer == null) {
            lwTimer = new LoneWorkerTimer(timerTTClient);
        }
        updateLastActivityTime();
        currentTimeLiveData.setValue(lastActivityTime);
        iprs_ui_start_ui_alarm_call_back(32, 60, 0, true);
    }

    public void leaveLoneWorker() {
        if (lwTimer != null) {
            lwTimer.cancel();
        }
        if (noLocationTimer != null) {
            noLocationTimer.cancel();
            noLocationTimer = null;
        }
        iprs_ui_cancel_ui_alarm_call_back(32);
    }

    /**
     * Publishes the trusted time every second while monitoring runs.
     */
    private static final class LoneWorkerTimer extends CountDownTimer {
        private final TimerTTClient timerTTClient;

        LoneWorkerTimer(TimerTTClient timerTTClient) {
            super(Long.MAX_VALUE, 1000L);
            this.timerTTClient = timerTTClient;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            currentTimeLiveData.postValue(timerTTClient.getTimeLong());
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Alarm 32: feeds the current sticky battery state to the lone-worker battery checks.
     */
    public void checkForBattery() {
        Intent battery;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
        if (battery != null) {
            new BatteryChangeReceiver().onReceive(this, battery);
        }
    }

    /**
     * Restarts the no-location countdown. When it runs out while none of the watched location
     * sources is on, the no-location status alert is sent. Called on the main thread.
     */
    public void noLocationCountDownTimer(int seconds, boolean watchGps, boolean watchNetwork) {
        if (noLocationTimer != null) {
            noLocationTimer.cancel();
        }
        noLocationTimer = new NoLocationTimer(this, seconds * 1000L, watchGps, watchNetwork).start();
    }

    private static final class NoLocationTimer extends CountDownTimer {
        private final MTService service;
        private final boolean watchGps;
        private final boolean watchNetwork;

        NoLocationTimer(MTService service, long millis, boolean watchGps, boolean watchNetwork) {
            super(millis, millis);
            this.service = service;
            this.watchGps = watchGps;
            this.watchNetwork = watchNetwork;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
            ArrayList<String> missing = new ArrayList<>();
            if (watchGps && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                missing.add("GPS");
            }
            if (watchNetwork && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                missing.add("WIFI_CELLULAR");
            }
            if (!missing.isEmpty() && (watchGps || watchNetwork)) {
                noLocationTypes = missing;
                noLocationTime = DateUtil.INSTANCE.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        service.timerTTClient.getTimeLong(), Locale.ENGLISH);
                JalsaNoApplication.getInstance().sendStatusAlert(Profile.NOLOCATION);
            }
            start();
        }
    }

    /**
     * The pre-alarm ran out without a safe approval: the lone-worker alert goes to the server.
     */
    public static void sendLWAlert() {
        if (theInst == null) {
            return;
        }
        String userId = theInst.preferences.getString("lw_user_id", "");
        String timestamp = DateUtil.INSTANCE.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                theInst.timerTTClient.getTimeLong(), Locale.ENGLISH);
        WorkManager.getInstance(theInst).beginUniqueWork("workRequestSendAlert", ExistingWorkPolicy.REPLACE,
                LWUserProfileSyncService.Companion.generateRequest(userId, LWUserProfileSyncService.Action.SEND_ALERT, null, 0L, timestamp, null))
                .enqueue();
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Gives the lone-worker worker the app's PttNewDatabase (pttDbHandler.mTLinkDatabaseHandler.pttNewDb).
     */
    public static class PttDbHandler {
        public final MTLinkDatabaseHandler mTLinkDatabaseHandler;

        PttDbHandler(Application application) {
            mTLinkDatabaseHandler = new MTLinkDatabaseHandler(application);
        }
    }

    public static class MTLinkDatabaseHandler {
        public final PttNewDatabase pttNewDb;

        MTLinkDatabaseHandler(Application application) {
            pttNewDb = DependencyInjector.INSTANCE.provideDatabase(application);
        }
    }
}
