/* Stand-in for the native PTT engine libmt_core and the PTT server behind it (JNI, loaded by System.loadLibrary("mt_core")). */
/*
 * The JNI surface is listed in stubs/mt_core/natives.txt; README.md there says the same as this comment.
 *
 * DATA FILE (path given to MTService.coreInit). One record per line, fields separated by '|', blank lines and
 * lines starting with '#' are ignored; users, groups and contacts may come in any order:
 *   user|<id>|<login>|<password>|<display name>|<presence>[|<imsi>]
 *       presence of that user as the server sees it: 0 offline, 1 online, 2 page-me, 3 busy
 *   group|<id>|<name>|<type>|<member id>,<member id>,...
 *       type: 1 conference, 2 chatroom, 3 personal
 *   contact|<owner id>|<contact id>,<contact id>,...
 *       the address book the server hands to <owner> at sign-in
 *   rights|<user id>|<role>=<value>,<role>=<value>,...
 *       the user's access rights, pushed first at sign-in: MTService.onUserAccessRightsCallback(int[] values), the
 *       value of role r (AccessRightsData cppRoleIndex, 1..NRIGHTS) at values[r - 1]; roles not listed are 0;
 *       then 663 arg1 = the WFM right (role 63, UserAccessRightType.WFMCapability)
 *   keepalive|<port>
 *       the server's keep-alive end listens on <port> of the address signed in to (stubs/servers/KeepAliveServer)
 *
 * EVENTS. The engine answers through android.os.Message objects posted to the Handler given to coreInit
 * (Message.obtain(handler, what, arg1, arg2, obj).sendToTarget()), always from the thread that called into the
 * library. The codes are MTConstants.HANDLER_ID_* as ChildThreadHandler and MTUIHandler read them:
 *   1  talker          obj CurrentTalkerRowData, arg1 1 = you are the talker (id 0 = nobody talks)
 *   2  my name         obj String (display name of the signed-in user)
 *   84 connect to archiver arg1 bitrate, arg2 SMS enabled (both 0); sets TCPKeekAliveService.theTCPConnectionInfo's
 *      id to the signed-in user's id first and, with a keepalive line, its address and port (setConnectionInfo)
 *   11 call ended      obj Integer (MTConstants.CALL_ENDED_* / CALL_INTERRUPTED_*)
 *   12 PTT enabled     obj Boolean          13 END button   obj Boolean
 *   15 brief message   arg1 EUIBriefMessage 16 state        arg1 EUIOverallState (0 = signed out)
 *   17 originate call  arg1 session type, obj String name (MTService.mCurrentCallId = the group's or user's id first)
 *   18 originate failed arg1 ECallFailReason
 *   19 denial          arg1 EDenialReason   20/21 contact added/removed obj kotlin.Pair(Long id, Long 0)
 *   22 group added     obj Long group id    24 contacts reordered obj Long 1   25 groups reordered
 *   29 group state changed                  38 play sound arg1 EIprsSounds     40/41 start/stop record
 *   49 SOS status      arg1 0 cleared, 1 sent, 2 received by an online member of the user's groups
 *   50 call connected  59/60/61 message sent/failed/delivered obj Long record id
 *   39 call history changed (the engine writes the row into MTService.callLogDbAdapter first, when it is open)
 *   58 group size changed (members added)
 * and, for the scripted peers below: 31 message added (arg1 dialog index, obj MTJavaMessage), 33 incoming call
 *   query (arg1 session type, obj String name), 34 incoming call query aborted (missed), 35 incoming alert query
 *   (obj String name), 48 SOS received (arg1 sender id, obj Long SOS type), 70 emergency call (MTService
 *   emergencyUserName/emergencyUserPriority are set first), 87 device information wanted, 89 users' positions
 *   (obj Bundle: long[] userIds, String[] userNames, double[] latitudes, double[] longitudes, in degrees).
 * The talker event of the signed-in user carries isPttDisable = true (the floor is the user's).
 * The engine's log goes to the app's log (com.JalsaNo.logs.Log.fromCore, tag MTCore): reports for the server
 * (coreSendMessage to 5, corePassStruct) and the priority of an ad-hoc call.
 *
 * PEERS. Lines peer|<to user id>|<event>|<from id>[|<value>] script what other users do; they are played, in file
 * order, when <to> signs in (after the sign-in events):
 *   message <from> user sends the text <value>            alert   <from> user asks for a call back
 *   call    <from> group or user calls; <value> = id of   missed  <from> group or user calls and hangs up before
 *           the user who talks once it is answered                 it is answered (33, then 34)
 *   sos     <from> user raises an SOS (48, 70)             gps     <from> user is at <value> = "<lat>,<lon>" (89)
 *   mdm     the server asks for the device status (87)
 *   camera  <from> user asks for a picture or video, <value> = "<side>[,<seconds>[,<voice>]]" (94, obj Bundle under
 *           RemoteCamera's field names, arg1 0 picture / 1 video when seconds > 0)
 *   video   <from> user invites to a video call, <value> = "<room>[,<subject>]": no message code carries it; the
 *           engine posts the app's deferred call DelayedLogTask kind 1 (Message.obtain(handler, task)), which runs
 *           MTService.notifyRemoteVideoInfoReceived(from, room, 0 = one-to-one, subject)
 *   UIE_CALL_ACCEPTED (28) takes the call: 17, 50, then the talker talks one burst (1 with the talker, 1 nobody);
 *   UIE_CALL_REJECTED (29) drops it. UIE_ALERT_ACCEPTED (32) calls the alerting user back; 33 drops the alert.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

#define MAX_USERS 256
#define MAX_GROUPS 128
#define MAX_IDS 256
#define MAX_NAME 128
#define MAX_DIALOGS 64
#define MAX_PEERS 64
#define NRIGHTS 84         /* the highest cppRoleIndex UserAccessRightsProvider reads */

/* MTConstants values used here */
#define HID_TALKER 1
#define HID_MY_NAME 2
#define HID_CALL_ENDED 11
#define HID_PTT_BUTTON 12
#define HID_END_BUTTON 13
#define HID_BRIEF 15
#define HID_STATE 16
#define HID_ORIGINATE 17
#define HID_ORIGINATE_FAILED 18
#define HID_DENIAL 19
#define HID_CONTACT_ADDED 20
#define HID_CONTACT_REMOVED 21
#define HID_GROUP_ADDED 22
#define HID_CONTACTS_REORDERED 24
#define HID_GROUPS_REORDERED 25
#define HID_GROUP_STATE 29
#define HID_PLAY_SOUND 38
#define HID_START_RECORD 40
#define HID_STOP_RECORD 41
#define HID_SOS_STATUS 49
#define HID_CALL_CONNECTED 50
#define HID_MSG_SENT 59
#define HID_MSG_FAILED 60
#define HID_MSG_DELIVERED 61
#define HID_MESSAGE_ADDED 31
#define HID_INCOMING_CALL 33
#define HID_INCOMING_CALL_ABORT 34
#define HID_INCOMING_ALERT 35
#define HID_SOS_RECEIVED 48
#define HID_EMERGENCY_CALL 70
#define HID_DEVICE_INFO 87
#define HID_USERS_GPS 89
#define HID_CONNECT_ARCHIVER 84
#define HID_CALL_HISTORY 39
#define HID_GROUP_SIZE 58
#define HID_REMOTE_CAMERA 94
#define HID_WFM_CAPABILITY 663

#define UIE_NONE 0
#define UIE_HIDDEN 3
#define UIE_MOVE_TO_CONTACT 6
#define UIE_KEY_SELECT 7
#define UIE_KEY_PTT_DOWN 8
#define UIE_KEY_PTT_UP 9
#define UIE_KEY_LEAVE_DOWN 10
#define UIE_SET_ACTIVE_GROUP 11
#define UIE_CLEAR_SELECION 12
#define UIE_STATE_CHANGE 13
#define UIE_ADD_NEW_CONTACT 15
#define UIE_EDIT_CONTACT 17
#define UIE_REMOVE_CONTACT 18
#define UIE_ADD_MEMBER 21
#define UIE_ADD_MEMBER_PRESS 22
#define UIE_EDIT_PGROUP 24
#define UIE_CALL_ACCEPTED 28
#define UIE_CALL_REJECTED 29
#define UIE_SEND_ALERT 31
#define UIE_ALERT_ACCEPTED 32
#define UIE_ALERT_REJECTED 33
#define UIE_ADD_TO_SESSION 35
#define UIE_RESET_TIMER 36
#define UIE_USER_QUIT 39

#define ECIERR_OK 0
#define ECIERR_INTERNAL 1
#define ECIERR_ALREADY_STARTED 5
#define ECIERR_INVALID_USER_ID 8
#define ECIERR_INVALID_USER_PASSWORD 9
#define ECIERR_INVALID_SERVER_ADDRESS 11

typedef struct {
    long long id;
    char login[MAX_NAME];
    char password[MAX_NAME];
    char name[MAX_NAME];
    int presence;
    long long imsi;
    int ncontacts;
    long long contacts[MAX_IDS];
    int has_rights;
    int rights[NRIGHTS];
} user_t;

typedef struct {
    long long id;
    char name[MAX_NAME];
    int type;
    int nmembers;
    long long members[MAX_IDS];
} group_t;

typedef struct {
    int send_to;
    long long target;
    char name[MAX_NAME];
} dialog_t;

typedef struct {
    long long to, from;
    char event[16];
    char value[MAX_NAME];
} peer_t;

enum { OBJ_NONE, OBJ_LONG, OBJ_INT, OBJ_BOOL, OBJ_STRING, OBJ_PAIR, OBJ_TALKER, OBJ_MESSAGE, OBJ_EMERGENCY, OBJ_GPS, OBJ_MY_ID, OBJ_TASK, OBJ_RIGHTS,
       OBJ_CALL_LOG, OBJ_LOG, OBJ_CAMERA };

typedef struct {
    int what, arg1, arg2, kind;
    long long l1, l2;          /* Long/Integer/Boolean value, Pair values, talker id and session id */
    long long l3;              /* message timestamp, ms */
    int session_type, has_name;
    char str[MAX_NAME];        /* String, talker name */
    char str2[MAX_NAME];       /* talker session name */
} event_t;

typedef struct {
    event_t *ev;
    int n, cap;
} evq_t;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_mutex_t cls_lock = PTHREAD_MUTEX_INITIALIZER;

static jobject g_handler;
static user_t users[MAX_USERS];
static int nusers;
static group_t groups[MAX_GROUPS];
static int ngroups;
static dialog_t dialogs[MAX_DIALOGS];
static int ndialogs;

static int me = -1;              /* index of the signed-in user, -1 when signed out */
static int user_state = 1;       /* EUserState: 1 online, 2 page-me, 3 DND */
static int voice_call;           /* a cellular call is active */
static int dnd_on_voice_call;    /* coreSetDNDPersistence */
static int dnd_applied;          /* DND shown because of the cellular call */
static int session_type;         /* ESessionType of the current call, 0 = none */
static long long session_id;
static char session_name[MAX_NAME];
static int session_is_group;
static int talking;
static long long active_group;
static int sos_active;
static peer_t peers[MAX_PEERS];
static int npeers;
static long long pending_call, pending_talker, pending_alert;   /* incoming call / alert waiting for an answer */
static long long next_message_id = 1;
/* positions of the gps peers of the last sign-in, read when their 89 event is posted */
static long long gps_ids[MAX_PEERS];
static char gps_names[MAX_PEERS][MAX_NAME];
static double gps_lat[MAX_PEERS], gps_lon[MAX_PEERS];
static int ngps;
/* the rights of the last sign-in, read when they are pushed */
static int signin_rights[NRIGHTS];
/* the server's keep-alive end: the address signed in to and the port of the data file's keepalive line (0: none) */
static char ka_host[MAX_NAME];
static int ka_port;
enum { OBJ_CALL = 64 };    /* the name of a call that starts; MTService.mCurrentCallId is set to its id first */
/* names the users gave their contacts (UIE_EDIT_CONTACT), shown in their own contact lists */
typedef struct {
    long long owner, contact;
    char name[MAX_NAME];
} alias_t;
static alias_t aliases[MAX_IDS];
static int naliases;
/* users added to the next ad-hoc call (UIE_ADD_TO_SESSION) and the priority of the current call */
static long long adhoc_ids[MAX_IDS];
static int nadhoc, call_priority;
static long long next_request_version = 1;

/* settings and reports the engine keeps */
static int is_telcel, has_dual_fqdn, use_server_id, app_to_fg_on_call, old_sos_flow;
static int private_idle_timeout, allow_setting_period, last_alarm_code, last_audio_event, last_audio_ok;
static long keep_alive_count, pass_struct_count, video_call_count;
static char app_version[MAX_NAME], device_type[MAX_NAME];

/* ---------- data ---------- */

static void copy_str(char *dst, const char *src) {
    snprintf(dst, MAX_NAME, "%s", src ? src : "");
}

static int find_user(long long id) {
    for (int i = 0; i < nusers; i++)
        if (users[i].id == id) return i;
    return -1;
}

static int find_group(long long id) {
    for (int i = 0; i < ngroups; i++)
        if (groups[i].id == id) return i;
    return -1;
}

static int is_member(const group_t *g, long long id) {
    for (int i = 0; i < g->nmembers; i++)
        if (g->members[i] == id) return 1;
    return 0;
}

static int has_contact(const user_t *u, long long id) {
    for (int i = 0; i < u->ncontacts; i++)
        if (u->contacts[i] == id) return 1;
    return 0;
}

static int parse_ids(char *s, long long *out, int max) {
    int n = 0;
    for (char *tok = strtok(s, ", \t"); tok && n < max; tok = strtok(NULL, ", \t"))
        out[n++] = strtoll(tok, NULL, 10);
    return n;
}

static int split(char *line, char **f, int max) {
    int n = 0;
    f[n++] = line;
    for (char *p = line; *p && n < max; p++)
        if (*p == '|') { *p = 0; f[n++] = p + 1; }
    return n;
}

/* Reads the data file; contact lines are applied in a second pass so the file order does not matter. */
static int load_data(const char *path) {
    nusers = ngroups = ndialogs = npeers = naliases = nadhoc = 0;
    ka_port = 0;
    if (!path || !*path) return -1;
    FILE *fp = fopen(path, "r");
    if (!fp) return -1;
    char line[8192];
    for (int pass = 0; pass < 2; pass++) {
        rewind(fp);
        while (fgets(line, sizeof line, fp)) {
            line[strcspn(line, "\r\n")] = 0;
            if (!line[0] || line[0] == '#') continue;
            char *f[8];
            int n = split(line, f, 8);
            if (pass == 0 && !strcmp(f[0], "user") && n >= 6 && nusers < MAX_USERS) {
                user_t *u = &users[nusers++];
                memset(u, 0, sizeof *u);
                u->id = strtoll(f[1], NULL, 10);
                copy_str(u->login, f[2]);
                copy_str(u->password, f[3]);
                copy_str(u->name, f[4]);
                u->presence = atoi(f[5]);
                u->imsi = n >= 7 ? strtoll(f[6], NULL, 10) : 0;
            } else if (pass == 0 && !strcmp(f[0], "group") && n >= 5 && ngroups < MAX_GROUPS) {
                group_t *g = &groups[ngroups++];
                memset(g, 0, sizeof *g);
                g->id = strtoll(f[1], NULL, 10);
                copy_str(g->name, f[2]);
                g->type = atoi(f[3]);
                g->nmembers = parse_ids(f[4], g->members, MAX_IDS);
            } else if (pass == 0 && !strcmp(f[0], "peer") && n >= 4 && npeers < MAX_PEERS) {
                peer_t *pe = &peers[npeers++];
                memset(pe, 0, sizeof *pe);
                pe->to = strtoll(f[1], NULL, 10);
                snprintf(pe->event, sizeof pe->event, "%s", f[2]);
                pe->from = strtoll(f[3], NULL, 10);
                if (n >= 5) copy_str(pe->value, f[4]);
            } else if (pass == 0 && !strcmp(f[0], "keepalive") && n >= 2) {
                ka_port = atoi(f[1]);
            } else if (pass == 1 && !strcmp(f[0], "contact") && n >= 3) {
                int ui = find_user(strtoll(f[1], NULL, 10));
                if (ui < 0) continue;
                long long ids[MAX_IDS];
                int k = parse_ids(f[2], ids, MAX_IDS);
                for (int i = 0; i < k; i++)
                    if (!has_contact(&users[ui], ids[i]) && users[ui].ncontacts < MAX_IDS)
                        users[ui].contacts[users[ui].ncontacts++] = ids[i];
            } else if (pass == 1 && !strcmp(f[0], "rights") && n >= 3) {
                int ui = find_user(strtoll(f[1], NULL, 10));
                if (ui < 0) continue;
                users[ui].has_rights = 1;
                for (char *tok = strtok(f[2], ", \t"); tok; tok = strtok(NULL, ", \t")) {
                    char *eq = strchr(tok, '=');
                    int role = atoi(tok);
                    if (eq && role >= 1 && role <= NRIGHTS) users[ui].rights[role - 1] = atoi(eq + 1);
                }
            }
        }
    }
    fclose(fp);
    return 0;
}

/* ---------- events ---------- */

static void q_add(evq_t *q, int what, int arg1, int kind, long long l1, long long l2, const char *str) {
    if (q->n == q->cap) {
        int cap = q->cap ? q->cap * 2 : 32;
        event_t *ev = realloc(q->ev, cap * sizeof *ev);
        if (!ev) return;
        q->ev = ev;
        q->cap = cap;
    }
    event_t *e = &q->ev[q->n++];
    memset(e, 0, sizeof *e);
    e->what = what;
    e->arg1 = arg1;
    e->kind = kind;
    e->l1 = l1;
    e->l2 = l2;
    if (str) copy_str(e->str, str);
}

/* A line of the engine's log (INFO), written to the app's log when the events are posted. */
static void q_log(evq_t *q, const char *fmt, ...) {
    va_list ap;
    q_add(q, 0, 0, OBJ_LOG, 4, 0, NULL);
    va_start(ap, fmt);
    vsnprintf(q->ev[q->n - 1].str, MAX_NAME, fmt, ap);
    va_end(ap);
}

static void q_talker(evq_t *q, int me_talking) {
    q_add(q, HID_TALKER, me_talking ? 1 : 0, OBJ_TALKER, me_talking ? users[me].id : 0, session_id,
          me_talking ? users[me].name : "");
    event_t *e = &q->ev[q->n - 1];
    e->session_type = session_type;
    e->has_name = me_talking;
    copy_str(e->str2, session_name);
}

static jclass find_class(JNIEnv *env, jclass *slot, const char *name) {
    pthread_mutex_lock(&cls_lock);
    if (!*slot) {
        jclass c = (*env)->FindClass(env, name);
        if (c) {
            *slot = (*env)->NewGlobalRef(env, c);
            (*env)->DeleteLocalRef(env, c);
        } else {
            (*env)->ExceptionClear(env);
        }
    }
    pthread_mutex_unlock(&cls_lock);
    return *slot;
}

static jclass c_message, c_long, c_integer, c_boolean, c_pair, c_rowdata, c_talker;
static jclass c_group, c_contact, c_dialog, c_string;
static jclass c_jmessage, c_service, c_bundle, c_keepalive, c_task, c_log;

static jobject box(JNIEnv *env, jclass *slot, const char *cls, const char *sig, jvalue v) {
    jclass c = find_class(env, slot, cls);
    if (!c) return NULL;
    jmethodID m = (*env)->GetStaticMethodID(env, c, "valueOf", sig);
    jobject o = m ? (*env)->CallStaticObjectMethodA(env, c, m, &v) : NULL;
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return o;
}

static jobject new_long(JNIEnv *env, long long v) {
    jvalue a; a.j = v;
    return box(env, &c_long, "java/lang/Long", "(J)Ljava/lang/Long;", a);
}

static jobject make_obj(JNIEnv *env, const event_t *e) {
    jvalue a;
    switch (e->kind) {
    case OBJ_LONG:
        return new_long(env, e->l1);
    case OBJ_INT:
        a.i = (jint) e->l1;
        return box(env, &c_integer, "java/lang/Integer", "(I)Ljava/lang/Integer;", a);
    case OBJ_BOOL:
        a.z = e->l1 ? JNI_TRUE : JNI_FALSE;
        return box(env, &c_boolean, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", a);
    case OBJ_STRING:
        return (*env)->NewStringUTF(env, e->str);
    case OBJ_PAIR: {
        jclass c = find_class(env, &c_pair, "kotlin/Pair");
        if (!c) return NULL;
        jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/Object;Ljava/lang/Object;)V");
        jobject first = new_long(env, e->l1), second = new_long(env, e->l2);
        jobject p = ctor && first && second ? (*env)->NewObject(env, c, ctor, first, second) : NULL;
        if (first) (*env)->DeleteLocalRef(env, first);
        if (second) (*env)->DeleteLocalRef(env, second);
        return p;
    }
    case OBJ_TALKER: {
        jclass rc = find_class(env, &c_rowdata, "com/JalsaNo/Main/RowData");
        jclass tc = find_class(env, &c_talker, "com/JalsaNo/Main/CurrentTalkerRowData");
        if (!rc || !tc) return NULL;
        jmethodID rctor = (*env)->GetMethodID(env, rc, "<init>", "(IIJLjava/lang/String;IZIIZZ)V");
        jmethodID tctor = (*env)->GetMethodID(env, tc, "<init>", "(Lcom/JalsaNo/Main/RowData;JJLjava/lang/String;ZZZ)V");
        if (!rctor || !tctor) return NULL;
        jstring name = (*env)->NewStringUTF(env, e->str);
        jstring sname = (*env)->NewStringUTF(env, e->str2);
        jobject row = (*env)->NewObject(env, rc, rctor, 0, 0, (jlong) e->l1, name, e->l1 ? 1 : 0, JNI_FALSE, 0, 0,
                                        JNI_FALSE, JNI_FALSE);
        jobject t = row ? (*env)->NewObject(env, tc, tctor, row, (jlong) e->session_type, (jlong) e->l2, sname,
                                           JNI_FALSE, e->arg1 ? JNI_TRUE : JNI_FALSE,
                                           e->has_name ? JNI_TRUE : JNI_FALSE) : NULL;
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, sname);
        if (row) (*env)->DeleteLocalRef(env, row);
        return t;
    }
    case OBJ_MESSAGE: {
        jclass c = find_class(env, &c_jmessage, "com/JalsaNo/Util/MTJavaMessage");
        if (!c) return NULL;
        jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "(JLjava/lang/String;ZJIJLjava/lang/String;)V");
        if (!ctor) return NULL;
        jstring text = (*env)->NewStringUTF(env, e->str);
        jstring name = (*env)->NewStringUTF(env, e->str2);
        jobject o = (*env)->NewObject(env, c, ctor, (jlong) e->l1, text, JNI_FALSE, (jlong) e->l3, 0, (jlong) e->l2, name);
        (*env)->DeleteLocalRef(env, text);
        (*env)->DeleteLocalRef(env, name);
        return o;
    }
    case OBJ_EMERGENCY: {
        /* the caller's name and priority, as the emergency dialog reads them from MTService; no object */
        jclass c = find_class(env, &c_service, "com/JalsaNo/Main/MTService");
        if (!c) return NULL;
        jfieldID fn = (*env)->GetStaticFieldID(env, c, "emergencyUserName", "Ljava/lang/String;");
        jfieldID fp = (*env)->GetStaticFieldID(env, c, "emergencyUserPriority", "I");
        if (!fn || !fp) return NULL;
        jstring name = (*env)->NewStringUTF(env, e->str);
        (*env)->SetStaticObjectField(env, c, fn, name);
        (*env)->SetStaticIntField(env, c, fp, (jint) e->l1);
        (*env)->DeleteLocalRef(env, name);
        return NULL;
    }
    case OBJ_MY_ID: {
        /* the signed-in user's id, as the app reads it from TCPKeekAliveService.theTCPConnectionInfo; no object */
        jclass c = find_class(env, &c_keepalive, "com/JalsaNo/KeepAlive/TCPKeekAliveService");
        jfieldID f = c ? (*env)->GetStaticFieldID(env, c, "theTCPConnectionInfo",
                                                  "Lcom/JalsaNo/KeepAlive/TCPKeekAliveService$ConnectionInfo;") : NULL;
        jobject info = f ? (*env)->GetStaticObjectField(env, c, f) : NULL;
        jclass ic = info ? (*env)->GetObjectClass(env, info) : NULL;
        jmethodID set = ic ? (*env)->GetMethodID(env, ic, "setID", "(Ljava/lang/Long;)V") : NULL;
        jobject id = set ? new_long(env, e->l1) : NULL;
        if (id) (*env)->CallVoidMethod(env, info, set, id);
        /* and the server's keep-alive end, which TCPKeekAliveService connects to */
        jmethodID conn = e->l2 && ic ? (*env)->GetMethodID(env, ic, "setConnectionInfo", "(Ljava/lang/String;S)V") : NULL;
        jstring host = conn ? (*env)->NewStringUTF(env, e->str) : NULL;
        if (host) (*env)->CallVoidMethod(env, info, conn, host, (jshort) e->l2);
        if (host) (*env)->DeleteLocalRef(env, host);
        if (id) (*env)->DeleteLocalRef(env, id);
        if (ic) (*env)->DeleteLocalRef(env, ic);
        if (info) (*env)->DeleteLocalRef(env, info);
        return NULL;
    }
    case OBJ_CALL: {
        jclass c = find_class(env, &c_service, "com/JalsaNo/Main/MTService");
        jfieldID f = c ? (*env)->GetStaticFieldID(env, c, "mCurrentCallId", "J") : NULL;
        if (f) (*env)->SetStaticLongField(env, c, f, (jlong) e->l1);
        return (*env)->NewStringUTF(env, e->str);
    }
    case OBJ_TASK: {
        /* a video call invitation, as the app defers it: DelayedLogTask kind 1 runs
           MTService.notifyRemoteVideoInfoReceived(inviter id, room, call type, subject) */
        jclass c = find_class(env, &c_task, "com/JalsaNo/Main/DelayedLogTask");
        jmethodID ctor = c ? (*env)->GetMethodID(env, c, "<init>", "(IILjava/lang/String;JLjava/lang/String;)V") : NULL;
        if (!ctor) return NULL;
        jstring room = (*env)->NewStringUTF(env, e->str), subject = (*env)->NewStringUTF(env, e->str2);
        jobject o = (*env)->NewObject(env, c, ctor, e->arg1, 1, room, (jlong) e->l1, subject);
        (*env)->DeleteLocalRef(env, room);
        (*env)->DeleteLocalRef(env, subject);
        return o;
    }
    case OBJ_RIGHTS: {
        /* no message code carries them: the engine hands them to the app's callback */
        jclass c = find_class(env, &c_service, "com/JalsaNo/Main/MTService");
        jmethodID m = c ? (*env)->GetStaticMethodID(env, c, "onUserAccessRightsCallback", "([I)Ljava/lang/Object;") : NULL;
        jintArray values = m ? (*env)->NewIntArray(env, NRIGHTS) : NULL;
        if (!values) return NULL;
        (*env)->SetIntArrayRegion(env, values, 0, NRIGHTS, signin_rights);
        jobject r = (*env)->CallStaticObjectMethod(env, c, m, values);
        if (r) (*env)->DeleteLocalRef(env, r);
        (*env)->DeleteLocalRef(env, values);
        return NULL;
    }
    case OBJ_CALL_LOG: {
        /* the engine keeps the call history in the app's call log (MTService.callLogDbAdapter), then posts 39:
           row id = the other party, call type session_type (5 outgoing alert), session type 6, talker = str, talker and
           initiator id = l2, no burst, no recording */
        jclass c = find_class(env, &c_service, "com/JalsaNo/Main/MTService");
        jfieldID f = c ? (*env)->GetStaticFieldID(env, c, "callLogDbAdapter", "Lcom/JalsaNo/DB/CallLogDbAdapter;") : NULL;
        jobject db = f ? (*env)->GetStaticObjectField(env, c, f) : NULL;
        jclass dc = db ? (*env)->GetObjectClass(env, db) : NULL;
        jmethodID ins = dc ? (*env)->GetMethodID(env, dc, "insertCallLog", "(JIILjava/lang/String;JJILjava/lang/String;)Z") : NULL;
        if (ins) {
            jstring name = (*env)->NewStringUTF(env, e->str), file = (*env)->NewStringUTF(env, "");
            (*env)->CallBooleanMethod(env, db, ins, (jlong) e->l1, e->session_type, 6, name, (jlong) e->l2, (jlong) e->l2, 0, file);
            (*env)->DeleteLocalRef(env, name);
            (*env)->DeleteLocalRef(env, file);
        }
        if (dc) (*env)->DeleteLocalRef(env, dc);
        if (db) (*env)->DeleteLocalRef(env, db);
        return NULL;
    }
    case OBJ_LOG: {
        /* the engine's log goes to the app's log, tag MTCore: com.JalsaNo.logs.Log.fromCore(level, text) */
        jclass c = find_class(env, &c_log, "com/JalsaNo/logs/Log");
        jmethodID m = c ? (*env)->GetStaticMethodID(env, c, "fromCore", "(ILjava/lang/String;)V") : NULL;
        if (!m) return NULL;
        jstring text = (*env)->NewStringUTF(env, e->str);
        (*env)->CallStaticVoidMethod(env, c, m, (jint) e->l1, text);
        (*env)->DeleteLocalRef(env, text);
        return NULL;
    }
    case OBJ_CAMERA: {
        /* a remote camera request, under RemoteCamera's field names: UserId l1, CameraSide l2, Seconds session_type,
           HasVoice has_name, Version l3 */
        jclass bc = find_class(env, &c_bundle, "android/os/Bundle");
        jobject b = bc ? (*env)->NewObject(env, bc, (*env)->GetMethodID(env, bc, "<init>", "()V")) : NULL;
        if (!b) return NULL;
        jmethodID pl = (*env)->GetMethodID(env, bc, "putLong", "(Ljava/lang/String;J)V");
        jmethodID pi = (*env)->GetMethodID(env, bc, "putInt", "(Ljava/lang/String;I)V");
        jmethodID pb = (*env)->GetMethodID(env, bc, "putBoolean", "(Ljava/lang/String;Z)V");
        jstring k[5];
        const char *keys[5] = {"UserId", "CameraSide", "Seconds", "HasVoice", "Version"};
        for (int i = 0; i < 5; i++) k[i] = (*env)->NewStringUTF(env, keys[i]);
        (*env)->CallVoidMethod(env, b, pl, k[0], (jlong) e->l1);
        (*env)->CallVoidMethod(env, b, pi, k[1], (jint) e->l2);
        (*env)->CallVoidMethod(env, b, pi, k[2], (jint) e->session_type);
        (*env)->CallVoidMethod(env, b, pb, k[3], e->has_name ? JNI_TRUE : JNI_FALSE);
        (*env)->CallVoidMethod(env, b, pl, k[4], (jlong) e->l3);
        for (int i = 0; i < 5; i++) (*env)->DeleteLocalRef(env, k[i]);
        return b;
    }
    case OBJ_GPS: {
        jclass bc = find_class(env, &c_bundle, "android/os/Bundle");
        jclass sc = find_class(env, &c_string, "java/lang/String");
        if (!bc || !sc) return NULL;
        jobject b = (*env)->NewObject(env, bc, (*env)->GetMethodID(env, bc, "<init>", "()V"));
        if (!b) return NULL;
        int n = ngps;
        jlongArray ids = (*env)->NewLongArray(env, n);
        jdoubleArray lat = (*env)->NewDoubleArray(env, n), lon = (*env)->NewDoubleArray(env, n);
        jobjectArray names = (*env)->NewObjectArray(env, n, sc, NULL);
        for (int i = 0; i < n; i++) {
            jlong id = gps_ids[i];
            (*env)->SetLongArrayRegion(env, ids, i, 1, &id);
            (*env)->SetDoubleArrayRegion(env, lat, i, 1, &gps_lat[i]);
            (*env)->SetDoubleArrayRegion(env, lon, i, 1, &gps_lon[i]);
            jstring nm = (*env)->NewStringUTF(env, gps_names[i]);
            (*env)->SetObjectArrayElement(env, names, i, nm);
            (*env)->DeleteLocalRef(env, nm);
        }
        jmethodID pl = (*env)->GetMethodID(env, bc, "putLongArray", "(Ljava/lang/String;[J)V");
        jmethodID pd = (*env)->GetMethodID(env, bc, "putDoubleArray", "(Ljava/lang/String;[D)V");
        jmethodID ps = (*env)->GetMethodID(env, bc, "putStringArray", "(Ljava/lang/String;[Ljava/lang/String;)V");
        const char *keys[4] = {"userIds", "userNames", "latitudes", "longitudes"};
        jstring k[4];
        for (int i = 0; i < 4; i++) k[i] = (*env)->NewStringUTF(env, keys[i]);
        (*env)->CallVoidMethod(env, b, pl, k[0], ids);
        (*env)->CallVoidMethod(env, b, ps, k[1], names);
        (*env)->CallVoidMethod(env, b, pd, k[2], lat);
        (*env)->CallVoidMethod(env, b, pd, k[3], lon);
        for (int i = 0; i < 4; i++) (*env)->DeleteLocalRef(env, k[i]);
        (*env)->DeleteLocalRef(env, ids);
        (*env)->DeleteLocalRef(env, lat);
        (*env)->DeleteLocalRef(env, lon);
        (*env)->DeleteLocalRef(env, names);
        return b;
    }
    default:
        return NULL;
    }
}

/* Posts the queued events in order on the calling thread; a failure to post one is cleared and the rest go on. */
static void post_all(JNIEnv *env, jobject handler, evq_t *q) {
    jclass mc = handler ? find_class(env, &c_message, "android/os/Message") : NULL;
    jmethodID obtain = mc ? (*env)->GetStaticMethodID(env, mc, "obtain",
                                                     "(Landroid/os/Handler;IIILjava/lang/Object;)Landroid/os/Message;") : NULL;
    jmethodID send = mc ? (*env)->GetMethodID(env, mc, "sendToTarget", "()V") : NULL;
    jmethodID obtain_task = mc ? (*env)->GetStaticMethodID(env, mc, "obtain",
                                                          "(Landroid/os/Handler;Ljava/lang/Runnable;)Landroid/os/Message;") : NULL;
    if (!obtain || !send || !obtain_task) (*env)->ExceptionClear(env);
    for (int i = 0; obtain && send && i < q->n; i++) {
        jobject obj = make_obj(env, &q->ev[i]);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        jobject msg = q->ev[i].kind == OBJ_TASK
                ? (obj ? (*env)->CallStaticObjectMethod(env, mc, obtain_task, handler, obj) : NULL)
                : q->ev[i].kind == OBJ_RIGHTS || q->ev[i].kind == OBJ_LOG ? NULL
                : (*env)->CallStaticObjectMethod(env, mc, obtain, handler, q->ev[i].what, q->ev[i].arg1,
                                                 q->ev[i].arg2, obj);
        if (msg && !(*env)->ExceptionCheck(env)) (*env)->CallVoidMethod(env, msg, send);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        if (msg) (*env)->DeleteLocalRef(env, msg);
        if (obj) (*env)->DeleteLocalRef(env, obj);
    }
    free(q->ev);
    q->ev = NULL;
    q->n = q->cap = 0;
}

static void begin(evq_t *q) {
    memset(q, 0, sizeof *q);
    pthread_mutex_lock(&lock);
}

/* Unlocks, then posts: a Handler that runs a message at once may call back into the library. */
static void end(JNIEnv *env, evq_t *q) {
    jobject h = g_handler ? (*env)->NewLocalRef(env, g_handler) : NULL;
    pthread_mutex_unlock(&lock);
    post_all(env, h, q);
    if (h) (*env)->DeleteLocalRef(env, h);
}

/* ---------- engine ---------- */

static int ui_state(void) {
    if (dnd_applied || user_state == 3) return 8;
    if (user_state == 2) return 7;
    return 6;
}

static int any_other_member_online(const group_t *g) {
    for (int i = 0; i < g->nmembers; i++) {
        int u = find_user(g->members[i]);
        if (u >= 0 && u != me && users[u].presence != 0) return 1;
    }
    return 0;
}

static int first_group_of_me(void) {
    for (int i = 0; i < ngroups; i++)
        if (is_member(&groups[i], users[me].id)) return i;
    return -1;
}

static void stop_talk(evq_t *q) {
    if (!talking) return;
    talking = 0;
    q_add(q, HID_STOP_RECORD, 0, OBJ_NONE, 0, 0, NULL);
    q_add(q, HID_PLAY_SOUND, 3, OBJ_NONE, 0, 0, NULL);   /* SND_FLOOR_RELEASED_BY_ME */
    q_talker(q, 0);
}

static void end_session(evq_t *q, int reason) {
    if (!session_type) return;
    stop_talk(q);
    int was_group = session_is_group;
    session_type = 0;
    session_id = 0;
    session_name[0] = 0;
    session_is_group = 0;
    q_add(q, HID_CALL_ENDED, 0, OBJ_INT, reason, 0, NULL);
    q_add(q, HID_END_BUTTON, 0, OBJ_BOOL, 0, 0, NULL);
    if (was_group) q_add(q, HID_GROUP_STATE, 0, OBJ_NONE, 0, 0, NULL);
}

/* Returns 0 when a call to target is up, else an ECallFailReason. */
static int start_session(evq_t *q, long long target) {
    int gi = find_group(target);
    int type, is_group;
    const char *name;
    if (gi >= 0 && is_member(&groups[gi], users[me].id)) {
        type = groups[gi].type == 3 ? 4 : groups[gi].type;   /* personal group -> EST_PGROUP */
        name = groups[gi].name;
        is_group = 1;
    } else {
        int ui = find_user(target);
        if (ui < 0) return 2;                 /* CALL_FAILED_INVALID_NUMBER */
        if (ui == me) return 3;               /* CALL_FAILED_OWN_NUMBER */
        if (users[ui].presence == 0) return 7; /* CALL_FAILED_USER_UNAVAILABLE */
        type = 6;                             /* EST_PRIVATE_SERVER */
        name = users[ui].name;
        is_group = 0;
    }
    if (session_type && session_id == target) return 0;
    end_session(q, 4);                        /* CALL_INTERRUPTED_BY_OUTGOING_CALL */
    session_type = type;
    session_id = target;
    session_is_group = is_group;
    copy_str(session_name, name);
    q_add(q, HID_ORIGINATE, type, OBJ_CALL, target, 0, name);
    q_add(q, HID_CALL_CONNECTED, 0, OBJ_NONE, 0, 0, NULL);
    if (is_group) q_add(q, HID_GROUP_STATE, 0, OBJ_NONE, 0, 0, NULL);
    return 0;
}

/* The ad-hoc call with the online users added by UIE_ADD_TO_SESSION; priority: PriorityDialog's index (0 low,
   1 normal, 2 high). Returns 0 when it is up, else an ECallFailReason. */
static int start_adhoc(evq_t *q, int priority) {
    char names[MAX_NAME] = "";
    int n = 0, asked = nadhoc;
    for (int i = 0; i < nadhoc; i++) {
        int ui = find_user(adhoc_ids[i]);
        if (ui < 0 || ui == me || users[ui].presence == 0) continue;
        size_t len = strlen(names);
        snprintf(names + len, MAX_NAME - len, "%s%s", n++ ? ", " : "", users[ui].name);
    }
    nadhoc = 0;
    if (!asked) return 2;                     /* CALL_FAILED_INVALID_NUMBER */
    if (!n) return 7;                         /* CALL_FAILED_USER_UNAVAILABLE */
    end_session(q, 4);                        /* CALL_INTERRUPTED_BY_OUTGOING_CALL */
    session_type = 3;                         /* EST_ADHOC */
    session_id = 0;
    session_is_group = 0;
    copy_str(session_name, names);
    call_priority = priority;
    q_log(q, "ad-hoc call with %s, priority %d", names, priority);
    q_add(q, HID_ORIGINATE, 3, OBJ_STRING, 0, 0, names);
    q_add(q, HID_CALL_CONNECTED, 0, OBJ_NONE, 0, 0, NULL);
    return 0;
}

static void set_user_state(evq_t *q, int state) {
    if (state < 1 || state > 3) return;
    user_state = state;
    if (me < 0) return;
    users[me].presence = state;
    q_add(q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
}

static void sign_out(evq_t *q) {
    if (me < 0) return;
    end_session(q, 1);
    if (sos_active) {
        sos_active = 0;
        q_add(q, HID_SOS_STATUS, 0, OBJ_NONE, 0, 0, NULL);
    }
    users[me].presence = 0;
    me = -1;
    active_group = 0;
    ndialogs = 0;
    pending_call = pending_alert = 0;
    q_add(q, HID_PTT_BUTTON, 0, OBJ_BOOL, 0, 0, NULL);
    q_add(q, HID_STATE, 0, OBJ_NONE, 0, 0, NULL);
}

static long long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (long long) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

/* Index of the dialog with target (created when new), as coreGetDialogInfo hands it out. */
static int dialog_of(int send_to, long long target, const char *name) {
    int d;
    for (d = 0; d < ndialogs; d++)
        if (dialogs[d].target == target && dialogs[d].send_to == send_to) return d;
    if (ndialogs == MAX_DIALOGS) return -1;
    dialogs[ndialogs].send_to = send_to;
    dialogs[ndialogs].target = target;
    copy_str(dialogs[ndialogs].name, name);
    return ndialogs++;
}

/* Plays the peer lines addressed to the user who just signed in. */
static void play_peers(evq_t *q) {
    ngps = 0;
    for (int i = 0; i < npeers; i++) {
        const peer_t *pe = &peers[i];
        if (pe->to != users[me].id) continue;
        int fu = find_user(pe->from);
        const char *fname = fu >= 0 ? users[fu].name : "";
        if (!strcmp(pe->event, "message") && fu >= 0 && fu != me) {
            int d = dialog_of(1, pe->from, fname);
            if (d < 0) continue;
            q_add(q, HID_MESSAGE_ADDED, d, OBJ_MESSAGE, pe->from, next_message_id++, pe->value);
            q->ev[q->n - 1].l3 = now_ms();
            copy_str(q->ev[q->n - 1].str2, fname);
        } else if (!strcmp(pe->event, "call") || !strcmp(pe->event, "missed")) {
            int gi = find_group(pe->from);
            int type;
            const char *name;
            if (gi >= 0 && is_member(&groups[gi], users[me].id)) {
                type = groups[gi].type == 3 ? 4 : groups[gi].type;
                name = groups[gi].name;
            } else if (fu >= 0 && fu != me) {
                type = 6;
                name = fname;
            } else {
                continue;
            }
            q_add(q, HID_INCOMING_CALL, type, OBJ_STRING, 0, 0, name);
            if (!strcmp(pe->event, "missed")) {
                pending_call = 0;
                q_add(q, HID_INCOMING_CALL_ABORT, 0, OBJ_NONE, 0, 0, NULL);
            } else {
                pending_call = pe->from;
                pending_talker = pe->value[0] ? strtoll(pe->value, NULL, 10) : pe->from;
            }
        } else if (!strcmp(pe->event, "alert") && fu >= 0 && fu != me) {
            pending_alert = pe->from;
            q_add(q, HID_INCOMING_ALERT, 0, OBJ_STRING, 0, 0, fname);
        } else if (!strcmp(pe->event, "sos") && fu >= 0 && fu != me) {
            q_add(q, HID_SOS_RECEIVED, (int) pe->from, OBJ_LONG, 0, 0, NULL);
            q_add(q, HID_EMERGENCY_CALL, 0, OBJ_EMERGENCY, 29, 0, fname);   /* emergency priority */
        } else if (!strcmp(pe->event, "gps") && fu >= 0 && ngps < MAX_PEERS) {
            char *comma;
            gps_lat[ngps] = strtod(pe->value, &comma);
            gps_lon[ngps] = *comma == ',' ? strtod(comma + 1, NULL) : 0;
            gps_ids[ngps] = pe->from;
            copy_str(gps_names[ngps], fname);
            ngps++;
        } else if (!strcmp(pe->event, "video") && fu >= 0 && fu != me) {
            /* value "<room>[,<subject>]"; a user's invitation is one-to-one (call type 0) */
            char room[MAX_NAME], *comma;
            copy_str(room, pe->value);
            if ((comma = strchr(room, ','))) *comma = 0;
            q_add(q, 0, 0, OBJ_TASK, pe->from, 0, room);
            copy_str(q->ev[q->n - 1].str2, comma ? strchr(pe->value, ',') + 1 : "");
        } else if (!strcmp(pe->event, "camera") && fu >= 0 && fu != me) {
            /* value "<side>[,<seconds>[,<voice>]]": side ECameraSides (1 front, 2 rear); 0 seconds asks for a
               picture (arg1 0), more for a video (arg1 1) */
            char *p = (char *) pe->value;
            int side = (int) strtol(p, &p, 10), seconds = 0, voice = 0;
            if (*p == ',') seconds = (int) strtol(p + 1, &p, 10);
            if (*p == ',') voice = (int) strtol(p + 1, &p, 10);
            q_add(q, HID_REMOTE_CAMERA, seconds > 0, OBJ_CAMERA, pe->from, side, NULL);
            q->ev[q->n - 1].session_type = seconds;
            q->ev[q->n - 1].has_name = voice != 0;
            q->ev[q->n - 1].l3 = next_request_version++;
        } else if (!strcmp(pe->event, "mdm")) {
            q_add(q, HID_DEVICE_INFO, 0, OBJ_NONE, 0, 0, NULL);
        }
    }
    if (ngps) q_add(q, HID_USERS_GPS, 0, OBJ_GPS, 0, 0, NULL);
}

static int ui_event(evq_t *q, int id, long long uid) {
    switch (id) {
    case UIE_NONE: case 1: case 2: case UIE_HIDDEN: case UIE_RESET_TIMER:
        return 1;
    case UIE_KEY_PTT_DOWN: {
        if (me < 0 || voice_call) {
            q_add(q, HID_BRIEF, 3, OBJ_NONE, 0, 0, NULL);            /* UIM_BAD_PTT */
            return 0;
        }
        if (talking) return 1;
        if (!session_type) {
            long long target = uid > 0 ? uid : active_group;
            if (target <= 0) {
                int gi = first_group_of_me();
                if (gi < 0) {
                    q_add(q, HID_BRIEF, 1, OBJ_NONE, 0, 0, NULL);    /* UIM_BAD_DEFAULT_GROUP */
                    return 0;
                }
                target = groups[gi].id;
            }
            int r = start_session(q, target);
            if (r) {
                q_add(q, HID_ORIGINATE_FAILED, r, OBJ_NONE, 0, 0, NULL);
                return 0;
            }
        }
        talking = 1;
        q_add(q, HID_PLAY_SOUND, 1, OBJ_NONE, 0, 0, NULL);           /* SND_FLOOR_GRANTED_SAFELY */
        q_talker(q, 1);                       /* before 40: the talker event names the recording */
        q_add(q, HID_START_RECORD, 0, OBJ_NONE, 0, 0, NULL);
        q_add(q, HID_END_BUTTON, 0, OBJ_BOOL, 1, 0, NULL);
        return 1;
    }
    case UIE_KEY_PTT_UP:
        if (!talking) return 0;
        stop_talk(q);
        return 1;
    case UIE_KEY_LEAVE_DOWN:
        if (!session_type) return 0;
        end_session(q, 1);                                            /* CALL_ENDED_NORMALLY */
        return 1;
    case UIE_SET_ACTIVE_GROUP: {
        int gi = find_group(uid);
        if (me < 0 || gi < 0 || !is_member(&groups[gi], users[me].id)) return 0;
        active_group = uid;
        return 1;
    }
    case UIE_CLEAR_SELECION:
        active_group = 0;
        return 1;
    case UIE_STATE_CHANGE:
        if (me < 0 || uid < 1 || uid > 3) return 0;
        set_user_state(q, (int) uid);
        return 1;
    case UIE_SEND_ALERT: {
        int ui = find_user(uid);
        if (me < 0 || ui < 0) return 0;
        if (users[ui].presence == 0) {
            q_add(q, HID_BRIEF, 2, OBJ_NONE, 0, 0, NULL);            /* UIM_CONTACT_OFFLINE */
            return 0;
        }
        /* delivered: the outgoing alert (call type 5) goes into the call history */
        q_add(q, HID_CALL_HISTORY, 0, OBJ_CALL_LOG, uid, users[me].id, users[me].name);
        q->ev[q->n - 1].session_type = 5;
        return 1;
    }
    case UIE_USER_QUIT:
        if (me < 0) return 0;
        sign_out(q);
        return 1;
    case UIE_CALL_ACCEPTED: {
        if (me < 0 || !pending_call) return 0;
        long long target = pending_call;
        int tu = find_user(pending_talker);
        pending_call = 0;
        int r = start_session(q, target);
        if (r) {
            q_add(q, HID_ORIGINATE_FAILED, r, OBJ_NONE, 0, 0, NULL);
            return 0;
        }
        if (tu >= 0 && tu != me) {
            q_add(q, HID_TALKER, 0, OBJ_TALKER, users[tu].id, session_id, users[tu].name);
            event_t *e = &q->ev[q->n - 1];
            e->session_type = session_type;
            e->has_name = 1;
            copy_str(e->str2, session_name);
            q_talker(q, 0);
        }
        return 1;
    }
    case UIE_CALL_REJECTED:
        pending_call = 0;
        return 1;
    case UIE_ALERT_ACCEPTED: {
        if (me < 0 || !pending_alert) return 0;
        long long target = pending_alert;
        pending_alert = 0;
        int r = start_session(q, target);
        if (r) {
            q_add(q, HID_ORIGINATE_FAILED, r, OBJ_NONE, 0, 0, NULL);
            return 0;
        }
        return 1;
    }
    case UIE_ALERT_REJECTED:
        pending_alert = 0;
        return 1;
    default:
        return 0;
    }
}

/* ---------- JNI: MTService ---------- */

static void get_str(JNIEnv *env, jstring s, char *out) {
    out[0] = 0;
    if (!s) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    if (c) {
        copy_str(out, c);
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
}

static int ip_set(JNIEnv *env, jintArray a) {
    if (!a) return 0;
    jsize n = (*env)->GetArrayLength(env, a);
    jint buf[16];
    if (n > 16) n = 16;
    (*env)->GetIntArrayRegion(env, a, 0, n, buf);
    for (int i = 0; i < n; i++)
        if (buf[i]) return 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_JalsaNo_Main_MTService_coreInit(JNIEnv *env, jobject thiz, jobject handler, jstring dataFile) {
    char path[4096] = "";
    if (dataFile) {
        const char *c = (*env)->GetStringUTFChars(env, dataFile, NULL);
        if (c) {
            snprintf(path, sizeof path, "%s", c);
            (*env)->ReleaseStringUTFChars(env, dataFile, c);
        }
    }
    pthread_mutex_lock(&lock);
    if (g_handler) (*env)->DeleteGlobalRef(env, g_handler);
    g_handler = handler ? (*env)->NewGlobalRef(env, handler) : NULL;
    me = -1;
    session_type = 0;
    session_id = 0;
    session_is_group = 0;
    talking = 0;
    active_group = 0;
    sos_active = 0;
    voice_call = dnd_applied = 0;
    int r = load_data(path);
    pthread_mutex_unlock(&lock);
    return r == 0 ? ECIERR_OK : ECIERR_INTERNAL;
}

JNIEXPORT jint JNICALL Java_com_JalsaNo_Main_MTService_coreSignIn(JNIEnv *env, jobject thiz, jstring userName,
        jstring password, jstring serverName, jintArray serverIp, jstring secondServerName, jintArray secondServerIp,
        jint natInterval, jboolean isArtSupported, jboolean checkPasswordValidator, jboolean hasScreen,
        jboolean fcmSupported, jboolean googleApiSupported, jlong imsi) {
    char login[MAX_NAME], pw[MAX_NAME], server[MAX_NAME];
    get_str(env, userName, login);
    get_str(env, password, pw);
    get_str(env, serverName, server);
    int have_ip = ip_set(env, serverIp);
    evq_t q;
    int result;
    begin(&q);
    copy_str(ka_host, server);
    if (!server[0] && have_ip && (*env)->GetArrayLength(env, serverIp) >= 4) {
        jint b[4];
        (*env)->GetIntArrayRegion(env, serverIp, 0, 4, b);
        snprintf(ka_host, MAX_NAME, "%d.%d.%d.%d", b[0], b[1], b[2], b[3]);
    }
    int ui = -1;
    if (login[0]) {
        char *endp;
        long long id = strtoll(login, &endp, 10);
        for (int i = 0; i < nusers && ui < 0; i++)
            if (!strcasecmp(users[i].login, login) || (!*endp && users[i].id == id)) ui = i;
    } else if (imsi) {
        for (int i = 0; i < nusers && ui < 0; i++)
            if (users[i].imsi == imsi) ui = i;
    }
    if (!server[0] && !have_ip) {
        result = ECIERR_INVALID_SERVER_ADDRESS;
        q_add(&q, HID_DENIAL, 3, OBJ_NONE, 0, 0, NULL);             /* edrUnknownNetwork */
    } else if (ui < 0) {
        result = ECIERR_INVALID_USER_ID;
        q_add(&q, HID_DENIAL, 2, OBJ_NONE, 0, 0, NULL);             /* edrUnrecognized */
    } else if (login[0] && strcmp(users[ui].password, pw) != 0) {
        result = ECIERR_INVALID_USER_PASSWORD;
        q_add(&q, HID_DENIAL, 7, OBJ_NONE, 0, 0, NULL);             /* edrAuthError */
    } else if (ui == me) {
        result = ECIERR_ALREADY_STARTED;
        q_add(&q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
    } else {
        if (me >= 0) {
            end_session(&q, 13);                                      /* CALL_ENDED_PEER_LOGGED_OUT */
            users[me].presence = 0;
        }
        me = ui;
        users[me].presence = user_state;
        active_group = 0;
        sos_active = 0;
        ndialogs = 0;
        result = ECIERR_OK;
        if (users[me].has_rights) {
            memcpy(signin_rights, users[me].rights, sizeof signin_rights);
            q_add(&q, 0, 0, OBJ_RIGHTS, 0, 0, NULL);
            q_add(&q, HID_WFM_CAPABILITY, users[me].rights[63 - 1], OBJ_NONE, 0, 0, NULL); /* WFMCapability, role 63 */
        }
        q_add(&q, HID_MY_NAME, 0, OBJ_STRING, 0, 0, users[me].name);
        q_add(&q, HID_CONNECT_ARCHIVER, 0, OBJ_MY_ID, users[me].id, ka_port, ka_host); /* bitrate 0, no SMS */
        q_add(&q, HID_STATE, 4, OBJ_NONE, 0, 0, NULL);               /* connecting */
        q_add(&q, HID_STATE, 5, OBJ_NONE, 0, 0, NULL);               /* connected, synchronising */
        for (int i = 0; i < ngroups; i++)
            if (is_member(&groups[i], users[me].id))
                q_add(&q, HID_GROUP_ADDED, 0, OBJ_LONG, groups[i].id, 0, NULL);
        for (int i = 0; i < users[me].ncontacts; i++)
            if (find_user(users[me].contacts[i]) >= 0)
                q_add(&q, HID_CONTACT_ADDED, 0, OBJ_PAIR, users[me].contacts[i], 0, NULL);
        q_add(&q, HID_GROUPS_REORDERED, 0, OBJ_NONE, 0, 0, NULL);
        q_add(&q, HID_CONTACTS_REORDERED, 0, OBJ_LONG, 1, 0, NULL);
        q_add(&q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
        q_add(&q, HID_PTT_BUTTON, 0, OBJ_BOOL, !voice_call, 0, NULL);
        pending_call = pending_alert = 0;
        play_peers(&q);
    }
    end(env, &q);
    return result;
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreSetAppVersion(JNIEnv *env, jobject thiz, jstring v) {
    char s[MAX_NAME];
    get_str(env, v, s);
    pthread_mutex_lock(&lock);
    copy_str(app_version, s);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreSetDeviceType(JNIEnv *env, jobject thiz, jstring v) {
    char s[MAX_NAME];
    get_str(env, v, s);
    pthread_mutex_lock(&lock);
    copy_str(device_type, s);
    pthread_mutex_unlock(&lock);
}

/* sendTo: EFwdModifiers 1 user, 2 group, 3 current session, 4 personal group. */
JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_MTService_coreSendMessage(JNIEnv *env, jobject thiz, jint sendTo,
        jlong targetId, jstring text, jlong recordId) {
    evq_t q;
    int ok = 0, delivered = 0;
    char body[MAX_NAME];
    get_str(env, text, body);
    begin(&q);
    long long target = targetId;
    int kind = sendTo;
    if (me >= 0 && kind == 5) {
        /* for the server itself: targetId names the item (MDM.* device values, app reports); logged, no event */
        q_log(&q, "server report %lld: %s", target, body);
        end(env, &q);
        return JNI_TRUE;
    }
    if (kind == 3 && session_type) {
        target = session_id;
        kind = session_is_group ? 2 : 1;
    }
    const char *name = NULL;
    if (me >= 0 && kind == 1) {
        int ui = find_user(target);
        if (ui >= 0 && ui != me) {
            ok = 1;
            delivered = users[ui].presence != 0;
            name = users[ui].name;
        }
    } else if (me >= 0 && (kind == 2 || kind == 4)) {
        int gi = find_group(target);
        if (gi >= 0 && is_member(&groups[gi], users[me].id)) {
            ok = 1;
            delivered = any_other_member_online(&groups[gi]);
            name = groups[gi].name;
        }
    }
    if (ok) {
        int d;
        for (d = 0; d < ndialogs; d++)
            if (dialogs[d].target == target && dialogs[d].send_to == kind) break;
        if (d == ndialogs && ndialogs < MAX_DIALOGS) {
            dialogs[ndialogs].send_to = kind;
            dialogs[ndialogs].target = target;
            copy_str(dialogs[ndialogs].name, name);
            ndialogs++;
        }
        /* the sender's own copy is added to the dialog, under the record id that the status events name */
        if (d < ndialogs) {
            q_add(&q, HID_MESSAGE_ADDED, d, OBJ_MESSAGE, users[me].id, recordId, body);
            q.ev[q.n - 1].l3 = now_ms();
            copy_str(q.ev[q.n - 1].str2, users[me].name);
        }
        q_add(&q, HID_MSG_SENT, 0, OBJ_LONG, recordId, 0, NULL);
        if (delivered) q_add(&q, HID_MSG_DELIVERED, 0, OBJ_LONG, recordId, 0, NULL);
    } else {
        q_add(&q, HID_MSG_FAILED, 0, OBJ_LONG, recordId, 0, NULL);
    }
    end(env, &q);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_MTService_coreSendSos(JNIEnv *env, jobject thiz, jboolean start,
        jint sosType) {
    evq_t q;
    int ok = 0;
    begin(&q);
    if (me >= 0) {
        ok = 1;
        if (start) {
            sos_active = 1;
            q_add(&q, HID_SOS_STATUS, 1, OBJ_NONE, 0, 0, NULL);
            int received = 0;
            for (int i = 0; i < ngroups && !received; i++)
                if (is_member(&groups[i], users[me].id) && any_other_member_online(&groups[i])) received = 1;
            if (received) q_add(&q, HID_SOS_STATUS, 2, OBJ_NONE, 0, 0, NULL);
        } else if (sos_active) {
            sos_active = 0;
            q_add(&q, HID_SOS_STATUS, 0, OBJ_NONE, 0, 0, NULL);
        }
    }
    end(env, &q);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_corePassStruct(JNIEnv *env, jobject thiz, jlong id,
        jint mediaType, jstring mediaKey, jint cameraSide, jint seconds, jboolean hasVoice, jlong version,
        jint errorReason, jboolean isFinal, jstring fileName, jint stateReason) {
    evq_t q;
    char key[MAX_NAME];
    get_str(env, mediaKey, key);
    begin(&q);
    pass_struct_count++;
    /* what the camera screen reports on a remote camera request goes back to the requester: logged */
    q_log(&q, "remote camera report %lld: media %d, key %s, side %d, seconds %d, voice %d, version %lld, error %d, state %d",
          (long long) id, mediaType, key, cameraSide, seconds, hasVoice ? 1 : 0, (long long) version, errorReason, stateReason);
    end(env, &q);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_corePassVideoCall(JNIEnv *env, jobject thiz, jlong userId,
        jstring roomName, jint inviteStatus, jint callType, jint rejectReason, jstring text) {
    pthread_mutex_lock(&lock);
    video_call_count++;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreAsyncCBFuncStaticCall(JNIEnv *env, jclass cls,
        jint audioEvent, jboolean success) {
    pthread_mutex_lock(&lock);
    last_audio_event = audioEvent;
    last_audio_ok = success;
    pthread_mutex_unlock(&lock);
}

/* A new address means a new registration: connecting, then back to the user's state. */
JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreIPAddressChangedStaticCall(JNIEnv *env, jclass cls) {
    evq_t q;
    begin(&q);
    if (me >= 0) {
        q_add(&q, HID_STATE, 4, OBJ_NONE, 0, 0, NULL);
        q_add(&q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
    }
    end(env, &q);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreSendAlarmCallbackStaticCall(JNIEnv *env, jclass cls,
        jint requestCode) {
    pthread_mutex_lock(&lock);
    last_alarm_code = requestCode;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreStaticAllowSettingDevice(JNIEnv *env, jclass cls,
        jint period) {
    pthread_mutex_lock(&lock);
    allow_setting_period = period;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreStaticSendKeepAlive(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (me >= 0) keep_alive_count++;
    pthread_mutex_unlock(&lock);
}

/* A cellular call ends the PTT call, disables PTT and, with DND persistence set, shows DND until it ends. */
JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreVoiceCallStartedStaticCall(JNIEnv *env, jclass cls) {
    evq_t q;
    begin(&q);
    if (!voice_call) {
        voice_call = 1;
        if (me >= 0) {
            end_session(&q, 6);                                       /* CALL_INTERRUPTED_BY_INCOMING_VOICE_CALL */
            q_add(&q, HID_PTT_BUTTON, 0, OBJ_BOOL, 0, 0, NULL);
            if (dnd_on_voice_call && !dnd_applied) {
                dnd_applied = 1;
                q_add(&q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
            }
        }
    }
    end(env, &q);
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_MTService_coreVoiceCallEndedStaticCall(JNIEnv *env, jclass cls) {
    evq_t q;
    begin(&q);
    if (voice_call) {
        voice_call = 0;
        int was_dnd = dnd_applied;
        dnd_applied = 0;
        if (me >= 0) {
            if (was_dnd) q_add(&q, HID_STATE, ui_state(), OBJ_NONE, 0, 0, NULL);
            q_add(&q, HID_PTT_BUTTON, 0, OBJ_BOOL, 1, 0, NULL);
        }
    }
    end(env, &q);
}

/* ---------- JNI: JalsaNoMain ---------- */

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_JalsaNoMain_onUIEvent(JNIEnv *env, jobject thiz, jint id, jlong uid) {
    evq_t q;
    begin(&q);
    int r = ui_event(&q, id, uid);
    end(env, &q);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreonUIEventStaticCall(JNIEnv *env, jclass cls, jint id,
        jint uid) {
    evq_t q;
    begin(&q);
    ui_event(&q, id, uid);
    end(env, &q);
}

JNIEXPORT jlong JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreGetCurrentCallGroupIdStaticCall(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    jlong r = session_type && session_is_group ? session_id : -1;
    pthread_mutex_unlock(&lock);
    return r;
}

/* The name the user typed in a dialog: the controller holds it as its temp object (JalsaNoMain.tempObject). */
static void temp_name(JNIEnv *env, jobject thiz, char *out) {
    out[0] = 0;
    jclass c = thiz ? (*env)->GetObjectClass(env, thiz) : NULL;
    jfieldID f = c ? (*env)->GetFieldID(env, c, "tempObject", "Ljava/lang/Object;") : NULL;
    jobject o = f ? (*env)->GetObjectField(env, thiz, f) : NULL;
    jclass sc = find_class(env, &c_string, "java/lang/String");
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (o && sc && (*env)->IsInstanceOf(env, o, sc)) get_str(env, (jstring) o, out);
    if (o) (*env)->DeleteLocalRef(env, o);
    if (c) (*env)->DeleteLocalRef(env, c);
}

static long long next_group_id(void) {
    long long id = 0;
    for (int i = 0; i < ngroups; i++)
        if (groups[i].id > id) id = groups[i].id;
    return id + 1;
}

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreOnContactUIEvent(JNIEnv *env, jobject thiz,
        jint eventId, jlong id, jlong param) {
    evq_t q;
    int ok = 0;
    char name[MAX_NAME] = "";
    if (eventId == UIE_ADD_MEMBER_PRESS || eventId == UIE_EDIT_CONTACT || eventId == UIE_EDIT_PGROUP)
        temp_name(env, thiz, name);
    begin(&q);
    if (me >= 0) {
        user_t *u = &users[me];
        int ui = find_user(id);
        switch (eventId) {
        case UIE_ADD_NEW_CONTACT:
            if (ui == me) q_add(&q, HID_BRIEF, 8, OBJ_NONE, 0, 0, NULL);            /* UIM_ADD_OWN_ID */
            else if (ui < 0) q_add(&q, HID_BRIEF, 7, OBJ_NONE, 0, 0, NULL);         /* UIM_CONTACT_NOT_FOUND */
            else if (has_contact(u, id)) q_add(&q, HID_BRIEF, 9, OBJ_NONE, 0, 0, NULL); /* already exists */
            else if (u->ncontacts >= MAX_IDS) q_add(&q, HID_BRIEF, 4, OBJ_NONE, 0, 0, NULL);
            else {
                u->contacts[u->ncontacts++] = id;
                q_add(&q, HID_CONTACT_ADDED, 0, OBJ_PAIR, id, 0, NULL);
                q_add(&q, HID_CONTACTS_REORDERED, 0, OBJ_LONG, 1, 0, NULL);
                q_add(&q, HID_BRIEF, 28, OBJ_NONE, 0, 0, NULL);                     /* contact added */
                ok = 1;
            }
            break;
        case UIE_REMOVE_CONTACT:
            for (int i = 0; i < u->ncontacts; i++) {
                if (u->contacts[i] != id) continue;
                memmove(&u->contacts[i], &u->contacts[i + 1], (u->ncontacts - i - 1) * sizeof u->contacts[0]);
                u->ncontacts--;
                ok = 1;
                break;
            }
            if (ok) {
                q_add(&q, HID_CONTACT_REMOVED, 0, OBJ_PAIR, id, 0, NULL);
                q_add(&q, HID_CONTACTS_REORDERED, 0, OBJ_LONG, 1, 0, NULL);
            } else {
                q_add(&q, HID_BRIEF, 6, OBJ_NONE, 0, 0, NULL);                      /* UIM_NO_REMOVE_CONTACT */
            }
            break;
        case UIE_MOVE_TO_CONTACT:
        case UIE_KEY_SELECT:
            ok = has_contact(u, id);
            break;
        case UIE_ADD_MEMBER_PRESS: {          /* new group: id its type, the name typed */
            int exists = 0;
            for (int i = 0; i < ngroups; i++)
                if (is_member(&groups[i], u->id) && !strcasecmp(groups[i].name, name)) exists = 1;
            if (exists) {
                q_add(&q, HID_BRIEF, 13, OBJ_NONE, 0, 0, NULL);                     /* UIM_GROUP_ALREADY_EXISTS */
            } else if (!name[0] || id < 1 || id > 3 || ngroups == MAX_GROUPS) {
                q_add(&q, HID_BRIEF, 10, OBJ_NONE, 0, 0, NULL);                     /* UIM_NO_ADD_GROUP */
            } else {
                group_t *g = &groups[ngroups];
                memset(g, 0, sizeof *g);
                g->id = next_group_id();
                copy_str(g->name, name);
                g->type = (int) id;
                g->members[g->nmembers++] = u->id;
                ngroups++;
                q_add(&q, HID_GROUP_ADDED, 0, OBJ_LONG, g->id, 0, NULL);
                ok = 1;
            }
            break;
        }
        case UIE_EDIT_CONTACT: {              /* the user's own name for a contact */
            int a;
            if (!has_contact(u, id) || !name[0]) {
                q_add(&q, HID_BRIEF, 5, OBJ_NONE, 0, 0, NULL);                      /* UIM_NO_EDIT_CONTACT */
                break;
            }
            for (a = 0; a < naliases; a++)
                if (aliases[a].owner == u->id && aliases[a].contact == id) break;
            if (a == MAX_IDS) {
                q_add(&q, HID_BRIEF, 5, OBJ_NONE, 0, 0, NULL);
                break;
            }
            if (a == naliases) naliases++;
            aliases[a].owner = u->id;
            aliases[a].contact = id;
            copy_str(aliases[a].name, name);
            q_add(&q, HID_CONTACTS_REORDERED, 0, OBJ_LONG, 1, 0, NULL);
            ok = 1;
            break;
        }
        case UIE_EDIT_PGROUP: {               /* renames a personal group of the user */
            int gi = find_group(id);
            if (gi < 0 || groups[gi].type != 3 || !is_member(&groups[gi], u->id) || !name[0]) {
                q_add(&q, HID_BRIEF, 11, OBJ_NONE, 0, 0, NULL);                     /* UIM_NO_EDIT_GROUP */
                break;
            }
            copy_str(groups[gi].name, name);
            q_add(&q, HID_GROUPS_REORDERED, 0, OBJ_NONE, 0, 0, NULL);
            q_add(&q, HID_BRIEF, 38, OBJ_NONE, 0, 0, NULL);                         /* UIM_GROUP_EDITED_SUCCESSFULLY */
            ok = 1;
            break;
        }
        case UIE_ADD_MEMBER: {                /* id joins the user's personal group param */
            int gi = find_group(param);
            if (gi < 0 || groups[gi].type != 3 || !is_member(&groups[gi], u->id) || ui < 0) {
                q_add(&q, HID_BRIEF, 11, OBJ_NONE, 0, 0, NULL);                     /* UIM_NO_EDIT_GROUP */
                break;
            }
            if (!is_member(&groups[gi], id)) {
                if (groups[gi].nmembers == MAX_IDS) {
                    q_add(&q, HID_BRIEF, 25, OBJ_NONE, 0, 0, NULL);                 /* UIM_NO_ADD_MEMBER_MAX_LIMIT */
                    break;
                }
                groups[gi].members[groups[gi].nmembers++] = id;
            }
            q_add(&q, HID_GROUP_SIZE, 0, OBJ_NONE, 0, 0, NULL);
            ok = 1;
            break;
        }
        case UIE_SEND_ALERT:
            ok = ui_event(&q, UIE_SEND_ALERT, id);
            if (!ok && ui < 0) q_add(&q, HID_BRIEF, 7, OBJ_NONE, 0, 0, NULL);       /* UIM_CONTACT_NOT_FOUND */
            break;
        case UIE_ADD_TO_SESSION:              /* id joins the next ad-hoc call (coreOriginateCall(0, ...)) */
            if (ui < 0 || ui == me) {
                q_add(&q, HID_BRIEF, 7, OBJ_NONE, 0, 0, NULL);
            } else if (nadhoc < MAX_IDS) {
                adhoc_ids[nadhoc++] = id;
                ok = 1;
            }
            break;
        }
    }
    end(env, &q);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreRequestCallBack(JNIEnv *env, jobject thiz,
        jlong contactId) {
    evq_t q;
    begin(&q);
    int r = ui_event(&q, UIE_SEND_ALERT, contactId);
    if (!r && me >= 0 && find_user(contactId) < 0) q_add(&q, HID_BRIEF, 7, OBJ_NONE, 0, 0, NULL);
    end(env, &q);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobject JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreGetDialogInfo(JNIEnv *env, jobject thiz, jint id,
        jboolean change) {
    dialog_t d;
    int found = 0;
    pthread_mutex_lock(&lock);
    if (id >= 0 && id < ndialogs) {
        d = dialogs[id];
        found = 1;
    }
    pthread_mutex_unlock(&lock);
    if (!found) return NULL;
    jclass c = find_class(env, &c_dialog, "com/JalsaNo/Util/MTJavaDialogInfo");
    if (!c) return NULL;
    jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    if (!o) return NULL;
    jstring name = (*env)->NewStringUTF(env, d.name);
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, "mDialogName", "Ljava/lang/String;"), name);
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "mDialogType", "I"), d.send_to);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, c, "mId", "J"), d.target);
    (*env)->DeleteLocalRef(env, name);
    return o;
}

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreOriginateCall(JNIEnv *env, jobject thiz,
        jlong targetId, jboolean mediaBits, jboolean emergency, jint lParam) {
    evq_t q;
    int r = 9;                                                        /* CALL_FAILED_SERVER_CONFIG */
    begin(&q);
    /* target 0: the ad-hoc call, lParam its priority */
    if (me >= 0 && !voice_call) r = targetId == 0 ? start_adhoc(&q, lParam) : start_session(&q, targetId);
    if (r) q_add(&q, HID_ORIGINATE_FAILED, r, OBJ_NONE, 0, 0, NULL);
    end(env, &q);
    return r ? JNI_FALSE : JNI_TRUE;
}

static jobject new_contact(JNIEnv *env, jclass c, const user_t *u, long long call_id, const char *shown) {
    jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    if (!o) return NULL;
    jstring name = (*env)->NewStringUTF(env, shown);
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "State", "I"), u->presence);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, c, "ContactId", "J"), u->id);
    (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, "DisplayName", "Ljava/lang/String;"), name);
    (*env)->SetLongField(env, o, (*env)->GetFieldID(env, c, "currentGroupCallId", "J"), call_id);
    (*env)->DeleteLocalRef(env, name);
    return o;
}

/* with_aliases: the signed-in user's names for the contacts (their address book) */
static jobjectArray contact_array(JNIEnv *env, const long long *ids, int n, long long call_id, int with_aliases) {
    jclass c = find_class(env, &c_contact, "com/JalsaNo/Util/MTJavaContact");
    if (!c) return NULL;
    int k = 0;
    for (int i = 0; i < n; i++)
        if (find_user(ids[i]) >= 0) k++;
    jobjectArray arr = (*env)->NewObjectArray(env, k, c, NULL);
    for (int i = 0, j = 0; arr && i < n; i++) {
        int ui = find_user(ids[i]);
        if (ui < 0) continue;
        const char *shown = users[ui].name;
        for (int a = 0; with_aliases && a < naliases; a++)
            if (aliases[a].owner == users[me].id && aliases[a].contact == ids[i]) shown = aliases[a].name;
        jobject o = new_contact(env, c, &users[ui], ui == me ? call_id : 0, shown);
        (*env)->SetObjectArrayElement(env, arr, j++, o);
        if (o) (*env)->DeleteLocalRef(env, o);
    }
    return arr;
}

JNIEXPORT jobjectArray JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreGetGroups(JNIEnv *env, jobject thiz) {
    jclass c = find_class(env, &c_group, "com/JalsaNo/Util/MTJavaGroup");
    if (!c) return NULL;
    pthread_mutex_lock(&lock);
    int idx[MAX_GROUPS], k = 0;
    for (int i = 0; me >= 0 && i < ngroups; i++)
        if (is_member(&groups[i], users[me].id)) idx[k++] = i;
    jobjectArray arr = (*env)->NewObjectArray(env, k, c, NULL);
    jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "()V");
    for (int j = 0; arr && ctor && j < k; j++) {
        const group_t *g = &groups[idx[j]];
        jobject o = (*env)->NewObject(env, c, ctor);
        if (!o) break;
        int state = session_type && session_is_group && session_id == g->id ? 4   /* EGS_CURRENT_CALL */
                  : any_other_member_online(g) ? 2 : 1;                            /* EGS_AVAILABLE / UNAVAILABLE */
        jstring name = (*env)->NewStringUTF(env, g->name);
        (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "State", "I"), state);
        (*env)->SetLongField(env, o, (*env)->GetFieldID(env, c, "GroupId", "J"), g->id);
        (*env)->SetObjectField(env, o, (*env)->GetFieldID(env, c, "DisplayName", "Ljava/lang/String;"), name);
        (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "IsSelected", "I"), active_group == g->id);
        (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "Type", "I"), g->type);
        (*env)->SetObjectArrayElement(env, arr, j, o);
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, o);
    }
    pthread_mutex_unlock(&lock);
    return arr;
}

JNIEXPORT jobjectArray JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreGetContacts(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    jobjectArray arr = contact_array(env, me >= 0 ? users[me].contacts : NULL, me >= 0 ? users[me].ncontacts : 0, 0, 1);
    pthread_mutex_unlock(&lock);
    return arr;
}

/* groupIndex: position of the group in coreGetGroups(). */
JNIEXPORT jobjectArray JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreGetGroupMembers(JNIEnv *env, jobject thiz,
        jint groupIndex) {
    pthread_mutex_lock(&lock);
    const group_t *g = NULL;
    for (int i = 0, k = 0; me >= 0 && i < ngroups && !g; i++)
        if (is_member(&groups[i], users[me].id) && k++ == groupIndex) g = &groups[i];
    long long call_id = g && session_type && session_is_group && session_id == g->id ? g->id : 0;
    jobjectArray arr = contact_array(env, g ? g->members : NULL, g ? g->nmembers : 0, call_id, 0);
    pthread_mutex_unlock(&lock);
    return arr;
}

JNIEXPORT jboolean JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreIsPttEnabled(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    int r = me >= 0 && !voice_call;
    pthread_mutex_unlock(&lock);
    return r ? JNI_TRUE : JNI_FALSE;
}

#define SETTER(name, type, var) \
    JNIEXPORT void JNICALL Java_com_JalsaNo_Main_JalsaNoMain_##name(JNIEnv *env, jobject thiz, type v) { \
        pthread_mutex_lock(&lock); var = v; pthread_mutex_unlock(&lock); }

SETTER(coreIsTelcel, jboolean, is_telcel)
SETTER(corehasDualfqdn, jboolean, has_dual_fqdn)
SETTER(coreUseServerId, jboolean, use_server_id)
SETTER(coreSetDNDPersistence, jboolean, dnd_on_voice_call)
SETTER(coreSetIsRequiredAppTOFGOnCall, jboolean, app_to_fg_on_call)
SETTER(coreSetOldSosFlow, jboolean, old_sos_flow)
SETTER(coreSetPrivateIdleTimeoutWithin, jint, private_idle_timeout)

/* userState: EUserState 1 online, 2 page-me, 3 DND; applies at once when signed in, else at the next sign-in. */
JNIEXPORT void JNICALL Java_com_JalsaNo_Main_JalsaNoMain_coreSetInitialUserState(JNIEnv *env, jobject thiz,
        jint userState) {
    evq_t q;
    begin(&q);
    set_user_state(&q, userState);
    end(env, &q);
}
