package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.JalsaNo.Audio.MTAudioManager;
import com.JalsaNo.DB.CallLogDbAdapter;
import com.JalsaNo.DB.DbAdapter;
import com.JalsaNo.DB.ptt_new.dao.MissionObject;
import com.JalsaNo.KeepAlive.Entity.AppInfo;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.DisposableWrapper;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.Event;
import com.JalsaNo.Main.ArchiverPackage.Model.ClientInfo;
import com.JalsaNo.Main.ArchiverPackage.Model.IMMessage;
import com.JalsaNo.Main.ArchiverPackage.Model.MediaModel;
import com.JalsaNo.Main.ArchiverPackage.ProgressEvent;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM;
import com.JalsaNo.Main.IM.MessageListener;
import com.JalsaNo.Main.IM.MessagesAdapter;
import com.JalsaNo.Main.IM.MessagesThread;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Main.ui.fragments.QRBottomSheetFragment;
import com.JalsaNo.Main.ui.fragments.WFMNfcBottomSheetFragment;
import com.JalsaNo.DB.ptt_new.dao.ReportObject;
import com.JalsaNo.DB.ptt_new.dao.RequestObject;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.QR_Type;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.Main.ui.Interface.WFMClockInOutListener;
import com.JalsaNo.Main.ui.Interface.WFMLogbookDashboardListener;
import com.JalsaNo.Main.ui.Interface.WFMMissionDetailListener;
import com.JalsaNo.Main.ui.Interface.WFMMissionListListener;
import com.JalsaNo.Main.ui.Interface.WFMMonthViewListener;
import com.JalsaNo.Main.ui.Interface.WFMReportListListener;
import com.JalsaNo.Main.ui.Interface.WFMReportListener;
import com.JalsaNo.Main.ui.Interface.WFMRequestListListener;
import com.JalsaNo.Main.ui.Interface.WFMSignInListener;
import com.JalsaNo.Main.ui.Interface.WFMTimeSheetListListener;
import com.JalsaNo.Main.ui.fragments.WFMClockInOutFragment;
import com.JalsaNo.Main.ui.fragments.WFMDayViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment;
import com.JalsaNo.Main.ui.fragments.WFMMonthViewFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportFragment;
import com.JalsaNo.Main.ui.fragments.WFMReportListFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFMRequestListFragment;
import com.JalsaNo.Main.ui.fragments.WFMSignInFragment;
import com.JalsaNo.Main.ui.fragments.WFMWeekViewFragment;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetDetailFragment;
import com.JalsaNo.Main.ui.fragments.WFmTimeSheetFragment;
import com.JalsaNo.Model.TimeSheet;
import java.time.LocalDate;
import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Model.WFMPublishObject;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.SelfRegister.SelfRegistration;
import com.JalsaNo.Telephony.RingerModeReceiver;
import com.JalsaNo.UI.MTUIHandler;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MTJavaContact;
import com.JalsaNo.Util.MTJavaGroup;
import com.JalsaNo.Util.MTJavaMessage;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.Util.ScreenSizeMeasure;
import com.JalsaNo.branding.Brand;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.LoginLevel;
import com.JalsaNo.domain.addressbook.AddressBookContact;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.MTPermissionManager;
import com.JalsaNo.repo.IAddressBookRepo;
import com.JalsaNo.repo.IUserRepo;
import com.JalsaNo.repo.RepoUpdateResult;
import com.JalsaNo.truetime.TimerTTClient;
import com.JalsaNo.usecase.addressbook.AddressBookUpdateUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import com.google.gson.JsonObject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * Main screen of the PTT client. It starts and binds MTService, owns the MTUIHandler that turns
 * core events into UI updates (through iprs_ui), shows the groups, contacts and logs tabs, and
 * builds the dialogs shown by id through showDialog. Adapters, views and the UI handler reach it
 * through MTController; receivers and services through the static members and getInstance().
 */
@AndroidEntryPoint
public class JalsaNoMain extends Hilt_JalsaNoMain implements MTController, MessageListener, Intermediate,
        SmsBroadcastReceiver.Listener, WFMLogbookDashboardListener, WFMSignInListener, WFMClockInOutListener,
        WFMMissionListListener, WFMMissionDetailListener, WFMReportListListener, WFMReportListener,
        WFMRequestListListener, WFMTimeSheetListListener, WFMMonthViewListener, CircularRevealAttachment.IMediaOperation {

    private static final String TAG = "PTT";

    static {
        // The engine library is also loaded by MTService. Loading twice is harmless, and a
        // missing library only disables the core calls of this screen.
        try {
            System.loadLibrary("mt_core");
        } catch (Throwable t) {
            android.util.Log.e("PTT", "mt_core not loaded: " + t);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Native engine entry points (stubs/mt_core/natives.txt)
    // ---------------------------------------------------------------------------------------

    /**
     * Passes a UI event (MTConstants.UIE_*) with its id to the core. Called with (0, 0) on every
     * key, text change and touch to reset the core's idle timer.
     */
    public native boolean onUIEvent(int id, long uid);

    public static native void coreonUIEventStaticCall(int id, int uid);

    public static native long coreGetCurrentCallGroupIdStaticCall();

    public native boolean coreOnContactUIEvent(int eventId, long id, long param);

    public native boolean coreRequestCallBack(long contactId);

    public native Object coreGetDialogInfo(int id, boolean change);

    public native boolean coreOriginateCall(long targetId, boolean mediaBits, boolean emergency, int lParam);

    public native MTJavaGroup[] coreGetGroups();

    public native MTJavaContact[] coreGetContacts();

    public native MTJavaContact[] coreGetGroupMembers(int groupIndex);

    public native boolean coreIsPttEnabled();

    public native void coreIsTelcel(boolean isTelcel);

    public native void corehasDualfqdn(boolean hasDualFqdn);

    public native void coreUseServerId(boolean useServerId);

    public native void coreSetDNDPersistence(boolean dndOnVoiceCall);

    public native void coreSetInitialUserState(int userState);

    public native void coreSetIsRequiredAppTOFGOnCall(boolean required);

    public native void coreSetOldSosFlow(boolean oldSosFlow);

    public native void coreSetPrivateIdleTimeoutWithin(int seconds);

    // ---------------------------------------------------------------------------------------
    // Injected (JalsaNoMain_MembersInjector)
    // ---------------------------------------------------------------------------------------

    @Inject
    public TimerTTClient trueTimeClient;

    @Inject
    public ButtonEventDispatcher buttonEventDispatcher;

    @Inject
    public SharedPreferences sharedPreferences;

    @Inject
    public IAddressBookRepo addressBookRepo;

    @Inject
    public AddressBookUpdateUseCase addressBookUpdateUseCase;

    @Inject
    public IUserRepo userNamesRepo;

    @Inject
    public SimpleEventBus eventBus;

    @Inject
    public BurstOperations burstOperations;

    // ---------------------------------------------------------------------------------------
    // Nested types
    // ---------------------------------------------------------------------------------------

    /**
     * The two sign-in kinds the sign-in thread remembers between attempts.
     */
    public enum SIGN_IN_STATE {
        IMSI,
        SIP
    }

    /**
     * Pending contact requests shown by dialog 21: the requesting ids and the one on screen.
     */
    public static class ContactRequestsState {
        public final Vector<Long> pendingIds = new Vector<>();
        public int current = 0;

        public boolean isEmpty() {
            return pendingIds.isEmpty();
        }

        public long currentId() {
            return pendingIds.isEmpty() ? 0L : pendingIds.get(Math.min(current, pendingIds.size() - 1));
        }
    }

    /**
     * Receives the messages the service and the self-registration flow send to this screen's
     * Messenger: 8 shows a result string (arg1), 32 shows a progress notification with the text
     * arg1 under the id arg2, 33 cancels the notification arg1, and the rest are passed to the UI
     * handler.
     */
    public static class IncomingHandler extends Handler {
        private final java.lang.ref.WeakReference<JalsaNoMain> mainRef;
        private Message lastMessage;

        public IncomingHandler(JalsaNoMain main) {
            super(Looper.getMainLooper());
            this.mainRef = new java.lang.ref.WeakReference<>(main);
        }

        @Override
        public void handleMessage(Message msg) {
            lastMessage = Message.obtain(msg);
            JalsaNoMain main = mainRef.get();
            if (main == null || main.isFinishing()) {
                return;
            }
            // Run through the same MTAction path as the permission-gated requests.
            new MTActionDispatcher(this, 3).perform();
        }

        /**
         * Runs the stored message. Used as the permitted action of handleMessage.
         */
        public static Object dispatchHandleMessage(IncomingHandler handler) {
            JalsaNoMain main = handler.mainRef.get();
            Message msg = handler.lastMessage;
            if (main == null || msg == null) {
                return null;
            }
            switch (msg.what) {
                case 8:
                    main.makeText(msg.arg1, Toast.LENGTH_LONG);
                    break;
                case 32:
                    main.notificationBar(msg.arg2, R.drawable.sync, main.getString(msg.arg1), 0);
                    break;
                case 33:
                    main.notificationBarCancel(msg.arg1);
                    break;
                default:
                    if (main.mHandler != null) {
                        Message copy = main.mHandler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
                        main.mHandler.sendMessage(copy);
                    }
                    break;
            }
            msg.recycle();
            handler.lastMessage = null;
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Static state read and written by receivers, services and the UI handler
    // ---------------------------------------------------------------------------------------

    @SuppressLint("StaticFieldLeak")
    private static JalsaNoMain theInst;

    public static String packageName = "com.JalsaNo.Main";
    public static ScreenSizeMeasure screenSizeMeasure;
    public static boolean enableSetting = false;
    public static int mCurrentSessionType = 0;
    public static String LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
    public static boolean bHaveFocus = false;
    public static ScanListRowData scanListVectorData = new ScanListRowData();
    public static boolean mIn = true;
    public static boolean isSignInProgressVisible = false;
    public static boolean isAuthenticationProcessStart = false;
    public static boolean isOutServiceRaised = false;
    public static boolean isProvReceiveError = false;
    public static boolean isSMSCodeBackPress = false;
    public static boolean isAuthenticationScreenOpen = false;
    public static Vector<Long> callprio = new Vector<>();
    public static int LOGIN_TYPE_SET = 0;
    public static boolean isArtSupported = true;
    public static boolean isGroupAddedMessageShown = false;
    public static boolean isNoSessionActive = true;
    public static boolean isPresenceChangeinProgress = false;
    public static boolean isPttPressed = false;
    public static Vector<RowData> radioGroupsVector = new Vector<>();
    public static int signalStrength = 0;
    public static PublishSubject<WFMPublishObject> subjectShowNewTaskNotificationAlert = PublishSubject.create();
    public static int mFlagSkipCounter = 0;
    public static String strCurrentCallText = "";
    public static boolean bShownUserNumberEntry = false;
    public static boolean bShownWifiOnErrorShown = false;
    public static long keyPressTime = 0;
    public static String strMSIDN = "";
    public static SIGN_IN_STATE last_sign_in = null;
    public static boolean bIgnoreOptionMenu = false;
    public static int cellLocationId = 0;
    public static boolean isLoading = false;
    public static boolean isMSIDNScreenBackPress = false;
    public static long startEventTime = 0;
    public static Vector<RowData> allRows = new Vector<>();
    public static boolean hasUserExit = false;
    public static long headsetKeyEventTime = 0;
    public static boolean isConnectionInProgress = false;
    public static boolean isMediaClicked = false;
    public static boolean is_user_denied = false;
    public static ActivityResultLauncher<Intent> launchPickMediaActivity;
    public static int numOfLocationsChanged = 0;
    public static boolean BLE_DEVICE_CONNECTED = false;
    public static boolean HACK_ENABLE_WO_SIM = false;
    public static String cellLocationChange = "";
    public static Vector<RowData> groupRows = new Vector<>();
    public static MTGroupsAdapter groupsAdapter;
    public static boolean isActivityStateFinishing = false;
    public static boolean isAutoUpdateEnabled = false;
    public static Boolean isPTTEnabled = false;
    public static boolean isSignInButtonPress = false;
    public static ActivityResultLauncher<Intent> launchCameraActivity;
    public static ActivityResultLauncher<Intent> launchFilesActivity;
    public static long mPTTPressedfromHeadset = 0;
    public static long m_lastResumeTime = 0;
    public static String strTitleApp = "";

    private static TabHost tabHost;
    private static ArchiverVM archiverViewModel;
    private static int geoToggleClick = -1;
    private static boolean wiFiToggleClick = false;
    private static boolean advanceSettings = false;
    private static TextToSpeech textToSpeech;
    private static boolean textToSpeechReady = false;
    private static String audioKeys = "";
    private static boolean coreEncryptionState = false;
    private static DbAdapter dbAdapter;
    private static final ContactRequestsState contactRequestsState = new ContactRequestsState();

    // ---------------------------------------------------------------------------------------
    // Instance state
    // ---------------------------------------------------------------------------------------

    public int activeDialogID = -1;
    public Dialog activeAlertDialog = null;
    public long channelLastTime = 0L;
    public long chanelFirstTime = 0L;
    public ActivityResultLauncher<Intent> bluetoothLauncher;
    public boolean isTabCalledByKeyboard = false;
    public boolean canOpen = true;
    public AppInfo appInfo;
    public boolean isValidConfig = false;
    public NfcAdapter nfcAdapter;
    public boolean isNfcEnabled = false;
    public final WFMNfcBottomSheetFragment wfmNfcBottomSheetFragment = new WFMNfcBottomSheetFragment();
    public final QRBottomSheetFragment wfmQRBottomSheetFragment = new QRBottomSheetFragment();
    public final com.JalsaNo.permission.PermissionListener permissionlistener = new com.JalsaNo.permission.PermissionListener() {
        @Override
        public void onPermissionResult(List<String> allowedPermissions, List<String> deniedPermissions, MTAction mtAction) {
            onPermissionsResult(allowedPermissions, deniedPermissions, mtAction);
        }
    };

    /**
     * Handler given to iprs_ui; the service forwards the core's events to it.
     */
    public MTUIHandler mHandler;
    /**
     * Messenger of the bound service, and the one the service and SelfRegistration reply to.
     */
    public Messenger mService = null;
    public final Messenger mMessenger = new Messenger(new IncomingHandler(this));
    private boolean mIsBound = false;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Map<String, DisposableWrapper> disposableItemsMap = new ConcurrentHashMap<>();

    private Vector<RowData> contactRows = new Vector<>();
    private final Vector<RowData> groupMemberRows = new Vector<>();
    private final Vector<RowData> chatVector = new Vector<>();
    private final Vector<RowData> quickDialRows = new Vector<>();
    private Vector<CallLogRowData> callLogRows = new Vector<>();
    private final Vector<BurstLogRowData> burstLogRows = new Vector<>();
    private final List<RowIMData> imMessages = new ArrayList<>();
    private IMIntermediate chatHistoryListener;
    private final Map<Long, Integer> unreadMessages = new HashMap<>();

    private MTContactsRecyclerAdapter contactsAdapter;
    private MTContactsAdapter groupMembersAdapter;
    private MTCallLogAdapter callLogAdapter;
    private MTBurstLogAdapter burstLogAdapter;
    private MTContactsQuickDialAdapter quickDialAdapter;
    private MTScanListGridAdapter scanListAdapter;
    private ChatAdapter chatAdapter;
    private MessagesAdapter messagesAdapter;

    private TextView pttStatusBar;
    private TextView pttStatusBarSession;
    private TextView whosTalking;
    private TextView tvLowMediaVol;
    private TextView tvEmergency;
    private View pttButton;
    private View endButton;
    private View speakerButton;
    private View replayButton;
    private View pttEncryptView;
    private RecyclerView groupListView;
    private ListView callLogListView;
    private ListView burstLogListView;
    private ListView groupMembersListView;
    private ListView chatHistoryListView;
    private RecyclerView contactListView;
    private EditText editTxtContact;
    private EditText editTxtGroup;
    private TextView currentCallName;
    private View fragmentContainer;

    private long activeGroupId = 0L;
    private long selectedContactId = 0L;
    private long defaultPTTContactId = 0L;
    private long currentGroupMembersId = 0L;
    private long currentChatDialogId = 0L;
    private int currentChatType = 0;
    private int sosState = 0;
    private boolean isGroupSelectionBlocked = false;
    private boolean isInAlertCall = false;
    private boolean isCallConnected = false;
    private boolean isPrefChangedRingerModeWhileRegistering = false;
    private boolean soundAllInAudioFeature = false;
    private boolean userProfileToggle = false;
    private boolean isLoginProcessStarted = false;
    private int wfmCapability = 0;
    private int oldTabKey = 0;
    private Object tempObject;
    private Object[] tempObjectArr;
    private Timer loginTimer;
    private Timer repeatAlertTimer;
    private ToneGenerator toneGenerator;
    private Vibrator vibrator;
    private PowerManager.WakeLock screenWakeLock;
    private ProgressDialog signInProgressDialog;
    private CallLogRowData selectedCallLog;
    private Bundle usersGPSData;
    private Bundle remoteCameraData;
    private int remoteCameraType;
    private long pendingVideoCallUserId;
    private String pendingVideoCallRoom;
    private int pendingVideoCallType;
    private String pendingVideoCallText;
    private File currentBurstFile;
    private BurstLogRowData currentBurstRow;
    private String previewImagePath;

    // =======================================================================================
    // Activity lifecycle
    // =======================================================================================

    public JalsaNoMain() {
        super();
        // Result launchers must be registered before the activity is started.
        launchCameraActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 0));
        launchFilesActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 1));
        launchPickMediaActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 2));
        bluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 3));
        usagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 4));
        multiplePermissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MainResultHandler(3));
    }

    private SelfRegistration selfRegistration;
    private final ActivityResultLauncher<Intent> usagePermissionLauncher;
    private final ActivityResultLauncher<String[]> multiplePermissionsLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, getClass().getSimpleName() + " onCreate");
        theInst = this;
        packageName = getPackageName();
        screenSizeMeasure = new ScreenSizeMeasure(this);
        strTitleApp = BrandingManager.getBranding().getAppTitle();
        MTService.isMainTabsUIAlive = true;

        setContentView(R.layout.main);
        findMainViews();

        // The UI handler builds the iprs_ui that the service's callbacks are delivered to.
        mHandler = new MTUIHandler(this, sharedPreferences, burstOperations);
        // DbAdapter holds its listener weakly; the screen keeps it.
        dbAdapter = new DbAdapter(this, chatHistoryListener = new IMIntermediate() {
            @Override
            public String getNameFromIdForIM(long id) {
                return getNameFromId(id);
            }

            @Override
            public void onChatVectorReady(Vector<RowIMData> chatHistory) {
                uiHandler.post(new MultiTaskRunnable(13, JalsaNoMain.this, chatHistory));
            }
        });
        dbAdapter.open();

        if (archiverViewModel == null) {
            archiverViewModel = new ArchiverVM(getApplication(), eventBus);
            // init builds the LiveData that setupCallbacks observes below.
            archiverViewModel.init();
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled();

        appInfo = AppInfo.createAppInfo(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        initTextToSpeech();

        initTabs(0);
        setupListeners();
        setupCallbacks();
        setBranding();

        startAndBindService();
        uiHandler.post(new MainTaskRunnable(this, 5));
        uiHandler.postDelayed(new MainTaskRunnable(this, 2), 500);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MTService.isMainTabsUIShown = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        theInst = this;
        m_lastResumeTime = SystemClock.uptimeMillis();
        MTService.isMainTabsUIAlive = true;
        MTService.isMainTabsUIShown = true;
        isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled();
        if (isNfcEnabled) {
            // Tags read while resumed go to the NFC sheet, which ignores them while it is not shown.
            nfcAdapter.enableReaderMode(this, tag -> {
                Ndef ndef = Ndef.get(tag);
                if (ndef != null) {
                    runOnUiThread(() -> wfmNfcBottomSheetFragment.handleNFC(ndef));
                }
            }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F
                    | NfcAdapter.FLAG_READER_NFC_V, null);
        }
        if (MTService.needToShowServiceAlert && bHaveFocus) {
            showDialog(DIALOG_SERVICE_ALERT);
            MTService.needToShowServiceAlert = false;
        }
        uiHandler.post(new MainTaskRunnable(this, 3));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MTService.isMainTabsUIShown = false;
        if (isNfcEnabled) {
            nfcAdapter.disableReaderMode(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityStateFinishing = isFinishing();
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, getClass().getSimpleName() + " onDestroy");
        isActivityStateFinishing = true;
        cancelTimerForLogin();
        cancelRepeatAlertTone();
        compositeDisposable.clear();
        if (mIsBound) {
            try {
                unbindService(mConnection);
            } catch (Exception e) {
                Log.e(TAG, "unbindService " + e.getMessage(), e);
            }
            mIsBound = false;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        if (dbAdapter != null) {
            dbAdapter.close();
        }
        MTService.isMainTabsUIAlive = false;
        MTService.isMainTabsUIShown = false;
        if (theInst == this) {
            theInst = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        bHaveFocus = hasFocus;
        if (hasFocus && MTService.needToShowServiceAlert) {
            showDialog(DIALOG_SERVICE_ALERT);
            MTService.needToShowServiceAlert = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("isKill", false)) {
            performExit();
        } else if ("jalsano.action.login".equals(intent.getAction()) && !MTService.isCoreSignInSuccess) {
            isLoginProcessStarted = false;
            startLoginProcess();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            popBackFragment();
            return;
        }
        if (tabHost != null && tabHost.getCurrentTab() != 0) {
            gotoFirstTab();
            return;
        }
        gotoBackground();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onMappedKey(keyCode, event, true) || onKeyPressed(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onMappedKey(keyCode, event, false) || onKeyReleased(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * A key mapped in ButtonMappingsActivity runs PTT through the dispatcher, as PttBaseActivity does:
     * hold mode starts on the press and stops on the release, toggle mode starts or stops on the release.
     */
    private boolean onMappedKey(int keyCode, KeyEvent event, boolean down) {
        if (buttonEventDispatcher == null || !buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)) {
            return false;
        }
        if (!MTService.isCoreSignInSuccess) {
            return true;
        }
        boolean toggle = buttonEventDispatcher.isToggleModeKeyCode(keyCode);
        if (down) {
            if (!toggle && event.getRepeatCount() == 0
                    && buttonEventDispatcher.handleHoldModePress(keyCode) == ButtonEventDispatcher.HoldAction.START_PTT) {
                MTPTTSOSReceiver.onPTTHardKeyPress(this, sharedPreferences);
            }
        } else if (toggle) {
            ButtonEventDispatcher.ToggleAction action = buttonEventDispatcher.handleToggleModeRelease(keyCode);
            if (action == ButtonEventDispatcher.ToggleAction.START_PTT) {
                MTPTTSOSReceiver.onPTTHardKeyPress(this, sharedPreferences);
            } else if (action == ButtonEventDispatcher.ToggleAction.STOP_PTT) {
                onPTTRelease();
            }
        } else if (buttonEventDispatcher.handleHoldModeRelease(keyCode) == ButtonEventDispatcher.HoldAction.STOP_PTT
                || (isPttPressed && HmctVolumeKeyReceiver.getPttStartedViaHmctReceiver())) {
            onPTTRelease();
            HmctVolumeKeyReceiver.setPttStartedViaHmctReceiver(false);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_settings, 0, R.string.settings);
        menu.add(Menu.NONE, MENU_ADD_GROUP, 1, R.string.add_group);
        menu.add(Menu.NONE, R.id.add_new_contact, 2, R.string.add_contact);
        menu.add(Menu.NONE, R.id.gps_status, 3, R.string.gps_info);
        menu.add(Menu.NONE, MENU_ABOUT, 4, R.string.about);
        menu.add(Menu.NONE, R.id.sign_out, 5, R.string.sign_out);
        menu.add(Menu.NONE, R.id.exit, 6, R.string.exit);
        menu.add(Menu.NONE, MENU_LONE_WORKER, 7, R.string.lone_worker);
        menu.add(Menu.NONE, MENU_BUTTON_MAPPINGS, 8, R.string.button_mappings_title);
        menu.add(Menu.NONE, MENU_FLIC, 9, R.string.flic_buttons);
        menu.add(Menu.NONE, MENU_PTT_DRAG_SETTINGS, 10, R.string.ptt_button_drag_settings);
        menu.add(Menu.NONE, R.id.add_by_name, 11, R.string.add_contact_by_name);
        menu.add(Menu.NONE, R.id.add_by_id, 12, R.string.add_contact_by_id);
        menu.add(Menu.NONE, R.id.ViewcontactRequests, 13, R.string.contactRequest);
        menu.add(Menu.NONE, R.id.my_sos, 14, R.string.sos);
        menu.add(Menu.NONE, R.id.speaker, 15, R.string.speaker);
        menu.add(Menu.NONE, R.id.subscriptionStatus, 16, R.string.subscription);
        menu.add(Menu.NONE, R.id.deactivateSubscription, 17, R.string.cancel_subscription);
        menu.add(Menu.NONE, R.id.SendPasswordViaSMS, 18, R.string.send_password_via_sms);
        menu.add(Menu.NONE, R.id.Check4Update, 19, R.string.check_for_update);
        menu.add(Menu.NONE, R.id.inviteContacts, 20, R.string.invite_contacts);
        menu.add(Menu.NONE, R.id.filter_contact_menu, 21, R.string.filter_contacts);
        menu.add(Menu.NONE, R.id.adhocCall, 22, R.string.ad_hoc);
        menu.add(Menu.NONE, MENU_WFM_LOAD_TEST, 23, R.string.load_server_with_burst_report);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (bIgnoreOptionMenu) {
            return false;
        }
        boolean signedIn = MTService.isCoreSignInSuccess;
        menu.findItem(MENU_ADD_GROUP).setVisible(signedIn);
        // The brand decides which of its entries show (Brand.isMenuShown).
        for (int id : new int[]{R.id.menu_settings, R.id.gps_status, R.id.add_new_contact, R.id.add_by_name, R.id.add_by_id, R.id.ViewcontactRequests, R.id.my_sos,
                R.id.speaker, R.id.subscriptionStatus, R.id.deactivateSubscription, R.id.SendPasswordViaSMS, R.id.Check4Update,
                R.id.inviteContacts, R.id.filter_contact_menu}) {
            boolean contact = id == R.id.add_new_contact || id == R.id.add_by_name || id == R.id.add_by_id;
            menu.findItem(id).setVisible(getBrand().isMenuShown(id) && (signedIn || !contact));
        }
        menu.findItem(R.id.sign_out).setVisible(signedIn && getBrand().isSignoutVisible() && getBrand().isMenuShown(R.id.sign_out));
        menu.findItem(R.id.exit).setVisible(getBrand().isExitVisible() && getBrand().isMenuShown(R.id.exit));
        menu.findItem(MENU_LONE_WORKER).setVisible(UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported());
        menu.findItem(MENU_WFM_LOAD_TEST).setVisible(wfmCapability > 0);
        // JalsaNoApplication.init sets up Flic2Manager only above N; the floating PTT button runs only with this pref.
        menu.findItem(MENU_FLIC).setVisible(Build.VERSION.SDK_INT > Build.VERSION_CODES.N);
        menu.findItem(MENU_PTT_DRAG_SETTINGS).setVisible(sharedPreferences.getBoolean("isFloatingOverlayDefault", false));
        menu.findItem(R.id.adhocCall).setVisible(signedIn && getBrand().isMenuShown(R.id.adhocCall));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onUIEvent(0, 0L);
        switch (item.getItemId()) {
            case R.id.menu_settings:
                showSettingsWithPassword();
                return true;
            case MENU_ADD_GROUP:
                showDialog(MTConstants.DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID);
                return true;
            case R.id.add_new_contact:
                onSetupButtonClick(this, null);
                return true;
            case R.id.add_by_name:
                showDialog(MTConstants.DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID);
                return true;
            case R.id.add_by_id:
                showDialog(MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID);
                return true;
            case R.id.ViewcontactRequests:
                if (!contactRequestsState.isEmpty()) {
                    showDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
                }
                return true;
            case R.id.my_sos:
                sendSos(true, 0);
                return true;
            case R.id.speaker:
                setSpeakerOnStatic();
                return true;
            case R.id.subscriptionStatus:
                showSubscription(SelfRegistration.getInst());
                return true;
            case R.id.deactivateSubscription:
                showSubscription(null);
                return true;
            case R.id.SendPasswordViaSMS:
                if (SelfRegistration.getInst() != null) {
                    SelfRegistration.getInst().startSendSMSAccountInfo();
                }
                return true;
            case R.id.Check4Update:
                if (SelfRegistration.getInst() != null) {
                    SelfRegistration.getInst().checkUpdate(false, true);
                }
                return true;
            case R.id.inviteContacts:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getBrand().getInvitationText(this)), getString(R.string.invite_contacts)));
                return true;
            case R.id.filter_contact_menu:
                refreshTabs(getString(R.string.contacts));
                if (editTxtContact != null) {
                    editTxtContact.requestFocus();
                }
                return true;
            case R.id.gps_status:
                showGpsDialog();
                return true;
            case MENU_ABOUT:
                showDialog(MTConstants.DIALOG_SHOW_ABOUT);
                return true;
            case R.id.sign_out:
                showDialog(DIALOG_USER_SIGN_OUT);
                return true;
            case R.id.exit:
                showDialog(MTConstants.DIALOG_EXIT_ID);
                return true;
            case MENU_LONE_WORKER:
                openWfmFragment(new com.JalsaNo.Main.ui.fragments.LoneWorkerFragment(), null);
                return true;
            case MENU_WFM_LOAD_TEST:
                new com.JalsaNo.Main.ui.WFMBurstReportDialog().show(getSupportFragmentManager(), "WFMBurstReportDialog");
                return true;
            case MENU_BUTTON_MAPPINGS:
                startActivity(new Intent(this, com.JalsaNo.Main.ui.ButtonMappingsActivity.class));
                return true;
            case MENU_FLIC:
                openWfmFragment(new com.JalsaNo.Main.ui.fragments.FlicSetUpFragment(), null);
                return true;
            case MENU_PTT_DRAG_SETTINGS:
                new com.JalsaNo.Main.ui.fragments.PttButtonDragSettingsDialog().show(getSupportFragmentManager(), "PttButtonDragSettingsDialog");
                return true;
            case R.id.adhocCall:
                showAdhocCallDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private static final int MENU_ADD_GROUP = 2;
    private static final int MENU_ABOUT = 5;
    private static final int MENU_LONE_WORKER = 8;
    private static final int MENU_BUTTON_MAPPINGS = 9;
    private static final int MENU_FLIC = 10;
    private static final int MENU_PTT_DRAG_SETTINGS = 11;
    private static final int MENU_WFM_LOAD_TEST = 21;

    private static final int DIALOG_SIGN_OUT_CONFIRM = 121;
    private static final int DIALOG_ADVANCED_SETTINGS_PASSWORD = 41;

    // =======================================================================================
    // Service binding
    // =======================================================================================

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "JalsaNoMain onServiceConnected");
            mService = new Messenger(service);
            mIsBound = true;
            // The service relays the engine's events to this screen's UI handler.
            if (MTService.theInst != null) {
                MTService.theInst.setMainHandler(mHandler);
            }
            // The self-registration flow talks to the service and back to this screen.
            selfRegistration = new SelfRegistration(JalsaNoMain.this, mService, mMessenger, JalsaNoMain.this, sharedPreferences);
            uiHandler.post(new MainTaskRunnable(JalsaNoMain.this, 4));
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.v(TAG, "JalsaNoMain onServiceDisconnected");
            mService = null;
            mIsBound = false;
        }
    };

    private void startAndBindService() {
        Intent intent = new Intent(this, MTService.class);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "startService " + e.getMessage(), e);
        }
        mIsBound = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The handler the service forwards the core's events to.
     */
    public MTUIHandler getUIHandler() {
        return mHandler;
    }

    // =======================================================================================
    // Views, tabs and lists
    // =======================================================================================

    private void findMainViews() {
        tabHost = findViewById(android.R.id.tabhost);
        pttStatusBar = findViewById(R.id.pttStatusBar);
        pttStatusBarSession = findViewById(R.id.pttStatusBarSession);
        whosTalking = findViewById(R.id.whosTalking);
        tvLowMediaVol = findViewById(R.id.tvLowMediaVol);
        tvEmergency = findViewById(R.id.tvEmergency);
        pttButton = findViewById(R.id.pttButton);
        endButton = findViewById(R.id.endButton);
        speakerButton = findViewById(R.id.speaker_sound);
        replayButton = findViewById(R.id.replayButton);
        pttEncryptView = findViewById(R.id.pttencrpview);
        groupListView = findViewById(R.id.groupList);
        contactListView = findViewById(R.id.contactList);
        callLogListView = findViewById(R.id.callLogList);
        burstLogListView = findViewById(R.id.burstLogList);
        groupMembersListView = findViewById(R.id.groupMembersList);
        chatHistoryListView = findViewById(R.id.chatHistoryList);
        favouriteListView = findViewById(R.id.favouriteList);
        quickDialListView = findViewById(R.id.lv_contacts_for_quickdial);
        editTxtContact = findViewById(R.id.editTxtcontact);
        editTxtGroup = findViewById(R.id.editTxtGroup);
        currentCallName = findViewById(R.id.currentCallListLargeGroup);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        toolbarTitle = findViewById(R.id.toolbar_title);
    }

    private ListView favouriteListView;
    private ListView quickDialListView;
    private TextView toolbarTitle;
    private RecyclerView.Adapter<?> groupsRecyclerAdapter;

    /**
     * Adds a tab whose content is the view with the given id. A view that is not inside the tab
     * content frame is moved there first.
     */
    private void addTab(String tag, String label, int contentId) {
        View content = findViewById(contentId);
        if (content == null) {
            Log.w(TAG, "addTab: no content view for " + tag);
            return;
        }
        TabHost.TabSpec spec = tabHost.newTabSpec(tag).setIndicator(label);
        if (content.getParent() == tabHost.getTabContentView()) {
            spec.setContent(contentId);
        } else {
            spec.setContent(t -> {
                if (content.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) content.getParent()).removeView(content);
                }
                return content;
            });
        }
        tabHost.addTab(spec);
    }

    @Override
    public void initTabs(final int old_tab_key) {
        oldTabKey = old_tab_key;
        if (tabHost == null) {
            return;
        }
        if (tabHost.getTabWidget() == null || tabHost.getTabWidget().getTabCount() == 0) {
            tabHost.setup();
            addTab(getString(R.string.groups), getString(R.string.groups), R.id.groupParent);
            addTab(getString(R.string.contacts), getString(R.string.contacts), R.id.contactParent);
            addTab(getString(R.string.logs), getString(R.string.logs), R.id.callLogParent);
            addTab(getString(R.string.favourites), getString(R.string.favourites), R.id.favouriteParent);
            addTab(getString(R.string.group_members), getString(R.string.group_members), R.id.groupMembersParent);
            addTab(getString(R.string.in_call), getString(R.string.in_call), R.id.inCall);
            addTab(getString(R.string.messages), getString(R.string.messages), R.id.EmptyLayout);
            addTab(getString(R.string.quick_dial), getString(R.string.quick_dial), R.id.quickDialContent);
            addTab(getString(R.string.square_menu), getString(R.string.square_menu), R.id.fragmentContainer);
        }
        initLists();
        if (!MTService.isCoreSignInSuccess) {
            closeTabs();
        }
    }

    private void initLists() {
        if (groupListView != null && groupsRecyclerAdapter == null) {
            MTGroupsRecyclerAdapter adapter = new MTGroupsRecyclerAdapter(this, groupRows);
            groupsRecyclerAdapter = adapter;
            groupListView.setLayoutManager(new LinearLayoutManager(this));
            groupListView.setAdapter(adapter);
        }
        groupsAdapter = new MTGroupsAdapter(this, R.layout.contact_entry, R.id.contactNameTextView, groupRows);
        if (contactListView != null && contactsAdapter == null) {
            contactsAdapter = new MTContactsRecyclerAdapter(this, contactRows, 0L, getBrand().isImSliderEnbaled());
            contactListView.setLayoutManager(new LinearLayoutManager(this));
            contactListView.setAdapter(contactsAdapter);
        }
        if (groupMembersListView != null && groupMembersAdapter == null) {
            groupMembersAdapter = new MTContactsAdapter(this, R.layout.contact_entry, R.id.contactNameTextView, groupMemberRows, currentGroupMembersId, false);
            groupMembersListView.setAdapter(groupMembersAdapter);
            groupMembersListView.setOnItemClickListener(new MainItemClickListener(this, 3));
            groupMembersListView.setOnItemLongClickListener(new ItemLongClickRouter(this, 1));
        }
        if (callLogListView != null && callLogAdapter == null) {
            callLogAdapter = new MTCallLogAdapter(this, R.layout.call_log_entry, R.id.call_log_text, callLogRows, burstOperations);
            callLogListView.setAdapter(callLogAdapter);
            callLogListView.setOnItemClickListener(new MainItemClickListener(this, 2));
            callLogListView.setOnItemLongClickListener(new ItemLongClickRouter(this, 2));
        }
        if (burstLogListView != null && burstLogAdapter == null) {
            burstLogAdapter = new MTBurstLogAdapter(this, R.layout.burst_log_entry, R.id.call_log_text, burstLogRows);
            burstLogListView.setAdapter(burstLogAdapter);
            burstLogListView.setOnItemClickListener(new MainItemClickListener(this, 1));
        }
        if (favouriteListView != null && scanListAdapter == null) {
            scanListAdapter = new MTScanListGridAdapter(this, R.layout.scan_list_grid_entry, scanListVectorData.scanListVector);
            favouriteListView.setAdapter(scanListAdapter);
            favouriteListView.setOnItemClickListener(new MainItemClickListener(this, 4));
        }
        if (quickDialListView != null && quickDialAdapter == null) {
            quickDialAdapter = new MTContactsQuickDialAdapter(this, R.layout.contact_entry_quickdial, quickDialRows);
            quickDialListView.setAdapter(quickDialAdapter);
            quickDialListView.setOnItemClickListener(new MainItemClickListener(this, 0));
            quickDialListView.setOnItemLongClickListener(new ItemLongClickRouter(this, 0));
        }
        if (chatHistoryListView != null && chatAdapter == null) {
            chatAdapter = new ChatAdapter(this, chatVector, sharedPreferences);
            chatHistoryListView.setAdapter(chatAdapter);
            chatHistoryListView.setOnItemClickListener(new MainItemClickListener(this, 5));
        }
        if (messagesAdapter == null) {
            messagesAdapter = new MessagesAdapter(this, imMessages, this, (int) currentChatDialogId);
        }
    }

    private void notifyListsChanged() {
        if (groupsRecyclerAdapter != null) {
            groupsRecyclerAdapter.notifyDataSetChanged();
        }
        if (groupsAdapter != null) {
            groupsAdapter.notifyDataSetChanged();
        }
        if (contactsAdapter != null) {
            contactsAdapter.notifyDataSetChanged();
        }
        if (groupMembersAdapter != null) {
            groupMembersAdapter.notifyDataSetChanged();
        }
        if (scanListAdapter != null) {
            scanListAdapter.notifyDataSetChanged();
        }
        if (quickDialAdapter != null) {
            quickDialAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTabs() {
        if (tabHost == null) {
            return;
        }
        tabHost.getTabWidget().setVisibility(View.VISIBLE);
        tabHost.getTabContentView().setVisibility(View.VISIBLE);
        loadGroupsFromCore();
        loadContactsFromCore();
        refreshCallLog(false);
        boolean quickDialDefault = isQuickDialDefaultDialing(this);
        if (quickDialDefault) {
            refreshTabs(getString(R.string.quick_dial));
        } else if (tabHost.getCurrentTab() < 0) {
            tabHost.setCurrentTab(0);
        }
    }

    @Override
    public void closeTabs() {
        if (tabHost == null) {
            return;
        }
        tabHost.getTabWidget().setVisibility(View.GONE);
        tabHost.getTabContentView().setVisibility(View.INVISIBLE);
    }

    @Override
    public void gotoFirstTab() {
        if (tabHost != null) {
            tabHost.setCurrentTab(0);
        }
    }

    public void refreshTabs(String tabTag) {
        if (tabHost != null && tabTag != null) {
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public void onTabChanged(String tab_key) {
        Log.v(TAG, "onTabChanged " + tab_key);
        if (getString(R.string.logs).equals(tab_key)) {
            refreshCallLog(false);
        } else if (getString(R.string.groups).equals(tab_key)) {
            reorderGroups();
        } else if (getString(R.string.contacts).equals(tab_key)) {
            reorderContacts(0L);
        }
        uiHandler.post(new MainTaskRunnable(this, 14));
    }

    public boolean isCalllogTabOpen() {
        return tabHost != null && getString(R.string.logs).equals(tabHost.getCurrentTabTag());
    }

    @Override
    public boolean isContactTabOpen() {
        return tabHost != null && getString(R.string.contacts).equals(tabHost.getCurrentTabTag());
    }

    @Override
    public boolean isGroupTabOpen() {
        return tabHost != null && getString(R.string.groups).equals(tabHost.getCurrentTabTag());
    }

    @Override
    public void filterCancelClick() {
        if (editTxtContact != null) {
            editTxtContact.setText("");
        }
        reorderContacts(0L);
    }

    @Override
    public void filterCancelGroupClick() {
        if (editTxtGroup != null) {
            editTxtGroup.setText("");
        }
        reorderGroups();
    }

    @Override
    public boolean isEditTextEmpty() {
        EditText edit = isGroupTabOpen() ? editTxtGroup : editTxtContact;
        return edit == null || edit.getText().toString().isEmpty();
    }

    public static TabHost getTabHost() {
        return tabHost;
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Every WFM screen, also one opened by another screen, navigates through this activity. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WFMLogbookDashboardFragment f) f.setListener(this);
        if (fragment instanceof WFMSignInFragment f) f.setListener(this);
        if (fragment instanceof WFMClockInOutFragment f) f.setListener(this);
        if (fragment instanceof WFMMissionListFragment f) f.setListener(this);
        if (fragment instanceof WFMMissionDetailFragment f) f.setListener(this);
        if (fragment instanceof WFMReportListFragment f) f.setListener(this);
        if (fragment instanceof WFMReportFragment f) f.setListener(this);
        if (fragment instanceof WFMRequestListFragment f) f.setListener(this);
        if (fragment instanceof WFmTimeSheetFragment f) f.setListener(this);
        if (fragment instanceof WFmTimeSheetDetailFragment f) f.setListener(this);
        if (fragment instanceof WFMMonthViewFragment f) f.setListener(this);
        if (fragment instanceof WFMWeekViewFragment f) f.setListener(this);
        if (fragment instanceof WFMDayViewFragment f) f.setListener(this);
    }

    /** Opens a WFM screen into the fragment container, as handleWfmUpdate opens the dashboard. */
    private void openWfmFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack("wfm")
                .commitAllowingStateLoss();
    }

    @Override
    public void openClock() {
        openWfmFragment(new WFMClockInOutFragment(), null);
    }

    @Override
    public void openDashboard() {
        openWfmFragment(new WFMLogbookDashboardFragment(), null);
    }

    @Override
    public void openPTT() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void signIn() {
        showSignInDialog();
    }

    @Override
    public void openRequest() {
        openWfmFragment(new WFMRequestListFragment(), null);
    }

    @Override
    public void openTimeSheet() {
        Bundle args = new Bundle();
        args.putBoolean(WFmTimeSheetFragment.IS_FROM_CLOCK_IN, true);
        openWfmFragment(new WFmTimeSheetFragment(), args);
    }

    @Override
    public void openTimeSheetDetailView(TimeSheet selectable) {
        Bundle args = new Bundle();
        args.putSerializable(WFmTimeSheetDetailFragment.TIMESHEET_DETAIL_DATA, selectable);
        openWfmFragment(new WFmTimeSheetDetailFragment(), args);
    }

    @Override
    public void openMissionListView(ShiftEntity mission) {
        openWfmFragment(new WFMMissionListFragment(), null);
    }

    @Override
    public void openMissionListView() {
        openWfmFragment(new WFMMissionListFragment(), null);
    }

    @Override
    public void openMissionDetailView(MissionEntity selectable) {
        Bundle args = new Bundle();
        args.putLong(WFMMissionDetailFragment.MISSION_ID, selectable.getId());
        openWfmFragment(new WFMMissionDetailFragment(), args);
    }

    @Override
    public void openMissionDetailView(MissionEntity mission, String qrData, QR_Type qrType) {
        openMissionDetailView(mission);
    }

    @Override
    public void openMissionDetailViewNFC(MissionEntity mission, String nfcData) {
        openMissionDetailView(mission);
    }

    @Override
    public void openReportDetailView(ReportObject mission, boolean isClockOut) {
        Bundle args = new Bundle();
        if (mission != null) {
            args.putLong(WFMReportFragment.REPORT_ID, mission.getId());
        }
        openWfmFragment(new WFMReportFragment(), args);
    }

    @Override
    public void openReportDetailView(ReportObject selectable) {
        openReportDetailView(selectable, false);
    }

    @Override
    public void openReportDetailViewMission(ReportEntity value) {
        Bundle args = new Bundle();
        if (value != null) {
            args.putLong(WFMReportFragment.REPORT_ID, value.getId());
        }
        openWfmFragment(new WFMReportFragment(), args);
    }

    @Override
    public void openReportListView() {
        openWfmFragment(new WFMReportListFragment(), null);
    }

    @Override
    public void openSchedulerView() {
        openWfmFragment(new WFMMonthViewFragment(), null);
    }

    @Override
    public void toggleWFMPage() {
        popBackFragment();
    }

    @Override
    public void moveToClockInOut(boolean selectedvalue) {
        openClock();
    }

    @Override
    public void openRequestDetailView(RequestObject selectedvalue) {
        Bundle args = new Bundle();
        args.putLong(WFMRequestDetailFragment.REQUEST_ID, selectedvalue.getId());
        args.putString(WFMRequestDetailFragment.REQUEST_SERVER_ID, selectedvalue.getRequestId());
        openWfmFragment(new WFMRequestDetailFragment(), args);
    }

    @Override
    public void createRequest() {
        openWfmFragment(new WFMRequestDetailFragment(), null);
    }

    @Override
    public void onDateSelected(LocalDate selectedDate, String selectedOption) {
        Bundle args = new Bundle();
        args.putSerializable("selected_date", selectedDate);
        Fragment view = "DAY".equals(selectedOption) ? new WFMDayViewFragment()
                : "WEEK".equals(selectedOption) ? new WFMWeekViewFragment() : new WFMMonthViewFragment();
        openWfmFragment(view, args);
    }

    @Override
    public void onBackPressCalled() {
        popBackFragment();
    }

    @Override
    public boolean callSuperVisorUser(String numberToCall) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numberToCall)));
        return true;
    }

    public void popBackFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
        hideOrShowActionBar(false);
    }

    public void hideOrShowActionBar(Boolean hide) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (hide != null && hide) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }

    // =======================================================================================
    // Sign in
    // =======================================================================================

    /**
     * Entry after the service is bound: signs in with the config file, through self-registration
     * (login type self-provisioning), with the saved credentials, an SMS or IMSI, or asks the user
     * through the sign-in dialog.
     */
    @Override
    public void startLoginProcess() {
        Log.v(TAG, "startLoginProcess stage=" + LOGIN_STAGE + " signedIn=" + MTService.isCoreSignInSuccess);
        if (MTService.isCoreSignInSuccess || isLoginProcessStarted) {
            return;
        }
        isLoginProcessStarted = true;
        String userName = sharedPreferences.getString("userName", "");
        String password = sharedPreferences.getString("password", "");
        LOGIN_TYPE_SET = Integer.parseInt(sharedPreferences.getString("logintype", getBrand().getDefaultLoginMode() + ""));
        if (isJSONAvailable() && (DeviceModel.isAllScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || isEmptyString(userName))) {
            Login_JSON_UP(true);
        } else if (LOGIN_TYPE_SET == Brand.LOGIN_MODE_SELFPROVISIONING) {
            selfRegistration.Start();
        } else if (!isEmptyString(userName) && !isEmptyString(password)) {
            LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
            runSignInProcess(this);
        } else if (sharedPreferences.getBoolean("sign_in_with_imsi", false)) {
            startLoginWithIMSIAfterDelay();
        } else if (!getCredentialFromSms(true)) {
            showSignInDialog();
        }
    }

    /**
     * Asks the service to sign in with what is saved in the preferences.
     */
    public static void runSignInProcess(JalsaNoMain main) {
        if (main == null) {
            return;
        }
        main.startLoginTimer();
        if (MTService.theInst != null) {
            MTService.theInst.doSignIn();
        } else if (main.mService != null) {
            Message m = Message.obtain(null, MTService.SERVICE_MSG_SIGN_IN, 0);
            m.replyTo = main.mMessenger;
            try {
                main.mService.send(m);
            } catch (RemoteException e) {
                Log.e(TAG, "runSignInProcess RemoteException " + e.getMessage());
            }
        }
    }

    /**
     * After 60 s without a sign-in result the progress is hidden and the sign-in dialog returns.
     */
    private void startLoginTimer() {
        cancelTimerForLogin();
        loginTimer = new Timer();
        loginTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (!MTService.isCoreSignInSuccess) {
                        showSignInProgress(false, false);
                        isLoginProcessStarted = false;
                    }
                });
            }
        }, 60000);
    }

    public void cancelTimerForLogin() {
        if (loginTimer != null) {
            loginTimer.cancel();
            loginTimer = null;
        }
    }

    @Override
    public void showSignInDialog() {
        if (isFinishing() || DeviceModel.isAllScreenLessDevices()) {
            return;
        }
        isLoginProcessStarted = false;
        showSignInProgress(false, false);
        removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        showDialog(MTConstants.DIALOG_SIGN_IN_ID);
    }

    @Override
    public void changeLogin() {
        isLoginProcessStarted = false;
        showSignInDialog();
    }

    @Override
    public void showSignInProgress(final boolean visible, final boolean chooseServer) {
        show_Sign_In_Progress(visible, chooseServer);
    }

    /**
     * Shows or hides the "signing in" progress. chooseServer true means the sign-in has completed
     * and the tabs can be shown.
     */
    public static void show_Sign_In_Progress(boolean visible, boolean chooseServer) {
        isSignInProgressVisible = visible;
        JalsaNoMain main = theInst;
        if (main == null || main.isFinishing()) {
            return;
        }
        main.runOnUiThread(() -> main.applySignInProgress(visible, chooseServer));
    }

    private void applySignInProgress(boolean visible, boolean chooseServer) {
        if (visible) {
            if (signInProgressDialog == null) {
                signInProgressDialog = new ProgressDialog(this);
                signInProgressDialog.setMessage(getString(R.string.UI_STATE_CONNECTING));
                signInProgressDialog.setCancelable(true);
                signInProgressDialog.setOnCancelListener(new DialogCancelRouter(this, 0));
            }
            if (!signInProgressDialog.isShowing()) {
                signInProgressDialog.show();
            }
        } else {
            if (signInProgressDialog != null && signInProgressDialog.isShowing()) {
                signInProgressDialog.dismiss();
            }
            if (chooseServer) {
                showTabs();
            }
        }
    }


    @Override
    public void LoginSuccessfullyCompleted() {
        Log.v(TAG, "LoginSuccessfullyCompleted");
        cancelTimerForLogin();
        isLoginProcessStarted = false;
        isSignInButtonPress = false;
        is_user_denied = false;
        LOGIN_STAGE = MTConstants.LoginStage.LOGIN_COMPLETED;
        removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        showSignInProgress(false, true);
        setNameOnActionBar();
        setPTTButton(coreIsPttEnabled());
        updateFromArchiver();
        // Stopped again by stopFloatOverlayService when the settings change the user.
        if (sharedPreferences.getBoolean("isFloatingOverlayDefault", false)) {
            startService(new Intent(this, FloatingButtonService.class));
        }
    }

    /** Address book and own name from the archiver; both wait for its token and the user id. */
    private void updateFromArchiver() {
        if (addressBookUpdateUseCase != null) {
            addressBookUpdateUseCase.invoke(new MainSupplier(this, 2), new MainFunction1(this, 1));
        }
        long userId = sharedPreferences.getLong("userId", 0L);
        if (userNamesRepo != null && userId > 0) {
            userNamesRepo.updateMyUserName(userId, new RepoUpdateFunction());
        }
    }

    @Override
    public void reflectSignOut() {
        Log.v(TAG, "reflectSignOut");
        isLoginProcessStarted = false;
        LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
        groupRows.clear();
        contactRows.clear();
        allRows.clear();
        radioGroupsVector.clear();
        groupMemberRows.clear();
        notifyListsChanged();
        closeTabs();
        setPTTButton(false);
        setENDButton(false);
        setPTTStatusBar("");
        UpdateCurrentCallName(R.string.UIM_NO_SESSION);
    }

    @Override
    public void HandleLoginDenial() {
        // The IMSI sent is not the one registered: the next attempt asks for the credentials.
        sharedPreferences.edit().putBoolean("sign_in_with_imsi", false).apply();
        LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
        showSignInDialog();
    }

    @Override
    public void UnkownHostError() {
        makeText(R.string.EDenialReason_edrHostUnknown, Toast.LENGTH_LONG);
        showSignInProgress(false, false);
        isLoginProcessStarted = false;
    }

    @Override
    public void startLoginWithIMSIAfterDelay() {
        uiHandler.postDelayed(new MainTaskRunnable(this, 10), 2000);
    }

    private void startLoginWithIMSI() {
        LOGIN_STAGE = MTConstants.LoginStage.LOGIN_IMSI;
        sharedPreferences.edit().putBoolean("sign_in_with_imsi", true).apply();
        runSignInProcess(this);
    }

    public void loginWithOriginalSMSPassword() {
        String original = sharedPreferences.getString("original_password", "").trim();
        if (original.isEmpty()) {
            return;
        }
        sharedPreferences.edit().putString("password", original).apply();
        runSignInProcess(this);
    }

    /**
     * True when Downloads/config.json exists.
     */
    public boolean isJSONAvailable() {
        try {
            File config = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "config.json");
            return com.JalsaNo.Manager.FileLogManager.init().checkFileIsExists(config);
        } catch (Exception e) {
            Log.e(TAG, "isJSONAvailable " + e.getMessage());
            return false;
        }
    }

    /**
     * Signs in with the user, password and server of Downloads/config.json.
     */
    @Override
    public void Login_JSON_UP(final boolean result) {
        File config = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "config.json");
        com.JalsaNo.Model.LocalConfig localConfig = com.JalsaNo.Manager.FileLogManager.init().readJsonFromInternalFile(config);
        isValidConfig = localConfig != null && localConfig.signInConfig != null
                && !isEmptyString(localConfig.signInConfig.userName)
                && !isEmptyString(localConfig.signInConfig.password)
                && !isEmptyString(localConfig.signInConfig.serverId);
        if (!isValidConfig) {
            invalidJsonError();
            return;
        }
        LOGIN_STAGE = MTConstants.LoginStage.LOGIN_JSON;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userName", localConfig.signInConfig.userName.trim());
        editor.putString("password", localConfig.signInConfig.password.trim());
        editor.putString("ip", localConfig.signInConfig.serverId.trim());
        editor.putBoolean("sign_in_with_imsi", false);
        if (localConfig.signInConfig.enableTTS != null) {
            editor.putBoolean("text_to_speech_enable", Boolean.parseBoolean(localConfig.signInConfig.enableTTS));
        }
        editor.apply();
        runSignInProcess(this);
    }

    public void invalidJsonError() {
        isValidConfig = false;
        if (DeviceModel.isAllScreenLessDevices()) {
            speakOut(getString(R.string.screenless_tts_user_profile_not_found), sharedPreferences.getBoolean("text_to_speech_enable", true));
            return;
        }
        setTempObject(R.string.invalid_json_config);
        showDialog(DIALOG_JSON_ERROR);
    }

    private static final int DIALOG_JSON_ERROR = 122;

    /**
     * Reads credentials from the newest provisioning SMS in the inbox. When none is found and
     * start is true, listens for the SMS instead.
     */
    public boolean getCredentialFromSms(boolean start) {
        if (!getBrand().isCredentialReadFromInbox()
                || checkSelfPermission(android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String found = null;
        try (android.database.Cursor cursor = getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, "body LIKE ?", new String[]{SMS_CREDENTIAL_PREFIX + "%"}, "date DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getCredentialFromSms " + e.getMessage());
        }
        if (found != null && applySmsCredentials(found)) {
            return true;
        }
        if (start) {
            SmsBroadcastReceiver.start(this);
        }
        return false;
    }

    private static final String SMS_CREDENTIAL_PREFIX = "getwml.aspx?uname=";

    /**
     * Takes uname, pwd and ip from a provisioning SMS such as "getwml.aspx?uname=u&pwd=p&ip=h".
     */
    private boolean applySmsCredentials(String sms) {
        int query = sms.indexOf('?');
        if (query < 0) {
            return false;
        }
        String userName = null;
        String password = null;
        String server = null;
        for (String part : sms.substring(query + 1).trim().split("&")) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = part.substring(0, eq).toLowerCase(Locale.ROOT);
            String value = Uri.decode(part.substring(eq + 1));
            if ("uname".equals(key)) {
                userName = value;
            } else if ("pwd".equals(key) || "password".equals(key)) {
                password = value;
            } else if ("ip".equals(key) || "server".equals(key)) {
                server = value;
            }
        }
        if (isEmptyString(userName) || isEmptyString(password)) {
            return false;
        }
        LOGIN_STAGE = MTConstants.LoginStage.LOGIN_SMS;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userName", userName);
        editor.putString("password", password);
        editor.putString("original_password", password);
        if (!isEmptyString(server)) {
            editor.putString("ip", server);
        }
        editor.apply();
        runSignInProcess(this);
        return true;
    }

    /**
     * Called by SmsBroadcastReceiver for a provisioning SMS.
     */
    @Override
    public void onSMSReceived(String sender, String messageText) {
        Log.i(TAG, "onSMSReceived from " + sender);
        if (!MTService.isCoreSignInSuccess) {
            applySmsCredentials(messageText);
        }
    }

    public void onNetworkConnected() {
        if (!MTService.isCoreSignInSuccess && MTService.isNeedToSignInAfterConnected()) {
            runSignInProcess(this);
        }
    }

    public void restart() {
        Log.v(TAG, "restart");
        isLoginProcessStarted = false;
        reflectSignOut();
        coreonUIEventStaticCall(MTConstants.UIE_USER_QUIT, 0);
        uiHandler.postDelayed(new MainTaskRunnable(this, 9), 1000);
    }

    @Override
    public void startRestart() {
        Log.v(TAG, "startRestart");
        isLoginProcessStarted = false;
        startLoginProcess();
    }

    @Override
    public void restartOnOffline() {
        setPTTButton(false);
        setENDButton(false);
        isCallConnected = false;
    }

    @Override
    public void forceUIOffline() {
        restartOnOffline();
        UpdateCurrentCallName(R.string.UIM_NO_SESSION);
        setPTTStatusBar(R.string.UI_STATE_ERROR_NO_NETWORK);
    }

    @Override
    public void forceEmergencyExit() {
        if (sosState != 0) {
            sendSos(false, 0);
        }
    }

    /**
     * Connected again (states 6 to 8): the first time after a sign-in completes it; the status
     * bar's "no network" (forceUIOffline) goes.
     */
    @Override
    public void restoreUIState() {
        if (MTService.isCoreSignInSuccess && !MTConstants.LoginStage.LOGIN_COMPLETED.equals(LOGIN_STAGE)) {
            LoginSuccessfullyCompleted();
        }
        setPTTStatusBar("");
        setPTTButton(coreIsPttEnabled());
        if (tabHost != null && oldTabKey > 0 && oldTabKey < tabHost.getTabWidget().getTabCount()) {
            tabHost.setCurrentTab(oldTabKey);
            oldTabKey = 0;
        }
    }

    /**
     * Asks for the advanced settings password first when the branding protects the settings.
     */
    private void showSettingsWithPassword() {
        if (enableSettingsPassword()) {
            showDialog(DIALOG_ADVANCED_SETTINGS_PASSWORD);
        } else {
            showDialog(MTConstants.DIALOG_SHOW_SETTINGS);
        }
    }

    private boolean enableSettingsPassword() {
        return !isEmptyString(sharedPreferences.getString("advanced_settings_password", ""));
    }

    // =======================================================================================
    // Groups and contacts (filled from the core)
    // =======================================================================================

    private static RowData rowFromGroup(MTJavaGroup group, int index) {
        RowData row = new RowData(index, index, group.GroupId, group.DisplayName, group.State,
                group.IsSelected != 0, group.Type, group.IsLargeGroup, group.IsGroupMuted != 0,
                group.IsAffiliatedGroup != 0);
        row.isMute = group.IsGroupMuted != 0;
        return row;
    }

    private static RowData rowFromContact(MTJavaContact contact, int index, long groupId) {
        RowData row = new RowData(0, index, index, contact.ContactId, contact.DisplayName, contact.State,
                contact.IsSelected != 0, 0, null);
        row.groupIndex = (int) groupId;
        return row;
    }

    /**
     * Rebuilds the group rows, the radio (knob) groups and the scan list from the core's groups.
     */
    private void loadGroupsFromCore() {
        MTJavaGroup[] groups;
        try {
            groups = coreGetGroups();
        } catch (Throwable t) {
            Log.e(TAG, "coreGetGroups " + t);
            return;
        }
        groupRows.clear();
        radioGroupsVector.clear();
        if (groups != null) {
            String filter = editTxtGroup != null ? editTxtGroup.getText().toString().trim().toLowerCase(Locale.ROOT) : "";
            for (int i = 0; i < groups.length; i++) {
                MTJavaGroup group = groups[i];
                if (group == null) {
                    continue;
                }
                RowData row = rowFromGroup(group, i);
                if (row.selected) {
                    activeGroupId = row.groupId;
                }
                if (group.Type != MTConstants.EGroupType_EGT_PERSONAL) {
                    radioGroupsVector.add(row);
                }
                if (filter.isEmpty() || (row.name != null && row.name.toLowerCase(Locale.ROOT).contains(filter))) {
                    groupRows.add(row);
                }
            }
        }
        restoreScanList();
        notifyListsChanged();
    }

    /**
     * Rebuilds the contact rows from the core's contact list.
     */
    private void loadContactsFromCore() {
        MTJavaContact[] contacts;
        try {
            contacts = coreGetContacts();
        } catch (Throwable t) {
            Log.e(TAG, "coreGetContacts " + t);
            return;
        }
        allRows.clear();
        contactRows.clear();
        quickDialRows.clear();
        if (contacts != null) {
            String filter = editTxtContact != null ? editTxtContact.getText().toString().trim().toLowerCase(Locale.ROOT) : "";
            for (int i = 0; i < contacts.length; i++) {
                if (contacts[i] == null) {
                    continue;
                }
                RowData row = rowFromContact(contacts[i], i, 0L);
                allRows.add(row);
                quickDialRows.add(new RowData(row));
                if (filter.isEmpty() || (row.name != null && row.name.toLowerCase(Locale.ROOT).contains(filter))) {
                    contactRows.add(row);
                }
            }
        }
        notifyListsChanged();
    }

    /**
     * Saved scan list groups: a comma separated list of ids in the preference ScanListData.
     */
    private void restoreScanList() {
        scanListVectorData.scanListVector.clear();
        String saved = sharedPreferences.getString("ScanListData", "");
        if (isEmptyString(saved)) {
            return;
        }
        for (String id : saved.split(",")) {
            try {
                RowData row = getRadioGroupById(Long.parseLong(id.trim()));
                if (row != null) {
                    scanListVectorData.scanListVector.add(row);
                }
            } catch (NumberFormatException e) {
                Log.w(TAG, "restoreScanList bad id " + id);
            }
        }
    }

    private void saveScanList() {
        StringBuilder builder = new StringBuilder();
        for (RowData row : scanListVectorData.scanListVector) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(row.groupId);
        }
        sharedPreferences.edit().putString("ScanListData", builder.toString()).apply();
    }

    public static Vector<RowData> getRadioGroupsVector() {
        return radioGroupsVector;
    }

    public int indexOfRadioGroupById(long id) {
        for (int i = 0; i < radioGroupsVector.size(); i++) {
            if (radioGroupsVector.get(i).groupId == id) {
                return i;
            }
        }
        return -1;
    }

    public RowData getRadioGroupById(long id) {
        int index = indexOfRadioGroupById(id);
        return index >= 0 ? radioGroupsVector.get(index) : null;
    }

    private RowData getGroupRowById(long id) {
        for (RowData row : groupRows) {
            if (row.groupId == id) {
                return row;
            }
        }
        return null;
    }

    private RowData getContactRowById(long id) {
        for (RowData row : allRows) {
            if (row.groupId == id) {
                return row;
            }
        }
        return null;
    }

    public int getTypeFromId(long id) {
        RowData group = getGroupRowById(id);
        if (group != null) {
            return group.type;
        }
        RowData contact = getContactRowById(id);
        if (contact != null) {
            return -2;
        }
        return -1;
    }

    @Override
    public void addGroup(final long groupId) {
        loadGroupsFromCore();
        RowData row = getGroupRowById(groupId);
        if (row != null && isGroupAddedMessageShown) {
            makeText(getString(R.string.group_added) + " " + row.name, Toast.LENGTH_SHORT);
        }
        isGroupAddedMessageShown = false;
    }

    @Override
    public void removeGroup(final long groupId) {
        if (activeGroupId == groupId) {
            activeGroupId = 0L;
        }
        for (int i = scanListVectorData.scanListVector.size() - 1; i >= 0; i--) {
            if (scanListVectorData.scanListVector.get(i).groupId == groupId) {
                scanListVectorData.scanListVector.remove(i);
            }
        }
        saveScanList();
        loadGroupsFromCore();
    }

    @Override
    public void reorderGroups() {
        loadGroupsFromCore();
        Collections.sort(groupRows, (a, b) -> {
            String na = a.name == null ? "" : a.name;
            String nb = b.name == null ? "" : b.name;
            return na.compareToIgnoreCase(nb);
        });
        notifyListsChanged();
    }

    @Override
    public void groupStateChanged() {
        loadGroupsFromCore();
    }

    @Override
    public void groupSizeChanged() {
        loadGroupsFromCore();
        if (currentGroupMembersId != 0L) {
            reorderViewGroupMembers(currentGroupMembersId);
        }
    }

    @Override
    public void groupSelectChanged(long groupId) {
        activeGroupId = groupId;
        for (RowData row : groupRows) {
            row.selected = row.groupId == groupId;
        }
        notifyListsChanged();
    }

    @Override
    public void on_group_select_changed(long groupId) {
        if (isGroupSelectionBlocked) {
            makeText(R.string.group_selection_blocked, Toast.LENGTH_SHORT);
            return;
        }
        onUIEvent(MTConstants.UIE_SET_ACTIVE_GROUP, groupId);
        groupSelectChanged(groupId);
        setCurrentSelectedRadioInScanList(groupId);
    }

    @Override
    public void on_contact_select_changed(long groupId, long contactId) {
        selectedContactId = contactId;
        RowData row = getContactRowById(contactId);
        boolean select = row == null || !row.selected;
        coreOnContactUIEvent(MTConstants.UIE_KEY_SELECT, contactId, groupId);
        contactSelectChanged(contactId, select ? 1L : 0L);
    }

    /**
     * Selecting a contact while another call is up waits for that call to end.
     */
    public void callSelectionForWait(long sessionId, long recordId) {
        pendingSelectionSession = sessionId;
        pendingSelectionRecord = recordId;
        makeText(R.string.selection_after_call, Toast.LENGTH_SHORT);
    }

    private long pendingSelectionSession = -1L;
    private long pendingSelectionRecord = -1L;

    private void applyPendingSelection() {
        if (pendingSelectionRecord >= 0) {
            on_contact_select_changed(pendingSelectionSession, pendingSelectionRecord);
            pendingSelectionRecord = -1L;
            pendingSelectionSession = -1L;
        }
    }

    @Override
    public void setActiveGroup(long groupId) {
        activeGroupId = groupId;
    }

    @Override
    public void clearCurrentGroupContact() {
        activeGroupId = 0L;
        selectedContactId = 0L;
        for (RowData row : groupRows) {
            row.selected = false;
        }
        for (RowData row : allRows) {
            row.selected = false;
        }
        notifyListsChanged();
    }

    @Override
    public void clearSelectionForAccessRight(final boolean call) {
        clearCurrentGroupContact();
        if (call) {
            onUIEvent(MTConstants.UIE_CLEAR_SELECION, 0L);
        }
    }

    @Override
    public boolean getIsGroupSelectionBlocked() {
        return isGroupSelectionBlocked;
    }

    @Override
    public void setIsGroupSelectionBlocked(final int pvalue) {
        isGroupSelectionBlocked = pvalue > 0;
    }

    @Override
    public int needToShowGroupInBold(final long groupId) {
        for (int i = 0; i < scanListVectorData.scanListVector.size(); i++) {
            if (scanListVectorData.scanListVector.get(i).groupId == groupId) {
                return i + 1;
            }
        }
        return groupId == activeGroupId ? 1 : 0;
    }

    @Override
    public void addContact(final long id, final long type) {
        loadContactsFromCore();
    }

    @Override
    public void removeContact(final long id, final long type) {
        if (selectedContactId == id) {
            selectedContactId = 0L;
        }
        loadContactsFromCore();
    }

    @Override
    public void reorderContacts(final long forceReorder) {
        loadContactsFromCore();
        Collections.sort(contactRows, (a, b) -> {
            // Online first, then by name.
            int sa = a.status == MTConstants.Online ? 0 : 1;
            int sb = b.status == MTConstants.Online ? 0 : 1;
            if (sa != sb) {
                return sa - sb;
            }
            String na = a.name == null ? "" : a.name;
            String nb = b.name == null ? "" : b.name;
            return na.compareToIgnoreCase(nb);
        });
        notifyListsChanged();
    }

    @Override
    public void contactSelectChanged(final long id, final long type) {
        // type carries the new state: non-zero selects the contact.
        for (RowData row : allRows) {
            if (row.groupId == id) {
                row.selected = type != 0;
            }
        }
        for (RowData row : contactRows) {
            if (row.groupId == id) {
                row.selected = type != 0;
            }
        }
        notifyListsChanged();
    }

    @Override
    public void contactNameChanged(final long id) {
        loadContactsFromCore();
    }

    public void updateContactVector() {
        loadContactsFromCore();
    }

    @Override
    public void addContactRequest(final long id) {
        if (!contactRequestsState.pendingIds.contains(id)) {
            contactRequestsState.pendingIds.add(id);
        }
    }

    @Override
    public void reorderViewGroupMembers(final long group_id) {
        currentGroupMembersId = group_id;
        groupMemberRows.clear();
        int index = -1;
        MTJavaGroup[] groups = coreGetGroups();
        if (groups != null) {
            for (int i = 0; i < groups.length; i++) {
                if (groups[i] != null && groups[i].GroupId == group_id) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            MTJavaContact[] members = coreGetGroupMembers(index);
            if (members != null) {
                for (int i = 0; i < members.length; i++) {
                    if (members[i] != null) {
                        groupMemberRows.add(rowFromContact(members[i], i, group_id));
                    }
                }
            }
        }
        notifyListsChanged();
    }

    @Override
    public void onRadioGroupMembersReceived() {
        if (currentGroupMembersId != 0L) {
            reorderViewGroupMembers(currentGroupMembersId);
        }
    }

    @Override
    public void largeGroupCallModified(final int group_id, final int status) {
        RowData row = getGroupRowById(group_id);
        if (row != null) {
            row.isLarge = status;
            notifyListsChanged();
        }
    }

    @Override
    public String getNameFromId(final long contactId) {
        RowData contact = getContactRowById(contactId);
        if (contact != null) {
            return contact.name;
        }
        RowData group = getGroupRowById(contactId);
        if (group != null) {
            return group.name;
        }
        RowData radio = getRadioGroupById(contactId);
        return radio != null ? radio.name : String.valueOf(contactId);
    }

    @Override
    public String getContactNameFromId(final Long contactId) {
        if (contactId == null) {
            return null;
        }
        RowData contact = getContactRowById(contactId);
        return contact != null ? contact.name : null;
    }

    public String getMyName() {
        return sharedPreferences.getString("nick_name", sharedPreferences.getString("userName", ""));
    }

    // ---- scan list and knob ---------------------------------------------------------------

    @Override
    public void saveSingleGroupInScanList(final long contactId, final boolean enabled) {
        RowData row = getRadioGroupById(contactId);
        boolean present = false;
        for (int i = scanListVectorData.scanListVector.size() - 1; i >= 0; i--) {
            if (scanListVectorData.scanListVector.get(i).groupId == contactId) {
                present = true;
                if (!enabled) {
                    scanListVectorData.scanListVector.remove(i);
                }
            }
        }
        if (enabled && !present && row != null) {
            scanListVectorData.scanListVector.add(row);
        }
        saveScanList();
        notifyListsChanged();
    }

    @Override
    public void removeGroupsFromScanList(final long[] groupIds, final boolean refresh) {
        if (groupIds == null) {
            return;
        }
        for (long id : groupIds) {
            for (int i = scanListVectorData.scanListVector.size() - 1; i >= 0; i--) {
                if (scanListVectorData.scanListVector.get(i).groupId == id) {
                    scanListVectorData.scanListVector.remove(i);
                }
            }
        }
        saveScanList();
        if (refresh) {
            notifyListsChanged();
        }
    }

    @Override
    public void resetScanListToDRC() {
        scanListVectorData.scanListVector.clear();
        saveScanList();
        notifyListsChanged();
    }

    @Override
    public void setCurrentSelectedRadioInScanList(long currentContactId) {
        for (RowData row : scanListVectorData.scanListVector) {
            row.selected = row.groupId == currentContactId;
        }
        if (scanListAdapter != null) {
            scanListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScanGridItemClick(int position, RowData item) {
        if (item != null) {
            on_group_select_changed(item.groupId);
        }
    }

    /**
     * Selects the radio group stored for the knob position.
     */
    @Override
    public boolean joinRadioBasedOnKnob() {
        long id = getStoredKnobGroupId(sharedPreferences);
        RowData row = getRadioGroupById(id);
        if (row == null) {
            return false;
        }
        on_group_select_changed(row.groupId);
        return true;
    }

    public void addRadioThoughChannel(long groupId) {
        RowData row = getRadioGroupById(groupId);
        if (row != null) {
            on_group_select_changed(groupId);
            drawTextForLcdScreen(this, 0, 20, 128, 20, 20, (indexOfRadioGroupById(groupId) + 1) + " " + row.name, 0xFFFFFF, 1, 0);
        }
    }

    public static long getStoredKnobGroupId(SharedPreferences preferences) {
        return preferences.getLong("knobGroupId", -1L);
    }

    public static void setStoredKnobGroupId(long groupId, SharedPreferences preferences) {
        preferences.edit().putLong("knobGroupId", groupId).apply();
    }

    /**
     * True when the knob may change to the given group: the access right allows changing and the
     * group exists.
     */
    public static boolean checkKnobButtonConf(Long groupId) {
        if (groupId == null) {
            return false;
        }
        if (!UserAccessRightsProvider.getKnobButtonConfo().canChange()) {
            return false;
        }
        for (RowData row : radioGroupsVector) {
            if (row.groupId == groupId) {
                return true;
            }
        }
        return false;
    }

    public static long getDefaultPTTContactId() {
        return theInst != null ? theInst.defaultPTTContactId
                : JalsaNoApplication.getAppContext().getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE)
                        .getLong("defaultPTTContact", MTConstants.PTT_DEFAULT_REMOVED);
    }

    public void setOrResetDefaultContact(long contactId, int length) {
        defaultPTTContactId = length == MTConstants.PTT_DEFAULT_REMOVED_LENGTH && contactId == MTConstants.PTT_DEFAULT_REMOVED ? 0L : contactId;
        sharedPreferences.edit().putLong("defaultPTTContact", contactId).putInt("defaultPTTContactLength", length).apply();
        runOnUiThread(this::notifyListsChanged);
    }

    // =======================================================================================
    // Calls, PTT and the call screen
    // =======================================================================================

    @Override
    public void onPTT() {
        onUIEvent(0, 0L);
        if (!MTService.isCoreSignInSuccess) {
            makeText(R.string.UI_STATE_OFFLINE, Toast.LENGTH_SHORT);
            return;
        }
        if (isPttBlock() || checkAllAudioDisable()) {
            makeText(R.string.access_ptt_block, Toast.LENGTH_SHORT);
            return;
        }
        isPttPressed = true;
        mIn = false;
        startEventTime = SystemClock.uptimeMillis();
        uiHandler.post(new FlagRunnable(this, true, 0));
        uiHandler.post(new MainTaskRunnable(this, 11));
    }

    @Override
    public void onPTTRelease() {
        if (!isPttPressed) {
            return;
        }
        isPttPressed = false;
        mIn = true;
        uiHandler.post(new FlagRunnable(this, false, 1));
    }

    @Override
    public boolean endCall(final boolean b) {
        onUIEvent(0, 0L);
        if (isNoSessionActive && !b) {
            return false;
        }
        boolean result = onUIEvent(MTConstants.UIE_KEY_LEAVE_DOWN, 0L);
        setENDButton(false);
        return result;
    }

    @Override
    public void establishPTTFromCallLog(final long recordId, final int type) {
        if (!MTService.isCoreSignInSuccess) {
            makeText(R.string.UI_STATE_OFFLINE, Toast.LENGTH_SHORT);
            return;
        }
        coreOriginateCall(recordId, true, false, type);
    }

    @Override
    public void onCallStarted(int callId, boolean callStatus) {
        mCurrentSessionType = callId;
        isNoSessionActive = false;
        setENDButton(true);
        setPTTButton(true);
        if (tvEmergency != null) {
            tvEmergency.setVisibility(sosState != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCallConnected() {
        isCallConnected = true;
        setPTTStatusBar(R.string.call_connected);
    }

    @Override
    public void onCallEnded(int lastdisconnectCause) {
        Log.v(TAG, "onCallEnded cause=" + lastdisconnectCause);
        mCurrentSessionType = 0;
        isCallConnected = false;
        isNoSessionActive = true;
        setENDButton(false);
        UpdateCurrentTalkerListenerAnimation(false);
        applyPendingSelection();
        refreshCallLog(false);
    }

    @Override
    public void UpdateCurrentCallName(final String call_name) {
        runOnUiThread(() -> {
            if (currentCallName != null) {
                currentCallName.setText(call_name);
            }
            if (pttStatusBarSession != null) {
                pttStatusBarSession.setText(call_name);
            }
        });
    }

    @Override
    public void UpdateCurrentCallName(final int call_name, final String calls_status) {
        mCurrentSessionType = call_name;
        UpdateCurrentCallName(calls_status);
    }

    @Override
    public void UpdateCurrentCallName(final int call_name) {
        UpdateCurrentCallName(getString(call_name));
    }

    @Override
    public void updateCurrentCallInfo() {
        UpdateCurrentCallName(isNoSessionActive ? getString(R.string.UIM_NO_SESSION) : strCurrentCallText);
    }

    @Override
    public void setPTTStatusBar(String buildStr) {
        runOnUiThread(() -> {
            if (pttStatusBar != null) {
                pttStatusBar.setText(buildStr);
            }
        });
    }

    @Override
    public void setPTTStatusBar(int call_id) {
        setPTTStatusBar(getString(call_id));
    }

    @Override
    public void showTalker(String Name, boolean talker, boolean listener) {
        runOnUiThread(() -> {
            if (whosTalking != null) {
                whosTalking.setText(Name);
            }
            if (pttEncryptView != null) {
                pttEncryptView.setVisibility(talker ? View.VISIBLE : View.GONE);
            }
            if (!listener && whosTalking != null && !isEmptyString(Name)) {
                whosTalking.setText(getString(R.string.last_talker) + " " + Name);
            }
        });
    }

    @Override
    public void UpdateCurrentTalkerListenerAnimation(boolean flag) {
        runOnUiThread(() -> {
            if (pttButton != null) {
                pttButton.setPressed(flag);
                pttButton.setActivated(flag);
            }
        });
    }

    @Override
    public void setPTTButton(boolean enable) {
        isPTTEnabled = enable;
        runOnUiThread(() -> {
            if (pttButton == null) {
                return;
            }
            boolean hide = sharedPreferences.getBoolean("DisablePTTButton", false)
                    && getBrand().isCanOnScreenPTTButtonDisable();
            pttButton.setVisibility(hide ? View.GONE : View.VISIBLE);
            pttButton.setEnabled(enable);
            pttButton.setAlpha(enable ? 1.0f : 0.5f);
        });
    }

    @Override
    public void setENDButton(boolean enable) {
        runOnUiThread(() -> {
            if (endButton != null) {
                endButton.setEnabled(enable);
                endButton.setAlpha(enable ? 1.0f : 0.5f);
            }
        });
    }

    @Override
    public void showPriorityButton(boolean highPriority) {
        runOnUiThread(() -> {
            if (pttButton != null) {
                pttButton.setSelected(highPriority);
            }
            if (highPriority) {
                showPriorityDialog();
            }
        });
    }

    private void showPriorityDialog() {
        try {
            Drawable background = pttButton != null ? pttButton.getBackground() : null;
            new PriorityDialog()
                    .setLastPriority(sharedPreferences.getInt("lastPriorityIndex", 0))
                    .setPriorityDialogClickListener(new KeyEventDialogHandler(this, background))
                    .show(getSupportFragmentManager(), "priority");
        } catch (Exception e) {
            Log.e(TAG, "showPriorityDialog " + e.getMessage(), e);
        }
    }

    @Override
    public void startAudioPlay() {
        com.JalsaNo.Audio.AudioFocusManager.getInstance(this).requestAudioFocus();
        runOnUiThread(() -> {
            if (whosTalking != null) {
                whosTalking.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void stopAudioPlay() {
        com.JalsaNo.Audio.AudioFocusManager.getInstance(this).abandonAudioFocus();
        runOnUiThread(() -> UpdateCurrentTalkerListenerAnimation(false));
    }

    @Override
    public void setIsInAlertCallFlag(boolean b) {
        isInAlertCall = b;
    }

    @Override
    public void cancelAlertCall() {
        setIsInAlertCallFlag(false);
        cancelRepeatAlertTone();
        cancelVibrate();
        removeDialog(MTConstants.DIALOG_QUERY_INCOMING_ALERT);
        activeDialogID = -1;
    }

    @Override
    public void isSessionToRepeat(int call_id) {
        lastSessionToRepeat = call_id;
        if (UserAccessRightsProvider.getSessionToRepeat() != null && sharedPreferences.getInt("sessionToRepeatNew", 0) > 0) {
            makeText(R.string.session_to_repeat, Toast.LENGTH_SHORT);
        }
    }

    private int lastSessionToRepeat = 0;

    public static void changeSessionToRepeatModeFor(JalsaNoMain main, int mode) {
        main.sharedPreferences.edit().putInt("sessionToRepeatNew", mode).apply();
        main.lastSessionToRepeat = 0;
    }

    @Override
    public void showCRNotification(int privacy_mode, String peer_name, int call_type, int call_id) {
        notificationBar(call_type, privacy_mode, peer_name, call_id);
    }

    // =======================================================================================
    // Keys
    // =======================================================================================

    private static final int[] PTT_KEYS = {
            KeyEvent.KEYCODE_UNKNOWN,
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_CAMERA,
            KeyEvent.KEYCODE_HEADSETHOOK
    };

    @Override
    public int getPreferredPTTKey() {
        int index = sharedPreferences.getInt("pttButton", 0);
        if (index < 0 || index >= PTT_KEYS.length) {
            return KeyEvent.KEYCODE_UNKNOWN;
        }
        return PTT_KEYS[index];
    }

    @Override
    public boolean onKeyPressed(int keyCode, KeyEvent event) {
        int pttKey = getPreferredPTTKey();
        if (pttKey != KeyEvent.KEYCODE_UNKNOWN && keyCode == pttKey) {
            if (event == null || event.getRepeatCount() == 0) {
                onPTT();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyReleased(int keyCode, KeyEvent event) {
        int pttKey = getPreferredPTTKey();
        if (pttKey != KeyEvent.KEYCODE_UNKNOWN && keyCode == pttKey) {
            onPTTRelease();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && isContactTabOpen() && !isEditTextEmpty()) {
            filterCancelClick();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CALL) {
            onPTT();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    // =======================================================================================
    // Notifications, tones, toasts and the sub LCD
    // =======================================================================================

    private static final String NOTIFICATION_CHANNEL = "ptt_main";

    private void ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    @Override
    public void notificationBar(final int swtType, final int ic_notification, final String imText, final int crIndexToUse) {
        try {
            ensureNotificationChannel();
            Intent intent = new Intent(this, JalsaNoMain.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, crIndexToUse, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String title = getBrand().getNotificationTitle();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                    .setSmallIcon(ic_notification)
                    .setContentTitle(isEmptyString(title) ? getString(R.string.app_name) : title)
                    .setContentText(imText)
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(swtType == MTConstants.CALL_NOTIFICATIONS_ID);
            NotificationManagerCompat.from(this).notify(swtType, builder.build());
        } catch (Exception e) {
            Log.e(TAG, "notificationBar " + e.getMessage(), e);
        }
    }

    @Override
    public void notificationBarCancel(final int index) {
        try {
            NotificationManagerCompat.from(this).cancel(index);
        } catch (Exception e) {
            Log.e(TAG, "notificationBarCancel " + e.getMessage(), e);
        }
    }

    public void notificationLed(int index, int icon) {
        notificationBar(index, icon, getString(R.string.incoming_alerts), index);
    }

    /**
     * Repeats the tone every two seconds, with a vibration, until cancelRepeatAlertTone.
     */
    public void repeatAlertTone(int tone) {
        cancelRepeatAlertTone();
        repeatAlertTimer = new Timer();
        repeatAlertTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (toneGenerator == null) {
                        toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION,
                                sharedPreferences.getInt("alertToneVol", 100));
                    }
                    toneGenerator.startTone(tone == MTConstants.EIprsSounds_SND_INCOMING_ALERT
                            ? ToneGenerator.TONE_PROP_BEEP2 : ToneGenerator.TONE_PROP_BEEP, 400);
                    if (vibrator != null) {
                        vibrator.vibrate(300);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "repeatAlertTone " + e.getMessage());
                }
            }
        }, 0, 2000);
    }

    @Override
    public void cancelRepeatAlertTone() {
        if (repeatAlertTimer != null) {
            repeatAlertTimer.cancel();
            repeatAlertTimer = null;
        }
        if (toneGenerator != null) {
            toneGenerator.stopTone();
        }
    }

    @Override
    public void cancelVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Releases what woke the screen for an incoming call or alert.
     */
    @Override
    public void lockScreen() {
        if (screenWakeLock != null && screenWakeLock.isHeld()) {
            screenWakeLock.release();
        }
        if (!isInAlertCall && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false);
            setTurnScreenOn(false);
        }
    }

    /**
     * Wakes the screen and shows this activity over the keyguard for an incoming call or alert.
     */
    @SuppressLint("WakelockTimeout")
    private void wakeScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        if (sharedPreferences.getBoolean("screenWakeupEnabled", true)) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                screenWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "PTT:incoming");
                screenWakeLock.acquire(30000);
            }
        }
    }

    @Override
    public void makeText(int textId, int duration) {
        makeText(getString(textId), duration, false);
    }

    @Override
    public void makeText(int textId, int duration, boolean forceShow) {
        makeText(getString(textId), duration, forceShow);
    }

    @Override
    public void makeText(String text, int duration) {
        makeText(text, duration, false);
    }

    /**
     * Toast on devices with a screen. Screenless devices speak the text unless forceShow.
     */
    @Override
    public void makeText(String text, int duration, boolean forceShow) {
        if (text == null) {
            return;
        }
        if (DeviceModel.isAllScreenLessDevices() && !forceShow) {
            speakOut(text, sharedPreferences.getBoolean("text_to_speech_enable", false));
            return;
        }
        final int length = duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), text, length).show());
    }

    @Override
    public void displayLowVolumeText(int text) {
        runOnUiThread(() -> {
            if (tvLowMediaVol == null) {
                return;
            }
            tvLowMediaVol.setVisibility(text <= 1 ? View.VISIBLE : View.GONE);
        });
    }

    private void initTextToSpeech() {
        if (textToSpeech != null) {
            return;
        }
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            textToSpeechReady = status == TextToSpeech.SUCCESS;
            if (textToSpeechReady) {
                textToSpeech.setLanguage(Locale.getDefault());
            }
        });
    }

    /**
     * Speaks the text when speaking is enabled and the engine is ready.
     */
    public static void speakOut(String text, boolean enabled) {
        if (!enabled || text == null || textToSpeech == null || !textToSpeechReady) {
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
    }

    /**
     * Draws the text on the sub LCD of the devices that have one. The arguments are the sub LCD
     * service's: position, size, centering, text, color and sentence bounds.
     */
    public static void drawTextForLcdScreen(Context context, int x, int y, int width, int height, int centered,
                                            String text, int color, int sentence, int endSentence) {
        if (context == null || text == null || !DeviceModel.isScreenLessWithLCDDevices()) {
            return;
        }
        try {
            Object service = context.getSystemService("sublcd");
            if (service instanceof android.os.SublcdManager) {
                android.os.SublcdManager manager = (android.os.SublcdManager) service;
                manager.clearContentArea(context, false);
                manager.drawText(context, x, y, width, height, centered, text, color, sentence, endSentence);
            }
        } catch (Exception e) {
            Log.e(TAG, "drawTextForLcdScreen " + e.getMessage());
        }
    }

    @Override
    public void drawTextForLcdScreenWithDelay(Context context, int vertical_or_horizontal_text, int textItemLcd, int singleLineHeight,
                                              int lineCount, int textHeight, String text, int screen_max_line, int columnHeight,
                                              int maxWidth, long signalingDelayTime) {
        drawTextForLcdScreen(context, vertical_or_horizontal_text, textItemLcd, singleLineHeight, lineCount, textHeight, text,
                screen_max_line, columnHeight, maxWidth);
        uiHandler.postDelayed(new MainTaskRunnable(this, 25), signalingDelayTime);
    }

    public static void clearSublcdContent() {
        JalsaNoMain main = theInst;
        Context context = main != null ? main : JalsaNoApplication.getAppContext();
        if (context == null || !DeviceModel.isScreenLessWithLCDDevices()) {
            return;
        }
        try {
            Object service = context.getSystemService("sublcd");
            if (service instanceof android.os.SublcdManager) {
                ((android.os.SublcdManager) service).clearContentArea(context, true);
            }
        } catch (Exception e) {
            Log.e(TAG, "clearSublcdContent " + e.getMessage());
        }
    }

    public static void gotoBackgroundAfterReleasingLCD() {
        clearSublcdContent();
        if (theInst != null) {
            theInst.gotoBackground();
        }
    }

    // =======================================================================================
    // Screen, foreground and background
    // =======================================================================================

    @Override
    public void gotoBackground() {
        moveTaskToBack(true);
    }

    @Override
    public void bringToForeground() {
        Intent intent = new Intent(this, JalsaNoMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showMenu() {
        openOptionsMenu();
    }

    @Override
    public void setNameOnActionBar() {
        String name = getMyName();
        if (toolbarTitle != null) {
            toolbarTitle.setText(name);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(name);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Brand getBrand() {
        return BrandingManager.getBranding();
    }

    public static Brand getBrandFor(JalsaNoMain main) {
        return main.getBrand();
    }

    public void setBranding() {
        strTitleApp = getBrand().getAppTitle();
        setNameOnActionBar();
    }

    @Override
    public void toggleAirplaneMode() {
        AirplaneMode airplaneMode = new AirplaneMode(this);
        AirplaneMode.changeAirplaneMode(airplaneMode, airplaneMode.IsAirModeOn(this) ? 0 : 1);
    }

    public void toggleDataMode(Context context) {
        AirplaneMode airplaneMode = new AirplaneMode(context);
        if (airplaneMode.isDataConnected()) {
            return;
        }
        if (DeviceModel.isTeloxDevice()) {
            airplaneMode.enableDataForTello();
        } else if (DeviceModel.is780EteraDevice()) {
            airplaneMode.enableDataForEtera();
        } else if (DeviceModel.isLordatiaIRC380andS380()) {
            airplaneMode.enableDataForLordatia();
        }
    }

    // =======================================================================================
    // Action menus (the adapters' "more" buttons)
    // =======================================================================================

    private long actionMenuId = 0L;

    private void showActionMenu(long id, String title, int[] items, int listenerKind) {
        actionMenuId = id;
        actionMenuItems = items;
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = getString(items[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(labels, new MainDialogClickListener(this, listenerKind))
                .setOnCancelListener(new DialogCancelRouter(this, 7))
                .create();
        activeAlertDialog = dialog;
        dialog.show();
    }

    private int[] actionMenuItems = new int[0];

    /**
     * The string id of the chosen action menu entry.
     */
    private int chosenAction(int which) {
        return which >= 0 && which < actionMenuItems.length ? actionMenuItems[which] : 0;
    }

    @Override
    public void showContactActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.call, R.string.send_alert, R.string.send_message, R.string.request_call_back,
                R.string.edit_name, R.string.set_default_contact, R.string.remove_contact}, 11);
    }

    @Override
    public void showOfflineContactActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.send_message, R.string.edit_name, R.string.remove_contact}, 10);
    }

    @Override
    public void showGroupActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.call, R.string.send_message, R.string.view_members, R.string.add_to_scan_list,
                R.string.set_default_contact, R.string.remove_group}, 9);
    }

    @Override
    public void showGroupMemberActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.call, R.string.send_alert, R.string.send_message, R.string.add_contact}, 8);
    }

    @Override
    public void showPrivateGroupActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.call, R.string.send_message, R.string.view_members, R.string.edit_name,
                R.string.add_members, R.string.remove_group}, 7);
    }

    @Override
    public void showCallLogActionMenu(final long activeContactId) {
        showActionMenu(activeContactId, getNameFromId(activeContactId), new int[]{
                R.string.call, R.string.request_call_back, R.string.clear_call_log, R.string.clear_all_call_logs}, 6);
    }

    /**
     * Runs the chosen entry of any action menu on the id it was opened for.
     */
    private void performAction(int action, long id) {
        if (action == R.string.call) {
            if (getGroupRowById(id) != null) {
                on_group_select_changed(id);
            } else {
                coreOriginateCall(id, true, false, MTConstants.ESessionType_EST_PRIVATE_DIRECT);
            }
        } else if (action == R.string.send_alert) {
            coreOnContactUIEvent(MTConstants.UIE_SEND_ALERT, id, 0L);
        } else if (action == R.string.send_message) {
            if (getGroupRowById(id) != null) {
                sendGroupIm(id);
            } else {
                sendContactIm(id);
            }
        } else if (action == R.string.request_call_back) {
            if (!coreRequestCallBack(id)) {
                makeText(R.string.UIM_GENERAL_ERROR, Toast.LENGTH_SHORT);
            }
        } else if (action == R.string.edit_name) {
            setTempObject(id);
            showDialog(getGroupRowById(id) != null ? MTConstants.DIALOG_EDIT_PGROUP_NAME_ID : MTConstants.DIALOG_EDIT_CONTACT_NAME_ID);
        } else if (action == R.string.set_default_contact) {
            setOrResetDefaultContact(id == defaultPTTContactId ? MTConstants.PTT_DEFAULT_REMOVED : id, 1);
        } else if (action == R.string.remove_contact) {
            coreOnContactUIEvent(MTConstants.UIE_REMOVE_CONTACT, id, 0L);
        } else if (action == R.string.remove_group) {
            coreOnContactUIEvent(MTConstants.UIE_REMOVE_PGROUP, id, 0L);
        } else if (action == R.string.view_members) {
            reorderViewGroupMembers(id);
            if (tabHost != null) {
                tabHost.setCurrentTabByTag(getString(R.string.group_members));
            }
        } else if (action == R.string.add_to_scan_list) {
            saveSingleGroupInScanList(id, needToShowGroupInBold(id) <= 0 || id == activeGroupId);
        } else if (action == R.string.add_members) {
            setTempObject(id);
            showDialog(MTConstants.DIALOG_SHOW_ADD_MEMBER_GROUPS);
        } else if (action == R.string.add_contact) {
            coreOnContactUIEvent(MTConstants.UIE_ADD_NEW_CONTACT, id, 0L);
        } else if (action == R.string.clear_call_log) {
            if (MTService.callLogDbAdapter != null) {
                MTService.callLogDbAdapter.clearAllCallLogOfId(id);
            }
            refreshCallLog(false);
        } else if (action == R.string.clear_all_call_logs) {
            clearAllCallLogsFor(this);
        }
    }

    // =======================================================================================
    // Call log and burst log
    // =======================================================================================

    @Override
    public void refreshCallLog(final boolean call) {
        runOnUiThread(() -> {
            CallLogDbAdapter adapter = MTService.callLogDbAdapter;
            if (adapter == null || adapter.isClosed()) {
                return;
            }
            Vector<CallLogRowData> rows = adapter.getAllCallLog();
            callLogRows.clear();
            if (rows != null) {
                String filter = editTxtContact != null ? editTxtContact.getText().toString().trim() : "";
                for (CallLogRowData row : rows) {
                    // The log keeps ids; a row shows the name of its group or contact, else of
                    // its talker: " (Private Call) (Dave)" logged for Dave's call gives "Dave".
                    row.displayName = getNameFromId(row.id);
                    if (row.talkerId == row.id && row.displayName.equals(String.valueOf(row.id)) && row.talkerName.endsWith(")")) {
                        row.displayName = row.talkerName.substring(row.talkerName.indexOf(") (") + 3, row.talkerName.length() - 1);
                    }
                    if (filter.isEmpty() || new CallLogRowFilter(this, 0).test(row)) {
                        callLogRows.add(row);
                    }
                }
            }
            if (callLogAdapter != null) {
                callLogAdapter.notifyDataSetChanged();
            }
            if (call && !callLogRows.isEmpty()) {
                CallLogRowData last = callLogRows.get(0);
                establishPTTFromCallLog(last.id, last.logSessionType);
            }
        });
    }

    public static void clearAllCallLogsFor(JalsaNoMain main) {
        if (MTService.callLogDbAdapter != null) {
            MTService.callLogDbAdapter.clearAllCallLog();
        }
        main.refreshCallLog(false);
    }

    public void playCallLogAudio(CallLogRowData row) {
        if (row == null || isEmptyString(row.audioPath)) {
            return;
        }
        showCallLogAudioPlayer(row);
    }

    @Override
    public void showCallLogAudioPlayer(final CallLogRowData crr) {
        selectedCallLog = crr;
        uiHandler.post(new MainTaskRunnable(this, 6));
    }

    @Override
    public void playFile(final BurstLogRowData brrdCurRow) {
        if (brrdCurRow == null || burstLogAdapter == null) {
            return;
        }
        burstOperations.stopBurstAudioPlayer();
        burstOperations.playBurst(brrdCurRow, burstLogAdapter, this, dbAdapter);
    }

    @Override
    public void setBurstOperations(final File file, final BurstLogRowData currentRow) {
        currentBurstFile = file;
        currentBurstRow = currentRow;
    }

    public void toggleMarking(BurstLogRowData data, Boolean isRead) {
        if (data == null) {
            return;
        }
        burstOperations.toggleMarking(data, isRead != null && isRead, dbAdapter);
        refreshBurstLogList();
    }

    public void refreshBurstLogList() {
        runOnUiThread(() -> {
            if (burstLogAdapter != null) {
                burstLogAdapter.notifyDataSetChanged();
            }
        });
    }

    // =======================================================================================
    // Text messages
    // =======================================================================================

    @Override
    public void message_added(final int status, final MTJavaMessage mt_msg) {
        if (mt_msg == null) {
            return;
        }
        String myId = String.valueOf(sharedPreferences.getLong("userId", 0L));
        boolean incoming = !myId.equals(String.valueOf(mt_msg.id));
        if (dbAdapter != null) {
            dbAdapter.addToChat(incoming ? myId : String.valueOf(mt_msg.dialogId), String.valueOf(mt_msg.id),
                    mt_msg.messageText, mt_msg.dialogId, mt_msg.name, mt_msg.messageId, status, 0, 0, 1, 0,
                    mt_msg.isFilePath, 0, mt_msg.timestamp, mt_msg.priority);
        }
        RowData chat = null;
        for (RowData row : chatVector) {
            if (row.groupId == mt_msg.dialogId) {
                chat = row;
                break;
            }
        }
        if (chat == null) {
            String name = !isEmptyString(mt_msg.dialogName) ? mt_msg.dialogName : getNameFromId(mt_msg.dialogId);
            chat = new RowData(0, chatVector.size(), 0, mt_msg.dialogId, name, 0, false, 0, null, mt_msg.timestamp);
            chatVector.add(0, chat);
        } else {
            chat.timestamp = mt_msg.timestamp;
        }
        if (incoming && currentChatDialogId != mt_msg.dialogId) {
            incrementDialogIDUnreadMessage(mt_msg.dialogId);
            notificationBar(MTConstants.IM_NOTIFICATIONS_ID, R.drawable.active_call,
                    (mt_msg.name != null ? mt_msg.name + ": " : "") + mt_msg.messageText, MTConstants.IM_NOTIFICATIONS_ID);
        }
        if (currentChatDialogId == mt_msg.dialogId) {
            imMessages.add(new RowIMData(mt_msg.messageText, mt_msg.messageId, status, false, incoming, mt_msg.isFilePath,
                    0, mt_msg.timestamp, mt_msg.priority, String.valueOf(mt_msg.id)));
        }
        uiHandler.post(new MainTaskRunnable(this, 19));
    }

    public void incrementDialogIDUnreadMessage(long dialogId) {
        Integer count = unreadMessages.get(dialogId);
        unreadMessages.put(dialogId, count == null ? 1 : count + 1);
    }

    @Override
    public boolean updateMsgStatus(final int status, final long recordId) {
        if (dbAdapter == null) {
            return false;
        }
        if (status == 2) {
            dbAdapter.updateSendingStatus(recordId, status);
        } else {
            dbAdapter.updateMessageStatus(recordId, status >= 3 ? 1 : 0, status == 4 ? 1 : 0);
        }
        uiHandler.post(new MainPairRunnable(this, new Pair<>(recordId, status), status == 2 ? 1 : 2));
        return true;
    }

    @Override
    public boolean updateMsgBulkStatus(int status, int[] radio_id, int index) {
        if (radio_id == null) {
            return false;
        }
        boolean result = true;
        for (int i = 0; i < Math.min(index, radio_id.length); i++) {
            result &= updateMsgStatus(status, radio_id[i]);
        }
        return result;
    }

    /**
     * Opens the chat of a group (sendTo group) in the messages tab.
     */
    @Override
    public void sendGroupIm(final long recordId) {
        openChat(recordId, MTConstants.EFwdModifiers_SENDTO_GROUP);
    }

    @Override
    public void sendContactIm(final long recordId) {
        openChat(recordId, MTConstants.EFwdModifiers_SENDTO_USER);
    }

    private void openChat(long dialogId, int sendTo) {
        currentChatDialogId = dialogId;
        currentChatType = sendTo;
        unreadMessages.remove(dialogId);
        imMessages.clear();
        if (dbAdapter != null) {
            dbAdapter.getChatHistory(dialogId, sharedPreferences.getInt("chatHistory", -1));
        }
        setTempObject(dialogId);
        showDialog(DIALOG_CHAT);
    }

    private static final int DIALOG_CHAT = 123;

    /**
     * Sends text to the open chat.
     */
    private void sendTextMessage(String text) {
        if (isEmptyString(text) || MTService.theInst == null) {
            return;
        }
        long recordId = System.currentTimeMillis();
        boolean sent = MTService.theInst.coreSendMessage(currentChatType, currentChatDialogId, text, recordId);
        if (!sent) {
            makeText(R.string.UIM_NO_SEND_TEXT_MESSAGE, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Sends the uploaded file name as a message to the open chat.
     */
    public static void sendIMFile(String fileName, int position, long msgId, int priority) {
        JalsaNoMain main = theInst;
        if (main == null || MTService.theInst == null) {
            return;
        }
        MTService.theInst.coreSendMessage(main.currentChatType, main.currentChatDialogId, fileName, msgId);
    }

    public static void callUpdateMsgState() {
        if (dbAdapter != null) {
            dbAdapter.updateWaitingStatus();
        }
    }

    public MessagesAdapter getMessagesAdapter() {
        return messagesAdapter;
    }

    @Override
    public Map<String, DisposableWrapper> getDisposableItemsMap() {
        return disposableItemsMap;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (messagesAdapter == null || position < 0 || position >= messagesAdapter.getItemCount()) {
            return;
        }
        RowIMData item = messagesAdapter.getItem(position);
        if (item.isFilePath) {
            isMediaClicked = true;
            if (item.isIncoming && (item.media_status == MediaUtils.MEDIA_READY_DOWNLOAD || item.media_status == MediaUtils.MEDIA_DOWNLOAD_FAILURE)) {
                downloadMedia(item);
            }
        }
    }

    /**
     * A received media message waiting for download is fetched from the archiver (GET_MEDIA) under
     * the name the chat row shows it by: its body is "<media key>_<time>_<name>", saved as
     * Downloads/JalsaNo/hs/<time>_<name>.
     */
    private void downloadMedia(RowIMData item) {
        String[] parts = item.message.substring(item.message.indexOf("\n") + 1).split("_", 3);
        String id = item.getIdentifier();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JalsaNo/hs");
        folder.mkdirs();
        Map<ERemoteActions.ERemoteActionType, JSONObject> actions = new EnumMap<>(ERemoteActions.ERemoteActionType.class);
        try {
            actions.put(ERemoteActions.ERemoteActionType.GET_MEDIA, new JSONObject()
                    .put(MediaModel.MEDIA_IDENTIFIER, id)
                    .put(MediaModel.MEDIA_KEY, item.parseFromMediaMsgReceiver(parts, RowIMData.MEDIA_TYPE_MSG.KEY))
                    .put(MediaModel.TARGET_FILE_PATH, new File(folder, parts[1] + "_" + parts[2]).getAbsolutePath()));
        } catch (org.json.JSONException e) {
            Log.e(TAG, "downloadMedia " + e.getMessage());
            return;
        }
        onMediaStateChanged(id, MediaUtils.MEDIA_DOWNLOADING);
        // MediaModel reports a failed download (an archiver's error answer among them) on the event bus under the id.
        eventBus.createObservable(id).filteredObservable(ProgressEvent.class, id).subscribe(event -> { },
                error -> runOnUiThread(() -> onMediaStateChanged(id, MediaUtils.MEDIA_DOWNLOAD_FAILURE)));
        archiverViewModel.startArchiver(actions, new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject result) {
                runOnUiThread(() -> onMediaStateChanged(id, MediaUtils.MEDIA_DOWNLOAD_SUCCESSFULLY));
            }

            @Override
            public void onFailureProcess() {
                runOnUiThread(() -> onMediaStateChanged(id, MediaUtils.MEDIA_DOWNLOAD_FAILURE));
            }
        });
    }

    /** The chat's delete: its history here and, through the archiver (DELETE_IM), there. */
    private void deleteChat(long dialogId) {
        if (dbAdapter != null) {
            dbAdapter.eraseChatHistory(dialogId);
        }
        imMessages.clear();
        messagesAdapter.notifyDataSetChanged();
        Map<ERemoteActions.ERemoteActionType, JSONObject> actions = new EnumMap<>(ERemoteActions.ERemoteActionType.class);
        try {
            actions.put(ERemoteActions.ERemoteActionType.DELETE_IM, new JSONObject().put(ArchiverVM.CHAT_ID_TBD, dialogId));
        } catch (org.json.JSONException e) {
            Log.e(TAG, "deleteChat " + e.getMessage());
            return;
        }
        archiverViewModel.startArchiver(actions);
    }

    @Override
    public void onMediaStateChanged(String id, int state) {
        updateMediaStateDBOnNonUiThread(id, state);
        updateUiMediaState(id, state);
    }

    public void updateMediaStateDBOnNonUiThread(String statUID, int mediaState) {
        new Thread(new DeferredMainCall(mediaState, this, statUID)).start();
    }

    public void updateUiMediaState(String statUID, int mediaState) {
        try {
            uiHandler.post(new MainPairRunnable(this, new Pair<>(Long.parseLong(statUID), mediaState), 0));
        } catch (NumberFormatException e) {
            Log.e(TAG, "updateUiMediaState " + statUID);
        }
    }

    public void IMLongClickAction(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            if (position >= 0 && position < chatVector.size()) {
                RowData row = chatVector.get(position);
                row.selected = !row.selected;
                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void IMShortClickAction(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            if (position >= 0 && position < chatVector.size()) {
                RowData row = chatVector.get(position);
                int type = getTypeFromId(row.groupId);
                openChat(row.groupId, type == -2 || type == -1 ? MTConstants.EFwdModifiers_SENDTO_USER : MTConstants.EFwdModifiers_SENDTO_GROUP);
            }
        }
    }

    public void displayPreViewImagewDialog(String filePath) {
        previewImagePath = filePath;
        removeDialog(DIALOG_PREVIEW_IMAGE);
        showDialog(DIALOG_PREVIEW_IMAGE);
    }

    private static final int DIALOG_PREVIEW_IMAGE = 124;

    public static void createImagesDir() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return;
        }
        File dir = new File(context.getExternalFilesDir(null), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "createImagesDir failed " + dir);
        }
    }

    public static void setAudioKeys(String keys) {
        audioKeys = keys == null ? "" : keys;
    }

    public static void setCoreEncryptionState(boolean encrypted) {
        coreEncryptionState = encrypted;
        iprs_ui.isAudioPacketEncrypted = encrypted;
    }

    // =======================================================================================
    // SOS, GPS, remote camera, device information
    // =======================================================================================

    @Override
    public int getSosState() {
        return sosState;
    }

    @Override
    public void sendSos(boolean sos, int sos_autosend) {
        if (MTService.theInst == null) {
            return;
        }
        if (sos) {
            MTService.sendSos("Sos From UI");
        } else {
            MTService.theInst.coreSendSos(false, sos_autosend);
        }
    }

    @Override
    public void ShowReceivedSosScreen(final long id, final long type) {
        setTempObject(getNameFromId(id));
        removeDialog(MTConstants.DIALOG_SOS_RECEIVED);
        showDialog(MTConstants.DIALOG_SOS_RECEIVED);
        wakeScreen();
    }

    @Override
    public void OnSosStatusUpdate(final int sosStatus) {
        sosState = sosStatus;
        runOnUiThread(() -> {
            if (tvEmergency != null) {
                tvEmergency.setVisibility(sosStatus != 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showGpsDialog() {
        if (!sharedPreferences.getBoolean(MTConstants.PREFS_GPS_DIALOG_SHOWN, false) && getBrand().showLegalNoticeForGPS()) {
            showDialog(MTConstants.DIALOG_SHOW_GPS_LEGALS);
        } else {
            showDialog(MTConstants.DIALOG_SHOW_GPS_INFO);
        }
    }

    @Override
    public void setUsersGPSData(Bundle bundle) {
        usersGPSData = bundle;
        // The map draws the users from MTService.gpsDataVector: the core's positions replace it.
        long[] ids = bundle.getLongArray("userIds");
        String[] names = bundle.getStringArray("userNames");
        double[] latitudes = bundle.getDoubleArray("latitudes");
        double[] longitudes = bundle.getDoubleArray("longitudes");
        MTService.gpsDataVector.clear();
        for (int i = 0; i < ids.length; i++) {
            MTService.gpsDataVector.add(new RowGPSData(latitudes[i], longitudes[i], ids[i], names[i],
                    iprs_ui.LastTalkerId != null && iprs_ui.LastTalkerId == ids[i]));
        }
        uiHandler.post(new MainTaskRunnable(this, 20));
    }

    @Override
    public void remoteCameraRequest(final Bundle data, final int type) {
        remoteCameraData = data;
        remoteCameraType = type;
        MTService.cameraRequest = data;
        MTService.cameraRequestType = type;
        runWithPermissions(new ActionDispatcher(this, 2), android.Manifest.permission.CAMERA);
    }

    @Override
    public void getUserDeviceInformation() {
        // The service collects the device status values (MDM) and sends them to the server.
        MTService.setMdmValue();
    }

    @Override
    public void adjustSpeakerVolume(int audio_id, int volume) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(audio_id, Math.max(0, Math.min(volume, audioManager.getStreamMaxVolume(audio_id))), 0);
        }
    }

    public void setMediaVolume() {
        int volume = sharedPreferences.getInt("speakerVol", -1);
        if (volume >= 0) {
            adjustSpeakerVolume(MTAudioManager.GetStreamType(), volume);
        }
    }

    public void handleSpeakerButtonState() {
        runOnUiThread(() -> {
            if (speakerButton != null) {
                speakerButton.setSelected(sharedPreferences.getBoolean("isSpeakerOn", true));
            }
        });
    }

    public static void staticCallSetSpeakerOn(boolean speakerOn, Context context, SharedPreferences preferences) {
        preferences.edit().putBoolean("isSpeakerOn", speakerOn).apply();
        try {
            MTAudioManager.getAudioManager().SetSpeaker(speakerOn);
        } catch (Exception e) {
            Log.e(TAG, "staticCallSetSpeakerOn " + e.getMessage());
        }
        if (theInst != null) {
            theInst.handleSpeakerButtonState();
        }
    }

    public static void setSpeakerOnStatic() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE);
            staticCallSetSpeakerOn(!preferences.getBoolean("isSpeakerOn", true), context, preferences);
        }
    }

    /**
     * The core reports the archiver settings of the signed-in user; they are kept in the prefs with
     * the user's id, and the archiver session starts: the archiver runs beside the PTT server ("ip")
     * unless the setting "archiver_url" names another address. Once it grants a token, the address
     * book and the user's name are fetched.
     */
    @Override
    public void connectToArchiver(int bitrate, int sms_enabled) {
        sharedPreferences.edit()
                .putInt("archiver_bitrate", bitrate)
                .putBoolean("archiver_sms_enabled", sms_enabled > 0)
                .putLong("userId", TCPKeekAliveService.theTCPConnectionInfo.getID())
                .apply();
        API.setBaseUrl(sharedPreferences.getString("archiver_url", sharedPreferences.getString("ip", getServerIP())));
        Map<ERemoteActions.ERemoteActionType, JSONObject> actions = new EnumMap<>(ERemoteActions.ERemoteActionType.class);
        actions.put(ERemoteActions.ERemoteActionType.ALL_DATA, new JSONObject());
        archiverViewModel.startArchiver(actions, new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject result) {
                runOnUiThread(JalsaNoMain.this::updateFromArchiver);
            }

            @Override
            public void onFailureProcess() {
                Log.w(TAG, "archiver sign-in failed");
            }
        });
    }

    /**
     * Screenless devices cannot show the alert query: once announced, the alert is declined.
     */
    public void avoidAlertMEFromScreenlessUI() {
        cancelRepeatAlertTone();
        cancelVibrate();
        setIsInAlertCallFlag(false);
        onUIEvent(MTConstants.UIE_ALERT_REJECTED, 0L);
    }

    /**
     * With the flip closed in page-me state the call is not taken; it is logged as missed.
     */
    public void avoidIncomingCallForPageMeUser() {
        onUIEvent(MTConstants.UIE_CALL_REJECTED, 0L);
        notificationBar(MTConstants.CALL_NOTIFICATIONS_ID, R.drawable.missed_notification, getString(R.string.missed_call), 17);
    }

    @Override
    public void setwfmcompability(final int audio_id) {
        wfmCapability = audio_id;
        JalsaNoApplication.getInstance().setWFMCapability(audio_id);
        uiHandler.post(new MainTaskRunnable(this, 26));
    }

    @Override
    public void setUserProfile(boolean toggle) {
        userProfileToggle = toggle;
        coreSetInitialUserState(toggle ? MTConstants.EUserState_ONLINE : MTConstants.EUserState_DND);
    }

    @Override
    public void setTempObject(Object returnObj) {
        tempObject = returnObj;
    }

    @Override
    public void setTempObjectArr(Object[] list_args_toSend) {
        tempObjectArr = list_args_toSend;
    }

    @Override
    public void setNameInAudioFeatureFlag(boolean soundAll) {
        soundAllInAudioFeature = soundAll;
    }

    @Override
    public void startAutomaticUpdate() {
        if (isAutoUpdateEnabled) {
            checkAndStartUpdate();
        }
    }

    public void checkAndStartUpdate() {
        SelfRegistration registration = SelfRegistration.getInst();
        if (registration != null && getBrand().isCheckForUpdatesAvailable()) {
            registration.checkUpdate(true, false);
        }
    }

    @Override
    public void clearCache() {
        try {
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
            Log.e(TAG, "clearCache " + e.getMessage());
        }
    }

    private static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        if (!file.delete()) {
            Log.w(TAG, "could not delete " + file);
        }
    }

    @Override
    public void showSyncOperation() {
        showDialog(MTConstants.DIALOG_SYNC_PROGRESS);
    }

    @Override
    public void onSyncCompleted() {
        removeDialog(MTConstants.DIALOG_SYNC_PROGRESS);
        reorderContacts(0L);
        reorderGroups();
    }

    @Override
    public void endSynchronisation() {
        uiHandler.post(new MainTaskRunnable(this, 23));
    }

    @Override
    public void onUIKeepOnEvent() {
        onUIEvent(MTConstants.UIE_RESET_TIMER, 0L);
    }

    @Override
    public void askPermission(String permission) {
        askPermission(null, permission);
    }

    @Override
    public void askPermission(MTAction action, String... permissions) {
        MTPermissionManager.INSTANCE.callPermissionManager(permissionlistener, action, permissions);
    }

    /**
     * Runs the action at once when every permission is held, otherwise after they are granted.
     */
    private void runWithPermissions(MTAction<?> action, String... permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                askPermission(action, permissions);
                return;
            }
        }
        action.perform();
    }

    private void onPermissionsResult(List<String> allowedPermissions, List<String> deniedPermissions, MTAction<?> mtAction) {
        Log.v(TAG, "onPermissionResult allowed=" + allowedPermissions + " denied=" + deniedPermissions);
        if (mtAction != null && (deniedPermissions == null || deniedPermissions.isEmpty())) {
            mtAction.perform();
        }
    }

    @Override
    public boolean cancelActiveDialog() {
        boolean canceled = false;
        if (activeAlertDialog != null && activeAlertDialog.isShowing()) {
            activeAlertDialog.cancel();
            canceled = true;
        }
        activeAlertDialog = null;
        if (activeDialogID > 0) {
            try {
                removeDialog(activeDialogID);
                canceled = true;
            } catch (Exception e) {
                Log.e(TAG, "cancelActiveDialog " + e.getMessage());
            }
            activeDialogID = -1;
        }
        return canceled;
    }

    @Override
    public void cancelDialogForPending() {
        if (activeDialogID == MTConstants.DIALOG_QUERY_INCOMING_CALL || activeDialogID == MTConstants.DIALOG_QUERY_INCOMING_ALERT) {
            cancelActiveDialog();
        }
    }

    // =======================================================================================
    // Dialogs shown by id
    // =======================================================================================

    private Timer addGroupTimer;

    /**
     * The dialogs created by onCreateDialog, so a listener holding only the DialogInterface can
     * remove the managed dialog.
     */
    private final Map<Integer, Dialog> managedDialogs = new HashMap<>();

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = createDialog(id);
        if (dialog != null) {
            managedDialogs.put(id, dialog);
        }
        return dialog;
    }

    /**
     * Removes the managed dialog behind a DialogInterface and clears the active id.
     */
    private void closeManagedDialog(DialogInterface dialogInterface) {
        for (Map.Entry<Integer, Dialog> entry : new ArrayList<>(managedDialogs.entrySet())) {
            if (entry.getValue() == dialogInterface) {
                managedDialogs.remove(entry.getKey());
                try {
                    removeDialog(entry.getKey());
                } catch (Exception e) {
                    Log.e(TAG, "closeManagedDialog " + e.getMessage());
                }
                if (activeDialogID == entry.getKey()) {
                    activeDialogID = -1;
                }
                return;
            }
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    private Dialog createDialog(int id) {
        Log.v(TAG, "onCreateDialog " + id);
        activeDialogID = id;
        switch (id) {
            case MTConstants.DIALOG_SIGN_IN_ID:
                return createSignInDialog();
            case MTConstants.DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID:
                return createAddGroupByNameDialog();
            case MTConstants.DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID:
                return createAddContactDialog(true);
            case MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID:
                return createAddContactDialog(false);
            case MTConstants.DIALOG_SHOW_SEARCH_RESULTS:
                return createSearchResultsDialog();
            case MTConstants.DIALOG_EDIT_CONTACT_NAME_ID:
            case MTConstants.DIALOG_EDIT_PGROUP_NAME_ID:
                return createEditNameDialog(id);
            case MTConstants.DIALOG_SHOW_ADD_MEMBER_GROUPS:
                return createAddMembersDialog();
            case MTConstants.DIALOG_QUERY_INCOMING_CALL:
                return createIncomingCallDialog();
            case MTConstants.DIALOG_QUERY_INCOMING_ALERT:
                return createIncomingAlertDialog();
            case MTConstants.DIALOG_SHOW_SETTINGS:
                return createSettingsDialog();
            case MTConstants.DIALOG_EXIT_ID:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.exit)
                        .setMessage(R.string.exit_confirmation)
                        .setPositiveButton(R.string.ok, new MainDialogClickListener(this, 4))
                        .setNegativeButton(R.string.cancel, new MainDialogClickListener(this, 3))
                        .setOnCancelListener(new DialogCancelRouter(this, 1))
                        .create();
            case MTConstants.DIALOG_SOS_RECEIVED:
                return createSosReceivedDialog();
            case MTConstants.DIALOG_SHOW_ABOUT:
                return createAboutDialog();
            case MTConstants.DIALOG_SHOW_SUBSCRIPTION:
                return createSubscriptionDialog();
            case MTConstants.DIALOG_SHOW_CONTACT_REQUESTS:
                return createContactRequestsDialog();
            case MTConstants.DIALOG_SHOW_GPS_INFO:
                return createGpsInfoDialog();
            case MTConstants.DIALOG_GPS_PERMISSIONS:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.gps_info)
                        .setMessage(R.string.gps_permission_message)
                        .setPositiveButton(R.string.ok, new MainDialogClickListener(this, 2))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(MTConstants.DIALOG_GPS_PERMISSIONS))
                        .setOnCancelListener(new DialogCancelRouter(this, 2))
                        .create();
            case MTConstants.DIALOG_POSITION_TRACKING_SETTING:
                return createTrackingSettingDialog();
            case MTConstants.DIALOG_SHOW_GPS_LEGALS:
                return createGpsLegalsDialog();
            case MTConstants.DIALOG_GPS_TRACKING_OPTIONS:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.gps_tracking_options)
                        .setSingleChoiceItems(new String[]{getString(R.string.gps_only), getString(R.string.gps_and_network)},
                                PositionProvider.getPositionProvider().isAlsoGPSSelectedByUser() ? 1 : 0,
                                new MainDialogListener(1))
                        .setOnCancelListener(new DialogCancelRouter(this, 3))
                        .create();
            case MTConstants.DIALOG_SYNC_PROGRESS: {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.UI_STATE_CONNECTED_SYNC));
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogCancelRouter(this, 4));
                return progressDialog;
            }
            case MTConstants.DIALOG_CREATE_SOS_SHORTCUT:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.sos)
                        .setMessage(R.string.create_sos_shortcut)
                        .setPositiveButton(R.string.ok, (dialog, which) -> createSosShortcut())
                        .setNegativeButton(R.string.cancel, new MainDialogClickListener(this, 5))
                        .create();
            case DIALOG_MESSAGE:
                return createMessageDialog();
            case DIALOG_CONTACT_SYSTEM_NAME:
                return createContactSystemNameDialog();
            case DIALOG_ADVANCED_SETTINGS_PASSWORD:
                return createAdvancedSettingsPasswordDialog();
            case DIALOG_SERVICE_ALERT:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.service_not_available)
                        .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(DIALOG_SERVICE_ALERT))
                        .setOnCancelListener(new DialogCancelRouter(this, 5))
                        .create();
            case DIALOG_EMERGENCY_CALL:
                return createEmergencyCallDialog();
            case DIALOG_CALL_BACK_REQUEST:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.call_back_request)
                        .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(DIALOG_CALL_BACK_REQUEST))
                        .setOnCancelListener(new DialogCancelRouter(this, 6))
                        .create();
            case DIALOG_SIGN_OUT_CONFIRM:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.web_service_error)
                        .setPositiveButton(R.string.retry, (dialog, which) -> {
                            removeDialog(DIALOG_SIGN_OUT_CONFIRM);
                            MTService.signInRetrieve = 0;
                            runSignInProcess(this);
                        })
                        .setNegativeButton(R.string.change_login, (dialog, which) -> {
                            removeDialog(DIALOG_SIGN_OUT_CONFIRM);
                            MTService.signInRetrieve = 0;
                            changeLogin();
                        })
                        .create();
            case DIALOG_USER_SIGN_OUT:
                return new AlertDialog.Builder(this)
                        .setTitle(R.string.sign_out)
                        .setMessage(R.string.sign_out_confirmation)
                        .setPositiveButton(R.string.ok, new MainDialogClickListener(this, 12))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(DIALOG_USER_SIGN_OUT))
                        .create();
            case DIALOG_JSON_ERROR:
                return createJsonErrorDialog();
            case DIALOG_CHAT:
                return createChatDialog();
            case DIALOG_PREVIEW_IMAGE:
                return createPreviewImageDialog();
            default:
                return super.onCreateDialog(id);
        }
    }

    private static final int DIALOG_MESSAGE = 33;
    private static final int DIALOG_CONTACT_SYSTEM_NAME = 38;
    private static final int DIALOG_SERVICE_ALERT = 110;
    private static final int DIALOG_EMERGENCY_CALL = 113;
    private static final int DIALOG_CALL_BACK_REQUEST = 114;
    private static final int DIALOG_USER_SIGN_OUT = 125;

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        activeDialogID = id;
        TextView message = (TextView) dialog.findViewById(R.id.alertDialogDecs);
        if (message == null) {
            return;
        }
        switch (id) {
            case MTConstants.DIALOG_QUERY_INCOMING_CALL:
            case MTConstants.DIALOG_QUERY_INCOMING_ALERT:
                if (tempObject instanceof String) {
                    message.setText((String) tempObject);
                }
                break;
            case DIALOG_MESSAGE:
                if (tempObject instanceof Integer) {
                    message.setText((Integer) tempObject);
                }
                break;
            case DIALOG_EMERGENCY_CALL:
                message.setText(MTService.emergencyUserName + getString(R.string.colon) + getString(R.string.emergency_start));
                break;
            default:
                break;
        }
    }

    private Dialog buildViewDialog(View view, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    private Dialog createSignInDialog() {
        com.JalsaNo.Main.databinding.LoginBinding binding = com.JalsaNo.Main.databinding.LoginBinding.inflate(getLayoutInflater());
        binding.loginUsernameEdit.setText(sharedPreferences.getString("userName", ""));
        binding.loginPasswordEdit.setText(sharedPreferences.getString("password", ""));
        String server = sharedPreferences.getString("ip", getServerIP());
        binding.loginSvrNameEdit.setText(server);
        boolean serverEditable = getBrand().isServerAddressEditable();
        binding.loginSvrNameEdit.setVisibility(serverEditable ? View.VISIBLE : View.GONE);
        binding.loginSvrNameLabel.setVisibility(serverEditable ? View.VISIBLE : View.GONE);
        binding.loginAutomaticallyButton.setChecked(sharedPreferences.getBoolean(MTConstants.PREFS_LOGIN_AUTOMATICALLY, false));
        binding.loginAutomaticallyLayout.setVisibility(getBrand().isAutoLoginShown() ? View.VISIBLE : View.GONE);
        binding.rememberMeButton.setChecked(sharedPreferences.getBoolean("rememberMe", true));
        binding.showImsiTB.setChecked(sharedPreferences.getBoolean("sign_in_with_imsi", false));
        binding.showImsiTV.setText(getImsiString());
        binding.llRegister.setVisibility(isEmptyString(getBrand().registerationUrl()) ? View.GONE : View.VISIBLE);
        binding.headerText.setText(isEmptyString(strTitleApp) ? getString(R.string.app_name) : strTitleApp);

        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        signInBinding = binding;
        binding.okButton.setOnClickListener(new MainClickRouter(this, 8));
        binding.cancelButton.setOnClickListener(new MainClickRouter(this, 23));
        binding.btnImsi.setOnClickListener(new MainClickRouter(this, 9));
        binding.btnQr.setOnClickListener(new MainClickRouter(this, 11));
        binding.btnRegister.setOnClickListener(new MainClickRouter(this, 10));
        binding.showImsiTB.setOnCheckedChangeListener(new CheckedChangeRouter(this, 0));
        binding.loginPasswordEdit.setOnEditorActionListener(new EditorActionRouter(0));
        dialog.setOnCancelListener(new DialogCancelRouter(this, 0));
        return dialog;
    }

    private com.JalsaNo.Main.databinding.LoginBinding signInBinding;

    private Dialog createAddGroupByNameDialog() {
        com.JalsaNo.Main.databinding.AddGroupByNameDlgBinding binding = com.JalsaNo.Main.databinding.AddGroupByNameDlgBinding.inflate(getLayoutInflater());
        binding.groupIdEditText.setFilters(new InputFilter[]{
                new IndexedInputFilter(this, 0),
                new InputFilter.LengthFilter(getBrand().getMaximumGroupLength() > 0 ? getBrand().getMaximumGroupLength() : MTConstants.EIPRSNameLength_GROUP_NAME_LENGTH)});
        binding.rbConferenceType.setChecked(true);
        if (addGroupTimer != null) {
            addGroupTimer.cancel();
        }
        addGroupTimer = new Timer();
        // The dialog closes itself after a minute without an answer.
        final Timer timer = addGroupTimer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> removeDialog(MTConstants.DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID));
            }
        }, 60000);
        binding.okButton.setOnClickListener(new SwitchClickListener(0, this, binding.rgGroupType, binding.groupIdEditText, timer));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(0, this, timer));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(new DialogCancelRouter(this, 1));
        return dialog;
    }

    private Dialog createAddContactDialog(boolean byName) {
        com.JalsaNo.Main.databinding.AddContactByIdDlgBinding binding = com.JalsaNo.Main.databinding.AddContactByIdDlgBinding.inflate(getLayoutInflater());
        binding.addContatcByIdDlgTitle.setText(byName ? R.string.add_contact_by_name : R.string.add_contact_by_id);
        binding.countryOptions.setVisibility(getBrand().showCountryList() ? View.VISIBLE : View.GONE);
        binding.contactIdEditText.setFilters(new InputFilter[]{new IndexedInputFilter(this, byName ? 1 : 2)});
        if (!byName) {
            binding.contactIdEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        addContactEdit = binding.contactIdEditText;
        addContactByName = byName;
        binding.okButton.setOnClickListener(new MainClickRouter(this, 12));
        binding.cancelButton.setOnClickListener(new MainClickRouter(this, 24));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(new DialogCancelRouter(this, 2));
        return dialog;
    }

    private EditText addContactEdit;
    private boolean addContactByName;

    /** Ad-hoc call: the ids typed or dialled, any other character between them, are called together. */
    private void showAdhocCallDialog() {
        com.JalsaNo.Main.databinding.AdhocCallDlgBinding binding = com.JalsaNo.Main.databinding.AdhocCallDlgBinding.inflate(getLayoutInflater());
        binding.addContatcByIdDlgTitle.setText(R.string.ad_hoc);
        com.JalsaNo.Main.databinding.DialpadBinding pad = com.JalsaNo.Main.databinding.DialpadBinding.inflate(getLayoutInflater(), binding.linearLayoutHead, true);
        View[] keys = {pad.zero, pad.one, pad.two, pad.three, pad.four, pad.five, pad.six, pad.seven, pad.eight, pad.nine, pad.star, pad.pound};
        for (int i = 0; i < keys.length; i++) {
            final String key = String.valueOf("0123456789*#".charAt(i));
            keys[i].setOnClickListener(v -> binding.adHocCallEditText.append(key));
        }
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        binding.adHocCallButton.setOnClickListener(v -> {
            dialog.dismiss();
            originateAdhocCall(binding.adHocCallEditText.getText().toString());
        });
        binding.adhocCallCancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Each id joins the session, then the ad-hoc call (target 0) starts with the priority chosen in PriorityDialog. */
    private void originateAdhocCall(String ids) {
        try {
            for (String id : ids.split("[^0-9]+")) {
                if (!id.isEmpty()) {
                    coreOnContactUIEvent(MTConstants.UIE_ADD_TO_SESSION, Long.parseLong(id), 0L);
                }
            }
        } catch (NumberFormatException e) {
            makeText(R.string.UIM_INVALID_ID_ENTERED, Toast.LENGTH_SHORT);
            return;
        }
        coreOriginateCall(0L, true, false, sharedPreferences.getInt("lastPriorityIndex", 0));
    }

    private Dialog createSearchResultsDialog() {
        final Object[] results = tempObjectArr != null ? tempObjectArr : new Object[0];
        String[] names = new String[results.length];
        for (int i = 0; i < results.length; i++) {
            Object result = results[i];
            if (result instanceof MTJavaContact) {
                names[i] = ((MTJavaContact) result).DisplayName + " (" + ((MTJavaContact) result).ContactId + ")";
            } else if (result instanceof AddressBookContact) {
                names[i] = ((AddressBookContact) result).getName();
            } else {
                names[i] = String.valueOf(result);
            }
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.search_results)
                .setItems(names, (dialog, which) -> {
                    Object result = results[which];
                    if (result instanceof MTJavaContact) {
                        coreOnContactUIEvent(MTConstants.UIE_ADD_NEW_CONTACT, ((MTJavaContact) result).ContactId, 0L);
                    } else if (result instanceof AddressBookContact) {
                        handleContactDialogClick(this, (AddressBookContact) result, null);
                    }
                    removeDialog(MTConstants.DIALOG_SHOW_SEARCH_RESULTS);
                })
                .setOnCancelListener(new DialogCancelRouter(this, 3))
                .create();
    }

    private Dialog createEditNameDialog(final int id) {
        final long recordId = tempObject instanceof Long ? (Long) tempObject : actionMenuId;
        final EditText edit = new EditText(this);
        edit.setText(getNameFromId(recordId));
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MTConstants.EIPRSNameLength_CONTACT_NAME_LENGTH)});
        editNameField = edit;
        editNameRecordId = recordId;
        return new AlertDialog.Builder(this)
                .setTitle(R.string.edit_name)
                .setView(edit)
                .setPositiveButton(R.string.ok, id == MTConstants.DIALOG_EDIT_CONTACT_NAME_ID
                        ? new MainDialogClickListener(this, 12) : new MainDialogClickListener(this, 12))
                .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(id))
                .setOnCancelListener(dialog -> removeDialog(id))
                .create();
    }

    private EditText editNameField;
    private long editNameRecordId;

    private Dialog createAddMembersDialog() {
        final long groupId = tempObject instanceof Long ? (Long) tempObject : actionMenuId;
        final String[] names = new String[allRows.size()];
        final boolean[] checked = new boolean[allRows.size()];
        for (int i = 0; i < allRows.size(); i++) {
            names[i] = allRows.get(i).name;
        }
        return new AlertDialog.Builder(this)
                .setTitle(R.string.add_members)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < checked.length && i < allRows.size(); i++) {
                        if (checked[i]) {
                            coreOnContactUIEvent(MTConstants.UIE_ADD_MEMBER, allRows.get(i).groupId, groupId);
                        }
                    }
                    removeDialog(MTConstants.DIALOG_SHOW_ADD_MEMBER_GROUPS);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(MTConstants.DIALOG_SHOW_ADD_MEMBER_GROUPS))
                .create();
    }

    private Dialog createIncomingCallDialog() {
        wakeScreen();
        com.JalsaNo.Main.databinding.AlertDialogMessageBinding binding = com.JalsaNo.Main.databinding.AlertDialogMessageBinding.inflate(getLayoutInflater());
        binding.alertDialogTitle.setText(R.string.incoming_call);
        binding.alertDialogDecs.setText(tempObject instanceof String ? (String) tempObject : getString(R.string.incoming_call));
        binding.okButton.setText(R.string.accept);
        binding.cancelButton.setText(R.string.reject);
        binding.okButton.setOnClickListener(new MainClickRouter(this, 13));
        binding.cancelButton.setOnClickListener(new IncomingCallRejectClickListener(this));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(new IncomingCallCancelListener(this));
        dialog.setOnDismissListener(new IncomingCallDismissListener(this));
        activeAlertDialog = null;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBar(107, R.drawable.active_call, binding.alertDialogDecs.getText().toString(), 10);
        } else {
            notificationBar(93, R.drawable.active_call, binding.alertDialogDecs.getText().toString(), 10);
        }
        return dialog;
    }

    private Dialog createIncomingAlertDialog() {
        wakeScreen();
        com.JalsaNo.Main.databinding.AlertDialogMessageBinding binding = com.JalsaNo.Main.databinding.AlertDialogMessageBinding.inflate(getLayoutInflater());
        binding.alertDialogTitle.setText(R.string.incoming_alerts);
        binding.alertDialogDecs.setText(tempObject instanceof String ? (String) tempObject : getString(R.string.incoming_alerts));
        binding.okButton.setText(R.string.accept);
        binding.cancelButton.setText(R.string.reject);
        binding.okButton.setOnClickListener(new IncomingAlertAcceptClickListener(this));
        binding.cancelButton.setOnClickListener(new IncomingAlertRejectClickListener(this));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnDismissListener(new IncomingAlertDismissListener(this));
        dialog.setOnCancelListener(new IncomingAlertCancelListener(this));
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBar(108, R.drawable.incoming_alert_notification, binding.alertDialogDecs.getText().toString(), 11);
        } else {
            notificationBar(93, R.drawable.incoming_alert_notification, binding.alertDialogDecs.getText().toString(), 11);
        }
        return dialog;
    }

    private Dialog createSosReceivedDialog() {
        com.JalsaNo.Main.databinding.AlertEmergencyDialogMessageBinding binding = com.JalsaNo.Main.databinding.AlertEmergencyDialogMessageBinding.inflate(getLayoutInflater());
        binding.alertDialogTitle.setText(R.string.sos);
        binding.alertDialogDecs.setText(getString(R.string.sos_received_from) + " " + (tempObject != null ? tempObject : ""));
        binding.okButton.setOnClickListener(new MainClickRouter(this, 14));
        binding.cancelButton.setOnClickListener(new MainClickRouter(this, 15));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(new DialogCancelRouter(this, 6));
        return dialog;
    }

    private Dialog createEmergencyCallDialog() {
        wakeScreen();
        com.JalsaNo.Main.databinding.AlertEmergencyDialogMessageBinding binding = com.JalsaNo.Main.databinding.AlertEmergencyDialogMessageBinding.inflate(getLayoutInflater());
        binding.alertDialogTitle.setText(R.string.emergency_call);
        binding.alertDialogDecs.setText(MTService.emergencyUserName + getString(R.string.colon) + getString(R.string.emergency_start));
        binding.okButton.setOnClickListener(new MainClickRouter(this, 16));
        binding.cancelButton.setOnClickListener(new MainClickRouter(this, 17));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(new DialogCancelRouter(this, 7));
        return dialog;
    }

    private Dialog createAboutDialog() {
        com.JalsaNo.Main.databinding.AboutBinding binding = com.JalsaNo.Main.databinding.AboutBinding.inflate(getLayoutInflater());
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "about " + e.getMessage());
        }
        String about = getBrand().getAboutData();
        binding.aboutData.setText(Html.fromHtml((isEmptyString(about) ? getString(R.string.app_name) : about) + " " + version, Html.FROM_HTML_MODE_LEGACY));
        binding.aboutheaderText.setText(R.string.about);
        binding.textCopyright.setVisibility(getBrand().isCopyrightVisible() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnDialgueOk.setOnClickListener(new MainClickRouter(this, 19));
        binding.tvTerms.setOnClickListener(new MainClickRouter(this, 20));
        binding.tvPolicy.setOnClickListener(new MainClickRouter(this, 21));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(dialogInterface -> removeDialog(MTConstants.DIALOG_SHOW_ABOUT));
        return dialog;
    }

    /**
     * Dialog 19 with the stored subscription message; with the registration, the message is first
     * fetched (GetLoginInfo) on a looper thread, as its SOAP calls run.
     */
    private void showSubscription(SelfRegistration registration) {
        if (registration == null) {
            tempObject = sharedPreferences.getString("SUBSCRIPTION_MESSEGE", getString(R.string.subscription_info));
            removeDialog(MTConstants.DIALOG_SHOW_SUBSCRIPTION);
            showDialog(MTConstants.DIALOG_SHOW_SUBSCRIPTION);
            return;
        }
        new Thread(() -> {
            Looper.prepare();
            SelfRegistration.LoginInfo info = registration.startGetSubscriptionInfo();
            if (info != null && info.Msg != null) {
                sharedPreferences.edit().putString("SUBSCRIPTION_MESSEGE", info.Msg).apply();
            } else {
                // No subscription (204): an earlier one's message no longer holds.
                sharedPreferences.edit().remove("SUBSCRIPTION_MESSEGE").apply();
            }
            runOnUiThread(() -> showSubscription(null));
        }).start();
    }

    private Dialog createSubscriptionDialog() {
        com.JalsaNo.Main.databinding.SubscriptioninfoBinding binding = com.JalsaNo.Main.databinding.SubscriptioninfoBinding.inflate(getLayoutInflater());
        binding.subscriptionMessege.setText(tempObject instanceof String ? (String) tempObject : getString(R.string.subscription_info));
        return new AlertDialog.Builder(this)
                .setTitle(R.string.subscription)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(MTConstants.DIALOG_SHOW_SUBSCRIPTION))
                .setNegativeButton(R.string.cancel_subscription, (dialog, which) -> {
                    removeDialog(MTConstants.DIALOG_SHOW_SUBSCRIPTION);
                    SelfRegistration registration = SelfRegistration.getInst();
                    if (registration != null) {
                        // Its SOAP calls run on a looper thread, as SelfRegistration.Start runs Hola.
                        new Thread(() -> {
                            Looper.prepare();
                            registration.startCancelSubscription();
                            Looper.loop();
                        }).start();
                    }
                })
                .create();
    }

    private Dialog createContactRequestsDialog() {
        final long requester = contactRequestsState.currentId();
        return new AlertDialog.Builder(this)
                .setTitle(R.string.contactRequest)
                .setMessage(getNameFromId(requester) + " " + getString(R.string.contactRequest))
                .setPositiveButton(R.string.accept, (dialog, which) -> answerContactRequest(true))
                .setNegativeButton(R.string.reject, (dialog, which) -> answerContactRequest(false))
                .setOnCancelListener(dialog -> removeDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS))
                .create();
    }

    private void answerContactRequest(boolean accept) {
        long requester = contactRequestsState.currentId();
        if (requester != 0L) {
            coreOnContactUIEvent(MTConstants.UIE_ADD_NEW_CONTACT, requester, accept ? 1L : 0L);
            contactRequestsState.pendingIds.remove(requester);
        }
        notificationBarCancel(MTConstants.CALL_NOTIFICATIONS_ID);
        removeDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
        if (!contactRequestsState.isEmpty()) {
            uiHandler.post(new MultiTaskRunnable(3, new ContactRequestsDialogTask(this), contactRequestsState));
        }
    }

    private Dialog createGpsInfoDialog() {
        com.JalsaNo.Main.databinding.GpsinfolayoutBinding binding = com.JalsaNo.Main.databinding.GpsinfolayoutBinding.inflate(getLayoutInflater());
        binding.alertDialogTitle.setText(R.string.gps_info);
        android.location.Location location = PositionProvider.getPositionProvider().getLastKnownPosition();
        if (location.getTime() > 0) {
            binding.latitudeReadable.setText(String.valueOf(location.getLatitude()));
            binding.longidtudeReadable.setText(String.valueOf(location.getLongitude()));
            binding.altitudeValue.setText(String.valueOf(location.getAltitude()));
            binding.ageValue.setText(String.valueOf((System.currentTimeMillis() - location.getTime()) / 1000));
        } else {
            binding.latitudeReadable.setText(R.string.gps_no_position);
            binding.ageRow.setVisibility(View.GONE);
            binding.altitudeRow.setVisibility(View.GONE);
        }
        return new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(MTConstants.DIALOG_SHOW_GPS_INFO))
                .setNeutralButton(R.string.gps_tracking_options, new MainDialogListener(2))
                .setOnCancelListener(dialog -> removeDialog(MTConstants.DIALOG_SHOW_GPS_INFO))
                .create();
    }

    private Dialog createTrackingSettingDialog() {
        com.JalsaNo.Main.databinding.LocationlayoutBinding binding = com.JalsaNo.Main.databinding.LocationlayoutBinding.inflate(getLayoutInflater());
        boolean tracking = sharedPreferences.getBoolean("allowGpsTracking", getBrand().defaultAllowGpsTrackingValue());
        binding.onOffButton.setChecked(tracking);
        binding.trackingStatusMes.setText(tracking ? R.string.tracking_on : R.string.tracking_off);
        binding.onOffButton.setOnClickListener(new MainClickListener(this, binding.trackingStatusMes, binding.onOffButton, 2));
        binding.viewLegals.setOnClickListener(new MainClickRouter(this, 22));
        return new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(MTConstants.DIALOG_POSITION_TRACKING_SETTING))
                .setOnCancelListener(dialog -> removeDialog(MTConstants.DIALOG_POSITION_TRACKING_SETTING))
                .create();
    }

    private Dialog createGpsLegalsDialog() {
        com.JalsaNo.Main.databinding.AllowtrackingBinding binding = com.JalsaNo.Main.databinding.AllowtrackingBinding.inflate(getLayoutInflater());
        binding.allowGpsTraking.setChecked(sharedPreferences.getBoolean("allowGpsTracking", getBrand().defaultAllowGpsTrackingValue()));
        binding.allowGpsTraking.setOnCheckedChangeListener(new CheckedChangeRouter(this, 1));
        return new AlertDialog.Builder(this)
                .setTitle(R.string.gps_legal_title)
                .setMessage(R.string.gps_legal_text)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    sharedPreferences.edit().putBoolean(MTConstants.PREFS_GPS_DIALOG_SHOWN, true).apply();
                    removeDialog(MTConstants.DIALOG_SHOW_GPS_LEGALS);
                    showDialog(MTConstants.DIALOG_SHOW_GPS_INFO);
                })
                .setOnCancelListener(dialog -> removeDialog(MTConstants.DIALOG_SHOW_GPS_LEGALS))
                .create();
    }

    private Dialog createMessageDialog() {
        com.JalsaNo.Main.databinding.AlertDialogSingleButtonBinding binding = com.JalsaNo.Main.databinding.AlertDialogSingleButtonBinding.inflate(getLayoutInflater());
        if (tempObject instanceof Integer) {
            binding.alertDialogDecs.setText((Integer) tempObject);
        } else if (tempObject != null) {
            binding.alertDialogDecs.setText(String.valueOf(tempObject));
        }
        binding.okButton.setOnClickListener(new MainClickRouter(this, 25));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(dialogInterface -> removeDialog(DIALOG_MESSAGE));
        return dialog;
    }

    private Dialog createContactSystemNameDialog() {
        final EditText edit = new EditText(this);
        edit.setText(tempObject instanceof String ? (String) tempObject : "");
        systemNameField = edit;
        return new AlertDialog.Builder(this)
                .setTitle(R.string.contact_system_name)
                .setView(edit)
                .setPositiveButton(R.string.ok, new MainDialogClickListener(this, 12))
                .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(DIALOG_CONTACT_SYSTEM_NAME))
                .create();
    }

    private EditText systemNameField;

    private Dialog createAdvancedSettingsPasswordDialog() {
        com.JalsaNo.Main.databinding.SettingsAdvancedBinding binding = com.JalsaNo.Main.databinding.SettingsAdvancedBinding.inflate(getLayoutInflater());
        advancedPasswordField = binding.secretPasswordEdittext;
        binding.okButton.setOnClickListener(new MainClickRouter(this, 26));
        binding.cancelButton.setOnClickListener(new MainClickRouter(this, 27));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        dialog.setOnCancelListener(dialogInterface -> removeDialog(DIALOG_ADVANCED_SETTINGS_PASSWORD));
        return dialog;
    }

    private EditText advancedPasswordField;

    private Dialog createJsonErrorDialog() {
        com.JalsaNo.Main.databinding.JsonErrorLayoutBinding binding = com.JalsaNo.Main.databinding.JsonErrorLayoutBinding.inflate(getLayoutInflater());
        binding.dlgTitle.setText(R.string.app_name);
        binding.warningMessage.setText(tempObject instanceof Integer ? getString((Integer) tempObject) : getString(R.string.invalid_json_config));
        binding.buttonRetry.setOnClickListener(new MainClickRouter(this, 28));
        return buildViewDialog(binding.getRoot(), false);
    }

    private Dialog createChatDialog() {
        com.JalsaNo.Main.databinding.MessagesRecycleBinding binding = com.JalsaNo.Main.databinding.MessagesRecycleBinding.inflate(getLayoutInflater());
        messagesAdapter = new MessagesAdapter(this, imMessages, this, (int) currentChatDialogId);
        binding.inMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.inMessage.setAdapter(messagesAdapter);
        binding.listChatHeader.text.setText(getNameFromId(currentChatDialogId));
        chatInputField = binding.editTextOut;
        binding.buttonSendMessage.setOnClickListener(new MainClickRouter(this, 29));
        binding.listChatHeader.leftButton.setOnClickListener(new MainButtonClickRouter(this, 2));
        binding.listChatHeader.addButton.setText(R.string.delete_chat);
        binding.listChatHeader.addButton.setOnClickListener(view -> deleteChat(currentChatDialogId));
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        chatView = binding.getRoot();
        new CircularRevealAttachment(this, this, (int) currentChatDialogId);
        dialog.setOnDismissListener(dialogInterface -> {
            currentChatDialogId = 0L;
            chatInputField = null;
            chatView = null;
        });
        dialog.setOnCancelListener(dialogInterface -> removeDialog(DIALOG_CHAT));
        return dialog;
    }

    private EditText chatInputField;
    private View chatView;

    /** The open chat's views too, so that its attach panel (CircularRevealAttachment) finds them through the activity. */
    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        return view == null && chatView != null ? chatView.findViewById(id) : view;
    }

    // ---- CircularRevealAttachment.IMediaOperation: the chat's attach panel ----

    @Override
    public void onCameraButtonPressed(int textDialogId, MediaUtils.MediaType mediaType) {
        MediaUtils.getInstance(mediaType).openCamera(this, textDialogId, mediaType);
    }

    @Override
    public void onGalleryButtonPressed(int textDialogId) {
        MediaUtils.pickMedia(this, textDialogId);
    }

    /** Sends the last known position to the open chat as text. */
    @Override
    public void onLocationButtonPressed(int textDialogId, boolean isValidationCall) {
        android.location.Location location = PositionProvider.getPositionProvider().getLastKnownPosition();
        if (location.getTime() > 0) {
            sendTextMessage(location.getLatitude() + "," + location.getLongitude());
        } else {
            makeText(R.string.gps_no_position, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onAudioFileSendPressed(int textDialogId, @androidx.annotation.NonNull String audioFilePath) {
        sendMedia(audioFilePath);
    }

    @Override
    public void onDocumentSendPressed(int textDialogId, MediaUtils.MediaType mediaType) {
        MediaUtils.pickFile(this, textDialogId);
    }

    private Dialog createPreviewImageDialog() {
        com.JalsaNo.Main.databinding.PreviewImageDialogBinding binding = com.JalsaNo.Main.databinding.PreviewImageDialogBinding.inflate(getLayoutInflater());
        if (previewImagePath != null) {
            binding.imagePerviewDialog.setImageURI(Uri.fromFile(new File(previewImagePath)));
        }
        Dialog dialog = buildViewDialog(binding.getRoot(), true);
        binding.cancelPerviewImage.setOnClickListener(new ViewClickRouter(dialog, 0));
        binding.sendPerviewImage.setOnClickListener(new MainButtonClickRouter(this, 3));
        binding.replacePerviewImage.setOnClickListener(new MainButtonClickRouter(this, 0));
        return dialog;
    }

    private void createSosShortcut() {
        try {
            Intent intent = new Intent(this, SOSActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            androidx.core.content.pm.ShortcutInfoCompat shortcut = new androidx.core.content.pm.ShortcutInfoCompat.Builder(this, "sos")
                    .setShortLabel(getString(R.string.sos))
                    .setIcon(androidx.core.graphics.drawable.IconCompat.createWithResource(this, R.drawable.sos_group_online))
                    .setIntent(intent)
                    .build();
            androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
        } catch (Exception e) {
            Log.e(TAG, "createSosShortcut " + e.getMessage(), e);
        }
        removeDialog(MTConstants.DIALOG_CREATE_SOS_SHORTCUT);
    }

    // =======================================================================================
    // Settings (dialog 12); saved by SettingsDialogOkClickListener, closed by SettingsDialogCancelClickListener
    // =======================================================================================

    private Dialog createSettingsDialog() {
        final View settingsView = LayoutInflater.from(this).inflate(R.layout.settings, null);
        Brand brand = getBrand();

        Group settingsGroup = (Group) settingsView.findViewById(R.id.settingsGroup);
        ConstraintLayout roamingLayout = (ConstraintLayout) settingsView.findViewById(R.id.roamingLayout);
        View roamingRow = settingsView.findViewById(R.id.roamingRow);
        MTEditText userNameField = (MTEditText) settingsView.findViewById(R.id.login_username_edit);
        MTEditText passwordField = (MTEditText) settingsView.findViewById(R.id.login_password_edit);
        MTEditText serverIpField = (MTEditText) settingsView.findViewById(R.id.login_svr_name_edit);
        View autoLoginRow = settingsView.findViewById(R.id.loginAutomaticallyLayout);
        EditText burstFolderField = (EditText) settingsView.findViewById(R.id.burstFolderEdit);
        ToggleButton canLoginAutoToggle = (ToggleButton) settingsView.findViewById(R.id.loginAutomaticallyButton);
        ToggleButton autoSmsToggle = (ToggleButton) settingsView.findViewById(R.id.toggleAutoSms);
        ToggleButton sosSoundToggle = (ToggleButton) settingsView.findViewById(R.id.toggleSosSound);
        ToggleButton quickDialToggle = (ToggleButton) settingsView.findViewById(R.id.toggleQuickDialDefault);
        ToggleButton audioBoostToggle = (ToggleButton) settingsView.findViewById(R.id.toggleAudioBoost);
        Spinner pttOptionsSpinner = (Spinner) settingsView.findViewById(R.id.pttOptions);
        RadioButton disconnectToneRadio = (RadioButton) settingsView.findViewById(R.id.radioDisconnectTone);
        ToggleButton geoClientToggle = (ToggleButton) settingsView.findViewById(R.id.toggleGeoClient);
        ToggleButton receiveAlertToggle = (ToggleButton) settingsView.findViewById(R.id.toggleInSessionAlertReceive);
        ToggleButton pressAlertToggle = (ToggleButton) settingsView.findViewById(R.id.toggleInSessionAlertPress);
        ToggleButton disablePttToggle = (ToggleButton) settingsView.findViewById(R.id.toggleDisablePttButton);
        ToggleButton noiseSuppressorToggle = (ToggleButton) settingsView.findViewById(R.id.toggleNoiseSuppressor);
        ToggleButton agcToggle = (ToggleButton) settingsView.findViewById(R.id.toggleAgc);
        ToggleButton alwaysOnTopToggle = (ToggleButton) settingsView.findViewById(R.id.toggleAlwaysOnTop);
        ToggleButton pttDebounceToggle = (ToggleButton) settingsView.findViewById(R.id.togglePttDebounce);
        ToggleButton titanCameraToggle = (ToggleButton) settingsView.findViewById(R.id.toggleTitanCamera);
        ToggleButton foregroundToggle = (ToggleButton) settingsView.findViewById(R.id.toggleBringToForeground);
        ToggleButton foregroundButtonToggle = (ToggleButton) settingsView.findViewById(R.id.toggleBringToForegroundButton);
        ToggleButton watchDockToggle = (ToggleButton) settingsView.findViewById(R.id.toggleWatchDock);
        EditText downloadUrlField = (EditText) settingsView.findViewById(R.id.downloadUrlEdit);

        // Credentials and server
        userNameField.setText(sharedPreferences.getString("userName", ""));
        passwordField.setText(sharedPreferences.getString("password", ""));
        serverIpField.setText(sharedPreferences.getString("ip", getServerIP()));
        serverIpField.setEnabled(brand.isServerAddressEditable() || advanceSettings);
        roamingRow.setVisibility(brand.isRoamingShown() ? View.VISIBLE : View.GONE);
        autoLoginRow.setVisibility(brand.getLoginLevel() == LoginLevel.AUTOMATIC_LOGIN ? View.VISIBLE : View.GONE);
        settingsGroup.setVisibility(advanceSettings ? View.VISIBLE : View.GONE);

        // Options
        burstFolderField.setText(sharedPreferences.getString("burstFolder", ""));
        canLoginAutoToggle.setChecked(sharedPreferences.getBoolean("canLoginAutomatically", false));
        autoSmsToggle.setChecked(sharedPreferences.getBoolean("autosmsprovisioning", !isBB10()));
        autoSmsToggle.setVisibility(isBB10() ? View.GONE : View.VISIBLE);
        sosSoundToggle.setChecked(sharedPreferences.getBoolean("isSosSoundRequired", true));
        quickDialToggle.setChecked(isQuickDialDefaultDialing(this));
        audioBoostToggle.setChecked(sharedPreferences.getBoolean("AudioBoost", brand.useAudioBoost()));
        ArrayAdapter<CharSequence> pttOptions = ArrayAdapter.createFromResource(this, R.array.pttButtonOptions, android.R.layout.simple_spinner_item);
        pttOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pttOptionsSpinner.setAdapter(pttOptions);
        int pttButtonIndex = sharedPreferences.getInt("pttButton", 0);
        if (pttButtonIndex >= 0 && pttButtonIndex < pttOptions.getCount()) {
            pttOptionsSpinner.setSelection(pttButtonIndex);
        }
        geoClientToggle.setChecked(MTService.isGeoClient);
        receiveAlertToggle.setChecked(sharedPreferences.getBoolean("insessionpttAlert_receive", true));
        pressAlertToggle.setChecked(sharedPreferences.getBoolean("insessionpttAlert_press", true));
        disablePttToggle.setChecked(sharedPreferences.getBoolean("DisablePTTButton", false));
        disablePttToggle.setVisibility(brand.isCanOnScreenPTTButtonDisable() ? View.VISIBLE : View.GONE);
        noiseSuppressorToggle.setChecked(sharedPreferences.getBoolean("prefs_audio_player_noise_suppressor", false));
        agcToggle.setChecked(sharedPreferences.getBoolean("prefs_audio_player_agc", false));
        alwaysOnTopToggle.setChecked(sharedPreferences.getBoolean("alwaysOnTop", false));
        pttDebounceToggle.setChecked(sharedPreferences.getBoolean("ptt_debounce", brand.isPTTDebounceRequired()));
        titanCameraToggle.setChecked(sharedPreferences.getBoolean("TitanCameraButton", false));
        titanCameraToggle.setVisibility(Build.MODEL.toLowerCase().contains("titan") ? View.VISIBLE : View.GONE);
        foregroundToggle.setChecked(sharedPreferences.getBoolean("bringAppToForegroundButton", true));
        foregroundButtonToggle.setChecked(sharedPreferences.getBoolean("bringAppToFGButton", true));
        watchDockToggle.setChecked(sharedPreferences.getBoolean("WatchDock", false));
        downloadUrlField.setText(sharedPreferences.getString("download_url", brand.getDownloadUrl()));
        ((EditText) settingsView.findViewById(R.id.wfmServerUrlEdit)).setText(sharedPreferences.getString("wfm_server_url", ""));
        ((EditText) settingsView.findViewById(R.id.lwServerUrlEdit)).setText(sharedPreferences.getString("lw_server_url", ""));

        ((ToggleButton) settingsView.findViewById(R.id.login_enable_data_roaming)).setChecked(sharedPreferences.getBoolean("dataRoamingEnabled", false));
        ((ToggleButton) settingsView.findViewById(R.id.login_enable_screen_wakeup)).setChecked(sharedPreferences.getBoolean("screenWakeupEnabled", true));
        ToggleButton useWifiToggle = (ToggleButton) settingsView.findViewById(R.id.toggleUseWifi);
        useWifiToggle.setChecked(sharedPreferences.getBoolean("workWithWifi", true));
        useWifiToggle.setOnCheckedChangeListener(new SettingsUseWifiToggleListener());
        geoClientToggle.setOnCheckedChangeListener(new SettingsGeoClientToggleListener(this));
        ((ToggleButton) settingsView.findViewById(R.id.pttFlrContlToneVolToggle)).setChecked(sharedPreferences.getBoolean("play_network_connect_tone", true));
        ToggleButton setDefaultPtt = (ToggleButton) settingsView.findViewById(R.id.toggleButtonSetDefaultPTT);
        setDefaultPtt.setChecked(sharedPreferences.getLong("defaultPTTContact", 0L) != 0L);
        ToggleButton trackingToggle = (ToggleButton) settingsView.findViewById(R.id.locationTrackingLayoutButton);
        trackingToggle.setChecked(sharedPreferences.getBoolean("allowGpsTracking", brand.defaultAllowGpsTrackingValue()));
        trackingToggle.setEnabled(UserAccessRightsProvider.getLocation().canDisableLocationTracking());
        ToggleButton gpsOnlyToggle = (ToggleButton) settingsView.findViewById(R.id.toggleGpsOnly);
        gpsOnlyToggle.setChecked(!PositionProvider.getPositionProvider().isAlsoGPSSelectedByUser());
        gpsOnlyToggle.setOnCheckedChangeListener(new SettingsGpsOnlyToggleListener(this));
        ToggleButton advancedToggle = (ToggleButton) settingsView.findViewById(R.id.toggleShowAdvanced);
        advancedToggle.setOnCheckedChangeListener(new SettingsShowAdvancedToggleListener(this, settingsView.findViewById(R.id.advancedPanel)));

        // Seek bars with their labels
        SeekBar natIntervalSeekbar = (SeekBar) settingsView.findViewById(R.id.natIntervalSeekbar);
        TextView natIntervalLabel = (TextView) settingsView.findViewById(R.id.natIntervalLabel);
        natIntervalSeekbar.setMax(300);
        natIntervalSeekbar.setProgress(sharedPreferences.getInt("natInterval", MTConstants.DEFAULT_NAT_INTERVAL) / 1000);
        natIntervalLabel.setText("(" + natIntervalSeekbar.getProgress() + " sec)");
        natIntervalSeekbar.setOnSeekBarChangeListener(new SettingsNatIntervalSeekBarListener(natIntervalLabel));
        settingsView.findViewById(R.id.natIntervalRow).setVisibility(brand.isNatShown() ? View.VISIBLE : View.GONE);

        SeekBar historySeekbar = (SeekBar) settingsView.findViewById(R.id.historySeekbar);
        TextView historyLabel = (TextView) settingsView.findViewById(R.id.historyLabel);
        historySeekbar.setMax(31);
        int chatHistory = sharedPreferences.getInt("chatHistory", MTConstants.DEFAULT_CHAT_HISTORY_DURATION);
        boolean allHistory = chatHistory < 0;
        historySeekbar.setProgress(allHistory ? historySeekbar.getMax() : chatHistory);
        SettingsChatHistorySeekBarListener historyListener = new SettingsChatHistorySeekBarListener(this, allHistory, historyLabel);
        historySeekbar.setOnSeekBarChangeListener(historyListener);
        historyListener.onProgressChanged(historySeekbar, historySeekbar.getProgress(), false);

        bindToneSeekbar(settingsView, R.id.incomingToneVolSeekbar, R.id.incomingToneVolLabel, "incomingToneVol", 100, R.string.incoming_tone, " %)", 0);
        bindToneSeekbar(settingsView, R.id.outgoingToneVolSeekbar, R.id.outgoingToneVolLabel, "outgoingToneVol", 100, R.string.outgoing_tone, " %)", 1);
        bindToneSeekbar(settingsView, R.id.errToneVolSeekbar, R.id.errToneVolLabel, "errorToneVol", 100, R.string.error_tone_vol, " %)", 2);
        bindToneSeekbar(settingsView, R.id.sessionStartToneVolSeekbar, R.id.sessionStartToneVolLabel, "sessionStartToneVol", 100, R.string.session_start_tone_vol, " %)", 3);
        bindToneSeekbar(settingsView, R.id.pttFlrContlToneVolSeekbar, R.id.pttFlrContlToneVolLabel, "pttFlrCntrlToneVol", 100, R.string.ptt_floor_cntrl_tone_vol, " %)", 4);
        bindToneSeekbar(settingsView, R.id.alertToneVolSeekbar, R.id.alertToneVolLabel, "alertToneVol", 100, R.string.alert_tone_vol, " %)", 5);
        bindToneSeekbar(settingsView, R.id.microphoneVolSeekbar, R.id.microphoneVolLabel, "microphoneVol", 5, R.string.microphone_vol, ")", 6);
        bindToneSeekbar(settingsView, R.id.loundessBossterSeekbar, R.id.loudnessBoosterLabel, "speakerVol", 10, R.string.speaker_vol, ")", 7);

        SeekBar idleTimeoutSeekbar = (SeekBar) settingsView.findViewById(R.id.idleTimeoutSeekbar);
        TextView idleTimeoutLabel = (TextView) settingsView.findViewById(R.id.idleTimeoutLabel);
        idleTimeoutSeekbar.setMax(MTService.privateCallTimeOutMax - MTService.privateCallTimeOutMin);
        int idleTimeout = sharedPreferences.getInt("privateIdleTOWithinInterval", MTService.privateCallTimeOutMax);
        idleTimeoutSeekbar.setProgress(idleTimeout - MTService.privateCallTimeOutMin);
        idleTimeoutLabel.setText(getString(R.string.idle_time_within_template, idleTimeout));
        idleTimeoutSeekbar.setOnSeekBarChangeListener(new SettingsIdleTimeoutSeekBarListener(this, idleTimeoutLabel));

        Spinner sessionRepeatOptions = (Spinner) settingsView.findViewById(R.id.sessionRepeatOptions);
        ArrayAdapter<CharSequence> repeatOptions = ArrayAdapter.createFromResource(this, R.array.sessionRepeatOptions, android.R.layout.simple_spinner_item);
        repeatOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sessionRepeatOptions.setAdapter(repeatOptions);
        int sessionToRepeat = sharedPreferences.getInt("sessionToRepeatNew", 0);
        if (sessionToRepeat >= 0 && sessionToRepeat < repeatOptions.getCount()) {
            sessionRepeatOptions.setSelection(sessionToRepeat);
        }
        Spinner passAudioOptions = (Spinner) settingsView.findViewById(R.id.passAudiOnPttOptions);
        ArrayAdapter<CharSequence> passAudio = ArrayAdapter.createFromResource(this, R.array.passAudioOnPttOptions, android.R.layout.simple_spinner_item);
        passAudio.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        passAudioOptions.setAdapter(passAudio);
        int passAudioOnPtt = sharedPreferences.getInt("passAudiOnPtt", 0);
        if (passAudioOnPtt >= 0 && passAudioOnPtt < passAudio.getCount()) {
            passAudioOptions.setSelection(passAudioOnPtt);
        }

        // Disconnection tone: off, or repeated every 60 + 12 * n seconds
        LinearLayout disconnectToneRepeatLayout = (LinearLayout) settingsView.findViewById(R.id.DisconnectToneRepeatLayout);
        SeekBar disconnectToneRepeatSeekbar = (SeekBar) settingsView.findViewById(R.id.DisconnectToneRepeatSeekbar);
        TextView disconnectToneRepeatText = (TextView) settingsView.findViewById(R.id.DisconnectToneRepeatText);
        int radioToneDisconnect = sharedPreferences.getInt("radioToneDisconnect", 60);
        disconnectToneRadio.setChecked(radioToneDisconnect > 0);
        disconnectToneRepeatLayout.setVisibility(radioToneDisconnect > 0 ? View.VISIBLE : View.GONE);
        disconnectToneRepeatSeekbar.setMax(20);
        disconnectToneRepeatSeekbar.setProgress(radioToneDisconnect > 60 ? (radioToneDisconnect - 60) / 12 : 0);
        disconnectToneRepeatText.setText(getString(R.string.disconnect_tone_text, Math.max(radioToneDisconnect, 60)));
        disconnectToneRadio.setOnCheckedChangeListener(new SettingsDisconnectToneToggleListener(this, disconnectToneRepeatLayout, disconnectToneRepeatSeekbar, disconnectToneRepeatText));
        disconnectToneRepeatSeekbar.setOnSeekBarChangeListener(new SettingsDisconnectToneRepeatSeekBarListener(this, disconnectToneRepeatText));

        // Rows highlighted while focused (keypad devices)
        settingsView.findViewById(R.id.natIntervalSeekbar).setOnFocusChangeListener(new SettingsNatIntervalRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.natIntervalRow)));
        settingsView.findViewById(R.id.historySeekbar).setOnFocusChangeListener(new SettingsChatHistoryRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.historyRow)));
        settingsView.findViewById(R.id.incomingToneVolSeekbar).setOnFocusChangeListener(new SettingsIncomingToneRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.incomingToneRow)));
        settingsView.findViewById(R.id.outgoingToneVolSeekbar).setOnFocusChangeListener(new SettingsOutgoingToneRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.outgoingToneRow)));
        settingsView.findViewById(R.id.errToneVolSeekbar).setOnFocusChangeListener(new SettingsErrorToneRowFocusListener(this, (RelativeLayout) settingsView.findViewById(R.id.errToneRow)));
        settingsView.findViewById(R.id.microphoneVolSeekbar).setOnFocusChangeListener(new SettingsMicrophoneRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.microphoneRow)));
        settingsView.findViewById(R.id.idleTimeoutSeekbar).setOnFocusChangeListener(new SettingsIdleTimeoutRowFocusListener((RelativeLayout) settingsView.findViewById(R.id.idleTimeoutRow)));

        // Buttons
        settingsView.findViewById(R.id.equalizerButton).setOnClickListener(new SettingsEqualizerButtonClickListener(this));
        settingsView.findViewById(R.id.bluetoothSettingsButton).setOnClickListener(new SettingsBluetoothButtonClickListener(this));
        settingsView.findViewById(R.id.advancedSettingsButton).setOnClickListener(new SettingsAdvancedButtonClickListener(this));

        String subscriberId = sharedPreferences.getString("subscriberID", "");
        settingsView.findViewById(R.id.okButton).setOnClickListener(new SettingsDialogOkClickListener(this, settingsGroup, roamingLayout, roamingRow,
                userNameField, passwordField, serverIpField, autoLoginRow, settingsView, burstFolderField, canLoginAutoToggle,
                autoSmsToggle, sosSoundToggle, quickDialToggle, audioBoostToggle, pttOptionsSpinner, disconnectToneRadio,
                subscriberId, geoClientToggle, receiveAlertToggle, pressAlertToggle, disablePttToggle, noiseSuppressorToggle,
                agcToggle, alwaysOnTopToggle, pttDebounceToggle, titanCameraToggle, foregroundToggle, foregroundButtonToggle,
                watchDockToggle, downloadUrlField));
        settingsView.findViewById(R.id.cancelButton).setOnClickListener(new SettingsDialogCancelClickListener(this, settingsGroup, roamingRow, autoLoginRow));

        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(settingsView);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(dialogInterface -> {
            removeDialog(MTConstants.DIALOG_SHOW_SETTINGS);
            activeDialogID = -1;
            clearAdvanceSettings(this);
        });
        return dialog;
    }

    /**
     * Sets a volume seek bar from its preference, shows the value in its label and attaches the
     * matching label listener (SettingsIncomingToneSeekBarListener ... SettingsSpeakerSeekBarListener).
     */
    private void bindToneSeekbar(View root, int seekbarId, int labelId, String prefKey, int max, int labelText, String suffix, int which) {
        SeekBar seekBar = (SeekBar) root.findViewById(seekbarId);
        TextView label = (TextView) root.findViewById(labelId);
        seekBar.setMax(max);
        int value = sharedPreferences.getInt(prefKey, max);
        seekBar.setProgress(Math.min(value, max));
        label.setText(getString(labelText) + " (" + seekBar.getProgress() + suffix);
        switch (which) {
            case 0:
                seekBar.setOnSeekBarChangeListener(new SettingsIncomingToneSeekBarListener(this, label));
                break;
            case 1:
                seekBar.setOnSeekBarChangeListener(new SettingsOutgoingToneSeekBarListener(this, label));
                break;
            case 2:
                seekBar.setOnSeekBarChangeListener(new SettingsErrorToneSeekBarListener(this, label));
                break;
            case 3:
                seekBar.setOnSeekBarChangeListener(new SettingsSessionStartToneSeekBarListener(this, label));
                break;
            case 4:
                seekBar.setOnSeekBarChangeListener(new SettingsFloorControlToneSeekBarListener(this, label));
                break;
            case 5:
                seekBar.setOnSeekBarChangeListener(new SettingsAlertToneSeekBarListener(this, label));
                break;
            case 6:
                seekBar.setOnSeekBarChangeListener(new SettingsMicrophoneSeekBarListener(this, label));
                break;
            default:
                seekBar.setOnSeekBarChangeListener(new SettingsSpeakerSeekBarListener(this, label));
                break;
        }
    }

    /**
     * True while the settings were opened through the advanced settings password.
     */
    public static boolean isAdvanceSettings(JalsaNoMain main) {
        return advanceSettings;
    }

    public static boolean getAdvanceSettings(JalsaNoMain main) {
        return advanceSettings;
    }

    public static void clearAdvanceSettings(JalsaNoMain main) {
        advanceSettings = false;
    }

    public static void setGeoToggleClick(int value) {
        geoToggleClick = value;
    }

    public static int getGeoToggleClick() {
        return geoToggleClick;
    }

    public static void setWiFiToggleClick(boolean value) {
        wiFiToggleClick = value;
    }

    public static boolean isWiFiToggleClick() {
        return wiFiToggleClick;
    }

    public static boolean isQuickDialDefaultDialing(JalsaNoMain main) {
        return main.sharedPreferences.getBoolean("isQuickDialDefaultDialing",
                UserAccessRightsProvider.getQuickDialIsDefault().getisQuickDialIsDefault());
    }

    /**
     * Clears the WFM data of the previous user when the settings change the user or server.
     */
    public static void clearWFMDataFor(JalsaNoMain main) {
        JalsaNoApplication.getInstance().clearAllWorkByTag();
        JalsaNoApplication.getInstance().clearPreferenceLWDData();
        main.sharedPreferences.edit()
                .putString("wfm_token", "")
                .putString("lw_token", "")
                .apply();
    }

    public static void checkUpdateURLFor(JalsaNoMain main, String downloadUrl) {
        main.sharedPreferences.edit().putString("download_url", downloadUrl).apply();
        main.checkAndStartUpdate();
    }

    public static void displayPTTButtonWFMFor(JalsaNoMain main, Fragment fragment) {
        // The WFM dashboard shows its own PTT button; others use the main one.
        boolean dashboard = fragment instanceof com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment;
        if (main.pttButton != null) {
            main.pttButton.setVisibility(dashboard ? View.GONE : View.VISIBLE);
        }
        if (!dashboard) {
            main.setPTTButton(main.coreIsPttEnabled());
        }
    }

    public static void refreshQuickDialVisibility(JalsaNoMain main) {
        View quickDial = main.findViewById(R.id.ll_quickDialContact);
        if (quickDial != null) {
            quickDial.setVisibility(isQuickDialDefaultDialing(main) ? View.VISIBLE : View.GONE);
        }
    }

    public static void removeAllChatRooms(JalsaNoMain main) {
        main.chatVector.clear();
        main.unreadMessages.clear();
        if (main.chatAdapter != null) {
            main.chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Plays the disconnection tone when the setting asks for it and no network is available.
     */
    public static void playDisconnectedToneFor(SharedPreferences preferences) {
        if (preferences.getInt("radioToneDisconnect", 60) > 0) {
            MTService.playDisconnectTone();
        }
    }

    public void callScanListRadio(boolean clear, boolean refresh) {
        if (clear) {
            resetScanListToDRC();
        }
        if (refresh) {
            reorderGroups();
        }
    }

    public void stopFloatOverlayService() {
        try {
            stopService(new Intent(this, FloatingButtonService.class));
        } catch (Exception e) {
            Log.e(TAG, "stopFloatOverlayService " + e.getMessage());
        }
    }

    public boolean getPrefByRingerMode() {
        return sharedPreferences.getBoolean("prefByRingerMode", false);
    }

    public void setPrefByRingerMode(boolean value) {
        sharedPreferences.edit().putBoolean("prefByRingerMode", value).apply();
    }

    public void setPrefChangedRingerModeWhileRegistering(boolean value) {
        isPrefChangedRingerModeWhileRegistering = value;
    }

    /** Signed in and approved: a ringer change flagged before is applied now, as RingerModeReceiver does. */
    public void applyRingerModeChangedWhileRegistering() {
        if (isPrefChangedRingerModeWhileRegistering) {
            isPrefChangedRingerModeWhileRegistering = false;
            new RingerModeReceiver().onReceive(this, new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        }
    }

    public boolean isWiFiConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void showWifiConnectedDialgo() {
        int message = getBrand().wificonnectedmessage();
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(message != 0 ? message : R.string.wifi_connected_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public void disableWifiConnection() {
        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            Log.e(TAG, "disableWifiConnection " + e.getMessage());
        }
    }

    public boolean isNetworkRoaming() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.isNetworkRoaming();
    }

    public boolean isServiceReceachable() {
        return MTService.isCoreSignInSuccess && iprs_ui.state >= MTConstants.EUIOverallState_UI_STATE_CONNECTED_SYNC
                && iprs_ui.state <= MTConstants.EUIOverallState_UI_STATE_CONNECTED_DND;
    }

    // =======================================================================================
    // Static helpers used across the app
    // =======================================================================================

    public static JalsaNoMain getInstance() {
        return theInst;
    }

    public static JalsaNoMain getTheInst() {
        return theInst;
    }

    public static boolean isAlive() {
        return theInst != null && !theInst.isFinishing();
    }

    public static boolean isActivityFinishing() {
        return theInst == null || theInst.isFinishing() || isActivityStateFinishing;
    }

    public static ArchiverVM getArchiverViewModel() {
        return archiverViewModel;
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    /**
     * The server the branding signs in to when no "ip" preference is saved.
     */
    public static String getServerIP() {
        String address = BrandingManager.getBranding().getDefaultServerAddress();
        return address == null ? MTConstants.DEFAULT_IP : address;
    }

    /**
     * Server address chosen by the network operator code. No operator table is configured, so the
     * address saved in the preferences is used.
     */
    public static String getIpBasedOnMNC() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return MTConstants.DEFAULT_IP;
        }
        return context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE).getString("ip", MTConstants.DEFAULT_IP);
    }

    public static boolean isBB10() {
        return "qnx".equalsIgnoreCase(System.getProperty("os.name"));
    }

    public static boolean IsFlipNonTouchKeypadDevice() {
        String model = Build.MODEL.toLowerCase(Locale.ROOT);
        return model.contains("xp3") || DeviceModel.isGalmerioDevice();
    }

    /**
     * A closed flip hides the hardware keyboard.
     */
    public static boolean IsFlipClosed() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    public static Boolean isDeviceLock() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return false;
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public static boolean checkAllAudioDisable() {
        return UserAccessRightsProvider.getAllInteraction().isDisable();
    }

    public static boolean isPttBlock() {
        return UserAccessRightsProvider.getPttBlock().isPttBlock() || MDM.getBlockPttRemainTimeMinutes() > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A numeric id is returned as it is; a hexadecimal Android id is turned into its decimal value
     * limited to 15 digits, the length of an IMSI.
     */
    public static String convertFromStringToLong(String value) {
        if (value == null) {
            return "";
        }
        String trimmed = value.trim();
        if (trimmed.matches("\\d+")) {
            return trimmed;
        }
        try {
            java.math.BigInteger number = new java.math.BigInteger(trimmed, 16);
            return number.mod(java.math.BigInteger.TEN.pow(15)).toString();
        } catch (NumberFormatException e) {
            Log.e(TAG, "convertFromStringToLong " + value);
            return "";
        }
    }

    /**
     * The subscriber id: the SIM's IMSI where it may be read, otherwise the device id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsiString() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < 29 && MTPermissionManager.INSTANCE.checkPhoneStatePermission()) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imsi = telephonyManager != null ? telephonyManager.getSubscriberId() : null;
                if (!isEmptyString(imsi)) {
                    return imsi;
                }
            } catch (SecurityException e) {
                Log.e(TAG, "getImsiString " + e.getMessage());
            }
        }
        return convertFromStringToLong(MTUtil.getAndroidIDInsteadIMSI(context));
    }

    public static long getImsi() {
        try {
            return Long.parseLong(getImsiString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String getMSIDN(SharedPreferences preferences) {
        return preferences.getString("msisdn", strMSIDN);
    }

    public static void setMSIDN(String msisdn, SharedPreferences preferences) {
        strMSIDN = msisdn == null ? "" : msisdn;
        preferences.edit().putString("msisdn", strMSIDN).apply();
    }

    public static void showCancellationStatus(String status) {
        JalsaNoMain main = theInst;
        if (main != null && status != null) {
            main.runOnUiThread(() -> new AlertDialog.Builder(main)
                    .setTitle(R.string.subscription)
                    .setMessage(status)
                    .setPositiveButton(R.string.ok, null)
                    .show());
        }
    }

    public static boolean isPreviouslyLoggedIn(SharedPreferences preferences) {
        return !isEmptyString(preferences.getString("last_login_user_name", ""));
    }

    /**
     * Sign-in may go ahead unless the user asked not to work over Wi-Fi while on Wi-Fi.
     */
    public static boolean getIsWifiOffRequired(SharedPreferences preferences) {
        if (preferences.getBoolean("workWithWifi", true)) {
            return true;
        }
        JalsaNoMain main = theInst;
        return main == null || !main.isWiFiConnected();
    }

    public static boolean isGoogleApiSupported(Context context) {
        int status = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
        return status == com.google.android.gms.common.ConnectionResult.SUCCESS
                || status == com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    public static boolean getWidthBiggerThanHeight() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null) {
            return false;
        }
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels > metrics.heightPixels;
    }

    public static int getClientVersionCode() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info);
        } catch (Exception e) {
            Log.e(TAG, "getClientVersionCode " + e.getMessage());
            return 0;
        }
    }

    /**
     * True when the version the server offers, such as "2.10.3", is above the installed one.
     */
    public static boolean isNewerVersion(String serverVersion) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null || isEmptyString(serverVersion)) {
            return false;
        }
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (installed == null) {
            return false;
        }
        String[] server = serverVersion.trim().split("\\.");
        String[] local = installed.trim().split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? parseVersionPart(server[i]) : 0;
            int l = i < local.length ? parseVersionPart(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int parseVersionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The archiver names the server the client belongs to. A different one is kept as the
     * migration target that the next sign-in uses.
     */
    public static void changeFqdnIfNeed(String fqdn) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null || isEmptyString(fqdn)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE);
        String current = preferences.getString("ip", "").trim();
        if (fqdn.trim().equalsIgnoreCase(current) || fqdn.trim().equalsIgnoreCase(preferences.getString("migration", "").trim())) {
            return;
        }
        preferences.edit().putString("migration", fqdn.trim()).apply();
        new Handler(Looper.getMainLooper()).post(new MiscTaskRunnable(fqdn.trim(), 6));
    }

    public static void handleBlockPttArchiverTime(long endTimeMillis, SharedPreferences preferences) {
        preferences.edit().putLong("pttblocktimeraspunishment", endTimeMillis).apply();
        if (theInst != null) {
            theInst.setPTTButton(false);
        }
    }

    public static void handleAllowSettingDeiveceArchiverTime(long endTimeMillis, SharedPreferences preferences) {
        preferences.edit().putLong("kioskModeOpenTimerForSettingsDevice", endTimeMillis).apply();
        enableSetting = true;
        long seconds = Math.max(0L, (endTimeMillis - System.currentTimeMillis()) / 1000L);
        MTService.coreStaticAllowSettingDevice((int) seconds);
    }

    /**
     * The network went away (or must not be used): the UI shows the no-network state.
     */
    public static void staticCoreNetworkLoss(SharedPreferences preferences) {
        if (theInst != null && theInst.mHandler != null) {
            Message message = theInst.mHandler.obtainMessage(MTConstants.HANDLER_ID_SET_STATE,
                    MTConstants.EUIOverallState_UI_STATE_ERROR_NO_NETWORK, 0);
            theInst.mHandler.sendMessage(message);
        }
        playDisconnectedToneFor(preferences);
    }

    public static void staticCoreNetworkResume() {
        MTService.coreIPAddressChangedStaticCall();
    }

    /**
     * Ends the app on shutdown: the core is told the user quits and the screen closes.
     */
    public static void performExitStaticCall() {
        hasUserExit = true;
        try {
            coreonUIEventStaticCall(MTConstants.UIE_USER_QUIT, 0);
        } catch (Throwable t) {
            Log.e(TAG, "performExitStaticCall " + t);
        }
        if (theInst != null) {
            theInst.runOnUiThread(theInst::performExit);
        }
    }

    private void performExit() {
        hasUserExit = true;
        notificationBarCancel(MTConstants.STATE_NOTIFICATIONS_ID);
        notificationBarCancel(MTConstants.MAIN_NOTIFICATIONS_ID);
        try {
            stopService(new Intent(this, MTService.class));
        } catch (Exception e) {
            Log.e(TAG, "performExit " + e.getMessage());
        }
        finish();
    }

    public String getToken() {
        return sharedPreferences.getString("fcm_token_message", "");
    }

    public void lockOtherApplicationByForce() {
        KioskKt.lockOtherApplication(this);
    }

    public boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public void openClassifyIconDialog(Boolean start) {
        runOnUiThread(() -> {
            if (getSupportFragmentManager().findFragmentByTag(com.JalsaNo.Main.ui.fragments.ClassifyIconDialog.IconDialogTag) != null) {
                return;
            }
            com.JalsaNo.Main.ui.fragments.ClassifyIconDialog dialog = new com.JalsaNo.Main.ui.fragments.ClassifyIconDialog();
            Bundle arguments = new Bundle();
            arguments.putBoolean("isStart", start != null && start);
            dialog.setArguments(arguments);
            try {
                dialog.show(getSupportFragmentManager(), com.JalsaNo.Main.ui.fragments.ClassifyIconDialog.IconDialogTag);
            } catch (IllegalStateException e) {
                Log.e(TAG, "openClassifyIconDialog " + e.getMessage());
            }
        });
    }

    public void closeClassifyIconDialog() {
        runOnUiThread(() -> {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(com.JalsaNo.Main.ui.fragments.ClassifyIconDialog.IconDialogTag);
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
            }
        });
    }

    // =======================================================================================
    // Listeners of the main screen and observers
    // =======================================================================================

    private void setupListeners() {
        if (pttButton instanceof com.JalsaNo.Main.ui.MovableFloatingActionButton) {
            ((com.JalsaNo.Main.ui.MovableFloatingActionButton) pttButton).setTouchActionListener(new MainActivityCallbacks(this, 0));
        } else if (pttButton != null) {
            pttButton.setOnTouchListener(new MainTouchListener(this, 0));
        }
        View addOnPtt = findViewById(R.id.button_addOnptt_);
        if (addOnPtt != null) {
            addOnPtt.setOnTouchListener(new MainTouchListener(this, 0));
        }
        if (endButton != null) {
            endButton.setOnClickListener(new MainClickRouter(this, 5));
            endButton.setOnTouchListener(new MainTouchListener(this, 5));
        }
        if (replayButton != null) {
            replayButton.setOnClickListener(new MainClickRouter(this, 6));
            replayButton.setOnTouchListener(new MainTouchListener(this, 6));
        }
        if (speakerButton != null) {
            speakerButton.setOnTouchListener(new MainTouchListener(this, 4));
            speakerButton.setOnLongClickListener(new LongClickRouter(this, 3));
        }
        setClick(R.id.filter_cancel, new MainClickRouter(this, 7));
        setClick(R.id.filter_cancelGroup, new MainButtonClickRouter(this, 5));
        setClick(R.id.toolbar_title, new MainClickRouter(this, 0));
        setClick(R.id.iv_avatar, new MainClickRouter(this, 1));
        setClick(R.id.tv_quickDialName, new MainClickRouter(this, 3));
        setClick(R.id.rbSearchByID, new MainClickRouter(this, 4));
        setClick(R.id.rbSearchByName, new MainClickRouter(this, 4));
        setClick(R.id.tv_quickDialInfo, new MainClickRouter(this, 18));
        setClick(R.id.tvEmergency, new MainButtonClickRouter(this, 12));
        setClick(R.id.tvLowMediaVol, new MainButtonClickRouter(this, 13));
        setHeaderButtons(R.id.listGroupHeader, R.string.groups, new MainButtonClickRouter(this, 4), null);
        setHeaderButtons(R.id.listContactHeader, R.string.contacts, new MainButtonClickRouter(this, 6), null);
        setHeaderButtons(R.id.listCallLogHeader, R.string.logs, null, new MainButtonClickRouter(this, 7));
        setHeaderButtons(R.id.listFavouriteHeader, R.string.favourites, new MainButtonClickRouter(this, 8), null);
        setHeaderButtons(R.id.quickDialHeader, R.string.quick_dial, new MainButtonClickRouter(this, 9), null);
        setHeaderButtons(R.id.listCurrentCallHeader, R.string.in_call, new MainButtonClickRouter(this, 10), null);
        setHeaderButtons(R.id.listgroupMembersHeader, R.string.group_members, null, new MainButtonClickRouter(this, 11));

        if (editTxtContact != null) {
            editTxtContact.setOnFocusChangeListener(new FocusChangeRouter(this, 0));
            editTxtContact.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    reorderContacts(0L);
                }
            });
        }
        if (editTxtGroup != null) {
            editTxtGroup.setOnFocusChangeListener(new FocusChangeRouter(this, 1));
            editTxtGroup.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    reorderGroups();
                }
            });
        }
        View quickDialEdit = findViewById(R.id.et_quickdial);
        if (quickDialEdit != null) {
            quickDialEdit.setOnTouchListener(new MainTouchListener(this, 1));
        }
        if (contactListView != null) {
            contactListView.setOnTouchListener(new MainTouchListener(this, 2));
        }
        if (groupListView != null) {
            groupListView.setOnTouchListener(new MainTouchListener(this, 3));
        }
        if (chatHistoryListView != null) {
            chatHistoryListView.setOnItemLongClickListener(new ItemLongClickRouter(this, 3));
        }
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, getSupportFragmentManager()));
    }

    private void setClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void setHeaderButtons(int headerId, int title, View.OnClickListener add, View.OnClickListener left) {
        View header = findViewById(headerId);
        if (header == null) {
            return;
        }
        TextView text = (TextView) header.findViewById(R.id.text);
        if (text != null) {
            text.setText(title);
        }
        View addButton = header.findViewById(R.id.add_button);
        if (addButton != null) {
            addButton.setVisibility(add != null && !DeviceModel.isAddButtonNotNeededOnListHeader() ? View.VISIBLE : View.GONE);
            addButton.setOnClickListener(add);
        }
        View leftButton = header.findViewById(R.id.left_button);
        if (leftButton != null) {
            leftButton.setVisibility(left != null && !DeviceModel.isLeftButtonNotNeededOnListHeader() ? View.VISIBLE : View.GONE);
            leftButton.setOnClickListener(left);
        }
    }

    /**
     * Observers of the application, archiver and WFM streams.
     */
    private void setupCallbacks() {
        JalsaNoApplication application = JalsaNoApplication.getInstance();
        application.isIPRSLoggedIn().observe(this, new MainObserver(this, 0));
        application.isWFMSignedIn().observe(this, new MainObserver(this, 1));
        application.getInvalidateDormantLiveData().observe(this, new MainObserver(this, 6));
        if (archiverViewModel != null) {
            archiverViewModel.getClientInfo().observe(this, new MainObserver(this, 3));
            archiverViewModel.getErrorMessage().observe(this, new MainObserver(this, 4));
            archiverViewModel.getImMessage().observe(this, new MainObserver(this, 5));
        }
        compositeDisposable.add(subjectShowNewTaskNotificationAlert
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MainConsumer(this, 1), new ErrorConsumer()));
        compositeDisposable.add(application.getReloadShiftAssignments()
                .subscribe(new MainConsumer(this, 0), new ErrorConsumer()));
        com.JalsaNo.Main.ui.viemodels.MainActivityViewModel mainViewModel =
                new androidx.lifecycle.ViewModelProvider(this).get(com.JalsaNo.Main.ui.viemodels.MainActivityViewModel.class);
        mainViewModel.safeApprovalVisibilityLiveData().observe(this, this::showSafeApprovalPrompt);
        mainViewModel.getClockedInLiveData().observe(this, this::showWfmScreen);
    }

    /**
     * A WFM user's clock-in state: with an open shift the dashboard; without one the WFM sign-in screen,
     * which opens the clock screen once the shifts are assigned.
     */
    private void showWfmScreen(kotlin.Pair<ShiftEntity, ? extends List<?>> clockedIn) {
        Fragment current = getCurrentFragment();
        if (clockedIn.getFirst() != null) {
            if (current == null || current instanceof WFMSignInFragment) openDashboard();
        } else if (current == null) {
            openWfmFragment(new WFMSignInFragment(), null);
        }
    }

    /** The lone worker's safe-approval time ran out while monitoring: the prompt; closed once answered. */
    private void showSafeApprovalPrompt(Boolean due) {
        Fragment prompt = getSupportFragmentManager().findFragmentByTag("LoneWorkerAlertDialog");
        if (Boolean.TRUE.equals(due) && prompt == null) {
            new com.JalsaNo.Main.ui.fragments.LoneWorkerAlertDialog().show(getSupportFragmentManager(), "LoneWorkerAlertDialog");
        } else if (!Boolean.TRUE.equals(due) && prompt instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) prompt).dismissAllowingStateLoss();
        }
    }

    private void sendMedia(String path) {
        if (isEmptyString(path)) {
            return;
        }
        if (!MediaUtils.checkUploadFileSize(path)) {
            makeText(R.string.UIM_FILE_TOO_LARGE, Toast.LENGTH_SHORT);
            return;
        }
        MediaUtils.MediaType type = MediaUtils.guessType(path);
        MediaUtils utils = MediaUtils.getInstance(type);
        if (utils == null) {
            makeText(R.string.UIM_NOT_SUPPORTED, Toast.LENGTH_SHORT);
            return;
        }
        long timestamp = System.currentTimeMillis();
        RowIMData uiStat = new RowIMData(new File(path).getName(), timestamp, 0, false, false, true, 0, timestamp, 0,
                String.valueOf(sharedPreferences.getLong("userId", 0L)));
        imMessages.add(uiStat);
        if (messagesAdapter != null) {
            messagesAdapter.notifyItemInserted(imMessages.size() - 1);
        }
        utils.compressAndSend(this, path, imMessages.size() - 1, (int) currentChatDialogId, uiStat);
    }

    private String pathFromResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return null;
        }
        Intent data = result.getData();
        if (data != null && data.getData() != null) {
            return MediaUtils.getRealPathFromURI(this, data.getData());
        }
        return MediaUtils.getMediaPathIfNotHandled();
    }

    // =======================================================================================
    // Bridges called by the dispatcher classes (MainClickRouter, MainTaskRunnable, ...)
    // =======================================================================================

    // ---- MainClickRouter ----

    /** Toolbar title: opens the options menu. */
    public static void onCreateViewFor(JalsaNoMain main, View view) {
        main.showMenu();
    }

    /** Avatar: switches between online and do-not-disturb. */
    public static void handleOnCreateClick(JalsaNoMain main, View view) {
        main.setUserProfile(!main.userProfileToggle);
    }

    /** Plays the audio of the call log row carried by the view, or of the selected one. */
    public static void dispatchShowAudioPlayer(JalsaNoMain main, View view) {
        Object tag = view != null ? view.getTag() : null;
        CallLogRowData row = tag instanceof CallLogRowData ? (CallLogRowData) tag : main.selectedCallLog;
        if (row == null || isEmptyString(row.audioPath)) {
            return;
        }
        try {
            com.JalsaNo.Main.ui.fragments.AudioPlayerDialogFragment fragment = com.JalsaNo.Main.ui.fragments.AudioPlayerDialogFragment.instance();
            Bundle arguments = new Bundle();
            File file = main.burstOperations.getCallLogFile(row.audioPath);
            arguments.putString(com.JalsaNo.Main.ui.fragments.AudioPlayerDialogFragment.EXTRA_AUDIO_FILE_PATH,
                    file != null ? file.getAbsolutePath() : row.audioPath);
            arguments.putSerializable(com.JalsaNo.Main.ui.fragments.AudioPlayerDialogFragment.EXTRA_CALL_LOG_ENTITY, (java.io.Serializable) row);
            fragment.setArguments(arguments);
            fragment.show(main.getSupportFragmentManager(), "audio_player");
        } catch (Exception e) {
            Log.e(TAG, "dispatchShowAudioPlayer " + e.getMessage(), e);
        }
    }

    /** Quick dial name: calls the number typed in the quick dial field. */
    public static void runPrepareDialogAction(JalsaNoMain main, View view) {
        EditText number = (EditText) main.findViewById(R.id.et_quickdial);
        if (number == null) {
            return;
        }
        String text = number.getText().toString().trim();
        try {
            main.coreOriginateCall(Long.parseLong(text), true, false, MTConstants.ESessionType_EST_PRIVATE_DIRECT);
        } catch (NumberFormatException e) {
            main.makeText(R.string.UIM_INVALID_ID_ENTERED, Toast.LENGTH_SHORT);
        }
    }

    /** Quick dial search by id or by name. */
    public static void onPrepareDialogButtonClick(JalsaNoMain main, View view) {
        EditText number = (EditText) main.findViewById(R.id.et_quickdial);
        if (number != null) {
            boolean byId = view.getId() == R.id.rbSearchByID;
            number.setInputType(byId ? android.text.InputType.TYPE_CLASS_NUMBER : android.text.InputType.TYPE_CLASS_TEXT);
            number.setText("");
        }
    }

    /** End button: leaves the current call. */
    public static void forwardSetupListenerClick(JalsaNoMain main, View view) {
        main.endCall(true);
    }

    /** Replay button: plays the last received burst. */
    public static void handleSetupListenersClick(JalsaNoMain main, View view) {
        if (main.burstLogAdapter == null || !main.burstOperations.playLastBurst(main.burstLogAdapter)) {
            main.makeText(R.string.UIM_NO_CALL_TO_REPEAT, Toast.LENGTH_SHORT);
        }
    }

    /** Contact filter clear button. */
    public static void dispatchSetupListenersClick57(JalsaNoMain main, View view) {
        main.filterCancelClick();
    }

    /** Sign-in dialog OK: saves the credentials and signs in. */
    public static void dispatchCreateDialogClick137(JalsaNoMain main, View view) {
        com.JalsaNo.Main.databinding.LoginBinding binding = main.signInBinding;
        if (binding == null) {
            return;
        }
        String userName = binding.loginUsernameEdit.getText().toString().trim();
        String password = binding.loginPasswordEdit.getText().toString().trim();
        String server = binding.loginSvrNameEdit.getText().toString().trim();
        boolean imsi = binding.showImsiTB.isChecked();
        if (!imsi && (isEmptyString(userName) || isEmptyString(password))) {
            main.makeText(R.string.EDenialReason_edrInvalidParams, Toast.LENGTH_SHORT);
            return;
        }
        SharedPreferences.Editor editor = main.sharedPreferences.edit();
        editor.putString("userName", userName);
        editor.putString("password", password);
        if (!isEmptyString(server)) {
            editor.putString("ip", server);
        }
        editor.putBoolean(MTConstants.PREFS_LOGIN_AUTOMATICALLY, binding.loginAutomaticallyButton.isChecked());
        editor.putBoolean("rememberMe", binding.rememberMeButton.isChecked());
        editor.putBoolean("sign_in_with_imsi", imsi);
        editor.apply();
        isSignInButtonPress = true;
        LOGIN_STAGE = imsi ? MTConstants.LoginStage.LOGIN_IMSI : MTConstants.LoginStage.NO_LOGIN;
        main.removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        main.activeDialogID = -1;
        main.runWithPermissions(new ActionDispatcher(main, 0), android.Manifest.permission.RECORD_AUDIO);
    }

    /** Sign-in dialog: sign in with the IMSI. */
    public static void dispatchCreateDialogClick146(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        main.activeDialogID = -1;
        isSignInButtonPress = true;
        main.runWithPermissions(new ActionDispatcher(main, 4), android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Sign-in dialog: opens the self-registration page of the branding. */
    public static void onDialogButtonClick(JalsaNoMain main, View view) {
        String url = main.getBrand().registerationUrl();
        if (isEmptyString(url)) {
            return;
        }
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e(TAG, "registration " + e.getMessage());
        }
    }

    /** Sign-in dialog: scans a QR code with the credentials. */
    public static void dispatchCreateDialogClick148(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        main.wfmQRBottomSheetFragment.setListener(new QRBottomSheetFragment.Listener() {
            @Override
            public void qrResult(String scanCode, com.JalsaNo.DB.ptt_new.entity.QR_Type qrType) {
                if (scanCode == null || !main.applySmsCredentials("qr?" + MTUtil.xorDecrypt(scanCode))) {
                    main.showSignInDialog();
                }
            }

            @Override
            public void invalidateDormant() {
                // The sign-in screen has no dormant timer to restart.
            }
        });
        main.wfmQRBottomSheetFragment.show(main.getSupportFragmentManager(), "qr_login");
    }

    /** Add contact dialog OK: adds by id, or searches by name. */
    public static void onDialogViewClick(JalsaNoMain main, View view) {
        EditText edit = main.addContactEdit;
        String text = edit != null ? edit.getText().toString().trim() : "";
        if (isEmptyString(text)) {
            main.makeText(R.string.UIM_INVALID_ID_ENTERED, Toast.LENGTH_SHORT);
            return;
        }
        if (main.addContactByName) {
            long userId = main.sharedPreferences.getLong("userId", 0L);
            List<AddressBookContact> found = main.addressBookRepo.searchUserContacts(userId, text);
            main.removeDialog(MTConstants.DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID);
            if (found == null || found.isEmpty()) {
                main.makeText(R.string.contact_not_found, Toast.LENGTH_LONG);
                return;
            }
            main.setTempObjectArr(found.toArray());
            main.removeDialog(MTConstants.DIALOG_SHOW_SEARCH_RESULTS);
            main.showDialog(MTConstants.DIALOG_SHOW_SEARCH_RESULTS);
        } else {
            try {
                main.coreOnContactUIEvent(MTConstants.UIE_ADD_NEW_CONTACT, Long.parseLong(text), 0L);
                main.removeDialog(MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID);
            } catch (NumberFormatException e) {
                main.makeText(R.string.UIM_INVALID_ID_ENTERED, Toast.LENGTH_SHORT);
            }
        }
        main.activeDialogID = -1;
    }

    /** Add contact dialog cancel. */
    public static void onDialogViewClick2(JalsaNoMain main, View view) {
        main.removeDialog(main.addContactByName ? MTConstants.DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID : MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID);
        main.activeDialogID = -1;
    }

    /** Incoming call dialog: accept. */
    public static void onCreateDialogClick(JalsaNoMain main, View view) {
        main.cancelVibrate();
        main.cancelRepeatAlertTone();
        main.onUIEvent(MTConstants.UIE_CALL_ACCEPTED, 0L);
        main.removeDialog(MTConstants.DIALOG_QUERY_INCOMING_CALL);
        main.activeDialogID = -1;
        main.notificationBarCancel(Build.VERSION.SDK_INT >= 26 ? 107 : 93);
        main.bringToForeground();
    }

    /** SOS received dialog: acknowledge. */
    public static void onDialogViewShownAlt(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SOS_RECEIVED);
        main.activeDialogID = -1;
        main.lockScreen();
    }

    /** SOS received dialog: show the sender on the map. */
    public static void onCreateDialogClickFor(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SOS_RECEIVED);
        main.activeDialogID = -1;
        main.uiHandler.post(new MainTaskRunnable(main, 21));
    }

    /** Emergency call dialog: join the call. */
    public static void onDialogViewClickAlt(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_EMERGENCY_CALL);
        main.activeDialogID = -1;
        main.bringToForeground();
    }

    /** Emergency call dialog: close. */
    public static void onDialogViewClickBridge(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_EMERGENCY_CALL);
        main.activeDialogID = -1;
        main.lockScreen();
    }

    /** Quick dial info text: back to the first tab. */
    public static void onSetupViewClickBridge(JalsaNoMain main, View view) {
        main.gotoFirstTab();
    }

    /** About dialog OK. */
    public static void dispatchCreateDialogViewClick164(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SHOW_ABOUT);
        main.activeDialogID = -1;
    }

    /** About dialog: terms and conditions. */
    public static void onDialogViewShown(JalsaNoMain main, View view) {
        main.startActivity(new Intent(main, TermsAndConditionActivity.class));
    }

    /** About dialog: privacy policy of the branding. */
    public static void handleDialogClick(JalsaNoMain main, View view) {
        String url = main.getBrand().getDisclaimerURL();
        if (isEmptyString(url)) {
            main.startActivity(new Intent(main, TermsAndConditionActivity.class));
            return;
        }
        try {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e(TAG, "policy " + e.getMessage());
        }
    }

    /** Tracking setting: show the GPS legal notice. */
    public static void handleCreateDialogClick(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_POSITION_TRACKING_SETTING);
        main.showDialog(MTConstants.DIALOG_SHOW_GPS_LEGALS);
    }

    /** Sign-in dialog cancel: the app stays in the background until signed in. */
    public static void onDialogCancelClick(JalsaNoMain main, View view) {
        main.removeDialog(MTConstants.DIALOG_SIGN_IN_ID);
        main.activeDialogID = -1;
        main.isLoginProcessStarted = false;
        main.gotoBackground();
    }

    /** Message dialog (33) OK. */
    public static void dispatchCreateDialogClick180(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_MESSAGE);
        main.activeDialogID = -1;
    }

    /** Advanced settings password OK: opens the settings with the advanced part. */
    public static void onCreateDialogViewFor(JalsaNoMain main, View view) {
        String entered = main.advancedPasswordField != null ? main.advancedPasswordField.getText().toString() : "";
        String expected = main.sharedPreferences.getString("advanced_settings_password", "");
        main.removeDialog(DIALOG_ADVANCED_SETTINGS_PASSWORD);
        if (isEmptyString(expected) || expected.equals(entered)) {
            advanceSettings = true;
            main.removeDialog(MTConstants.DIALOG_SHOW_SETTINGS);
            main.showDialog(MTConstants.DIALOG_SHOW_SETTINGS);
        } else {
            main.makeText(R.string.wrong_password, Toast.LENGTH_SHORT);
        }
    }

    /** Advanced settings password cancel. */
    public static void handleDialogViewClick(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_ADVANCED_SETTINGS_PASSWORD);
        clearAdvanceSettings(main);
    }

    /** Config file error: try the file again. */
    public static void onDialogViewClick4(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_JSON_ERROR);
        main.Login_JSON_UP(true);
    }

    /** Chat: send the typed text. */
    public static void handleCreateDialogView(JalsaNoMain main, View view) {
        if (main.chatInputField == null) {
            return;
        }
        String text = main.chatInputField.getText().toString().trim();
        if (!text.isEmpty()) {
            main.sendTextMessage(text);
            main.chatInputField.setText("");
        }
    }

    // ---- MainButtonClickRouter ----

    /** Image preview: pick another picture. */
    public static void dispatchCreateDialogClick(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_PREVIEW_IMAGE);
        MediaUtils.pickMedia(main, (int) main.currentChatDialogId);
    }

    /** Chat: attach a picture or video. */
    public static void dispatchCreateDialogClick190(JalsaNoMain main, View view) {
        MediaUtils.pickMedia(main, (int) main.currentChatDialogId);
    }

    /** Chat: close. */
    public static void onDialogViewClick3(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_CHAT);
    }

    /** Image preview: send. */
    public static void dispatchCreateDialogClick144(JalsaNoMain main, View view) {
        main.removeDialog(DIALOG_PREVIEW_IMAGE);
        main.sendMedia(main.previewImagePath);
    }

    /** Groups header: add a group. */
    public static void onSetupViewTap(JalsaNoMain main, View view) {
        main.showDialog(MTConstants.DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID);
    }

    /** Group filter clear button. */
    public static void dispatchSetupListenersClick37(JalsaNoMain main, View view) {
        main.filterCancelGroupClick();
    }

    /** Contacts header: add a contact. */
    public static void onSetupButtonClick(JalsaNoMain main, View view) {
        main.showDialog(main.getBrand().isAddByName() ? MTConstants.DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID
                : MTConstants.DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID);
    }

    /** Call log header: clear the call log. */
    public static void onSetupSecondButtonClick(JalsaNoMain main, View view) {
        clearAllCallLogsFor(main);
    }

    /** Favourites header: go to the groups to add one. */
    public static void onSetupViewClick(JalsaNoMain main, View view) {
        main.refreshTabs(main.getString(R.string.groups));
    }

    /** Quick dial header: ad hoc call. */
    public static void onSetupClickAlt(JalsaNoMain main, View view) {
        main.refreshTabs(main.getString(R.string.contacts));
    }

    /** Current call header: shows the call tab. */
    public static void onSetupClick(JalsaNoMain main, View view) {
        main.refreshTabs(main.getString(R.string.in_call));
    }

    /** Group members header: back to the groups. */
    public static void dispatchSetupListenersClick44(JalsaNoMain main, View view) {
        main.currentGroupMembersId = 0L;
        main.refreshTabs(main.getString(R.string.groups));
    }

    /** Emergency text: stops the own SOS. */
    public static void dispatchSetupListenersClick45(JalsaNoMain main, View view) {
        main.forceEmergencyExit();
    }

    /** Low volume text: shows the volume panel. */
    public static void handleListenerClick(JalsaNoMain main, View view) {
        AudioManager audioManager = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(MTAudioManager.GetStreamType(), AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    }

    // ---- MainTouchListener ----

    /** PTT view: press and release. */
    public static boolean handlePttTouch(JalsaNoMain main, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                main.onPTT();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                main.onPTTRelease();
                view.performClick();
                return true;
            default:
                return false;
        }
    }

    /** Quick dial field: any touch resets the core's idle timer. */
    public static boolean handleTouchEvent(JalsaNoMain main, View view, MotionEvent event) {
        main.onUIEvent(0, 0L);
        return false;
    }

    /** Contact list touch. */
    public static boolean dispatchSetupListenersTouch(JalsaNoMain main, View view, MotionEvent event) {
        main.onUIEvent(0, 0L);
        return false;
    }

    /** Group list touch. */
    public static boolean handleSetupTouchEvent(JalsaNoMain main, View view, MotionEvent event) {
        main.onUIEvent(0, 0L);
        return false;
    }

    /** Speaker button: toggles the speaker on release. */
    public static boolean handleSpeakerTouch(JalsaNoMain main, View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            staticCallSetSpeakerOn(!main.sharedPreferences.getBoolean("isSpeakerOn", true), main, main.sharedPreferences);
            view.performClick();
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** End button press feedback. */
    public static boolean handleSetupTouchAlt(JalsaNoMain main, View view, MotionEvent event) {
        view.setPressed(event.getActionMasked() == MotionEvent.ACTION_DOWN);
        return false;
    }

    /** Replay button press feedback. */
    public static boolean handleSetupTouch(JalsaNoMain main, View view, MotionEvent event) {
        view.setPressed(event.getActionMasked() == MotionEvent.ACTION_DOWN);
        return false;
    }

    // ---- LongClickRouter ----

    /** Speaker long press: Bluetooth settings. */
    public static boolean handleSetupLongTouch(JalsaNoMain main, View view) {
        try {
            main.bluetoothLauncher.launch(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } catch (Exception e) {
            Log.e(TAG, "bluetooth settings " + e.getMessage());
        }
        return true;
    }

    // ---- MainActivityCallbacks ----

    /** Camera capture result: sends the captured picture or video. */
    public static void forwardOnCreateResultTwentySix(JalsaNoMain main, ActivityResult result) {
        MTService.isMediaOpen = false;
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            main.sendMedia(MediaUtils.getMediaPathIfNotHandled());
        }
    }

    /** File picker result: sends the document. */
    public static void handleFirstActivityResult(JalsaNoMain main, ActivityResult result) {
        MTService.isMediaOpen = false;
        main.sendMedia(main.pathFromResult(result));
    }

    /** Gallery result: pictures are previewed first, videos are sent. */
    public static void onActivityResultFor(JalsaNoMain main, ActivityResult result) {
        MTService.isMediaOpen = false;
        String path = main.pathFromResult(result);
        if (path == null) {
            return;
        }
        if (MediaUtils.guessType(path) == MediaUtils.MediaType.IMAGE) {
            main.displayPreViewImagewDialog(path);
        } else {
            main.sendMedia(path);
        }
    }

    /** Bluetooth settings closed. */
    public static void handleSecondActivityResult(JalsaNoMain main, ActivityResult result) {
        main.handleSpeakerButtonState();
    }

    /** Usage access settings closed. */
    public static void forwardOnCreateResultTen(JalsaNoMain main, ActivityResult result) {
        Log.v(TAG, "usage access result " + (result != null ? result.getResultCode() : 0));
    }

    /** Overlay permission settings closed. */
    public static void handleActivityResult(JalsaNoMain main, ActivityResult result) {
        main.sharedPreferences.edit().putBoolean("overlayPermission", Settings.canDrawOverlays(main)).apply();
    }

    /** App settings closed. */
    public static void dispatchOnCreateResult12(JalsaNoMain main, ActivityResult result) {
        main.restoreUIState();
    }

    /** PTT button touch codes: down presses, up and cancel release. */
    public static void onTouchActionCode(JalsaNoMain main, int code) {
        if (code == MotionEvent.ACTION_DOWN) {
            main.onPTT();
        } else if (code == MotionEvent.ACTION_UP || code == MotionEvent.ACTION_CANCEL) {
            main.onPTTRelease();
        }
    }

    /** A contact picked in the contacts adapter list. */
    public static void handleAdapterRow(JalsaNoMain main, RowData rowData) {
        if (rowData != null) {
            main.on_contact_select_changed(main.activeGroupId, rowData.groupId);
        }
    }

    // ---- MainResultHandler ----

    /** Results of the runtime permission requests, kept in the preferences. */
    public static void onSharedPrefsMapChanged(Map map) {
        JalsaNoMain main = theInst;
        if (main == null || map == null) {
            return;
        }
        SharedPreferences.Editor editor = main.sharedPreferences.edit();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            editor.putBoolean("permission_" + key, Boolean.TRUE.equals(value));
        }
        editor.apply();
    }

    /** Battery optimisation settings closed. */
    public static void forwardOnCreateResultEight(ActivityResult result) {
        Log.v(TAG, "battery optimisation result " + (result != null ? result.getResultCode() : 0));
    }

    /** Location settings closed: tracking restarts when signed in. */
    public static void dispatchOnCreateResult29(ActivityResult result) {
        if (MTService.isCoreSignInSuccess && PositionProvider.getPositionProvider().isProviderAvailable()) {
            MTService.iprs_position_start_tracking(600, 1800);
        }
    }

    /** Notification settings closed. */
    public static void handleActivityResult(ActivityResult result) {
        Log.v(TAG, "notification settings result " + (result != null ? result.getResultCode() : 0));
    }

    /** Install-from-unknown-sources settings closed: the pending update continues. */
    public static void dispatchOnCreateResult14(ActivityResult result) {
        if (theInst != null && MTPermissionManager.INSTANCE.checkRemoteAppInstallPermission()) {
            theInst.checkAndStartUpdate();
        }
    }

    /** Mobile data settings closed. */
    public static void handleActivityResult2(ActivityResult result) {
        if (theInst != null) {
            theInst.onNetworkConnected();
        }
    }

    // ---- MainDialogClickListener ----

    /** Bluetooth headset gone: use the speaker. */
    public static void onBluetoothDisconnectDialog(int which, DialogInterface dialog, JalsaNoMain main) {
        staticCallSetSpeakerOn(true, main, main.sharedPreferences);
        dialog.dismiss();
    }

    /** Bluetooth headset gone: keep the earpiece. */
    public static void onBluetoothDisconnectDialogAlt(int which, DialogInterface dialog, JalsaNoMain main) {
        staticCallSetSpeakerOn(false, main, main.sharedPreferences);
        dialog.dismiss();
    }

    /** GPS permission dialog OK. */
    public static void dispatchCreateDialogButton171(int which, DialogInterface dialog, JalsaNoMain main) {
        main.removeDialog(MTConstants.DIALOG_GPS_PERMISSIONS);
        main.runWithPermissions(new ActionDispatcher(main, 5), android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Exit dialog cancel. */
    public static void onCreateDialogItemFor(int which, DialogInterface dialog, JalsaNoMain main) {
        main.removeDialog(MTConstants.DIALOG_EXIT_ID);
        main.activeDialogID = -1;
    }

    /** Exit dialog OK. */
    public static void forwardDialogButtonClick(int which, DialogInterface dialog, JalsaNoMain main) {
        main.removeDialog(MTConstants.DIALOG_EXIT_ID);
        performExitStaticCall();
    }

    /** SOS shortcut dialog cancel. */
    public static void dispatchCreateDialogButtonClick(int which, DialogInterface dialog, JalsaNoMain main) {
        main.removeDialog(MTConstants.DIALOG_CREATE_SOS_SHORTCUT);
    }

    /** Call log action menu. */
    public static void onDialogConfirm(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /** Private group action menu. */
    public static void dispatchCreateDialogButton192(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /** Group member action menu. */
    public static void handleDialogClick(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /** Group action menu. */
    public static void handleCreateDialogChoice(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /** Offline contact action menu. */
    public static void onDialogConfirm2(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /** Contact action menu. */
    public static void onDialogChoice(int which, DialogInterface dialog, JalsaNoMain main) {
        main.performAction(main.chosenAction(which), main.actionMenuId);
    }

    /**
     * OK of the name and sign-out dialogs, told apart by the dialog on screen.
     */
    public static void handleDialogConfirm(int which, DialogInterface dialog, JalsaNoMain main) {
        int id = main.activeDialogID;
        long userId = main.sharedPreferences.getLong("userId", 0L);
        if (id == MTConstants.DIALOG_EDIT_CONTACT_NAME_ID && main.editNameField != null) {
            String name = main.editNameField.getText().toString().trim();
            if (!isEmptyString(name)) {
                main.addressBookRepo.updateContact(userId, main.editNameRecordId, name, null);
                main.setTempObject(name);
                main.coreOnContactUIEvent(MTConstants.UIE_EDIT_CONTACT, main.editNameRecordId, 0L);
            }
        } else if (id == MTConstants.DIALOG_EDIT_PGROUP_NAME_ID && main.editNameField != null) {
            String name = main.editNameField.getText().toString().trim();
            if (!isEmptyString(name)) {
                main.setTempObject(name);
                main.coreOnContactUIEvent(MTConstants.UIE_EDIT_PGROUP, main.editNameRecordId, 0L);
            }
        } else if (id == DIALOG_CONTACT_SYSTEM_NAME && main.systemNameField != null) {
            String name = main.systemNameField.getText().toString().trim();
            if (!isEmptyString(name)) {
                main.sharedPreferences.edit().putString("nick_name", name).apply();
                main.setNameOnActionBar();
            }
        } else if (id == DIALOG_USER_SIGN_OUT) {
            String lwUserId = main.sharedPreferences.getString("lw_user_id", "");
            if (!isEmptyString(lwUserId)) {
                WorkManager.getInstance(main).enqueue(com.JalsaNo.sync.LWUserProfileSyncService.Companion.generateReq(lwUserId,
                        com.JalsaNo.sync.LWUserProfileSyncService.Action.USER_LOGOUT));
            }
            main.onUIEvent(MTConstants.UIE_USER_QUIT, 0L);
            main.reflectSignOut();
        }
        closeDialog(main, dialog);
    }

    private static void closeDialog(JalsaNoMain main, DialogInterface dialog) {
        main.closeManagedDialog(dialog);
        main.activeDialogID = -1;
    }

    // ---- DialogCancelRouter ----

    /** Sign-in dialog or progress cancelled. */
    public static void dispatchCreateDialogCancel(JalsaNoMain main, DialogInterface dialog) {
        main.isLoginProcessStarted = false;
        isSignInProgressVisible = false;
        closeDialog(main, dialog);
    }

    /** Add group or exit dialog cancelled. */
    public static void forwardDialogCancel(JalsaNoMain main, DialogInterface dialog) {
        if (main.addGroupTimer != null) {
            main.addGroupTimer.cancel();
            main.addGroupTimer = null;
        }
        closeDialog(main, dialog);
    }

    /** Add contact or GPS permission dialog cancelled. */
    public static void handleCreateDialogCancel(JalsaNoMain main, DialogInterface dialog) {
        main.addContactEdit = null;
        closeDialog(main, dialog);
    }

    /** Search results or GPS options dismissed. */
    public static void onDialogDismissed(JalsaNoMain main, DialogInterface dialog) {
        main.tempObjectArr = null;
        closeDialog(main, dialog);
    }

    /** Synchronisation progress dismissed. */
    public static void onDialogDismissBridge(JalsaNoMain main, DialogInterface dialog) {
        closeDialog(main, dialog);
    }

    /** Service alert cancelled. */
    public static void onDialogCancelled(JalsaNoMain main, DialogInterface dialog) {
        MTService.needToShowServiceAlert = false;
        closeDialog(main, dialog);
    }

    /** SOS received or call back request dismissed. */
    public static void onDialogDismissed2(JalsaNoMain main, DialogInterface dialog) {
        main.lockScreen();
        closeDialog(main, dialog);
    }

    /** Action menus and the emergency call dialog cancelled. */
    public static void onDialogCancelBridge(JalsaNoMain main, DialogInterface dialog) {
        if (main.activeAlertDialog == dialog) {
            main.activeAlertDialog = null;
        }
        closeDialog(main, dialog);
    }

    // ---- MainDialogListener ----

    /** GPS tracking options: GPS only (0) or GPS and network (1). */
    public static void onOptionsDialogClick(DialogInterface dialog, int which) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE).edit().putBoolean("alsoGPS", which == 1).apply();
        if (theInst != null) {
            closeDialog(theInst, dialog);
        } else {
            dialog.dismiss();
        }
    }

    /** GPS information: opens the tracking options. */
    public static void onOptionsDialogNeutral(DialogInterface dialog, int which) {
        if (theInst != null) {
            closeDialog(theInst, dialog);
            theInst.showDialog(MTConstants.DIALOG_GPS_TRACKING_OPTIONS);
        }
    }

    // ---- CancelListener ----

    /** A PIN request was cancelled: the request is dropped. */
    public static void onPinRequestConfirm(int code, DialogInterface dialog, JalsaNoMain main) {
        Log.v(TAG, "PIN request " + code + " cancelled");
        closeDialog(main, dialog);
    }

    // ---- CheckedChangeRouter / MainCheckedChangeListener ----

    /** Sign-in dialog: IMSI sign-in on or off. */
    public static void applySetupListener(JalsaNoMain main, CompoundButton button, boolean checked) {
        com.JalsaNo.Main.databinding.LoginBinding binding = main.signInBinding;
        if (binding != null) {
            binding.showImsiTV.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.loginPasswordEdit.setEnabled(!checked);
        }
    }

    /** GPS legal notice: tracking allowed or not. */
    public static void onCompoundChanged(JalsaNoMain main, CompoundButton button, boolean checked) {
        PositionProvider.setAllowGpsTrackingPrefs(checked);
    }

    /** Generic dialog switch: stored under the button's tag. */
    public static void onDialogCheckedChanged(JalsaNoMain main, CompoundButton button, boolean checked) {
        Object tag = button.getTag();
        if (tag instanceof String) {
            main.sharedPreferences.edit().putBoolean((String) tag, checked).apply();
        }
    }

    /** Shows the target view while the switch is on. */
    public static void onDialogCheckChanged(View target, CompoundButton button, boolean checked) {
        if (target != null) {
            target.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    // ---- FocusChangeRouter ----

    public static void handleFocusChange(JalsaNoMain main, View view, boolean focused) {
        if (focused) {
            main.onUIEvent(0, 0L);
        }
    }

    public static void handleSetupFocus(JalsaNoMain main, View view, boolean focused) {
        if (focused) {
            main.onUIEvent(0, 0L);
        }
    }

    public static void onLayoutFocusChange(RelativeLayout row, View view, boolean focused) {
        if (focused) {
            row.setBackgroundResource(R.drawable.rectangle_seekbar);
        } else {
            row.setBackgroundColor(Color.WHITE);
        }
    }

    // ---- IndexedInputFilter ----

    private static final String NAME_FORBIDDEN = "<>\"'&;\\|";

    private static CharSequence dropChars(CharSequence source, int start, int end, String forbidden, boolean digitsOnly) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean drop = digitsOnly ? !Character.isDigit(c) : forbidden.indexOf(c) >= 0;
            if (drop) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        return changed ? kept : null;
    }

    /** Group name: drops characters the server does not accept. */
    public static CharSequence dispatchShowAddGroupByNameDialog(JalsaNoMain main, CharSequence source, int start, int end,
                                                                Spanned dest, int dstart, int dend) {
        return dropChars(source, start, end, NAME_FORBIDDEN, false);
    }

    /** Contact name: the same characters are dropped. */
    public static CharSequence filterDialogInput(JalsaNoMain main, CharSequence source, int start, int end,
                                                 Spanned dest, int dstart, int dend) {
        return dropChars(source, start, end, NAME_FORBIDDEN, false);
    }

    /** Contact id: digits only. */
    public static CharSequence dispatchCreateDialogFilter(JalsaNoMain main, CharSequence source, int start, int end,
                                                          Spanned dest, int dstart, int dend) {
        return dropChars(source, start, end, "", true);
    }

    // ---- EditorActionRouter ----

    /** Sign-in password "done" signs in. */
    public static boolean dispatchCreateKeyEvent21(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && theInst != null) {
            dispatchCreateDialogClick137(theInst, view);
            return true;
        }
        return false;
    }

    /** Chat field "send". */
    public static boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) && theInst != null) {
            handleCreateDialogView(theInst, view);
            return true;
        }
        return false;
    }

    // ---- SwitchClickListener / DispatchClickListener (add group dialog, contacts) ----

    /** Add group dialog OK: creates the group of the chosen type. */
    public static void addGroupByNameClick(JalsaNoMain main, RadioGroup typeGroup, EditText nameField, Timer timer, View view) {
        String name = nameField.getText().toString().trim();
        if (isEmptyString(name)) {
            main.makeText(R.string.UIM_INVALID_CHARACTERS, Toast.LENGTH_SHORT);
            return;
        }
        int checked = typeGroup.getCheckedRadioButtonId();
        int type = checked == R.id.rbPersonalType ? MTConstants.EGroupType_EGT_PERSONAL
                : checked == R.id.rbRadioType ? MTConstants.EGroupType_EGT_CHATROOM : MTConstants.EGroupType_EGT_CONFERENCE;
        long userId = main.sharedPreferences.getLong("userId", 0L);
        com.JalsaNo.domain.addressbook.AddressBookGroup existing = null;
        for (com.JalsaNo.domain.addressbook.AddressBookGroup group : main.addressBookRepo.getUserGroupsAll(userId)) {
            if (name.equalsIgnoreCase(group.getName())) {
                existing = group;
                break;
            }
        }
        if (existing != null) {
            main.makeText(R.string.UIM_GROUP_ALREADY_EXISTS, Toast.LENGTH_SHORT);
            return;
        }
        isGroupAddedMessageShown = true;
        // The engine reads the typed name from the temp object.
        main.setTempObject(name);
        main.coreOnContactUIEvent(MTConstants.UIE_ADD_MEMBER_PRESS, type, name.hashCode());
        addGroupByNameConfirm(main, timer, view);
    }

    /** Add group dialog closed. */
    public static void addGroupByNameConfirm(JalsaNoMain main, Timer timer, View view) {
        if (timer != null) {
            timer.cancel();
        }
        main.addGroupTimer = null;
        main.removeDialog(MTConstants.DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID);
        main.activeDialogID = -1;
    }

    /** An address book contact picked in a search: added to the PTT contacts. */
    public static void handleContactDialogClick(JalsaNoMain main, AddressBookContact contact, View view) {
        if (contact == null) {
            return;
        }
        main.coreOnContactUIEvent(MTConstants.UIE_ADD_NEW_CONTACT, contact.getUserId(), 0L);
        main.removeDialog(MTConstants.DIALOG_SHOW_SEARCH_RESULTS);
    }

    // ---- MainClickListener ----

    /** Tracking switch in the tracking setting dialog. */
    public static void onDialogToggle(JalsaNoMain main, TextView status, ToggleButton toggle, View view) {
        boolean on = toggle.isChecked();
        PositionProvider.setAllowGpsTrackingPrefs(on);
        status.setText(on ? R.string.tracking_on : R.string.tracking_off);
        if (on && MTService.isCoreSignInSuccess) {
            MTService.iprs_position_start_tracking(600, 1800);
        }
    }

    /** Two exclusive switches: turning one on turns the other off. */
    public static void onToggleDialogClick(JalsaNoMain main, ToggleButton first, ToggleButton second, View view) {
        if (first.isChecked()) {
            second.setChecked(false);
        }
    }

    /** Cancels the two timers of a timed dialog. */
    public static void onTimerDialogClick(JalsaNoMain main, Timer first, Timer second, View view) {
        if (first != null) {
            first.cancel();
        }
        if (second != null) {
            second.cancel();
        }
        main.cancelActiveDialog();
    }

    // ---- KeyEventDialogHandler (priority dialog) ----

    /** Chosen call priority: kept and shown on the PTT button. */
    public static void onSetupDrawable(JalsaNoMain main, Drawable drawable, int priorityIndex) {
        main.sharedPreferences.edit().putInt("lastPriorityIndex", priorityIndex).apply();
        if (main.pttButton != null && drawable != null) {
            main.pttButton.setBackground(drawable);
        }
    }

    // ---- MainItemClickListener / ItemLongClickRouter ----

    /** Quick dial row: calls the contact. */
    public static void dispatchNewItemClick(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.quickDialRows.size()) {
            main.coreOriginateCall(main.quickDialRows.get(position).groupId, true, false, MTConstants.ESessionType_EST_PRIVATE_DIRECT);
        }
    }

    /** Burst log row: plays it. */
    public static void onSetupAdapterItemSelected(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.burstLogRows.size()) {
            main.playFile(main.burstLogRows.get(position));
        }
    }

    /** Call log row: plays its recording, or opens its actions. */
    public static void onAdapterItemClick(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position < 0 || position >= main.callLogRows.size()) {
            return;
        }
        CallLogRowData row = main.callLogRows.get(position);
        main.selectedCallLog = row;
        if (!isEmptyString(row.audioPath)) {
            main.playCallLogAudio(row);
        } else {
            main.showCallLogActionMenu(row.id);
        }
    }

    /** Group member row: selects the member. */
    public static void onRadioMemberClicked(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.groupMemberRows.size()) {
            main.on_contact_select_changed(main.currentGroupMembersId, main.groupMemberRows.get(position).groupId);
        }
    }

    /** Scan list row: selects the group. */
    public static void onGroupItemSelected(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < scanListVectorData.scanListVector.size()) {
            main.onScanGridItemClick(position, scanListVectorData.scanListVector.get(position));
        }
    }

    /** Chat history row: opens the chat. */
    public static void handleSetupItemClick2(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        view.setTag(position);
        main.IMShortClickAction(view);
    }

    /** Quick dial row long press: the contact's actions. */
    public static boolean handleSetupItemSelect(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.quickDialRows.size()) {
            main.showContactActionMenu(main.quickDialRows.get(position).groupId);
            return true;
        }
        return false;
    }

    /** Group member long press: the member's actions. */
    public static boolean radioGroupMemberLongClick(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.groupMemberRows.size()) {
            main.showGroupMemberActionMenu(main.groupMemberRows.get(position).groupId);
            return true;
        }
        return false;
    }

    /** Call log long press: calls back. */
    public static boolean onOptionsItemSelectedItem(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        if (position >= 0 && position < main.callLogRows.size()) {
            CallLogRowData row = main.callLogRows.get(position);
            main.establishPTTFromCallLog(row.id, row.logSessionType);
            return true;
        }
        return false;
    }

    /** Chat history long press: marks the chat. */
    public static boolean handleSetupItemClick(JalsaNoMain main, AdapterView parent, View view, int position, long id) {
        view.setTag(position);
        main.IMLongClickAction(view);
        return true;
    }

    // ---- MainObserver / MainConsumer / ErrorConsumer ----

    /** Core sign-in state of the application. */
    public static void handleInitialBoolean(JalsaNoMain main, Boolean signedIn) {
        if (signedIn != null && signedIn) {
            main.showTabs();
        }
    }

    /** WFM sign-in state. */
    public static void onBooleanChanged(JalsaNoMain main, Boolean signedIn) {
        Log.v(TAG, "WFM signed in " + signedIn);
        main.uiHandler.post(new MainTaskRunnable(main, 26));
    }

    /** Sign-out work finished. */
    public static void dispatchSignOutApp(JalsaNoMain main, WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState().isFinished()) {
            main.reflectSignOut();
        }
    }

    /** Archiver client info: the organisation's branding (org_config.json) is updated from it. */
    public static void forwardSetupCallbackEvent(JalsaNoMain main, Event event) {
        ClientInfo info = (ClientInfo) event.getContentIfNotHandled();
        if (info != null && MTBranding.allowBranding) {
            MTBranding.getInstance(main).setBrandingFromServer(info);
        }
        main.setBranding();
    }

    /** Archiver error. */
    public static void dispatchSetupCallbacks(JalsaNoMain main, Event event) {
        Log.w(TAG, "archiver error " + event);
    }

    /** Messages fetched from the archiver: they are stored in the chat database, then the open chat is reloaded. */
    @SuppressWarnings("unchecked")
    public static void onSetupEventFor(JalsaNoMain main, Event event) {
        List<IMMessage> messages = (List<IMMessage>) event.getContentIfNotHandled();
        if (messages != null && dbAdapter != null) {
            new MessagesThread(dbAdapter, messages, main).start();
        }
        if (main.currentChatDialogId != 0L && dbAdapter != null) {
            dbAdapter.getChatHistory(main.currentChatDialogId, main.sharedPreferences.getInt("chatHistory", -1));
        }
    }

    /** Dormant users changed: contacts are reordered. */
    public static void dispatchWfmObservers(JalsaNoMain main, Unit unit) {
        main.reorderContacts(0L);
    }

    /** A (groupId, count) pair: updates the group's member count. */
    public static void dispatchBindLiveData(JalsaNoMain main, kotlin.Pair pair) {
        if (pair == null || !(pair.getFirst() instanceof Long) || !(pair.getSecond() instanceof Integer)) {
            return;
        }
        RowData row = main.getGroupRowById((Long) pair.getFirst());
        if (row != null) {
            row.userCount = (Integer) pair.getSecond();
            main.notifyListsChanged();
        }
    }

    /** A mission changed: the WFM screen refreshes. */
    public static void handleMissionUpdate(JalsaNoMain main, MissionObject mission) {
        main.uiHandler.post(new MainTaskRunnable(main, 26));
    }

    /** Shift assignments reload requested. */
    public static void observeWfmUnit(JalsaNoMain main, Unit unit) {
        main.uiHandler.post(new MainTaskRunnable(main, 26));
    }

    /** New WFM task: notification, or a dialog when the screen is up. */
    public static void onWfmPublish(JalsaNoMain main, WFMPublishObject object) {
        if (object == null) {
            return;
        }
        if (bHaveFocus && !isEmptyString(object.getNotificationBody())) {
            new AlertDialog.Builder(main)
                    .setTitle(object.getNotificationTitle())
                    .setMessage(object.getNotificationBody())
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            main.notificationBar(MTConstants.NOTIFICATION_OTHERS, R.drawable.sync, object.getNotificationBody(), MTConstants.NOTIFICATION_OTHERS);
        }
    }

    /** Subscribes the screen to another WFM stream. */
    public static void observeWfmStream(JalsaNoMain main, Observable observable) {
        if (observable != null) {
            main.compositeDisposable.add(observable.subscribe(new MainConsumer(main, 0), new ErrorConsumer()));
        }
    }

    public static void runWfmObserverError(Throwable throwable) {
        Log.e(TAG, "WFM stream error " + (throwable != null ? throwable.getMessage() : ""), throwable);
    }

    /** Fragment back stack changed: the action bar and PTT button follow the WFM screens. */
    public static void observeWfm(JalsaNoMain main, FragmentManager fragmentManager) {
        boolean inWfm = fragmentManager.getBackStackEntryCount() > 0;
        if (main.fragmentContainer != null) {
            main.fragmentContainer.setVisibility(inWfm ? View.VISIBLE : View.GONE);
        }
        Fragment current = main.getCurrentFragment();
        if (current != null) {
            displayPTTButtonWFMFor(main, current);
        } else {
            main.setPTTButton(isPTTEnabled != null && isPTTEnabled);
        }
    }

    // ---- MainSupplier / MainFunction1 / RepoUpdateFunction ----

    public static Object onPttRelease(JalsaNoMain main) {
        main.onPTTRelease();
        return Unit.INSTANCE;
    }

    /** Address book could not be read from the archiver: the core's contacts are used. */
    public static Object callIprsAddressBookFallback(JalsaNoMain main) {
        main.runOnUiThread(() -> {
            main.loadContactsFromCore();
            main.loadGroupsFromCore();
        });
        return Unit.INSTANCE;
    }

    public static Object runOpenUsagePermission(JalsaNoMain main) {
        try {
            main.usagePermissionLauncher.launch(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } catch (Exception e) {
            Log.e(TAG, "usage access " + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    public static Object onSyncCompletedFor(JalsaNoMain main) {
        main.runOnUiThread(main::onSyncCompleted);
        return Unit.INSTANCE;
    }

    /** Address book updated for the user. */
    public static Object invokeSuccessfulAddressBookUpdate(JalsaNoMain main, Long userId) {
        if (userId != null) {
            main.sharedPreferences.edit().putLong("userId", userId).apply();
        }
        return onSyncCompletedFor(main);
    }

    public static Object onSignOutData(JalsaNoMain main, LiveData liveData) {
        if (liveData != null) {
            liveData.observe(main, new MainObserver(main, 2));
        }
        return Unit.INSTANCE;
    }

    public static Object onUserNameUpdated(RepoUpdateResult result) {
        if (theInst != null) {
            theInst.runOnUiThread(theInst::setNameOnActionBar);
        }
        return Unit.INSTANCE;
    }

    // ---- ActionDispatcher / ActionPerformer (permission-gated actions) ----

    public static Object dispatchPerformSignIn(JalsaNoMain main) {
        runSignInProcess(main);
        return null;
    }

    public static Object runSignInIntoApp(JalsaNoMain main) {
        main.startLoginProcess();
        return null;
    }

    /** The camera permission of a remote camera request was granted. */
    public static Object getDialogResult(JalsaNoMain main) {
        if (main.remoteCameraData == null || main.fragmentContainer == null) {
            return null;
        }
        // Type 0 asks for a picture, any other type for a video.
        Fragment fragment = main.remoteCameraType == 0
                ? new com.JalsaNo.camera.fragments.ImageCameraFragment()
                : new com.JalsaNo.camera.fragments.VideoCameraFragment();
        fragment.setArguments(new Bundle(main.remoteCameraData));
        main.remoteCameraData = null;
        main.bringToForeground();
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack("remote_camera")
                .commitAllowingStateLoss();
        return null;
    }

    public static Object signInProcessStartFor(JalsaNoMain main) {
        main.isLoginProcessStarted = false;
        main.startLoginProcess();
        return null;
    }

    public static Object invokeStartLoginWithIMSI(JalsaNoMain main) {
        main.startLoginWithIMSI();
        return null;
    }

    /** Location permission granted: tracking starts when signed in. */
    public static Object runDefaultIpSmsUp(JalsaNoMain main) {
        if (MTService.isCoreSignInSuccess) {
            MTService.iprs_position_start_tracking(600, 1800);
        }
        return null;
    }

    public static Object getOptionsSelection(JalsaNoMain main) {
        main.showMenu();
        return null;
    }

    public static Object dispatchOnCreate() {
        if (theInst != null) {
            theInst.startLoginProcess();
        }
        return null;
    }

    /** Lone worker monitoring is started again with the saved configuration. */
    public static Object forwardReInitLWMonitoring() {
        if (MTService.theInst != null) {
            MTService.theInst.startLoneWorker();
        }
        return null;
    }

    // ---- MainTaskRunnable ----

    public static void pttReleaseActionFor(JalsaNoMain main) {
        main.onPTTRelease();
    }

    public static void refreshCallLogFor(JalsaNoMain main) {
        main.refreshCallLog(false);
    }

    public static void runVideoCallAcceptUiAction(JalsaNoMain main) {
        main.bringToForeground();
    }

    /** WFM capability or state changed: the screen follows. */
    public static void handleWfmUpdate(JalsaNoMain main) {
        boolean dashboard = main.sharedPreferences.getBoolean("wfm_show_dashboard_screen_by_default", false);
        if (main.wfmCapability > 0 && dashboard && main.getCurrentFragment() == null && main.fragmentContainer != null) {
            main.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new com.JalsaNo.Main.ui.fragments.WFMLogbookDashboardFragment())
                    .addToBackStack("wfm")
                    .commitAllowingStateLoss();
        }
    }

    /** The delayed LCD text is replaced by the selected channel. */
    public static void drawLcdTextFor(JalsaNoMain main) {
        long id = getStoredKnobGroupId(main.sharedPreferences);
        RowData row = main.getRadioGroupById(id);
        if (row != null) {
            drawTextForLcdScreen(main, 0, 20, 128, 20, 20, (main.indexOfRadioGroupById(id) + 1) + " " + row.name, 0xFFFFFF, 1, 0);
        } else {
            clearSublcdContent();
        }
    }

    public static void dispatchEnablePttShow(JalsaNoMain main) {
        main.setPTTButton(main.coreIsPttEnabled());
    }

    public static void endSynchronisationFor(JalsaNoMain main) {
        main.removeDialog(MTConstants.DIALOG_SYNC_PROGRESS);
        main.reorderGroups();
        main.reorderContacts(0L);
    }

    public static void showPendingDialog(JalsaNoMain main) {
        if (!contactRequestsState.isEmpty()) {
            main.showDialog(MTConstants.DIALOG_SHOW_CONTACT_REQUESTS);
        } else if (MTService.needToShowServiceAlert) {
            main.showDialog(DIALOG_SERVICE_ALERT);
            MTService.needToShowServiceAlert = false;
        }
    }

    /** Shows the position of an SOS sender or of the users on the map. */
    public static void onLocationPressed(JalsaNoMain main) {
        runLocationButtonPressed(main);
    }

    public static void runLocationButtonPressed(JalsaNoMain main) {
        if (main.fragmentContainer == null) {
            return;
        }
        com.JalsaNo.Main.ui.fragments.MapFragment fragment = new com.JalsaNo.Main.ui.fragments.MapFragment();
        if (main.usersGPSData != null) {
            fragment.setArguments(new Bundle(main.usersGPSData));
        }
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack("map")
                .commitAllowingStateLoss();
    }

    /** A message was added: chat list and messages refresh. */
    public static void onMessageAdded(JalsaNoMain main) {
        callMessageAdded(main);
        onMessageAdded2(main);
    }

    public static void callMessageAdded(JalsaNoMain main) {
        if (main.chatAdapter != null) {
            main.chatAdapter.notifyDataSetChanged();
        }
    }

    public static void forwardMessageAdded(JalsaNoMain main) {
        onMessageAdded(main);
    }

    public static void onMessageAdded2(JalsaNoMain main) {
        if (main.messagesAdapter != null) {
            main.messagesAdapter.notifyDataSetChanged();
        }
    }

    public static void onMessageAddedAlt(JalsaNoMain main) {
        onMessageAdded2(main);
        if (main.chatInputField != null) {
            main.chatInputField.requestFocus();
        }
    }

    public static void handleTabChanged(JalsaNoMain main) {
        main.onUIEvent(0, 0L);
        main.hideOrShowActionBar(false);
    }

    /** Speaker button shows the earpiece state. */
    public static void runEarPieceBgColorAction(JalsaNoMain main) {
        if (main.speakerButton != null) {
            boolean speaker = main.sharedPreferences.getBoolean("isSpeakerOn", true);
            main.speakerButton.setBackgroundColor(speaker ? Color.TRANSPARENT : Color.LTGRAY);
        }
    }

    public static void applyDefaultPriorityColor(JalsaNoMain main) {
        if (main.pttButton != null) {
            main.pttButton.setSelected(false);
        }
    }

    /**
     * Press to the selected contact, else to the active group.
     */
    public static void onPttPressToCore(JalsaNoMain main) {
        long target = main.selectedContactId != 0L ? main.selectedContactId : main.activeGroupId;
        if (!main.onUIEvent(MTConstants.UIE_KEY_PTT_DOWN, target)) {
            Log.w(TAG, "PTT press not accepted by the core");
        }
    }

    public static void dispatchStartLoginWithImsiAfterDelay(JalsaNoMain main) {
        main.runWithPermissions(new ActionDispatcher(main, 4), android.Manifest.permission.READ_PHONE_STATE);
    }

    public static void startRestartFor(JalsaNoMain main) {
        main.startRestart();
    }

    public static void forwardVideoCallDialog(JalsaNoMain main) {
        dispatchShowDialogForVideoCall231(main);
    }

    /** Shows the pending incoming video call. */
    public static void dispatchShowDialogForVideoCall231(JalsaNoMain main) {
        showVideoCallDialogFor(main, main.pendingVideoCallUserId, main.pendingVideoCallRoom, main.pendingVideoCallType, main.pendingVideoCallText);
    }

    public static void onInitFinished(JalsaNoMain main) {
        main.setPTTButton(MTService.isCoreSignInSuccess && main.coreIsPttEnabled());
        main.handleSpeakerButtonState();
    }

    public static void runDeferredInit(JalsaNoMain main) {
        main.setNameOnActionBar();
    }

    /** After the first frame: permissions the screen needs, then sign in. */
    public static void onCreateFinished(JalsaNoMain main) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE}) {
            if (main.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            main.multiplePermissionsLauncher.launch(missing.toArray(new String[0]));
        }
    }

    /** Back on screen: lists and state are refreshed. */
    public static void runPendingUiUpdate(JalsaNoMain main) {
        if (MTService.isCoreSignInSuccess) {
            main.loadGroupsFromCore();
            main.loadContactsFromCore();
            main.refreshCallLog(false);
        }
        showPendingDialog(main);
    }

    /** The service is bound: the sign-in starts. */
    public static void runOnCreateAction(JalsaNoMain main) {
        if (MTService.isCoreSignInSuccess) {
            main.LoginSuccessfullyCompleted();
        } else {
            main.runWithPermissions(new ActionDispatcher(main, 1), android.Manifest.permission.RECORD_AUDIO);
        }
    }

    public static void onCreateStarted(JalsaNoMain main) {
        main.closeTabs();
        main.setPTTButton(false);
        main.setENDButton(false);
        main.UpdateCurrentCallName(R.string.UIM_NO_SESSION);
    }

    public static void showAudioPlayerDelayed(JalsaNoMain main) {
        dispatchShowAudioPlayer(main, null);
    }

    // ---- MainActionRunnable ----

    public static void dispatchNewInit(JalsaNoMain main) {
        main.initTabs(main.oldTabKey);
    }

    public static void onInitFor(JalsaNoMain main) {
        main.showTabs();
    }

    public static void startSendIMFor(JalsaNoMain main) {
        if (main.chatInputField != null) {
            handleCreateDialogView(main, main.chatInputField);
        }
    }

    /** Starts the pending video call in the call screen. */
    public static void invokeJitsiVideoCall(JalsaNoMain main) {
        launchJitsiCall(main.pendingVideoCallType, main.pendingVideoCallRoom, main.pendingVideoCallText);
    }

    // ---- FlagRunnable ----

    public static void applyPttDrawables(JalsaNoMain main, boolean pressed) {
        main.UpdateCurrentTalkerListenerAnimation(pressed);
    }

    public static void dispatchPttReleaseAction(JalsaNoMain main, boolean pressed) {
        main.onUIEvent(MTConstants.UIE_KEY_PTT_UP, 0L);
        applyPttDrawables(main, pressed);
    }

    // ---- MultiTaskRunnable ----

    public static void onMessageAddedWithText(JalsaNoMain main, String text) {
        main.sendTextMessage(text);
    }

    public static void handlePttButtonSetup(JalsaNoMain main, AtomicBoolean enabled) {
        main.setPTTButton(enabled != null && enabled.get());
    }

    public static void dispatchCreateDialogText161(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void onContactNameChanged(JalsaNoMain main, AddressBookContact contact) {
        if (contact != null) {
            main.contactNameChanged(contact.getUserId());
        }
    }

    /** Checks whether an app to open media exists before opening the picker. */
    public static void onPackageManagerReady(JalsaNoMain main, PackageManager packageManager) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        if (intent.resolveActivity(packageManager) == null) {
            main.makeText(R.string.UIM_NOT_SUPPORTED, Toast.LENGTH_SHORT);
        }
    }

    /** The chat history read from the database is shown. */
    public static void handleChatVectorReady(JalsaNoMain main, List list) {
        main.imMessages.clear();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof RowIMData) {
                    main.imMessages.add((RowIMData) item);
                }
            }
        }
        Collections.sort(main.imMessages, new ComparatorDispatcher(1));
        onMessageAdded2(main);
    }

    public static void dispatchOptionsItemSelected114(JalsaNoMain main, ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void dispatchOptionsItemSelected117(Long id, String name) {
        if (theInst != null && id != null) {
            theInst.makeText(name + " (" + id + ")", Toast.LENGTH_SHORT);
        }
    }

    // ---- ValueRunnable ----

    public static void setChatViewFor(JalsaNoMain main, int dialogId) {
        main.openChat(dialogId, MTConstants.EFwdModifiers_SENDTO_USER);
    }

    // ---- MainPairRunnable ----

    /** Media state of a message on screen changed. */
    public static void notifyUiMediaState(JalsaNoMain main, Pair pair) {
        if (main.messagesAdapter == null || pair == null || !(pair.first instanceof Long)) {
            return;
        }
        Pair<RowIMData, Integer> item = main.messagesAdapter.getItemWithIndex((Long) pair.first);
        if (item != null) {
            item.first.media_status = pair.second instanceof Integer ? (Integer) pair.second : item.first.media_status;
            main.messagesAdapter.notifyItemChanged(item.second);
        }
    }

    /** Status (sent, delivered, read) of a message on screen changed. */
    public static void updateMsgStatus2(JalsaNoMain main, Pair pair) {
        if (pair == null || !(pair.first instanceof Long) || !(pair.second instanceof Integer)) {
            return;
        }
        for (int i = 0; i < main.imMessages.size(); i++) {
            RowIMData row = main.imMessages.get(i);
            if (row.msg_id == (Long) pair.first) {
                row.iMessageStatus = (Integer) pair.second;
                if (main.messagesAdapter != null) {
                    main.messagesAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    public static void updateMsgStatusFailure(JalsaNoMain main, Pair pair) {
        updateMsgStatus2(main, pair);
    }

    // ---- DeferredMainCall / DelayedLogTask / SessionRunnable / VideoCallDialogClickListener (video calls) ----

    public static void updateMediaStateDB2(int mediaState, JalsaNoMain main, String statUID) {
        if (dbAdapter != null) {
            dbAdapter.updateMediaStatus(statUID, mediaState);
        }
    }

    /** An incoming video call invitation is shown. */
    public static void showVideoCallDialog(long userId, String roomName, int type, String text) {
        JalsaNoMain main = theInst;
        if (main != null) {
            main.runOnUiThread(new SessionRunnable(main, userId, roomName, type, text));
        }
    }

    public static void showVideoCallDialog2(long userId, String roomName, int type, String text) {
        showVideoCallDialog(userId, roomName, type, text);
    }

    public static void showVideoCallDialogAlt(long userId, String roomName, int type, String text) {
        showVideoCallDialog(userId, roomName, type, text);
    }

    /** Accepted without asking (auto accept). */
    public static void acceptVideoCallFor(long userId, String roomName, int type, String text) {
        JalsaNoMain main = theInst;
        if (main != null) {
            main.runOnUiThread(new SessionRunnable(main, roomName, text, type, userId));
        }
    }

    public static void showVideoCallDialogFor(JalsaNoMain main, long userId, String roomName, int type, String text) {
        main.pendingVideoCallUserId = userId;
        main.pendingVideoCallRoom = roomName;
        main.pendingVideoCallType = type;
        main.pendingVideoCallText = text;
        main.wakeScreen();
        new AlertDialog.Builder(main)
                .setTitle(R.string.video_call)
                .setMessage(main.getNameFromId(userId) + " " + main.getString(R.string.video_call_invitation))
                .setPositiveButton(R.string.accept, new VideoCallDialogClickListener(main, userId, roomName, type, text, 0))
                .setNegativeButton(R.string.reject, new VideoCallDialogClickListener(main, userId, roomName, type, text, 1))
                .setCancelable(false)
                .show();
    }

    /** Video call dialog: accept. */
    public static void onVideoCallDialogClick(JalsaNoMain main, long userId, String roomName, int type, String text,
                                              DialogInterface dialog, int which) {
        dialog.dismiss();
        runAcceptVideoCall(main, userId, roomName, type, text);
    }

    /** Video call dialog: reject. */
    public static void dispatchShowDialogForVideoCall235(JalsaNoMain main, long userId, String roomName, int type, String text,
                                                         DialogInterface dialog, int which) {
        dialog.dismiss();
        main.lockScreen();
        if (MTService.theInst != null) {
            MTService.theInst.corePassVideoCall(userId, roomName,
                    com.JalsaNo.Util.RemoteVideo.InviteStatus.ResponseReject.getValue(), type,
                    com.JalsaNo.Util.RemoteVideo.RejectReason.None.ordinal(), "");
        }
    }

    /** Accepts the video call: the server is told and the call screen opens. */
    public static void runAcceptVideoCall(JalsaNoMain main, long userId, String roomName, int type, String text) {
        if (MTService.theInst != null) {
            MTService.theInst.corePassVideoCall(userId, roomName,
                    com.JalsaNo.Util.RemoteVideo.InviteStatus.ResponseApprove.getValue(), type,
                    com.JalsaNo.Util.RemoteVideo.RejectReason.None.ordinal(), "");
        }
        launchJitsiCall(type, roomName, text);
    }

    public static void acceptVideoCallAlt(int type, String roomName, String text) {
        launchJitsiCall(type, roomName, text);
    }

    /** Opens the call screen (TermsAndConditionActivity with the jitsi extras). */
    public static void launchJitsiCall(int type, String roomName, String subject) {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context == null || isEmptyString(roomName)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE);
        Intent intent = new Intent(context, TermsAndConditionActivity.class);
        intent.putExtra("jitsi", preferences.getString("video_server_url", ""));
        intent.putExtra("jitsi_room", roomName);
        intent.putExtra("jitsi_jwtToken", preferences.getString(type == 0 ? "jitsi_token_regular" : "jitsi_token", "no_token"));
        intent.putExtra("subjectName", subject);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void invokeJitsiCallStatic(int type, String roomName, String subject) {
        launchJitsiCall(type, roomName, subject);
    }

    // ---- IdRunnable ----

    public static void onOptionsSelectedFor(long recordId, String first, String second) {
        if (theInst != null) {
            theInst.setTempObject(recordId);
            theInst.showDialog(MTConstants.DIALOG_EDIT_CONTACT_NAME_ID);
        }
    }

    public static void runOptionSelectedLambda(long recordId, String first, String second) {
        if (theInst != null) {
            theInst.makeText(first + " " + second, Toast.LENGTH_SHORT);
        }
    }

    // ---- ServiceTaskRunnable ----

    public static void onOptionsMenuAction() {
        if (theInst != null) {
            theInst.closeOptionsMenu();
        }
    }

    public static void dispatchCoreNetworkLoss() {
        Context context = theInst != null ? theInst : JalsaNoApplication.getAppContext();
        if (context != null) {
            staticCoreNetworkLoss(context.getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE));
        }
    }

    // ---- MiscTaskRunnable ----

    /** The archiver moved the client to another server: sign in there. */
    public static void runChangeFqdn(String fqdn) {
        JalsaNoMain main = theInst;
        if (main == null) {
            return;
        }
        main.makeText(main.getString(R.string.server_changed) + " " + fqdn, Toast.LENGTH_LONG);
        if (MTService.isCoreSignInSuccess) {
            main.restart();
        }
    }

    // ---- RowDataPredicate / RowDataConsumer / RowOrThreadFilter ----

    public static boolean isGroupRowData(RowData row) {
        return row != null && row.type > 0;
    }

    public static boolean dispatchUpdateMultipleChatRoomSelection103(RowData row) {
        return row != null && row.type == MTConstants.EGroupType_EGT_CHATROOM;
    }

    public static boolean updateSingleGroupSelectionFor(RowData row) {
        return row != null && row.selected && row.type != MTConstants.EGroupType_EGT_PERSONAL;
    }

    public static boolean isSosRow(RowData row) {
        return row != null && row.name != null && theInst != null && row.name.equalsIgnoreCase(theInst.getString(R.string.sos));
    }

    public static boolean isCallStartedRow(RowData row) {
        return row != null && row.status == MTConstants.EGS_CURRENT_CALL;
    }

    /** Only the chat room with the id stays selected. */
    public static void dispatchUpdateMultipleChatRoomSelection104(JalsaNoMain main, long id, RowData row) {
        row.selected = row.groupId == id;
    }

    public static void onSingleGroupRowUpdate(JalsaNoMain main, RowData row) {
        row.selected = row.groupId == main.activeGroupId;
    }

    public static boolean dispatchGetRowDataById(long id, RowData row) {
        return row != null && row.groupId == id;
    }

    // ---- CallLogRowFilter ----

    /** The call log row matches the contact filter text. */
    public static boolean matchesCallLogFilter(JalsaNoMain main, CallLogRowData row) {
        String filter = main.editTxtContact != null ? main.editTxtContact.getText().toString().trim().toLowerCase(Locale.ROOT) : "";
        if (filter.isEmpty()) {
            return true;
        }
        return (row.displayName != null && row.displayName.toLowerCase(Locale.ROOT).contains(filter))
                || (row.talkerName != null && row.talkerName.toLowerCase(Locale.ROOT).contains(filter));
    }

    public static boolean matchCallLogRow(JalsaNoMain main, CallLogRowData row) {
        return main.selectedCallLog != null && row.id == main.selectedCallLog.id;
    }

    public static boolean onCallLogSelected(JalsaNoMain main, CallLogRowData row) {
        return row.id == main.actionMenuId;
    }

    public static boolean onCallLogRowSelected(JalsaNoMain main, CallLogRowData row) {
        return !isEmptyString(row.audioPath);
    }

    public static boolean dispatchPrepareOptionsMenu108(JalsaNoMain main, CallLogRowData row) {
        return row.logSessionType == MTConstants.ESessionType_EST_PRIVATE_DIRECT;
    }

    // ---- ComparatorDispatcher ----

    public static int compareChatData(RowIMData first, RowIMData second) {
        return Long.compare(first.timestamp, second.timestamp);
    }

    // ---- c_2 ----

    public static void updateDialogTextView(JalsaNoMain main, String text, TextView view) {
        if (view != null) {
            view.setText(text);
        }
    }

    // =======================================================================================
    // Intermediate (self-registration and updates)
    // =======================================================================================

    private Timer smsPollingTimer;
    private long latestSmsTime = 0L;
    private String pendingUpdateVersion;
    private String pendingUpdateUrl;

    public String getPendingUpdateVersion() {
        return pendingUpdateVersion;
    }

    public String getPendingUpdateUrl() {
        return pendingUpdateUrl;
    }

    @Override
    public void showRetryMessage() {
        makeText(R.string.web_service_error, Toast.LENGTH_LONG);
    }

    @Override
    public void showWarningMessage(int stringId) {
        makeText(stringId, Toast.LENGTH_LONG);
    }

    @Override
    public void updateAvailable(boolean highPriority, boolean mandatory, String latestVersion, String details, String url) {
        pendingUpdateVersion = latestVersion;
        pendingUpdateUrl = url;
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.new_version_available)
                    .setMessage(latestVersion + (isEmptyString(details) ? "" : "\n" + details))
                    .setPositiveButton(R.string.ok, new MainDialogListener(0))
                    .setCancelable(!mandatory);
            if (!mandatory) {
                builder.setNegativeButton(R.string.cancel, new MainDialogListener(0));
            }
            builder.show();
        });
    }

    @SuppressLint("Range")
    @Override
    public void getLatestSMSTime() {
        latestSmsTime = System.currentTimeMillis();
        if (checkSelfPermission(android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try (android.database.Cursor cursor = getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"date"}, null, null, "date DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                latestSmsTime = cursor.getLong(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getLatestSMSTime " + e.getMessage());
        }
    }

    /**
     * The first group of 4 to 8 digits of the newest SMS from source received after
     * getLatestSMSTime.
     */
    @Override
    public String readInboxSMS(String source) {
        if (checkSelfPermission(android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String selection = "date > ?" + (isEmptyString(source) ? "" : " AND address LIKE ?");
        String[] args = isEmptyString(source) ? new String[]{String.valueOf(latestSmsTime)}
                : new String[]{String.valueOf(latestSmsTime), "%" + source + "%"};
        try (android.database.Cursor cursor = getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, selection, args, "date DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\b(\\d{4,8})\\b").matcher(cursor.getString(0));
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "readInboxSMS " + e.getMessage());
        }
        return "";
    }

    @Override
    public void startPooling(String source) {
        stopPooling();
        smsPollingTimer = new Timer();
        smsPollingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                String code = readInboxSMS(source);
                if (!isEmptyString(code)) {
                    stopPooling();
                    SelfRegistration registration = SelfRegistration.getInst();
                    if (registration != null) {
                        // A SOAP call: on a looper thread, as ParseBeginAuthenticationResponse runs it.
                        new Thread(() -> {
                            Looper.prepare();
                            registration.ExecuteAuthentication(false, code, true);
                            Looper.loop();
                        }).start();
                    }
                }
            }
        }, 5000, 5000);
    }

    @Override
    public void stopPooling() {
        if (smsPollingTimer != null) {
            smsPollingTimer.cancel();
            smsPollingTimer = null;
        }
    }

    /**
     * Keeps the digits and a leading "+": "+34 600-11 22" gives "+346001122".
     */
    @Override
    public String normalizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String trimmed = phoneNumber.trim();
        String digits = trimmed.replaceAll("\\D", "");
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }
}
