/*
 * Coordinates the app's calls to the archiver server and publishes their results through LiveData.
 * A caller passes a map from remote action type to JSON parameters into startArchiver or
 * refreshArchiver. start first checks whether the API is available and registers placeholder media
 * calls. It then either asks Authorization for a token, with this class receiving onAuthSucceed or
 * onAuthFailure, or goes straight to fetchMethodsList, which dispatches each action to its own
 * fetch or upload method. init must run before any other call, because it creates the
 * SharedPreferences, the LiveData holders, Authorization and MediaModel. The preferences and the
 * credential snapshot (userSIPName, imsi, site) are static, so every instance shares them.
 */
package com.JalsaNo.Main.ArchiverPackage.ViewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.ErrorType;
import com.JalsaNo.Main.ArchiverPackage.Event;
import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.Main.ArchiverPackage.Model.Authorization;
import com.JalsaNo.Main.ArchiverPackage.Model.ClientInfo;
import com.JalsaNo.Main.ArchiverPackage.Model.IMMessage;
import com.JalsaNo.Main.ArchiverPackage.Model.LastMessageID;
import com.JalsaNo.Main.ArchiverPackage.Model.MediaModel;
import com.JalsaNo.Main.ArchiverPackage.RecordingScheduleChecker;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.DownloadService;
import com.JalsaNo.Main.MTBranding;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Manager.FileLogManager;
import com.JalsaNo.Model.GetMyRecordingSchedule;
import com.JalsaNo.Model.Group;
import com.JalsaNo.Model.MyRecordingSchedule;
import com.JalsaNo.Model.MyRecordingScheduleData;
import com.JalsaNo.Model.MyRecordingScheduleItem;
import com.JalsaNo.Model.Participant;
import com.JalsaNo.Security.Crypt;
import com.JalsaNo.Security.UtilCrypt;
import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.kiosk.manager.AppManager;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArchiverVM implements Authorization.IAuthResponse {
    /**
     * Key looked up with optLong in the JSON given to deleteChatIM; when the key is absent the
     * value falls back to -1 and the delete call without a chat id is used instead.
     */
    public static final String CHAT_ID_TBD = "CHAT_ID_TBD";


    /**
     * Both are created in init and stay null until then, so every delegate to mediaModel and every
     * token request depends on init having run.
     */
    private Authorization authorization;
    private MediaModel mediaModel;

    private final String TAG = "PTT " + getClass().getCanonicalName();
    private final String TAG_ANONYMOUS = "PTT " + API.ArchiverAPI.class.getSimpleName();


    /**
     * Token age limit in whole minutes, checked by isNeedRefreshToken; a token stamped 20 minutes
     * ago gives 20 >= 19, so a refresh is forced, while one stamped 18 minutes ago does not.
     */
    private final int TIME_TO_REFRESH = 19;
    /**
     * Static and assigned only in init; every method reading token, user id or credentials from it
     * needs init first, or it throws on null.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * These holders are null until init creates them, so the getters below return null before
     * that; calling init again replaces them and leaves earlier observers on the old objects.
     */
    private MutableLiveData<Event<ClientInfo>> clientInfo = null;
    private MutableLiveData<List<ApplicationInformation.AppList>> applicationInfo = null;
    private MutableLiveData<Event<List<IMMessage>>> imMessage = null;

    /**
     * Together with imsi and site, holds the credentials seen at the last isNeedRefreshToken call;
     * the initial values differ from most stored ones, so the first check after start usually
     * reports a change.
     */
    private static String userSIPName = "default";

    /**
     * Backoff for token retries in onAuthFailure: the delay grows 0, 10 s, 20 s and stops once it
     * reaches 30 s, giving at most three delayed retries.
     */
    private final long MAX_DELAY_TIME = 30 * 1000;
    private final long TIME_INTERVAL = 10 * 1000;
    private static String imsi = "";
    private static String site = "";

    /**
     * Current retry delay; reset to 0 on every new token fetch, on success and on final failure,
     * so each request sequence starts its backoff from zero.
     */
    private long authDelayTime = 0;
    /**
     * Rebuilt from each app-info response; cleared at the start of every onResponse, including
     * unsuccessful ones, before it is refilled.
     */
    private final ArrayList<ApplicationInformation.AppList> applicatonWithWhitelist = new ArrayList<>();
    private final ArrayList<ApplicationInformation.AppList> jsonLocal = new ArrayList<>();

    private MutableLiveData<Event<ErrorType>> errorMessage;


    private final Application application;
    private SimpleEventBus eventBus;

    /**
     * Only stores references; init must be called separately before use.
     */
    public ArchiverVM(@NonNull Application app, @NonNull SimpleEventBus bus) {
        application = app;
        eventBus=bus;
    }

    public MutableLiveData<List<ApplicationInformation.AppList>> getApplicationInfo() {
        return applicationInfo;
    }

    public MutableLiveData<Event<ClientInfo>> getClientInfo() {
        return clientInfo;
    }

    public MutableLiveData<Event<ErrorType>> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Event<List<IMMessage>>> getImMessage() {
        return imMessage;
    }

    /**
     * Start of the IM query window in epoch milliseconds; the value 1 makes
     * fetchGetMessagesByUserID clamp the window to its maximum range, and that method sets it back
     * to 1 after each request.
     */
    private long lastStartTime = 1;

    public long getLastStartTime() {
        return lastStartTime;
    }

    /**
     * Requests client info asynchronously, and the action type decides what is done with the body.
     * BRANDING_ANDROID_VERSION only checks for a newer APK. ALL_DATA also applies fqdn, block and
     * settings times and remember-me, then publishes. BRANDING_INFO only publishes. Any other type
     * ignores the body.
     */
    private void fetchClientInfo(ERemoteActions.ERemoteActionType remoteActionTypeEnum) {
        Callback<ClientInfo> callback = new Callback<ClientInfo>() {
            @Override
            public void onResponse(Call<ClientInfo> call, Response<ClientInfo> response) {
                Log.v(TAG_ANONYMOUS, "onResponse getClientInfo success = " + response.isSuccessful() + " type " + remoteActionTypeEnum);
                if (response.isSuccessful()) {
                    // With OkHttp caching, a conditional request the server answers with 304
                    // yields a successful response whose network part carries 304; it is skipped
                    // so observers are not re-notified with unchanged data.
                    if (response.raw().networkResponse() != null) {
                        if (response.raw().networkResponse().code() == 304) {
                            Log.d(TAG_ANONYMOUS, "client info not modified -> do nothing");
                            return;
                        }
                    }
                    Log.d(TAG_ANONYMOUS, "client info response success = " + response.isSuccessful());
                    ClientInfo responseClientInfo = response.body();
                    // This branch never publishes to clientInfo; it only starts an APK download
                    // when the server reports a newer version.
                    if (remoteActionTypeEnum == ERemoteActions.ERemoteActionType.BRANDING_ANDROID_VERSION) {
                        if (responseClientInfo.latest_android_version != null && JalsaNoMain.isNewerVersion(responseClientInfo.latest_android_version)) {
                            fetchApk(responseClientInfo.latest_android_version);
                        }
                    } else if (remoteActionTypeEnum == ERemoteActions.ERemoteActionType.ALL_DATA) {
                        if (responseClientInfo.fqdn != null) {
                            JalsaNoMain.changeFqdnIfNeed(responseClientInfo.fqdn);
                        }
                        if (responseClientInfo.latest_android_version != null && JalsaNoMain.isNewerVersion(responseClientInfo.latest_android_version)) {
                            fetchApk(responseClientInfo.latest_android_version);
                        }

                        // The server sends seconds; converting to milliseconds before comparing
                        // with the clock means only a block end still in the future is handed on,
                        // and past or zero values are ignored.
                        if (TimeUnit.SECONDS.toMillis(responseClientInfo.end_block_time) > System.currentTimeMillis()) {
                            JalsaNoMain.handleBlockPttArchiverTime(TimeUnit.SECONDS.toMillis(responseClientInfo.end_block_time), sharedPreferences);
                        }
                        if (TimeUnit.SECONDS.toMillis(responseClientInfo.open_settings_time) > System.currentTimeMillis()) {
                            JalsaNoMain.handleAllowSettingDeiveceArchiverTime(TimeUnit.SECONDS.toMillis(responseClientInfo.open_settings_time), sharedPreferences);
                        }

                        clientInfo.setValue(new Event<>(responseClientInfo));
                        // Defaults to true when never stored; if the server disables remember-me
                        // while it is on, both the remember flag and automatic login are switched
                        // off, as two separate asynchronous edits.
                        boolean needLogin = sharedPreferences.getBoolean("rememberUserCredentials", true);
                        if (responseClientInfo.disable_remember_me && needLogin) {
                            sharedPreferences.edit().putBoolean("rememberUserCredentials", false).apply();
                            sharedPreferences.edit().putBoolean("canLoginAutomatically", false).apply();
                        }
                    }else if(remoteActionTypeEnum == ERemoteActions.ERemoteActionType.BRANDING_INFO){
                        clientInfo.setValue(new Event<>(responseClientInfo));
                    }
                } else {
                    // Any non-2xx answer is reported as CLIENT_INFO_ERROR; a transport failure in
                    // onFailure maps to the same error.
                    errorMessage.setValue(new Event<>(ErrorType.CLIENT_INFO_ERROR));
                }
            }

            @Override
            public void onFailure(Call<ClientInfo> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure getClientInfo when fetching clientInfo, reason: " + t);
                errorMessage.setValue(new Event<>(ErrorType.CLIENT_INFO_ERROR));
            }
        };

        API.getApi(application,eventBus).getClientInfo()
                .enqueue(callback);
    }

    /**
     * Requests the kiosk application list. A 304 keeps the current state. A 204 empties the list,
     * resets AppManager, publishes null and deletes the stored kiosk file. A full response
     * replaces the list in AppManager, encrypts and stores it, and publishes it.
     */
    private void fetchAppInfo(ERemoteActions.ERemoteActionType remoteActionTypeEnum) {
        Callback<ApplicationInformation> callback = new Callback<ApplicationInformation>() {
            @Override
            public void onResponse(Call<ApplicationInformation> call, Response<ApplicationInformation> response) {
                Log.v(TAG_ANONYMOUS, "onResponse getAppInfo success = " + response.isSuccessful() + " networks Resposnsed " + response.raw().networkResponse());
                applicatonWithWhitelist.clear();
                if (response.isSuccessful()) {
                    if (response.raw().networkResponse() != null) {
                        if (response.raw().networkResponse().code() == 304) {
                            Log.d(TAG_ANONYMOUS, "app info not modified -> do nothing");
                            return;
                        } else if (response.raw().networkResponse().code() == 204) {
                            Log.d(TAG_ANONYMOUS, "app info not have any content -> do nothing");
                            applicatonWithWhitelist.clear();
                            AppManager.getInstance().init();
                            AppManager.getInstance().setApplicationListFromITO(applicatonWithWhitelist);
                            applicationInfo.setValue(null);
                            if (FileLogManager.getInstance() != null) {
                                FileLogManager.getInstance().deleteFromInternaStorage(application,"kiosk_scure.json");
                            }
                            return;
                        }
                    }
                    ApplicationInformation responseApplicationInfo = response.body();
                    // ALL_DATA is processed without checking the body for null, whereas
                    // BRANDING_APPLICATION_LIST needs a non-null body; every other action type
                    // leaves the list cleared and publishes nothing.
                    if (remoteActionTypeEnum == ERemoteActions.ERemoteActionType.ALL_DATA ||
                            (remoteActionTypeEnum == ERemoteActions.ERemoteActionType.BRANDING_APPLICATION_LIST && responseApplicationInfo != null)) {
                        // The server list goes to AppManager once when non-empty, is then copied
                        // into applicatonWithWhitelist and set again before AppManager.init, so
                        // init always runs with the copied list.
                        if (!responseApplicationInfo.whiteAppForKisokList.isEmpty()) {
                            AppManager.getInstance().setApplicationListFromITO(responseApplicationInfo.whiteAppForKisokList);
                        }
                        Log.d(TAG_ANONYMOUS, "app info Get Response + " + responseApplicationInfo.whiteAppForKisokList + " type " + remoteActionTypeEnum);

                        for (int i = 0; i < responseApplicationInfo.whiteAppForKisokList.size(); i++) {
                            Log.d(TAG_ANONYMOUS, "app info from customs apps: i " + i + " " + responseApplicationInfo.whiteAppForKisokList.get(i).name + " " + responseApplicationInfo.whiteAppForKisokList.get(i).packageName);
                            applicatonWithWhitelist.add(responseApplicationInfo.whiteAppForKisokList.get(i));
                        }
                        AppManager.getInstance().setApplicationListFromITO(applicatonWithWhitelist);
                        AppManager.getInstance().init();

                        // The list's string form passes through Crypt.startEncrypt, and the string
                        // from UtilCrypt.getData is then written to kiosk_scure.json, the same
                        // file the 204 branch deletes.
                        Crypt crypt = new Crypt();
                        crypt.startEncrypt(application,responseApplicationInfo.whiteAppForKisokList.toString());

                        FileLogManager.getInstance().writeFileOnInternalStorage(application,"kiosk_scure.json", UtilCrypt.getData(application).toString());

                        applicationInfo.setValue(responseApplicationInfo.whiteAppForKisokList);
                    }
                } else {
                    errorMessage.setValue(new Event<>(ErrorType.CLIENT_INFO_ERROR));
                    Log.d(TAG_ANONYMOUS, "app info  onFailure when fetching appInfo, client info error " + errorMessage);
                }
            }

            @Override
            public void onFailure(Call<ApplicationInformation> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure getAppInfo when fetching appInfo, reason: " + t);
                errorMessage.setValue(new Event<>(ErrorType.CLIENT_INFO_ERROR));
            }
        };

        // The token is read from preferences when the request is built, so it is the one stored by
        // the latest successful authorization, or an empty string if none.
        API.getApi(application,eventBus).getAppInfo(sharedPreferences.getString("archiver_token", ""), 0).enqueue(callback);
    }

    /**
     * This and the wrappers below forward to MediaModel, which holds the upload and download work;
     * they only exist so fetchMethodsList can dispatch by action type.
     */
    private void fetchKeys() {
        mediaModel.fetchKeys();
    }

    private void uploadImImage(JSONObject o, @Nullable ArchiverResponse archiverResponse) {
        mediaModel.uploadImImage(o, archiverResponse);
    }

    private void uploadAttachment(JSONObject o, @Nullable ArchiverResponse archiverResponse) {
        mediaModel.uploadAttachment(o, archiverResponse);
    }
    /**
     * Sends the schedule-by-id request without any token check; fetchRecordingScheduleByID decides
     * beforehand whether a refresh is needed.
     */
    private void sendRecordingScheduleByIdRequest(String scheduleId, Callback<MyRecordingSchedule> callback) {
        API.getApi(application, eventBus).GetRecordingScheduleByID(scheduleId).enqueue(callback);
    }

    /**
     * Forces a token fetch with an empty action map and runs the given task only on success; on
     * failure nothing runs, so the schedule request is dropped.
     */
    private void refreshAfterScheduleFetch(Runnable onRefreshComplete, Boolean shouldRefreshComplete) {
        refreshArchiver(new EnumMap<>(ERemoteActions.ERemoteActionType.class),new ArchiverResponse() {
            @Override
            public void onProcessSuccess(JsonObject jsonObject) {
                onRefreshComplete.run();
            }

            @Override
            public void onFailureProcess() {
            }
        });
    }



    private void uploadMedia(JSONObject o, @Nullable ArchiverResponse archiverResponse) {
        mediaModel.uploadMedia(o, archiverResponse);
    }

    private void fetchMedia(JSONObject o, @Nullable ArchiverResponse archiverResponse) {
        mediaModel.fetchMedia(o, archiverResponse);
    }

    /**
     * Branding images are fetched only when storage permission is granted and branding is allowed;
     * otherwise the request is skipped with no error.
     */
    private void fetchBrandingImage() {
        if (MTPermissionManager.INSTANCE.checkStoragePermission() && MTBranding.allowBranding)
            mediaModel.fetchBrandingImage();
    }

    /**
     * Stores the server's last message id in the static MTService.LastMessageID; the request is
     * skipped when no user id is stored, since 0 is the default.
     */
    public void getLastSentMessageID(){
        Callback<LastMessageID> callback = new Callback<LastMessageID>() {
            @Override
            public void onResponse(Call<LastMessageID> call, Response<LastMessageID> response) {
                if(response.isSuccessful() && response.body() != null){
                    LastMessageID lastMessageID = response.body();
                    Log.v(TAG_ANONYMOUS, "onResponse lastSentMessageID success : "+lastMessageID.getMessage_ID());
                    synchronized (this){
                        MTService.LastMessageID = lastMessageID.getMessage_ID();
                    }
                }else{
                    Log.v(TAG_ANONYMOUS, "onResponse lastSentMessageID failure lastSentMessageID");
                }
            }

            @Override
            public void onFailure(Call<LastMessageID> call, Throwable t) {
                Log.e(TAG_ANONYMOUS,"onFailure lastSentMessageID onFailure : "+ t);
            }
        };
        long user_id = sharedPreferences.getLong("userId", 0);
        if (user_id != 0)
            API.getApi(application,eventBus).lastSentMessageID(sharedPreferences.getString("archiver_token", ""), user_id).enqueue(callback);
    }

    /**
     * Asks for the recording schedules of the user's groups from now until DateUtil's end time.
     * Both bounds are formatted in UTC with milliseconds. Group ids come from the current scan
     * list. On a non-empty answer, the stored schedule data is replaced and only the first
     * schedule is followed up through fetchRecordingScheduleByID on the view model returned by
     * JalsaNoMain.
     */
    public void fetchRecordingSchedule() {
        Callback<MyRecordingScheduleData> callback = new Callback<MyRecordingScheduleData>() {
            @Override
            public void onResponse(@NonNull Call<MyRecordingScheduleData> call, Response<MyRecordingScheduleData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String jsonObject = response.body().toString();
                    Log.v(TAG_ANONYMOUS, "onResponse GetMyRecordingSchedule success : " + jsonObject);
                    // An empty list leaves MTService.myRecordingScheduleData as it was, so earlier
                    // schedule data survives an empty answer.
                    if (!response.body().getGetMyRecordingSchedule().isEmpty()) {
                        MTService.myRecordingScheduleData.clear();
                        MTService.myRecordingScheduleData.add(response.body());
                        GetMyRecordingSchedule GetMyRecordingScheduleResponse = MTService.myRecordingScheduleData.get(0).getGetMyRecordingSchedule().get(0);

                        if (GetMyRecordingScheduleResponse != null) {
                            String recordingScheduleId = GetMyRecordingScheduleResponse.getRecordingScheduleId();
                            JalsaNoMain.getArchiverViewModel().fetchRecordingScheduleByID(recordingScheduleId);
                        }
                    }
                } else {
                    Log.v(TAG_ANONYMOUS, "onResponse GetMyRecordingSchedule response null or failed" + response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<MyRecordingScheduleData> call, Throwable t) {
                Log.e(TAG_ANONYMOUS,"onFailure fetchRecordingSchedule onFailure : "+ t);

            }
        };
        long endTimeMillis = DateUtil.INSTANCE.getEndTimeInMillis();
        String startTime =
                DateUtil.INSTANCE.getFormattedDateString(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        System.currentTimeMillis(),
                        TimeZone.getTimeZone("UTC"),
                        Locale.getDefault()
                );
        String endTime =
                DateUtil.INSTANCE.getFormattedDateString(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        endTimeMillis,
                        TimeZone.getTimeZone("UTC"),
                        Locale.getDefault()
                );
        // Group ids are sent as strings of the scan list ids; an empty scan list sends an empty
        // list.
        ArrayList<String> groupIds = new ArrayList<>();
        for (int i = 0; i < JalsaNoMain.scanListVectorData.scanListVector.size(); i++) {
            groupIds.add(JalsaNoMain.scanListVectorData.scanListVector.get(i).getID().toString());
            Log.v(TAG_ANONYMOUS, "GetMyRecordingSchedule groupids size:" + groupIds.size());
        }
        API.getApi(application,eventBus).getMyRecordingSchedule(startTime, endTime,groupIds).enqueue(callback);
    }

    /**
     * Loads one schedule by id, refreshing the token first when isNeedRefreshToken says so. Only
     * the first item of the answer is examined by logScheduleDetails. Any exception thrown while
     * handling it, including from that method, is caught and only logged.
     */
    public void fetchRecordingScheduleByID(String recordingScheduleId) {
        Callback<MyRecordingSchedule> callback = new Callback<MyRecordingSchedule>() {
            @Override
            public void onResponse(Call<MyRecordingSchedule> call, Response<MyRecordingSchedule> response) {

                Log.v(TAG_ANONYMOUS, "SocketIOHandler onResponse fetchRecordingScheduleByID success = " + response.isSuccessful() + ", code= " + response.code() + ", call= " + response.raw().networkResponse());
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        MyRecordingSchedule data = response.body();

                        if (!data.isEmpty()) {
                            MyRecordingScheduleItem schedule = data.get(0);
                            logScheduleDetails(schedule);
                        }
                    } catch (Exception e) {
                        Log.e(TAG_ANONYMOUS, "Error parsing response: " + e);
                    }
                } else {
                    Log.e(TAG_ANONYMOUS, String.format("onResponse fetchRecordingScheduleByID failed, code: %d", response.code()));
                }
            }

            @Override
            public void onFailure(Call<MyRecordingSchedule> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "SocketIOHandler onFailure fetchRecordingScheduleByID, reason: " + t);
            }
        };

        // isNeedRefreshToken has side effects, resetting the token stamp and updating the
        // credential snapshot, so this check counts as one refresh decision; when true, the
        // request waits for refreshAfterScheduleFetch to succeed.
        Runnable onSuccess = () -> sendRecordingScheduleByIdRequest(recordingScheduleId, callback);

        // Refresh the token first when needed, otherwise request the schedule right away
        Optional.of(isNeedRefreshToken())
                .filter(needed -> needed)
                .ifPresentOrElse(
                        needed -> refreshAfterScheduleFetch(onSuccess, needed),
                        onSuccess
                );
    }


    /**
     * Besides logging, decides whether this device takes part in the schedule. Group membership
     * means any schedule group id equals any scan list id as strings. Participation means a
     * participant user id equals the TCP connection id. If either holds, the schedule becomes the
     * only stored item, its id is stored, and RecordingScheduleChecker is armed with the start and
     * end strings. Otherwise the stored items are left unchanged.
     */
    private void logScheduleDetails(MyRecordingScheduleItem schedule) {
        String scheduleId = schedule.getId();
        boolean isUserInGroup = false;
        boolean isUserInParticipantList = false;
        String myId = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();

        Log.v(TAG_ANONYMOUS, "Id: " + scheduleId);
        Log.v(TAG_ANONYMOUS, "Name: " + schedule.getName());
        Log.v(TAG_ANONYMOUS, "StartTime: " + schedule.getStartTime());
        Log.v(TAG_ANONYMOUS, "EndTime: " + schedule.getEndTime());
        Log.v(TAG_ANONYMOUS, "Org_ID: " + schedule.getOrgId());

        List<Group> groups = schedule.getGroups();
        for (Group group : groups) {
            Log.v(TAG_ANONYMOUS, "GetRecordingScheduleByID group: " + group.getName());
            for (int i = 0; i < JalsaNoMain.scanListVectorData.scanListVector.size(); i++) {
                if (JalsaNoMain.scanListVectorData.scanListVector.get(i).getID().toString().equals(group.getGroupId())) {
                    isUserInGroup = true;
                    Log.v(TAG_ANONYMOUS, "GetRecordingScheduleByID group isUserInGroup:" + isUserInGroup);
                }

            }
        }
        List<Participant> participants = schedule.getParticipants();
        for (Participant participant : participants) {
            Log.v(TAG_ANONYMOUS, "GetRecordingScheduleByID participant: " + participant.getName());
            if (participant.getUserId().equals(myId)) {
                isUserInParticipantList = true;
                // requireNonNull throws when the matching participant has no primary icon; the
                // exception stops this method before anything is stored and ends in the catch of
                // fetchRecordingScheduleByID.
                MTService.myRecordingIconType = String.valueOf(Objects.requireNonNull(participant.getPrimaryIcon()).getType());
                Log.v(TAG_ANONYMOUS, "GetRecordingScheduleByID participant isUserInParticipantList:" + isUserInParticipantList + " and IconType=" + MTService.myRecordingIconType);
            }
        }

        if (isUserInGroup || isUserInParticipantList) {
            MTService.myRecordingScheduleItems.clear();
            MTService.myRecordingScheduleItems.add(schedule);

            String recordingScheduleId = schedule.getId();
            String openAtStartTime = schedule.getStartTime();
            String closeAtEndTime = schedule.getEndTime();
            new RecordingScheduleChecker().openAtStartTime(openAtStartTime, closeAtEndTime);
            MTService.myRecordingScheduleId = recordingScheduleId;
            Log.v(TAG_ANONYMOUS, "SocketIOHandler GetRecordingScheduleByID openAtStartTime: " + openAtStartTime +
                    " closeAtEndTime: " + closeAtEndTime +
                    " scheduleId: " + recordingScheduleId);
        }
    }


    /**
     * Deletes chats for the stored user without any token check; nothing is sent when the user id
     * is 0, and the response is only logged, never published.
     */
    public void deleteChatIM(JSONObject o) {
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Log.v(TAG_ANONYMOUS, "onResponse deleteChat success = " + response.isSuccessful() + ", code= " + response.code() + ", net call= " + response.raw().networkResponse());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure deleteChat when fetching deleteChatIM, reason: " + t);
            }
        };
        long user_id = sharedPreferences.getLong("userId", 0);
        if (user_id != 0) {
            long chatId = o.optLong(CHAT_ID_TBD, -1);
            if (chatId == -1) {
                API.getApi(application,eventBus).deleteChat(user_id).enqueue(callback);
            } else {
                API.getApi(application,eventBus).deleteChat(user_id,chatId).enqueue(callback);
            }
        }
    }

    /**
     * Requests IM messages for the stored user between lastStartTime and now, both sent as
     * millisecond strings. A 204 returns without publishing anything. A success publishes the
     * body, and errors publish IM_MESSAGES.
     */
    private void fetchGetMessagesByUserID(JSONObject o) {
        Callback<List<IMMessage>> callback = new Callback<List<IMMessage>>() {
            @Override
            public void onResponse(Call<List<IMMessage>> call, Response<List<IMMessage>> response) {

                Log.v(TAG_ANONYMOUS, "onResponse getMessagesByUserID success = " + response.isSuccessful() + ", code= " + response.code() + ", net call= " + response.raw().networkResponse());
                if (response.code() == 204) {
                    return;
                }

                if (response.isSuccessful()) {
                    List<IMMessage> responseData = response.body();
                    imMessage.setValue(new Event<>(responseData));
                } else {
                    errorMessage.setValue(new Event<>(ErrorType.IM_MESSAGES));
                }
            }

            @Override
            public void onFailure(Call<List<IMMessage>> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure getMessagesByUserID when fetching GetMessagesByUserID, reason: " + t);
                errorMessage.setValue(new Event<>(ErrorType.IM_MESSAGES));
            }
        };
        // 2,592,000,000 ms is 30 days; with lastStartTime 1 and now N, the gap exceeds it, so the
        // query starts at N - 2,592,000,000.
        final long maxTimeRangeMillis = 2592000000L;
        long lastStartTime = getLastStartTime();
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastStartTime > maxTimeRangeMillis) {
            lastStartTime = nowTime - maxTimeRangeMillis;
        }

        String userID = String.valueOf(sharedPreferences.getLong("userId", 0));

        Log.d(TAG_ANONYMOUS, "fetch GetMessagesByUserID req");
        API.getApi(application,eventBus).getMessagesByUserID(userID, String.valueOf(lastStartTime), String.valueOf(nowTime)).enqueue(callback);
        // Reset right after enqueuing, not in the callback, so the next fetch again uses the
        // clamped 30-day window even if this request fails.
        setTimesForIMMessagesApi(1);
    }

    /**
     * True when the stored user name differs from the snapshot, or the server ip does, or IMSI
     * sign-in is on (the default) and the device IMSI differs.
     */
    private boolean isUserChangeCradentials() {
        return (!userSIPName.equals(sharedPreferences.getString("userName", ""))) || (
                sharedPreferences.getBoolean("sign_in_with_imsi", true) &&
                        !imsi.equals(JalsaNoMain.getImsiString())) || !site.equals(sharedPreferences.getString("ip", ""));
    }

    /**
     * Decides whether a new token is needed. The token is stale after 19 minutes, or the
     * credentials changed since the last call. When true, the stamp is set to 0, so later calls
     * also return true until a fresh stamp is stored. A zero stamp gives an age equal to the
     * current time, far beyond 19 minutes. The credential snapshot is updated on every call, so a
     * single change is detected once.
     */
    public synchronized boolean isNeedRefreshToken() {
        long lastFetchTokenTime = sharedPreferences.getLong("archiver_time_stamp_token", 0);
        long outOfDate = System.currentTimeMillis() - lastFetchTokenTime;
        boolean isTimeToRefresh = TimeUnit.MILLISECONDS.toMinutes(outOfDate) >= TIME_TO_REFRESH;

        if (isTimeToRefresh) {
            sharedPreferences.edit().putLong("archiver_time_stamp_token", 0).apply();
        } else {
            if (isUserChangeCradentials()) {
                isTimeToRefresh = true;
                sharedPreferences.edit().putLong("archiver_time_stamp_token", 0).apply();
            }
        }
        userSIPName = sharedPreferences.getString("userName", "");
        imsi = JalsaNoMain.getImsiString();
        site = sharedPreferences.getString("ip", "");
        return isTimeToRefresh;
    }

    /**
     * Starts DownloadService with the download URL and the file name version plus ".apk"; the
     * logged URL omits the token query part. Without storage permission nothing is started.
     */
    private void fetchApk(String version) {
        if (MTPermissionManager.INSTANCE.checkStoragePermission()) {
            Intent downloadApkService = new Intent(application, DownloadService.class);
            String url = API.getBaseUrl() + "/downloadAPK?api_key=" + sharedPreferences.getString("archiver_token", "");
            Log.v(TAG_ANONYMOUS, "start fetching apk in DownloadService class url: " + API.getBaseUrl() + "/downloadAPK");
            downloadApkService.setData(Uri.parse(url));
            downloadApkService.putExtra("version", version + ".apk");
            application.startService(downloadApkService);
        } else {
            Log.v(TAG_ANONYMOUS, "storage permission is missing");
        }
    }

    /**
     * Must run before any other method: it opens the private PTT_PREFS preferences and creates the
     * holders. MediaModel gets this same errorMessage holder, so its errors reach observers of
     * getErrorMessage.
     */
    public void init() {
        sharedPreferences = application.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        clientInfo = new MutableLiveData<>();
        applicationInfo = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        imMessage = new MutableLiveData<>();
        authorization = new Authorization(application, eventBus);
        mediaModel = new MediaModel(application, eventBus, errorMessage);

    }

    public void setTimesForIMMessagesApi(long lastStartTime) {
        this.lastStartTime = lastStartTime;
    }

    /**
     * Dispatches each requested action in the map's iteration order; an EnumMap iterates in enum
     * declaration order. Each fetch is asynchronous, so ALL_DATA enqueues many requests that
     * complete in any order. archiverResponse is handed on only to the upload and media cases;
     * action types without a case do nothing.
     */
    private void fetchMethodsList(@Nullable ArchiverResponse archiverResponse, Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsList) {
        Log.d(TAG_ANONYMOUS, "fetchMethodsList() " + methodsParamsList.entrySet());
        for (Map.Entry<ERemoteActions.ERemoteActionType, JSONObject> method : methodsParamsList.entrySet()) {
            switch (method.getKey()) {
                case ALL_DATA:
                    fetchClientInfo(method.getKey());
                    fetchBrandingImage();
                    fetchKeys();
                    fetchAppInfo(method.getKey());
                    getLastSentMessageID();
                    // Schedule fetching and the Socket.IO switch depend on the override-icons
                    // access right; IM messages depend on the IM permission flag.
                    if (UserAccessRightsProvider.getOverrideIcons().hasPermission()) {
                        fetchRecordingSchedule();
                        MTService.enableSocketIOConnection.setValue(true);
                    }
                    if(MTService.mIMPermissionAvailable) {
                        fetchGetMessagesByUserID(method.getValue());
                    }else{
                        Log.v(TAG, "no license to send & receive IM");
                    }
                    break;
                case BRANDING_INFO:
                case BRANDING_ANDROID_VERSION:
                    fetchClientInfo(method.getKey());
                    break;
                case BRANDING_CLIENT_IMAGE:
                    fetchBrandingImage();
                    break;
                case UPDATE_KEYS:
                    fetchKeys();
                    break;
                case BRANDING_APPLICATION_LIST:
                    Log.d(TAG_ANONYMOUS, "app info fetchMethodsList()");
                    if (methodsParamsList.entrySet() != null)
                        fetchAppInfo(method.getKey());
                    break;
                case UPLOAD_ATTACHMENT:
                    uploadAttachment(method.getValue(), archiverResponse);
                    break;
                case UPLOAD_MEDIA:
                    uploadMedia(method.getValue(), archiverResponse);
                    break;
                case UPLOAD_IM_IMAGE:
                    uploadImImage(method.getValue(), archiverResponse);
                    break;
                case GET_MEDIA:
                    fetchMedia(method.getValue(), archiverResponse);
                    break;
                case DELETE_IM:
                    deleteChatIM(method.getValue());
                    break;
            }
        }
    }

    /**
     * Does nothing at all when the API is unavailable. Media actions get placeholder calls
     * registered before any token work; if authorization finally fails, onAuthFailure removes
     * them. Otherwise the actions wait for a token when one is needed, or run at once.
     */
    private void start(Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsList, @Nullable ArchiverResponse archiverResponse) {
        if (API.isApiAvailable()) {
            if (methodsParamsList.containsKey(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA) ||
                    methodsParamsList.containsKey(ERemoteActions.ERemoteActionType.GET_MEDIA) ||
                    methodsParamsList.containsKey(ERemoteActions.ERemoteActionType.UPLOAD_IM_IMAGE)
            ) {
                mediaModel.addDummyCall(methodsParamsList);
            }
            if (isNeedRefreshToken()) {
                // Pending delayed token retries are cancelled and the backoff is reset before a
                // new fetch, so an older retry sequence cannot overlap with this one.
                authorization.cancelHandlerCallbacks();
                authDelayTime = 0;
                authorization.setCallback(this);
                authorization.fetchToken(archiverResponse, methodsParamsList);
            } else {
                fetchMethodsList(archiverResponse, methodsParamsList);
            }
        }
    }

    /**
     * Always fetches a new token, skipping the API availability check, the staleness check and the
     * placeholder media calls done in start.
     */
    public void refreshArchiver(Map<ERemoteActions.ERemoteActionType, JSONObject> actions, @NonNull ArchiverResponse archiverResponse) {
        authorization.cancelHandlerCallbacks();
        authDelayTime = 0;
        authorization.setCallback(this);
        authorization.fetchToken(archiverResponse, actions);
    }
    /**
     * Both overloads go through start; this one passes the caller's response object on to media
     * actions and authorization.
     */
    public void startArchiver(Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsListMap, @NonNull ArchiverResponse archiverResponse) {
        start(methodsParamsListMap, archiverResponse);

    }

    public void startArchiver(Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsListMap) {
        start(methodsParamsListMap, null);
    }

    /**
     * Called by Authorization once a token is obtained; resets the backoff and runs the actions
     * that were waiting on it.
     */
    @Override
    public void onAuthSucceed(ArchiverResponse archiverResponse, Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsListMap) {
        authDelayTime = 0;
        fetchMethodsList(archiverResponse, methodsParamsListMap);
    }

    /**
     * Retries while allowed and the delay is below 30 s: failures at delays 0, 10 s and 20 s
     * schedule retries, and a fourth failure, at 30 s, gives up. Giving up publishes
     * AUTHORIZE_ERROR, removes the media placeholders and notifies the caller if one was given.
     */
    @Override
    public void onAuthFailure(@Nullable ArchiverResponse archiverResponse, Map<ERemoteActions.ERemoteActionType, JSONObject> methodsParamsList, boolean isNeedTryAgain) {
        if (isNeedTryAgain && authDelayTime < MAX_DELAY_TIME) {
            authorization.fetchTokenAfterDelay(authDelayTime, archiverResponse, methodsParamsList);
            synchronized (this) {
                authDelayTime += TIME_INTERVAL;
            }
        } else {
            authDelayTime = 0;
            errorMessage.setValue(new Event<>(ErrorType.AUTHORIZE_ERROR));
            mediaModel.removeDummyCall(methodsParamsList);
            if (archiverResponse != null)
                archiverResponse.onFailureProcess();

        }
    }

    /**
     * These delegates expose MediaModel's request tracking and cancellation; all of them need init
     * to have created mediaModel.
     */
    public void cancelAllMediaRequests() {
        mediaModel.cancelAllRequests();
    }

    public boolean cancelDownloadMediaRequest() {
        return mediaModel.cancelDownloadingRequest();
    }

    public boolean cancelUploadingMediaRequest(long id) {
        return mediaModel.cancelUploadingRequest(id);
    }

    public boolean isItemDownloading(String id) {
        return mediaModel.isItemDownloading(id);
    }
    public boolean isItemUploading(long id) {
        return mediaModel.isItemUploading(id);
    }

    public int getNumUploadingItems() {
        return mediaModel.getNumUploadingItems();
    }

    public boolean isAnyItemDownloading() {
        return mediaModel.isAnyItemDownloading();
    }
}
