/*
 * Gathers the push-to-talk client's shared values in one interface: preference key names; ids for
 * dialogs, menus, notifications and handler messages; web-service operation names; build-time
 * feature flags; and integer codes that turn enumerations into Prefix_Value names, such as overall
 * state, error codes, call end and fail reasons, sounds and capability bits. Nothing here holds
 * state or runs code, and other classes read the values by name. Apart from the byte array, every
 * field is a compile-time constant, so its value is copied into each class that uses it, and
 * changing one means rebuilding those classes. Several groups have gaps or are declared out of
 * numeric order, and some numbers repeat across groups, so check the whole group before adding a
 * value.
 */
package com.JalsaNo.Main;

/**
 * Every field of an interface is implicitly public, static and final. The explicit modifiers on
 * each line therefore add nothing, and the two orders used below, public final static and public
 * static final, mean the same.
 */
public interface MTConstants {
    /**
     * TAG and APP_NAME hold the same text but are separate constants, so either one can get a new
     * value without touching the other.
     */
    public static final String TAG = "PTT";
    public static final String APP_NAME = "PTT";
    /**
     * The service endpoint is a fixed string. The operation names further down are plain strings
     * that nothing in this interface ties to it, and a separate WS_ADDRESS preference key exists
     * as well.
     */
    public static final String MT_WS_URL = "http://ws.example/Hola/ptx.asmx";
    public static final String OLA = "Hola";

    /**
     * Name of the preferences store. The PREFS_ constants that follow are key strings, and the
     * string is what gets saved, not the constant name. Several strings differ from their constant
     * names, such as the disclaimer, CRC and MSIDN keys, and changing a string leaves values saved
     * under the old one unread.
     */
    public final static String PREFS = "PTT_PREFS";
    public final static String PREFS_SHOW_DISCLAIMER = "IPRS_SHOW_TERMS_OF_SERVICE";
    public final static String PREFS_IP_STRING = "ip";
    public final static String PREFS_IP_SEC_STRING = "ip_sec";
    public final static String PREFS_NAT_INTERVAL = "natInterval";
    public final static String PREFS_NICK_NAME_STRING = "nick_name";
    public final static String PREFS_USER_NAME_STRING = "userName";
    public final static String PREFS_PASSWORD_STRING = "password";
    public final static String PREFS_SUBSCRIBER_ID_STRING = "subscriberID";
    public final static String PREFS_IPRS_WAS_STARTED = "IPRSWasStarted";
    public final static String PREFS_CRC_CHECK = "PasswordValidator";
    public final static String PREFS_USER_MSIDN = "userMsidnForSelfProv";
    public final static String PREFS_SCREEN_WAKEUP_ENABLED = "screenWakeupEnabled";
    public final static String PREFS_VIBRATE_ON_CALL = "vibrateOnCall";
    public final static String PREFS_PTT_BUTTON = "pttButton";
    public final static String PREFS_BURST_FOLDER = "burstFolder";
    public final static String PREFS_DEFAULT_CONTACT= "defaultPTTContact";
    public final static String PREFS_DEFAULT_CONTACT_LENGTH = "defaultPTTContactLength";

    public final static String PREFS_CHAT_HISTORY_DURATION = "chatHistory";
    public final static String PREFS_WS_ADDRESS = "WS_ADDRESS";
    public final static String PREFS_USE_AUDIO_BOOST = "AudioBoost";
    public final static String PREFS_READ_CONTACTS = "readContacts";
    public final static String PREFS_CANCEL_STATUS = "cancelStatus";
    public final static String PREFS_CANCEL_INFO = "CANCEL_INFO";
    public final static String PREFS_GPS_DIALOG_SHOWN = "GPS_DIALOG_SHOWN";
    public final static String PREFS_LOGIN_AUTOMATICALLY = "canLoginAutomatically";
    public final static String PREFS_SYNC_DONE = "syncDone";
    public final static String PREFS_ASKED_FOR_SHORTCUT = "askedForSosCreation";
    public final static String PREFS_ASKED_FOR_SYNC_PERMISSIONS = "askedForSyncPermissions";
    public final static String PREFS_SOS_SOUND_REQUIRED = "isSosSoundRequired";
    public final static String PREFS_AUDIO_ROUTE_STATE = "audioRoute";
    public final static String PREFS_IS_SPEAKER_ON = "isSpeakerOn";
    public final static String PREFS_DATA_ROAMING_ENABLED = "dataRoamingEnabled";
    public final static String PREFS_IN_SESSION_PTT_ALERT = "insessionpttAlert";
    public final static String PREFS_IN_APP_STREAM_VOLUME = "inAppStreamVolume";
    public final static String PREFS_OUT_APP_STREAM_VOLUME = "outAppStreamVolume";
    public final static String PREFS_ALLOW_GPS_TRACKING = "allowGpsTracking";

    /**
     * Subscription keys use upper-case strings with underscores, unlike the mixed styles above, so
     * a reader must match them exactly as written.
     */
    public final static String PREFS_SUBSCRIPTION_COMMENCE = "COMMENCE_DATE";
    public final static String PREFS_SUBSCRIPTION_END = "END_DATE";
    public final static String PREFS_SUBSCRIPTION_AUTORENEWAL = "IS_AUTORENEWAL";
    public final static String PREFS_SUBSCRIPTION_MSG = "SUBSCRIPTION_MESSEGE";

    /**
     * A bare line feed rather than System.lineSeparator(), so text joined with it is the same on
     * every platform the code runs on.
     */
    public final static String NEW_LINE = "\n";

    /**
     * Key strings whose text equals their own constant names, so a key stays recognisable wherever
     * it shows up as plain text.
     */
    public final static String GROUP_ID = "GROUP_ID";
    public final static String LIST_TITLE = "LIST_TITLE";
    public final static String LIST_TYPE = "LIST_TYPE";

    /**
     * CONTACTS_LIST and GROUPS_ID further down both equal 1. An int taken from these constants
     * only has a meaning once the reader knows which set it came from.
     */
    public final static int CONTACTS_ID = 0;
    public final static int CONTACTS_LIST = 1;

    /**
     * Default values sit next to the NAT-interval, IP and password keys above; the interval
     * default is 0.
     */
    public final static int DEFAULT_NAT_INTERVAL = 0;
    public final static String DEFAULT_IP = "";
    public final static String DEFAULT_PASS = "";
    /**
     * At -1 the chat-history default lies below every zero or positive value, so a test for a
     * negative number separates "default" from any real duration.
     */
    public final static int DEFAULT_CHAT_HISTORY_DURATION = -1;

    public final static int GROUPS_ID = 1;

    /**
     * Dialog ids are not declared in numeric order: 17 comes before 16, 28 before 25, 23 and 22
     * come last, and 6 is never declared. More DIALOG_ ids (24, 27, 99 and 100) appear near the
     * end of the interface, so check every DIALOG_ constant before picking a new value.
     */
    public final static int DIALOG_SIGN_IN_ID = 1;
    public final static int DIALOG_ADD_GROUP_BY_NAME_INPUT_BOX_ID = 2;
    public final static int DIALOG_ADD_CONTACT_BY_NAME_INPUT_BOX_ID = 3;
    public final static int DIALOG_ADD_CONTACT_BY_ID_INPUT_BOX_ID = 4;
    public final static int DIALOG_APP_PAUSED = 5;
    public final static int DIALOG_SHOW_SEARCH_RESULTS = 7;
    public final static int DIALOG_EDIT_CONTACT_NAME_ID = 8;
    public final static int DIALOG_SHOW_ADD_MEMBER_GROUPS = 9;
    public final static int DIALOG_QUERY_INCOMING_CALL = 10;
    public final static int DIALOG_QUERY_INCOMING_ALERT = 11;
    public final static int DIALOG_SHOW_SETTINGS = 12;
    public final static int DIALOG_EXIT_ID = 13;
    public final static int DIALOG_SOS_RECEIVED = 14;
    public final static int DIALOG_INVITE_PERMISSIONS = 15;
    public final static int DIALOG_SHOW_ABOUT = 17;
    public final static int DIALOG_SYNC_PERMISSIONS = 16;
    public final static int DIALOG_SYNC_ADDRESSBOOK = 18;
    public final static int DIALOG_SHOW_SUBSCRIPTION = 19;
    public final static int DIALOG_EDIT_PGROUP_NAME_ID = 20;
    public final static int DIALOG_SHOW_CONTACT_REQUESTS = 21;
    public final static int DIALOG_CREATE_SOS_SHORTCUT = 28;
    public final static int DIALOG_SHOW_GPS_LEGALS = 25;
    public final static int DIALOG_GPS_TRACKING_OPTIONS = 26;
    public static final int DIALOG_GPS_PERMISSIONS = 23;
    public static final int DIALOG_SHOW_GPS_INFO = 22;
    public static final int DIALOG_SHOW_LOGIN_OPTION = 201;

    /**
     * ACTIVITY_LOGIN (99) has the same value as DIALOG_IMEI_ERROR and MAIN_NOTIFICATIONS_ID. These
     * belong to separate id spaces, so a repeat across groups does not clash, but a repeat inside
     * one group would.
     */
    public final static int ACTIVITY_LOGIN = 99;
    /**
     * Menu ids are shorts numbered 0 to 7 with no gaps, so they can index an array of eight menus
     * directly.
     */
    public final static short MAIN_MENU = 0;
    public final static short CONTACT_ACTIONS_MENU = 1;
    public final static short GROUP_ACTIONS_MENU = 2;
    public final static short OFFLINE_CONTACT_ACTIONS_MENU = 3;
    public final static short GROUP_MEMBER_ACTIONS_MENU = 4;
    public final static short PRIVATE_GROUP_ACTIONS_MENU = 5;
    public final static short CALL_LOG_MENU = 6;
    public final static short BURST_ACTION_MENU = 7;

    /**
     * Result codes of the device checks. 1 means passed, and 2 to 6 each name one failed check,
     * declared out of numeric order. The DO_..._CHECK flags at the end cover network, APN, model
     * and IMEI checks by name; no flag is declared for the operator check.
     */
    public final static short CHECK_OK = 1;
    public final static short APN_CHECK_FAILED = 3;
    public final static short IMEI_CHECK_FAILED = 2;
    public final static short MODEL_CHECK_FAILED = 5;
    public final static short NETWORK_CHECK_FAILED = 4;
    public final static short OPERATOR_CHECK_FAILED = 6;

    public static final String OPERATOR_NANE = "";
    public static final String APN = "sphone";
    public static final String SC = "88997";
    /**
     * -1 lies outside 0 to 999, the range that two- or three-digit mobile network codes take, so
     * it cannot be confused with a real network code.
     */
    public static final int NO_MNC = -1;

    /**
     * Test and live short numbers for the tracking service, followed by keyword strings. The dev
     * service string starts with a space and the final one does not, so the two give different
     * text when appended to another string.
     */
    public final static String GPS_TRACKING_NUMBER_TEST = "20399";
    public final static String GPS_TRACKING_NUMBER = "20633";
    public final static String GPS_TRACKING_ALLOWED = "Oui TEAMCO";
    public final static String GPS_TRACKING_NOT_ALLOWED = "Non TEAMCO";
    public final static String GPS_TRACKING_DEV_SERVICE = " TEAMDEV";
    public final static String GPS_TRACKING_FINAL_SERVICE = "TEAMCO";
    
    // WebService methods
    public final static String BEGINAUTHENTICATION = "BeginAuthentication";
    /**
     * Operation names sent to the web service as text. Each must match the remote operation name
     * exactly, including case. The names ending in WOHE are strings distinct from their
     * counterparts without it.
     */
    public final static String AUTHENTICATIONCODE = "AuthenticationCode";
    public final static String HELLOWS = "Hello";
    public final static String SUBSINFOWS = "GetSubscriptionInfo";
    public final static String TARIFFWS = "AttachTariff";
    public final static String GETTARIFFWS = "GetTariffs";
    public final static String SENDSMSINFO = "SendSMSInfo";
    public final static String SENDSMSINFOWOHE = "SendSMSInfoWOHE";
    public final static String DISCLAIMERWS = "Disclaimer";
    public final static String CHECKUPDATE = "CheckForUpdates";
    public final static String CANCELSUBWS = "CancelSubscription";
    public final static String CANCELSUBSWOHE = "CancelSubscriptionWOHE";
    public static final String LOGINWS = "GetLoginInfo";

    //status bar and notifications
    public final static int CALL_NOTIFICATIONS_ID = 97;
    /**
     * Notification ids for the status bar. Android's NotificationManager replaces a shown
     * notification when another is posted with the same id, so each id in this group (93 to 99 and
     * 211) must stay distinct for notifications to coexist.
     */
    public final static int INCOMING_CALL_ALERT = 93;
    public final static int CONTACT_REQUEST_NOTIFICATIONS_ID = 96;
    public final static int MAIN_NOTIFICATIONS_ID = 99;
    public final static int IM_NOTIFICATIONS_ID = 94;
    public final static int STATE_NOTIFICATIONS_ID = 98;
    public final static int SYNCING_NOTIFICATION_ID = 95;
    public final static int NOTIFICATION_UPDATE_ID = 211;

    public final static int LOG_LEVEL = 2;
    /**
     * A second group of notification ids (25 to 28 and 102). None repeats a value from the group
     * above, which keeps one notification from replacing another if both are posted through the
     * same manager.
     */
    public final static int NOTIFICATION_GPS_ID = 25;
    public final static int NOTIFICATION_OTHERS = 26;
    public final static int NOTIFICATION_UPDATE = 27;
    public final static int NOTIFICATION_LOCATION_UPDATE = 28;
    public static final int SPEAKER_NOTIFICATION = 102;

    // handler message ids
    public static final int HANDLER_ID_SET_CURRENT_TALKER = 1;
    /**
     * Message codes for handlers, running from 1 to 52. 26 and 27 are not declared, and each value
     * must stay unique so a switch on the message code can tell every case apart.
     */
    public static final int HANDLER_ID_SET_MY_NAME = 2;
    public static final int HANDLER_ID_HIDE = 3;
    public static final int HANDLER_ID_SHOW = 4;
    public static final int HANDLER_ID_START_PLAY = 5;
    public static final int HANDLER_ID_STOP_PLAY = 6;
    public static final int HANDLER_ID_PLAY_BUFFER = 7;
    public static final int HANDLER_ID_SHOW_SEARCH_RESULTS = 8;
    public static final int HANDLER_ID_SET_INCOMING_CALL = 9;
    public static final int HANDLER_ID_CALL_DISCONNECTING = 10;
    public static final int HANDLER_ID_CALL_ENDED = 11;
    public static final int HANDLER_ID_ENABLE_PTT_BUTTON = 12;
    public static final int HANDLER_ID_ENABLE_END_BUTTON = 13;
    public static final int HANDLER_ID_SHOW_MESSAGE = 14;
    public static final int HANDLER_ID_SHOW_BRIEF_MESSAGE = 15;
    public static final int HANDLER_ID_SET_STATE = 16;
    public static final int HANDLER_ID_SET_ORIGINATE_CALL = 17;
    public static final int HANDLER_ID_SET_ORIGINATE_CALL_FAILED = 18;
    public static final int HANDLER_ID_SHOW_DENIAL_REASON = 19;
    public static final int HANDLER_ID_CONTACT_ADDED = 20;
    public static final int HANDLER_ID_CONTACT_REMOVED = 21;
    public static final int HANDLER_ID_GROUP_ADDED = 22;
    public static final int HANDLER_ID_GROUP_REMOVED = 23;
    public static final int HANDLER_ID_CONTACTS_REORDERED = 24;
    public static final int HANDLER_ID_GROUPS_REORDERED = 25;
    public static final int HANDLER_ID_CONTACT_STATE_CHANGED = 28;
    public static final int HANDLER_ID_GROUP_STATE_CHANGED = 29;
    public static final int HANDLER_ID_SHOW_ADD_MEMBER_GROUPS = 30;
    public static final int HANDLER_ID_MESSAGE_ADDED = 31;
    public static final int HANDLER_ID_SET_ACTIVE_GROUP = 32;
    public static final int HANDLER_ID_QUERY_INCOMING_CALL = 33;
    public static final int HANDLER_ID_ABORT_QUERY_INCOMING_CALL = 34;
    public static final int HANDLER_ID_QUERY_INCOMING_ALERT = 35;
    public static final int HANDLER_ID_ABORT_QUERY_INCOMING_ALERT = 36;
    public static final int HANDLER_ID_TERMINATE = 37;
    public static final int HANDLER_ID_PLAY_SOUND = 38;
    public static final int HANDLER_ID_CALL_HISTORY_CHANGED = 39;
    public static final int HANDLER_ID_START_RECORD = 40;
    public static final int HANDLER_ID_STOP_RECORD = 41;
    public static final int HANDLER_ID_RESUME = 42;
    public static final int HANDLER_ID_INIT = 43;
    public static final int HANDLER_ID_SUSPEND = 44;
    public static final int HANDLER_ID_POSITION_START_TRACKING = 45;
    public static final int HANDLER_ID_POSITION_GET_IMMEDIATE_POSITION = 46;
    public static final int HANDLER_ID_POSITION_STOP_TRACKING = 47;
    public static final int HANDLER_ID_SOS_RECEIVED = 48;
    public static final int HANDLER_ID_SOS_STATUS_UPDATE = 49;
    public static final int HANDLER_ID_SET_CALL_CONNECTED = 50;
    public static final int HANDLER_ID_QUERY_INCOMING_CONTACT_REQUEST = 51;
    public static final int HANDLER_ID_SET_GROUP_CALL_CHANGED = 52;

    /**
     * Audio event codes 0 to 4: start/stop pairs for recording and for playback, plus one code for
     * playing a single sound.
     */
    public static final int EAudioEvents_AUDIO_START_RECORD = 0;
    public static final int EAudioEvents_AUDIO_STOP_RECORD = 1;
    public static final int EAudioEvents_AUDIO_START_PLAY = 2;
    public static final int EAudioEvents_AUDIO_STOP_PLAY = 3;
    public static final int EAudioEvents_AUDIO_PLAY_SOUND = 4;

    /**
     * These values follow AMR mode numbering, where mode 1 is 5.15 kbit/s and mode 7 is 12.2
     * kbit/s, the second-lowest and the highest of the eight narrowband modes.
     */
    public static final int CODEC_AMR_515 = 1;
    public static final int CODEC_AMR_122 = 7;

    /**
     * Error codes where 0 is the only success value. Codes 1 to 13 each name one failure or exit
     * cause.
     */
    public static final int ECIERR_OK = 0;
    public static final int ECIERR_INTERNAL = 1;
    public static final int ECIERR_INVALID_INST = 2;
    public static final int ECIERR_ALREADY_INIT = 3;
    public static final int ECIERR_NOT_INIT = 4;
    public static final int ECIERR_ALREADY_STARTED = 5;
    public static final int ECIERR_OSAL = 6;
    public static final int ECIERR_INVALID_CMD_LINE = 7;
    public static final int ECIERR_INVALID_USER_ID = 8;
    public static final int ECIERR_INVALID_USER_PASSWORD = 9;
    public static final int ECIERR_INVALID_VOCODER = 10;
    public static final int ECIERR_INVALID_SERVER_ADDRESS = 11;
    public static final int ECIERR_INVALID_RECORD_LENGTH = 12;
    public static final int ECIERR_SILENT_EXIT = 13;

    /**
     * UI event codes are not contiguous: 23, 26, 27, 30 and 34 are not declared. Code that sizes a
     * table by the highest value (39) needs slots for those gaps too.
     */
    public static final int UIE_NONE = 0;
    public static final int UIE_SHOWN = 1;
    public static final int UIE_HIDE = 2;
    public static final int UIE_HIDDEN = 3;
    public static final int UIE_KEY_LEFT = 4;
    public static final int UIE_KEY_RIGHT = 5;
    public static final int UIE_MOVE_TO_CONTACT = 6;
    public static final int UIE_KEY_SELECT = 7;
    public static final int UIE_KEY_PTT_DOWN = 8;
    public static final int UIE_KEY_PTT_UP = 9;
    public static final int UIE_KEY_LEAVE_DOWN = 10;
    public static final int UIE_SET_ACTIVE_GROUP = 11;
    public static final int UIE_CLEAR_SELECION = 12;
    public static final int UIE_STATE_CHANGE = 13;
    public static final int UIE_SEARCH_CONTACT = 14;
    public static final int UIE_ADD_NEW_CONTACT = 15;
    public static final int UIE_NEED_SYSTEM_NAME = 16;
    public static final int UIE_EDIT_CONTACT = 17;
    public static final int UIE_REMOVE_CONTACT = 18;
    public static final int UIE_REMOVE_MEMBERS = 19;
    public static final int UIE_REMOVE_MEMBER = 20;
    public static final int UIE_ADD_MEMBER = 21;
    public static final int UIE_ADD_MEMBER_PRESS = 22;
    public static final int UIE_EDIT_PGROUP = 24;
    public static final int UIE_REMOVE_PGROUP = 25;
    public static final int UIE_CALL_ACCEPTED = 28;
    public static final int UIE_CALL_REJECTED = 29;
    public static final int UIE_SEND_ALERT = 31;
    public static final int UIE_ALERT_ACCEPTED = 32;
    public static final int UIE_ALERT_REJECTED = 33;
    public static final int UIE_ADD_TO_SESSION = 35;
    public static final int UIE_RESET_TIMER = 36;
    public static final int UIE_CAMERA_PRESS = 37;
    public static final int UIE_THIRD_PARTY= 38;
    public static final int UIE_USER_QUIT= 39;

    //call status string messages types
    public static final int EUIBriefMessage_UIM_GENERAL_ERROR = 0;
    /**
     * Brief-message codes run from 0 to 25 with no gaps, so a table of 26 texts indexed by code
     * covers every value.
     */
    public static final int EUIBriefMessage_UIM_BAD_DEFAULT_GROUP = 1;
    public static final int EUIBriefMessage_UIM_CONTACT_OFFLINE = 2;
    public static final int EUIBriefMessage_UIM_BAD_PTT = 3;
    public static final int EUIBriefMessage_UIM_NO_ADD_CONTACT = 4;
    public static final int EUIBriefMessage_UIM_NO_EDIT_CONTACT = 5;
    public static final int EUIBriefMessage_UIM_NO_REMOVE_CONTACT = 6;
    public static final int EUIBriefMessage_UIM_CONTACT_NOT_FOUND = 7;
    public static final int EUIBriefMessage_UIM_ADD_OWN_ID = 8;
    public static final int EUIBriefMessage_UIM_CONTACT_ALREADY_EXISTS = 9;
    public static final int EUIBriefMessage_UIM_NO_ADD_GROUP = 10;
    public static final int EUIBriefMessage_UIM_NO_EDIT_GROUP = 11;
    public static final int EUIBriefMessage_UIM_NO_REMOVE_GROUP = 12;
    public static final int EUIBriefMessage_UIM_GROUP_ALREADY_EXISTS = 13;
    public static final int EUIBriefMessage_UIM_INVALID_ID_ENTERED = 14;
    public static final int EUIBriefMessage_UIM_NO_CREDIT = 15;
    public static final int EUIBriefMessage_UIM_INVALID_CHARACTERS = 16;
    public static final int EUIBriefMessage_UIM_NO_SESSION = 17;
    public static final int EUIBriefMessage_UIM_NO_PERMISSION = 18;
    public static final int EUIBriefMessage_UIM_NOT_SUPPORTED = 19;
    public static final int EUIBriefMessage_UIM_CONTACT_UNAVAILABLE = 20;
    public static final int EUIBriefMessage_UIM_NO_SEND_TEXT_MESSAGE = 21;
    public static final int EUIBriefMessage_UIM_NOT_SUPPORTED_BY_RECIPIENTS = 22;
    public static final int EUIBriefMessage_UIM_CONTACT_IN_ANOTHER_CALL= 23;
    public static final int EUIBriefMessage_UIM_NO_ADD_GROUP_MAX_LIMIT = 24;
    public static final int EUIBriefMessage_UIM_NO_ADD_MEMBER_MAX_LIMIT = 25;


    // EUIMessage
    public static final int EUIMessage_UIM_NULL = 0;
    /**
     * 1 to 3 name why a user was logged out, and 4 reports an error binding the socket.
     */
    public static final int EUIMessage_UIM_LOGGED_OUT_LOGGED_IN_ELSEWHERE = 1;
    public static final int EUIMessage_UIM_LOGGED_OUT_SUSPENDED_OR_DELETED = 2;
    public static final int EUIMessage_UIM_LOGGED_OUT_NO_CREDIT = 3;
    public static final int EUIMessage_UIM_ERROR_BINDING_SOCKET = 4;

    /**
     * Overall states are ordered so that the four connected states (sync, online, page-me, DND)
     * form the contiguous range 5 to 8. A test such as 5 <= s && s <= 8 finds them, and the two
     * error states sit above at 9 and 10.
     */
    public static final int EUIOverallState_UI_STATE_OFFLINE = 0;
    public static final int EUIOverallState_UI_STATE_DISCONNECTING = 1;
    public static final int EUIOverallState_UI_STATE_SHUTTING_DOWN = 2;
    public static final int EUIOverallState_UI_STATE_ACQUIRING_NETWORK = 3;
    public static final int EUIOverallState_UI_STATE_CONNECTING = 4;
    public static final int EUIOverallState_UI_STATE_CONNECTED_SYNC = 5;
    public static final int EUIOverallState_UI_STATE_CONNECTED_ONLINE = 6;
    public static final int EUIOverallState_UI_STATE_CONNECTED_PAGE_ME = 7;
    public static final int EUIOverallState_UI_STATE_CONNECTED_DND = 8;
    public static final int EUIOverallState_UI_STATE_ERROR_NO_NETWORK = 9;
    public static final int EUIOverallState_UI_STATE_ERROR_NO_SERVICE = 10;

    /**
     * Suspend reasons 0 to 3.
     */
    public static final int EUISuspendReason_UI_SUSPEND_SYNCHRONIZING = 0;
    public static final int EUISuspendReason_UI_SUSPEND_WAKING_UP = 1;
    public static final int EUISuspendReason_UI_SUSPEND_NO_NETWORK = 2;
    public static final int EUISuspendReason_UI_SUSPEND_HIDING_UI = 3;
    /**
     * This is the count of reasons (4), not a reason itself, so it fits as the length of an array
     * indexed by reason.
     */
    public static final int EUISuspendReason_UI_NUM_SUSPEND_REASONS = 4;

    /**
     * Group states 0 to 4, rising from undefined through unavailable and available to active and
     * in the current call.
     */
    public static final int EGS_UNDEFINED = 0;
    public static final int EGS_UNAVAILABLE = 1;
    public static final int EGS_AVAILABLE = 2;
    public static final int EGS_ACTIVE = 3;
    public static final int EGS_CURRENT_CALL = 4;

    /**
     * EST_UNDEFINED and EST_DEFAULT_SESSION both equal 0, and Java rejects two case labels with
     * the same value, so a switch can list only one of them. 5 has no name, and EST_MAX_ENTRY is
     * one above EST_ANY.
     */
    public static final int ESessionType_EST_UNDEFINED = 0;
    public static final int ESessionType_EST_DEFAULT_SESSION = 0;
    public static final int ESessionType_EST_CONFERENCE = 1;
    public static final int ESessionType_EST_CHATROOM = 2;
    public static final int ESessionType_EST_ADHOC = 3;
    public static final int ESessionType_EST_PGROUP = 4;
    public static final int ESessionType_EST_PRIVATE_SERVER = 6;
    public static final int ESessionType_EST_PRIVATE_DIRECT = 7;
    public static final int ESessionType_EST_ANY = 8;
    public static final int ESessionType_EST_MAX_ENTRY = 9;


    /**
     * User states 0 to 3.
     */
    public static final int EUserState_OFFLINE = 0;
    public static final int EUserState_ONLINE = 1;
    public static final int EUserState_PAGEME = 2;
    public static final int EUserState_DND = 3;

    /**
     * Offline, Online, PageMe and Busy equal EUserState values 0 to 3 one for one, with Busy
     * matching DND, so those values pass between the two sets unchanged. Dormant (4) and Unknown
     * (32) have no EUserState counterpart.
     */
    public static final int Offline = 0;
    public static final int Online = 1;
    public static final int PageMe = 2;
    public static final int Busy = 3;
    public static final int Dormant = 4;
    public static final int Unknown = 32;

    /**
     * Reasons a call ended or was interrupted, starting at 0 for an unknown reason. This set is
     * numbered apart from the ECallFailReason codes below.
     */
    public static final int CALL_ENDED_UNKNOWN_REASON = 0;
    public static final int CALL_ENDED_NORMALLY = 1;
    public static final int CALL_ENDED_IDLE_TIMEOUT = 2;
    public static final int CALL_ENDED_ORIGINATION_ABORTED = 3;
    public static final int CALL_INTERRUPTED_BY_OUTGOING_CALL = 4;
    public static final int CALL_INTERRUPTED_BY_INCOMING_CALL = 5;
    public static final int CALL_INTERRUPTED_BY_INCOMING_VOICE_CALL = 6;
    public static final int CALL_ENDED_USER_UNAVAILABLE = 7;
    public static final int CALL_ENDED_GROUP_UNAVAILABLE = 8;
    public static final int CALL_TERMINATED_NO_PERMISSION = 9;
    public static final int CALL_TERMINATED_NO_CREDIT = 10;
    public static final int CALL_TERMINATED_BY_SERVER = 11;
    public static final int CALL_FAILED_USER_IN_ANOTHER_CALL = 11;
    public static final int CALL_ENDED_PEER_SWITCHED_CALL = 12;
    public static final int CALL_ENDED_PEER_LOGGED_OUT = 13;


    /**
     * Failure codes are numbered independently of the CALL_ENDED set. For example, no credit is 6
     * here but 10 there, so a value from one set cannot be read with the other.
     */
    public static final int ECallFailReason_CALL_FAILED_UNKNOWN_REASON = 0;
    public static final int ECallFailReason_CALL_FAILED_ORIGINATION_ABORTED = 1;
    public static final int ECallFailReason_CALL_FAILED_INVALID_NUMBER = 2;
    public static final int ECallFailReason_CALL_FAILED_OWN_NUMBER = 3;
    public static final int ECallFailReason_CALL_FAILED_NO_DEFAULT_CHATROOM = 4;
    public static final int ECallFailReason_CALL_FAILED_NO_PERMISSION = 5;
    public static final int ECallFailReason_CALL_FAILED_NO_CREDIT = 6;
    public static final int ECallFailReason_CALL_FAILED_USER_UNAVAILABLE = 7;
    public static final int ECallFailReason_CALL_FAILED_GROUP_UNAVAILABLE = 8;
    public static final int ECallFailReason_CALL_FAILED_SERVER_CONFIG = 9;
    public static final int ECallFailReason_CALL_FAILED_NO_VOCODER = 10;

    /**
     * Call-log record types 0 to 6. 0 is undefined, and calls and alerts each have incoming,
     * outgoing and missed kinds.
     */
    public static final int ECallLogRecordType_ECLRT_UNDEFINED = 0;
    public static final int ECallLogRecordType_ECLRT_INCOMING_CALL = 1;
    public static final int ECallLogRecordType_ECLRT_MISSED_CALL = 2;
    public static final int ECallLogRecordType_ECLRT_OUTGOING_CALL = 3;
    public static final int ECallLogRecordType_ECLRT_INCOMING_ALERT = 4;
    public static final int ECallLogRecordType_ECLRT_OUTGOING_ALERT = 5;
    public static final int ECallLogRecordType_ECLRT_MISSED_ALERT = 6;

    /**
     * SOS priorities 0 to 3.
     */
    public static final int ESosPriority_SOS_PRIORITY_NONE = 0;
    public static final int ESosPriority_SOS_PRIORITY_LOW = 1;
    public static final int ESosPriority_SOS_PRIORITY_MEDIUM = 2;
    public static final int ESosPriority_SOS_PRIORITY_HIGH = 3;
    public static final int ESosPriority_SOS_PRIORITY_LAST = ESosPriority_SOS_PRIORITY_HIGH;
    /**
     * LAST equals HIGH (3), so a valid priority p satisfies NONE <= p <= LAST. MAX_VAL is
     * Integer.MAX_VALUE (2147483647), far above that range.
     */
    public static final int ESosPriority_SOS_PRIORITY_MAX_VAL = Integer.MAX_VALUE;

    /**
     * Group types start at 1, so 0 is not a valid group type in this set.
     */
    public static final int EGroupType_EGT_CONFERENCE = 1;
    public static final int EGroupType_EGT_CHATROOM = 2;
    public static final int EGroupType_EGT_PERSONAL = 3;

    /**
     * Length limits for names. User, contact, group, session and personal-group names are capped
     * at 12, so a 13-character group name exceeds GROUP_NAME_LENGTH. A contact URI is capped at
     * 30, and site or server names at 255.
     */
    public static final int EIPRSNameLength_USER_NAME_LENGTH = 12;
    public static final int EIPRSNameLength_CONTACT_NAME_LENGTH = 12;
    public static final int EIPRSNameLength_CONTACT_URI_LENGTH = 30;
    public static final int EIPRSNameLength_GROUP_NAME_LENGTH = 12;
    public static final int EIPRSNameLength_SESSION_NAME_LENGTH = 12;
    public static final int EIPRSNameLength_SITE_NAME_LENGTH = 255;
    public static final int EIPRSNameLength_SERVER_NAME_LENGTH = 255;
    public static final int EIPRSNameLength_PERSONALGROUP_NAME_LENGTH = 12;

    /**
     * Parts of a user's name: first and last up to 32 each and middle up to 16, so the three
     * together reach 80 before any separators.
     */
    public static final int EIPRSNameLength_USER_FIRST_NAME_LENGTH = 32;
    public static final int EIPRSNameLength_USER_LAST_NAME_LENGTH = 32;
    public static final int EIPRSNameLength_USER_MIDDLE_NAME_LENGTH = 16;

    /**
     * Sound ids start at 1 and nothing is declared at 0. 1 to 8 cover floor-control events, and 9
     * to 14 cover incoming events and a busy contact.
     */
    public static final int EIprsSounds_SND_FLOOR_GRANTED_SAFELY = 1;
    public static final int EIprsSounds_SND_FLOOR_GRANTED_UNSAFELY = 2;
    public static final int EIprsSounds_SND_FLOOR_RELEASED_BY_ME = 3;
    public static final int EIprsSounds_SND_FLOOR_REVOKED = 4;
    public static final int EIprsSounds_SND_FLOOR_REVOKED_FOR_OTHER = 5;
    public static final int EIprsSounds_SND_FLOOR_GRANTED_TO_OTHER = 6;
    public static final int EIprsSounds_SND_FLOOR_RELEASED_BY_OTHER = 7;
    public static final int EIprsSounds_SND_FLOOR_NOT_GRANTED = 8;
    public static final int EIprsSounds_SND_INCOMING_ALERT = 9;
    public static final int EIprsSounds_SND_INCOMING_PAGEME = 10;
    public static final int EIprsSounds_SND_INCOMING_CALL_DORMANT = 11;
    public static final int EIprsSounds_SND_INCOMING_TEXT_MESSAGE = 12;
    public static final int EIprsSounds_SND_CONTACT_BUSY = 13;
    public static final int  EIprsSounds_SND_INCOMING_SOS = 14;

    /**
     * Send targets 0 to 5, with 0 undefined. LAST is the same value as SERVER (5), so a target t
     * is in range when 0 <= t <= LAST.
     */
    public static final int EFwdModifiers_SENDTO_UNDEFINED = 0;
    public static final int EFwdModifiers_SENDTO_USER = 1;
    public static final int EFwdModifiers_SENDTO_GROUP = 2;
    public static final int EFwdModifiers_SENDTO_SESSION = 3;
    public static final int EFwdModifiers_SENDTO_PGROUP = 4;
    public static final int EFwdModifiers_SENDTO_SERVER = 5;
    public static final int EFwdModifiers_SENDTO_LAST = EFwdModifiers_SENDTO_SERVER;

    /**
     * Denial reasons come in two blocks. The first runs from 0 to 10.
     */
    public static final int EDenialReason_edrNone = 0;
    public static final int EDenialReason_edrWrongVersion = 1;
    public static final int EDenialReason_edrUnrecognized = 2;
    public static final int EDenialReason_edrUnknownNetwork = 3;
    public static final int EDenialReason_edrOutOfSync = 4;
    public static final int EDenialReason_edrInvalidParams = 5;
    public static final int EDenialReason_edrTransientAuthError = 6;
    public static final int EDenialReason_edrAuthError = 7;
    public static final int EDenialReason_edrCreditError = 8;
    public static final int EDenialReason_edrServerError = 9;
    public static final int EDenialReason_edrNatAddress = 10;
    /**
     * The second block starts at 256 (0x100) and runs to 259. Only the first block fits in one
     * unsigned byte, so these values need at least a 16-bit field.
     */
    public static final int EDenialReason_edrServiceNotAvailable = 256;
    public static final int EDenialReason_edrProtocolError = 257;
    public static final int EDenialReason_edrTransientPttErr = 258;
    public static final int EDenialReason_edrUnspecified = 259;

    /**
     * Capability codes. Apart from UNDEFINED and PUSH_TO_CONTENT, each is one power of two, so
     * they combine with OR and are tested with AND. For example, PUSH_TO_TALK | TEXT_MESSAGES |
     * GPS = 0x1 | 0x20 | 0x40 = 0x61 (97), and (mask & E_CS_GPS) != 0 tells whether GPS is in the
     * set.
     */
    public static final int E_CS_UNDEFINED = 0;
    public static final int E_CS_FIRST = 1;
    public static final int E_CS_PUSH_TO_TALK = E_CS_FIRST;
    public static final int E_CS_PUSH_TO_VIDEO = 2;
    public static final int E_CS_PUSH_TO_EMAIL = 4;
    /**
     * 0xFFF (4095) has all twelve bits from 0x1 to 0x800 set, so it covers every single-bit
     * capability declared here at once.
     */
    public static final int E_CS_PUSH_TO_CONTENT = 0xFFF;
    public static final int E_CS_NOKIA = 8;
    public static final int E_CS_MOTOROLA = 0x10;
    public static final int E_CS_TEXT_MESSAGES = 0x20;
    public static final int E_CS_GPS = 0x40;
    public static final int E_CS_SOS = 0x80;
    public static final int E_CS_SERVICES_NEGOTIATION = 0x100;
    public static final int E_CS_DISPATCHER = 0x200;
    public static final int E_CS_SESSION_TEXT_MESSAGES = 0x400;
    public static final int E_CS_SOS_HANDLER = 0x800;
    /**
     * LAST equals SOS_HANDLER (0x800), the highest single bit in use.
     */
    public static final int E_CS_LAST = 0x800;

    /**
     * Account types 0 to 2, with 0 undefined.
     */
    public static final int EOT_UNDEFINED = 0;
    public static final int EOT_CONSUMER = 1;
    public static final int EOT_CORPORATE = 2;

    /**
     * More dialog ids. 24 and 27 fill numbers left free in the dialog group above, while 99 and
     * 100 sit far beyond it.
     */
    public static final int DIALOG_CELLULAR_MISSING = 100;
    public static final int DIALOG_SYNC_PROGRESS = 27;
    public static final int DIALOG_POSITION_TRACKING_SETTING = 24;
    public static final int DIALOG_IMEI_ERROR = 99;

    public final static int PTT_DEFAULT_REMOVED_LENGTH = 1;
    public final static long PTT_DEFAULT_REMOVED = 0;
    public static final String TAB = "\t";

    /**
     * Build-time flags. Because they are compile-time constant booleans, code reads them as fixed
     * values, and changing one needs every class that reads it rebuilt. No stored preference can
     * switch them at run time.
     */
    public static final boolean IS_SELF_PROVISIONING = false;
    public final static boolean ALLOW_GPS = true;
    public final static boolean DO_HIDE_MENU = true;

    public final static boolean BLUETOOTH_SUPPORT = true;
    public final static boolean DROP_PHONE_CALL_WHILE_IN_SESSION = false;
    public final static boolean DO_AUTOMATIC_LOGIN = false;
    public final static boolean DO_NETWORK_CHECK = true;
    public final static boolean DO_APN_CHECK = false;
    public final static boolean DO_MODEL_CHECK = false;
    public final static boolean DO_IMEI_CHECK = false;
    public final static boolean IS_CELLCOM_RELEASE = false;
    public final static boolean USE_A164 = false;
    /**
     * Default values for the data-roaming and screen-wake settings when none is stored.
     */
    public static final boolean DEFAULT_DATA_ROAMING_FLAG = true;
    public static final boolean DEFAULT_SCREEN_BRIGHT_WAKE_FLAG = true;

    public static final String versionName = "2.1.38.55";

    /**
     * Connection and read timeouts of the self-registration HTTP requests, in milliseconds.
     */
    public static final int HTTP_TIMEOUT_CONNECTION = 30000;
    /**
     * The two limits apply separately. A slow connect followed by a stalled read can wait about 30
     * s plus 30 s before failing.
     */
    public static final int HTTP_TIMEOUT_SOCKET = 30000;

    /**
     * Key that QR sign-in codes are XOR-ed with before Base64 (MTUtil.xorDecrypt), repeated over
     * the text. A code must be made with the same key to be read.
     */
    public static final byte[] qrEncryptionKeyArray = {0x4A, 0x61, 0x6C, 0x73, 0x61, 0x4E, 0x6F, 0x51, 0x52};

    /**
     * How the current sign-in got its credentials, held in JalsaNoMain.LOGIN_STAGE: none yet, from
     * config.json, from the provisioning SMS, by IMSI, or signed in. Callers compare with == as
     * well as equals, so LOGIN_STAGE only ever holds one of these constants.
     */
    interface LoginStage {
        /**
         * The values are string literals and therefore interned, so == works on references taken
         * from these constants. A stage read back as text from storage or an intent would need
         * equals() or intern() to match.
         */
        String NO_LOGIN = "NO_LOGIN";
        String LOGIN_JSON = "LOGIN_JSON";
        String LOGIN_SMS = "LOGIN_SMS";
        String LOGIN_IMSI = "LOGIN_IMSI";
        String LOGIN_COMPLETED = "LOGIN_COMPLETED";
    }

    /** The WFM phase assumed until a shift says otherwise (the Phases name, PHASE_1 or PHASE_2). */
    public static final String WFM_PHASE = "PHASE_1";
}
