/*
 * Keeps track of media transfers with an archiver server over Retrofit: it downloads the splash
 * branding image and the encryption key file, resumes media downloads with a byte Range header,
 * and uploads chat images, media files and camera attachments as multipart requests. Callers first
 * reserve a slot with addDummyCall, which puts a placeholder in uploadingItemsMap or
 * downloadingItem. The later upload or fetch call only runs while that slot still exists, so
 * clearing or cancelling it first turns the request into a CancelRequestException. Progress,
 * completion and errors go out through the SimpleEventBus, keyed by the media identifier.
 * Successful response bodies are handed to an optional ArchiverResponse.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.CancelRequestException;
import com.JalsaNo.Main.ArchiverPackage.DownloadMediaAsyncTask;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.ErrorType;
import com.JalsaNo.Main.ArchiverPackage.Event;
import com.JalsaNo.Main.ArchiverPackage.ProgressEvent;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.ArchiverPackage.UploadProgressRequestBody;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.SplashImageView;
import com.JalsaNo.Security.MTCryptoGraphy;
import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.Util.RemoteCamera;
import com.JalsaNo.Util.StringUtils;
import com.JalsaNo.logs.Log;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives onTaskFinished from the DownloadMediaAsyncTask that fetchMedia starts, which frees the
 * single download slot. Its mutable state is the upload map and the download pair, read and
 * written from public methods and from Retrofit callbacks.
 */
public class MediaModel implements DownloadMediaAsyncTask.DownloadTaskResponse {

    private final String TAG = "PTT " + this.getClass().getCanonicalName();

    /**
     * Logging tag built from the simple name of the API interface, used by every network callback.
     */
    private static final String TAG_ANONYMOUS = "PTT " + API.ArchiverAPI.class.getSimpleName();
    /**
     * Passed to MTCryptoGraphy.decrypt in fetchKeys to unwrap the downloaded keys file before its
     * size and checksum are checked; the trailing note gives its expected length as 16 bytes.
     */
    private static final String ENCRYPTION_KEY_OF_ENCRYPTION_KEYS_FILE = "REPLACE_WITH_KEY";         //16 bytes

    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final SimpleEventBus eventBus;
    /**
     * Maps msgId to its in-flight upload call. A null value is a placeholder put there by
     * addDummyUploadCall before uploadMedia or uploadImImage creates the real call. The upload
     * callbacks remove the entry on both success and failure.
     */
    private final HashMap<Long, Call<JsonElement>> uploadingItemsMap;
    /**
     * Single download slot, so at most one media download is tracked at a time. second is null
     * while only a placeholder has been reserved, and holds the Retrofit call once fetchMedia
     * enqueues it.
     */
    private Pair<String, Call<ResponseBody>> downloadingItem;           //Pair<mediaId, downloadCall>
    /**
     * LiveData shared with the caller; fetchKeys posts ErrorType.DOWNLOAD_KEYS here when the key
     * download fails.
     */
    private final MutableLiveData<Event<ErrorType>> errorMessage;


    // json tags
    public static final String attach_type = "type";
    public static final String attach_FILE = "file";
    public static final String attach_FILE_NAME = "filename";
    public static final String attach_HAS_VOICE = "hasVoice";
    public static final String attach_USER_ID = "user_id";
    public static final String attach_REQ_USER_ID = "user_id";
    public static final String attach_VERSION = "version";
    public static final String attach_SECONDS = "seconds";
    public static final String MSG_ID = "msg_id";
    public static final String CHECKSUM = "checksum";
    public static final String VERSION_KEYS = "version";
    public static final String TARGET_FILE_PATH = "target_file_path";
    public static final String SRC_FILE_PATH = "upload_file_path";
    public static final String IMG_KEY = "img_key";
    public static final String MEDIA_KEY = "media_key";
    public static final String MEDIA_IDENTIFIER = "media_identifier";
    public static final String DATA = "data";
    public static final String FULL_SIZE = "full_size";
    public static final String FILE_TYPE = "file_type";
    public static final String attach_CAMERA_SIDE = "camera_side";

    public static final String MEDIA_ID = "media_id";
    public static final String CONTENT_RANGE = "Content-Range";
    /**
     * JSON key whose value is not data but an RxJava Observer object placed in the attachment
     * JSONObject; the upload and fetch methods cast it and subscribe it to ProgressEvents.
     */
    public static final String PROGRESS_CALLBACK = "progressCallback";



    /**
     * Opens the private "PTT_PREFS" preferences, which hold the stored key version, the Base64 key
     * bytes and the last chat receiver id. The upload map starts empty and downloadingItem starts
     * null, so nothing is downloading until a slot is reserved.
     */
    public MediaModel(Context context, SimpleEventBus eventBus, MutableLiveData<Event<ErrorType>> errorMessage) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        this.eventBus = eventBus;
        this.uploadingItemsMap = new HashMap<>();
        this.errorMessage = errorMessage;
    }


    /**
     * Reserves a transfer slot for the first action type found, checked in the order UPLOAD_MEDIA,
     * UPLOAD_IM_IMAGE, GET_MEDIA; any other types in the map are ignored. A missing MSG_ID becomes
     * -1, which addDummyUploadCall rejects. Exceptions, such as a null JSONObject stored under the
     * key, are logged and swallowed.
     */
    public void addDummyCall(Map<ERemoteActions.ERemoteActionType, JSONObject> actionsMap) {
        try {
            if (actionsMap.containsKey(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA)) {
                long msgId = actionsMap.get(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA).optLong(MSG_ID, -1);
                addDummyUploadCall(msgId);
            } else if (actionsMap.containsKey(ERemoteActions.ERemoteActionType.UPLOAD_IM_IMAGE)) {
                long msgId = actionsMap.get(ERemoteActions.ERemoteActionType.UPLOAD_IM_IMAGE).optLong(MSG_ID, -1);
                addDummyUploadCall(msgId);
            } else if (actionsMap.containsKey(ERemoteActions.ERemoteActionType.GET_MEDIA)) {

                String mediaId = actionsMap.get(ERemoteActions.ERemoteActionType.GET_MEDIA).optString(MEDIA_IDENTIFIER, "");

                // A download placeholder is only set when the media id is non-empty and no other
                // download holds the slot; otherwise the request is only logged.
                if (!mediaId.equals("") && downloadingItem == null) {
                    downloadingItem = new Pair<>(mediaId, null);
                } else {
                    Log.e(TAG, "error, can't add dummy download call for media_identifier " + mediaId + " probably there is downloading item");
                }
            }
        }  catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
    }

    /**
     * Cancels every real upload call that is not already cancelled, skipping null placeholders,
     * then empties the map. Because the map is cleared here, the later onFailure removals find
     * nothing to remove. The download is then cancelled through cancelDownloadingRequest.
     */
    public void cancelAllRequests() {
        Iterator<Map.Entry<Long, Call<JsonElement>>> it = uploadingItemsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, Call<JsonElement>> entry = it.next();
            Call<JsonElement> call = entry.getValue();
            if (call != null && !call.isCanceled()) {
                call.cancel();
            } else {
                Log.v(TAG, "uploading item already canceled");
            }
        }
        uploadingItemsMap.clear();

        cancelDownloadingRequest();
    }
    /**
     * Returns true only when a real download call was running and has just been cancelled; the
     * slot stays set until that call's onFailure clears it. If the slot held a placeholder, an
     * already cancelled call or nothing, the slot is cleared at once and false is returned. A
     * later fetchMedia then reports CancelRequestException.
     */
    public boolean cancelDownloadingRequest() {
        if (downloadingItem != null && downloadingItem.second != null && !downloadingItem.second.isCanceled()) {
            Log.v(TAG, "download request canceled. mediaId = " + downloadingItem.first);
            downloadingItem.second.cancel();
            return true;
        }
        else {
            downloadingItem = null;
            return false;
        }
    }
    /**
     * Returns true only after cancelling a live call; its map entry is then removed by the upload
     * callback's onFailure. A placeholder or an already cancelled call is removed directly and
     * false is returned, as is a msgId that was never registered.
     */
    public boolean cancelUploadingRequest(long msgId) {

        if (uploadingItemsMap.containsKey(msgId)) {
            Call<JsonElement> call = uploadingItemsMap.get(msgId);
            // A null value here means only a placeholder exists. Removing it makes the pending
            // uploadMedia or uploadImImage fail the containsKey check and emit
            // CancelRequestException.
            if (call != null && !call.isCanceled()) {
                call.cancel();
                return true;

            } else
                uploadingItemsMap.remove(msgId);
        }
        return false;
    }

    /**
     * Fire-and-forget request. Failures, error bodies and read errors are only logged, and nothing
     * is reported to the event bus or errorMessage.
     */
    public void fetchBrandingImage() {

        API.ArchiverAPI api = API.getApi(context, eventBus);

        Call<ResponseBody> brandingImageCall = api.getBrandingImage();

        brandingImageCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure getBrandingImage when trying get branding image: " + t.getMessage() + ", url: " + call.request().url());
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.v(TAG_ANONYMOUS, "onResponse getBrandingImage success: " + response.isSuccessful());
                try {

                    if (response.isSuccessful()) {
                        if (response.code() == 304) {
                            Log.d(TAG_ANONYMOUS, "splash image not modified -> do nothing");
                        } else if (response.body() != null) {
                            Log.d(TAG_ANONYMOUS, "fetching splash image");
                            // The image is written to splash.png under the external files
                            // directory "JalsaNo", then SplashImageView is notified to
                            // reload it.
                            String splashImageDestinationPath = JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo").getPath() + "/splash.png";
                            MediaUtils.fromBytesToFile(response.body().bytes(), splashImageDestinationPath);

                            SplashImageView.onSplashImageChanged();

                        } else {
                            Log.d(TAG_ANONYMOUS, "fetching splash image failed: response body empty");
                        }
                    } else {
                        Log.d(TAG_ANONYMOUS, "error while downloading branding image: " + response.errorBody().string());
                    }
                } catch (IOException e) {
                    Log.d(TAG_ANONYMOUS, "exception parsing when trying read branding image: " + e.getMessage());
                }
            }
        });


    }

    /**
     * Downloads the encrypted key file and stores it only when the version and checksum headers
     * are present, the decrypted length passes verifyBytesSize and the checksum matches. Both
     * outcomes then load whatever keys are stored, fresh or earlier, into JalsaNoMain. As a
     * result, a failed download still falls back to the last saved keys.
     */
    public void fetchKeys() {
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure getKeys when trying get encryption keys: " + t.getMessage() + ", url: " + call.request().url());

                // Network failure path: a previously saved key set, if any, is still applied
                // before the error is posted.
                long currentKeyVersion = sharedPreferences.getLong("keys_version", 0);
                String keyData = sharedPreferences.getString("keys_byte_array", null);

                if (keyData != null) {
                    Log.d(TAG_ANONYMOUS, "dynamicEncryption: currentKeyVersion:" + currentKeyVersion);
                    JalsaNoMain.setAudioKeys(keyData);
                }
                // Core encryption is on only when a non-empty stored key string exists; no stored
                // keys turns it off.
                JalsaNoMain.setCoreEncryptionState(!StringUtils.isNullOrEmpty(keyData));

                errorMessage.setValue(new Event<>(ErrorType.DOWNLOAD_KEYS));
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.v(TAG_ANONYMOUS, "onResponse getKeys success: " + response.isSuccessful());

                long currentKeyVersion = sharedPreferences.getLong("keys_version", 0);

                try {


                    ResponseBody body = response.body();

                    if (response.isSuccessful() && body != null) {
                        Headers headers = response.headers();

                        String versionNum = headers.get("version");
                        String checksum = headers.get("checksum");

                        // A response missing either header is ignored without posting an error,
                        // and the already stored keys remain in use.
                        if (versionNum != null && checksum != null){

                            // The body is decrypted with the fixed key above before any check; an
                            // exception from decrypt lands in the catch below and nothing is
                            // stored.
                            byte[] decryptKeys = MTCryptoGraphy.decrypt(body.bytes(), ENCRYPTION_KEY_OF_ENCRYPTION_KEYS_FILE);

                            // Size is checked before the checksum, so a malformed length is
                            // rejected without hashing.
                            if (verifyBytesSize(decryptKeys) && MTCryptoGraphy.verifyChecksum(decryptKeys, checksum)) {

                                String keysByteArray = Base64.encodeToString(decryptKeys, Base64.NO_WRAP);
                                SharedPreferences.Editor editPrefs = sharedPreferences.edit();


                                // A non-numeric version header throws here, before apply, so
                                // neither the version nor the keys are saved; the exception is
                                // logged by the catch below.
                                editPrefs.putLong("keys_version", Long.parseLong(versionNum));
                                editPrefs.putString("keys_byte_array", keysByteArray);
                                editPrefs.apply();
                                Log.d(TAG_ANONYMOUS, "successfully saved key's version num = " + versionNum);
                            }
                        }
                    } else {
                        Log.d(TAG_ANONYMOUS, "onFailure when trying get encryption keys, url: " + call.request().url());
                        errorMessage.setValue(new Event<>(ErrorType.DOWNLOAD_KEYS));
                    }
                } catch (Exception e) {
                    Log.e("PTT", "Exception: " + e.getMessage(), e);
                }

                // apply updates the in-memory preferences at once, so this read already sees keys
                // saved a few lines above, even though the disk write is asynchronous.
                String keyData = sharedPreferences.getString("keys_byte_array", null);

                if (keyData != null) {
                    Log.d(TAG_ANONYMOUS, "dynamicEncryption: currentKeyVersion:" + currentKeyVersion);
                    JalsaNoMain.setAudioKeys(keyData);
                }
                JalsaNoMain.setCoreEncryptionState(!StringUtils.isNullOrEmpty(keyData));

            }
        };

        API.ArchiverAPI api = API.getApi(context, eventBus);
        Call<ResponseBody> getKeysCall = api.getKeys();

        getKeysCall.enqueue(callback);
    }


    /**
     * Starts a resumable download of mediaId into TARGET_FILE_PATH. It only proceeds if a slot was
     * reserved beforehand, because it checks that downloadingItem is non-null but does not compare
     * its id. On success the response is streamed to disk by DownloadMediaAsyncTask, whose
     * onTaskFinished frees the slot. Errors go to the event bus under mediaId.
     */
    public void fetchMedia(final JSONObject attachJsonObject, @Nullable final ArchiverResponse archiverResponse) {
        final String mediaId = attachJsonObject.optString(MEDIA_IDENTIFIER, "");
        final Callback<ResponseBody> callback = new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure downloadMedia when trying get IM media: " + t.getMessage() + ", url: " + call.request().url());

                // A call cancelled through cancelDownloadingRequest also ends up here, and is
                // reported as CancelRequestException so that listeners can tell a cancel from a
                // network error.
                if (call.isCanceled()) {
                    eventBus.onError(new CancelRequestException(), mediaId);
                } else {
                    eventBus.onError(t, mediaId);
                }

                // The slot is cleared only if it still holds this very call, so a newer download
                // that took the slot is left alone.
                if (downloadingItem != null && downloadingItem.second == call) {
                    downloadingItem = null;
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v(TAG_ANONYMOUS, "onResponse downloadMedia success: " + response.isSuccessful());
                try {
                    final ResponseBody body = response.body();
                    final ResponseBody errorBody = response.errorBody();

                    // An unsuccessful status or a missing body frees the slot and reports the
                    // status code, plus the error body text when there is one.
                    if (!response.isSuccessful() || body == null) {
                        downloadingItem = null;
                        String errorMsg = "error code = " + response.code();
                        if (errorBody != null)
                            errorMsg += ", " + errorBody.string();

                        Log.d(TAG_ANONYMOUS, "error while downloading IM media: " + errorMsg);

                        eventBus.onError(new Exception("error while downloading IM media:" + errorMsg), mediaId);
                    }
                    else {
                        String destinationFilePath = attachJsonObject.optString(TARGET_FILE_PATH);
                        // The async task receives the same JSON and this model as its
                        // DownloadTaskResponse; the slot stays occupied until it calls
                        // onTaskFinished.
                        DownloadMediaAsyncTask asyncTask = new DownloadMediaAsyncTask(destinationFilePath, eventBus, attachJsonObject, mediaId, MediaModel.this);

                        if (archiverResponse != null) {
                            asyncTask.setArchiverResponse(archiverResponse);
                        }

                        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks
                        // instead of queuing behind them on the default serial executor.
                        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
                    }
                }
                catch (Exception e) {
                    downloadingItem = null;
                    Log.d(TAG_ANONYMOUS, "exception parsing when trying read IM media: " + e.getMessage());
                    eventBus.onError(new Exception("error while downloading IM media"), mediaId);
                }
            }
        };


        // Progress events are subscribed only for full-size downloads. A missing or non-Observer
        // PROGRESS_CALLBACK is logged and the download continues without progress.
        if (attachJsonObject.optBoolean(FULL_SIZE, false)) {
            try {
                Observer progressCallback = (Observer) attachJsonObject.get(PROGRESS_CALLBACK);
                eventBus.createObservable(mediaId)
                        .filteredObservable(ProgressEvent.class, mediaId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(progressCallback);

            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        }
        String destFilePath = attachJsonObject.optString(TARGET_FILE_PATH);

        File destFile = new File(destFilePath);
        long fileStartPosition = 0;

        // An existing partial file sets the resume offset. For example, 1500 bytes already on disk
        // gives the header "bytes=1500-", asking the server for everything from byte 1500 on. A
        // missing file gives "bytes=0-".
        if (destFile.exists()) {
            long currentDestFileLength = destFile.length();
            fileStartPosition = currentDestFileLength;
            Log.v(TAG, "file length: " + currentDestFileLength);
        }

        String downloadRangeHeader = "bytes=" + fileStartPosition + "-";
        // Without a reserved or active slot, for example after cancelDownloadingRequest cleared a
        // placeholder, no request is made and a cancellation is reported instead.
        if (downloadingItem != null) {
            API.ArchiverAPI api = API.getApi(context, eventBus);

            Call<ResponseBody> downloadMediaCall = api.downloadMedia(downloadRangeHeader, mediaId, attachJsonObject.optString(MEDIA_KEY), attachJsonObject.optBoolean(FULL_SIZE));
            // The placeholder is replaced by the real call so that cancelDownloadingRequest can
            // cancel it and onFailure can match it.
            downloadingItem = new Pair<>(mediaId, downloadMediaCall);
            downloadMediaCall.enqueue(callback);
        } else {

            eventBus.onError(new CancelRequestException(), mediaId);
        }
    }

    public int getNumUploadingItems() {
        return uploadingItemsMap.size();
    }

    /**
     * True both for a reserved placeholder and for a running download.
     */
    public boolean isAnyItemDownloading() {
        return downloadingItem != null;
    }
    public boolean isItemDownloading(String mediaId) {
        return downloadingItem != null && downloadingItem.first.equals(mediaId);
    }

    public boolean isItemUploading(long msgId) {
        return uploadingItemsMap.containsKey(msgId);
    }

    /**
     * Registers a null placeholder for msgId. A msgId of -1, meaning MSG_ID was absent, or one
     * that is already present is rejected and only logged, so an existing call is never
     * overwritten.
     */
    public final void addDummyUploadCall(long msgId) {
        if (msgId != -1 && !uploadingItemsMap.containsKey(msgId)) {
            uploadingItemsMap.put(msgId, null);
        } else {
            Log.e(TAG, "error, can't add dummy upload call. mediaId " + msgId + " probably exist");
        }
    }

    /**
     * Drops the entry whether it is a placeholder or a live call, without cancelling the call; -1
     * and unknown ids are only logged.
     */
    public final void removeDummyUploadCall(long msgId) {
        if (msgId != -1 && uploadingItemsMap.containsKey(msgId)) {
            uploadingItemsMap.remove(msgId);
        } else {
            Log.e(TAG, "error, can't remove dummy upload call. mediaId " + msgId + " probably doesn't exist");
        }
    }
    /**
     * Called by DownloadMediaAsyncTask when it ends, making room for the next download.
     */
    @Override
    public void onTaskFinished() {

        downloadingItem = null;
    }

    /**
     * Releases a reserved slot for UPLOAD_MEDIA or GET_MEDIA; other action types are left
     * untouched. The download slot is cleared only when its media id matches the one in the
     * action.
     */
    public void removeDummyCall(Map<ERemoteActions.ERemoteActionType, JSONObject> actionsMap) {
        try {
            if (actionsMap.containsKey(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA)) {
                long msgId = actionsMap.get(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA).optLong(MSG_ID,-1);
                removeDummyUploadCall(msgId);
            } else if (actionsMap.containsKey(ERemoteActions.ERemoteActionType.GET_MEDIA)){

                String mediaId = actionsMap.get(ERemoteActions.ERemoteActionType.GET_MEDIA).optString(MEDIA_IDENTIFIER,"");

                if (downloadingItem != null && downloadingItem.first.equals(mediaId)) {
                    downloadingItem = null;
                } else {
                    Log.e(TAG, "error, can't remove dummy download call for mediaId " + mediaId + " probably there is downloading item");
                }
            }
        }  catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
    }
    /**
     * Uploads a camera capture as multipart form data with its metadata fields. Unlike the other
     * uploads it does not consult or fill uploadingItemsMap, so cancelAllRequests and
     * cancelUploadingRequest do not reach it. Progress, completion and errors are all keyed by the
     * constant string MEDIA_IDENTIFIER rather than by a per-item id, so every attachment upload
     * shares one event stream.
     */
    public void uploadAttachment(JSONObject attachJsonObject, ArchiverResponse archiverResponse) {

        String file = attachJsonObject.optString(attach_FILE);
        String filename = attachJsonObject.optString(attach_FILE_NAME);
        String cameraSide = attachJsonObject.optString(attach_CAMERA_SIDE);
        boolean hasVoice = attachJsonObject.optBoolean(attach_HAS_VOICE);
        String version = attachJsonObject.optString(attach_VERSION);
        String userId = attachJsonObject.optString(attach_USER_ID);
        String seconds = attachJsonObject.optString(attach_SECONDS);
        long msgId = attachJsonObject.optLong(attach_USER_ID);

        try {
            // The observer is subscribed under the fixed MEDIA_IDENTIFIER key, matching the key
            // passed to UploadProgressRequestBody below.
            Observer progressCallback = (Observer) attachJsonObject.get(PROGRESS_CALLBACK);
            eventBus.createObservable(MEDIA_IDENTIFIER)
                    .filteredObservable(ProgressEvent.class, MEDIA_IDENTIFIER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progressCallback);

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        MediaUtils.MediaType mediaType = MediaUtils.guessType(file);
        String mediaExtension = MediaUtils.getFileExtension(filename);

        String fileType = mediaType + "/" + mediaExtension;


        // The request body reports bytes written through onAttachmentProgress, which turns them
        // into ProgressEvents on the bus.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(attach_FILE, filename, new UploadProgressRequestBody(MEDIA_IDENTIFIER, fileType, new File(file), this::onAttachmentProgress));


        // Any media type other than VIDEO is reported to the core as an image.
        int mediaTypeInt = mediaType == MediaUtils.MediaType.VIDEO ? RemoteCamera.EMediaTypes.Video.ordinal() : RemoteCamera.EMediaTypes.Image.ordinal();
        // Only "rear" in any letter case selects the rear camera; an empty or unknown side counts
        // as front.
        int cameraInt = cameraSide.equalsIgnoreCase("Rear") ? RemoteCamera.ECameraSides.Rear.ordinal() : RemoteCamera.ECameraSides.Front.ordinal();

        Log.v(TAG, "upload Attachment .... path:" + file );

        Callback<JsonElement> callback = new Callback<JsonElement>() {

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure when trying upload Attachment " + t.getMessage() + ", url: " + call.request().url(), t);


                if (call.isCanceled()) {
                    eventBus.onError(new CancelRequestException(), MEDIA_IDENTIFIER);
                } else {
                    eventBus.onError(t, MEDIA_IDENTIFIER);
                }
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                // On failure the core is told through corePassStruct with UploadError and
                // ClientError reasons. seconds and version must hold numeric strings here, because
                // they are parsed with Integer.parseInt.
                if (!response.isSuccessful() || response.body() == null) {

                    MTService.theInst.corePassStruct(msgId, mediaTypeInt, "", cameraInt,
                            Integer.parseInt(seconds), hasVoice, Integer.parseInt(version), RemoteCamera.EErrorReasons.UploadError.ordinal(),
                            true, "", RemoteCamera.EStateReasons.ClientError.ordinal());

                    String errorMessage = "error while upload Attachment for statusCode=" + response.code() + " ";

                    try {
                        errorMessage += response.errorBody().string();
                    } catch(Exception e) {
                        Log.e("PTT", "Exception: " + e.getMessage(), e);
                    }

                    Log.e(TAG_ANONYMOUS, errorMessage);
                    eventBus.onError(new Exception(errorMessage), MEDIA_IDENTIFIER);
                } else {
                    // Completion is posted before the body is inspected, and the ArchiverResponse
                    // is invoked only when the body has a DATA member.
                    eventBus.onComplete(MEDIA_IDENTIFIER);

                    if (archiverResponse != null) {

                        JsonObject responseArr = response.body().getAsJsonObject();
                        if (responseArr.get(DATA) != null) {
                            archiverResponse.onProcessSuccess(response.body().getAsJsonObject());
                        }
                    }
                }
            }
        };
        // Building or enqueueing the call can throw; that case is reported as a cancellation on
        // the bus.
        try {
            API.ArchiverAPI uploadApi = API.getApi(context, eventBus);
            Call<JsonElement> attachmentCall = uploadApi.uploadAttachment(filePart, filename, cameraSide, hasVoice, String.valueOf(version), userId, seconds, mediaType.toString());
        
            attachmentCall.enqueue(callback);
        }
        catch (Exception e) {
            Log.e(TAG, "upload Attachment : exception " + e.getMessage());
            eventBus.onError(new CancelRequestException(), MEDIA_IDENTIFIER);
        }
    }

    /**
     * Uploads a chat image for msgId to the last chat receiver stored in preferences, with 0 when
     * none is stored. It requires a non-empty MEDIA_IDENTIFIER and a slot already reserved by
     * addDummyUploadCall; otherwise it logs the problem or reports a cancellation. The callbacks
     * always release the slot, and the ArchiverResponse is invoked only when the reply carries
     * IMG_KEY.
     */
    public void uploadImImage(JSONObject attachJsonObject, ArchiverResponse archiverResponse) {

        final long msgId = attachJsonObject.optLong(MSG_ID,-1);

        final String mediaId = attachJsonObject.optString(MEDIA_IDENTIFIER,"");

        try {
            Observer progressCallback = (Observer) attachJsonObject.get(PROGRESS_CALLBACK);
            eventBus.createObservable(mediaId)
                    .filteredObservable(ProgressEvent.class, mediaId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progressCallback);

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        // Read here for the request rather than passed in by the caller.
        long chatPartnerUserId = sharedPreferences.getLong("last_chat_receiver_id", 0);

        final File imageFile = new File(attachJsonObject.optString(SRC_FILE_PATH));
        Log.v(TAG, "file uploading.. media_identifier = " + mediaId + ", msg_id = " + msgId);

        String fileType = attachJsonObject.optString(FILE_TYPE) + "/" + MediaUtils.getFileExtension(imageFile);

        UploadProgressRequestBody progressRequest = new UploadProgressRequestBody(mediaId, fileType , imageFile, this::onImImageProgress);

        // The uploaded part name is the current local time formatted as yyyy_MM_dd_HH_mm_ss
        // followed by the audio_file_ext string resource, so two uploads started within the same
        // second get the same name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(attach_FILE, new StringBuilder().append(DateUtil.INSTANCE.getFormattedDateString("yyyy_MM_dd_HH_mm_ss", new Date().getTime(), TimeZone.getDefault(), Locale.getDefault())).append(context.getString(R.string.audio_file_ext)).toString(), progressRequest);

        Log.v(TAG, "Uploading media.... path:" + imageFile.getAbsolutePath());

        Callback<JsonElement> callback = new Callback<JsonElement>() {

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure when trying upload media for msg_id " + msgId + ": " + t.getMessage() + ", url: " + call.request().url(), t);


                // Both callbacks remove the entry first, so isItemUploading turns false and
                // getNumUploadingItems drops whatever the outcome.
                uploadingItemsMap.remove(msgId);

                if (call.isCanceled()) {
                    eventBus.onError(new CancelRequestException(), mediaId);
                } else {
                    eventBus.onError(t, mediaId);
                }
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                uploadingItemsMap.remove(msgId);

                if (!response.isSuccessful() || response.body() == null) {

                    String errorMessage = "error while uploading Media for msg_id " + msgId + ": statusCode=" + response.code() + " ";

                    try {
                        errorMessage += response.errorBody().string();
                    } catch(Exception e) {
                        Log.e("PTT", "Exception: " + e.getMessage(), e);
                    }

                    Log.e(TAG_ANONYMOUS, errorMessage);
                    eventBus.onError(new Exception(errorMessage), mediaId);
                } else {
                    eventBus.onComplete(mediaId);

                    if (archiverResponse != null) {

                        JsonObject responseArr = response.body().getAsJsonObject();
                        if (responseArr.get(IMG_KEY) != null) {
                            archiverResponse.onProcessSuccess(response.body().getAsJsonObject());
                        }
                    }
                }
            }
        };

        // An empty media id stops the upload after only a log line. No bus event is sent, so any
        // progress observer subscribed above never receives a terminal event.
        if (!mediaId.equals("")) {

            // A missing slot means the reservation was removed or cancelled before the upload
            // began, so a cancellation is reported instead.
            if (uploadingItemsMap.containsKey(msgId)) {
                try {
                    // The absolute path is sent as a Base64 string without line breaks; getBytes
                    // uses the platform default charset.
                    String encodedFilePath = Base64.encodeToString(imageFile.getAbsolutePath().getBytes(), Base64.NO_WRAP);

                    Call<JsonElement> imImageCall = API.getApi(context, eventBus).uploadImImage(encodedFilePath, chatPartnerUserId, filePart);

                    // The placeholder is replaced by the live call so that cancelUploadingRequest
                    // and cancelAllRequests can reach it.
                    uploadingItemsMap.put(msgId, imImageCall);
                    imImageCall.enqueue(callback);
                }
                catch (Exception e) {
                    Log.e(TAG, "uploadImImage: exception " + e.getMessage());
                    eventBus.onError(new CancelRequestException(), mediaId);
                }
            } else {

                eventBus.onError(new CancelRequestException(), mediaId);
            }

        } else {
            Log.e(TAG, "missing media id");
        }
    }

    /**
     * Works the same way as uploadImImage, with three differences: the part keeps the source
     * file's own name, progress goes through onMediaProgress, and the ArchiverResponse is invoked
     * only when the reply contains MEDIA_KEY. It likewise needs a non-empty media id and a slot
     * already reserved for msgId.
     */
    public void uploadMedia(JSONObject attachJsonObject, ArchiverResponse archiverResponse) {

        final long msgId = attachJsonObject.optLong(MSG_ID,-1);

        final String mediaId = attachJsonObject.optString(MEDIA_IDENTIFIER,"");

        try {
            Observer progressCallback = (Observer) attachJsonObject.get(PROGRESS_CALLBACK);
            eventBus.createObservable(mediaId)
                    .filteredObservable(ProgressEvent.class, mediaId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progressCallback);

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        long chatPartnerUserId = sharedPreferences.getLong("last_chat_receiver_id", 0);

        final File imageFile = new File(attachJsonObject.optString(SRC_FILE_PATH));
        Log.v(TAG, "file uploading.. media_identifier = " + mediaId + ", msg_id = " + msgId);

        String fileType = attachJsonObject.optString(FILE_TYPE) + "/" + MediaUtils.getFileExtension(imageFile);

        UploadProgressRequestBody progressRequest = new UploadProgressRequestBody(mediaId, fileType, imageFile, this::onMediaProgress);
        // The file name here comes straight from SRC_FILE_PATH, unlike the timestamped name used
        // for chat images.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(attach_FILE, imageFile.getName(), progressRequest);


        Log.v(TAG, "Uploading media.... path:" + imageFile.getAbsolutePath());

        Callback<JsonElement> callback = new Callback<JsonElement>() {

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e(TAG_ANONYMOUS, "onFailure uploadMedia when trying upload media for msg_id " + msgId + ": " + t.getMessage() + ", url: " + call.request().url(), t);


                uploadingItemsMap.remove(msgId);

                if (call.isCanceled()) {
                    eventBus.onError(new CancelRequestException(), mediaId);
                } else {
                    eventBus.onError(t, mediaId);
                }
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                uploadingItemsMap.remove(msgId);

                Log.v(TAG_ANONYMOUS, "onResponse uploadMedia success: " + response.isSuccessful());
                if (!response.isSuccessful() || response.body() == null) {

                    String errorMessage = "error while uploading Media for msg_id " + msgId + ": statusCode=" + response.code() + " ";

                    try {
                        errorMessage += response.errorBody().string();
                    } catch(IOException e) {
                        Log.e("PTT", "Exception: " + e.getMessage(), e);
                    }

                    Log.d(TAG_ANONYMOUS, errorMessage);
                    eventBus.onError(new Exception(errorMessage), mediaId);
                } else {

                    eventBus.onComplete(mediaId);

                    if (archiverResponse != null) {

                        JsonObject responseArr = response.body().getAsJsonObject();
                        // A successful reply without MEDIA_KEY still posts completion but skips
                        // the ArchiverResponse.
                        if (responseArr.get(MEDIA_KEY) != null) {
                            archiverResponse.onProcessSuccess(response.body().getAsJsonObject());
                        }
                    }
                }
            }
        };

        if (!mediaId.equals("")) {

            // An upload started without a reserved slot, or after cancelUploadingRequest removed a
            // placeholder, ends as a cancellation and sends nothing.
            if (uploadingItemsMap.containsKey(msgId)) {
                try {
                    String encodedFilePath = Base64.encodeToString(imageFile.getAbsolutePath().getBytes(), Base64.NO_WRAP);
                    Call<JsonElement> uploadMediaCall = API.getApi(context, eventBus).uploadMedia(encodedFilePath, chatPartnerUserId, filePart);

                    uploadingItemsMap.put(msgId, uploadMediaCall);
                    uploadMediaCall.enqueue(callback);
                }
                catch (Exception e) {
                    Log.e(TAG, "uploadMedia: exception " + e.getMessage());
                    eventBus.onError(new CancelRequestException(), mediaId);
                }
            } else {
                eventBus.onError(new CancelRequestException(), mediaId);
            }

        } else {
            Log.e(TAG, "missing media id");
        }
    }

    /**
     * True only when the parsed version is strictly greater than currentVersion. A non-numeric
     * string throws NumberFormatException.
     */
    private static boolean isNewer(String version, long currentVersion) {
        return Long.parseLong(version) > currentVersion;
    }

    /**
     * Posts a ProgressEvent, with total before bytes written, while bytes are still being written.
     * The final done call is only logged, because completion is signalled by onComplete in the
     * response callback.
     */
    private void onAttachmentProgress(String identifier, long size, long total, boolean done) {
        if (!done) {
            eventBus.post(new ProgressEvent(identifier, total, size),identifier);
        } else {
            Log.v(TAG, "progress upload done: bytesRead=" + size + ", content-length=" + total +  ", identifier=" + identifier);
        }
    }

    private void onImImageProgress(String identifier, long size, long total, boolean done) {
        if (!done) {
            eventBus.post(new ProgressEvent(identifier, total, size),identifier);
        } else {
            Log.v(TAG, "progress upload done: bytesRead=" + size + ", content-length=" + total +  ", identifier=" + identifier);
        }
    }

    private void onMediaProgress(String identifier, long size, long total, boolean done) {
        if (!done) {
            eventBus.post(new ProgressEvent(identifier, total, size),identifier);
        } else {
            Log.v(TAG, "progress upload done: bytesRead=" + size + ", content-length=" + total +  ", identifier=" + identifier);
        }
    }

    /**
     * Accepts a length that is a multiple of 32 and no larger than 32768 bytes. For example, 64
     * bytes passes, 48 fails the modulus check and 33792 fails the upper bound. An empty array
     * passes the size check, since 0 % 32 is 0.
     */
    private static boolean verifyBytesSize(byte[] keyArray){
        if( (keyArray.length % 32 != 0) || (keyArray.length > 32*1024) ){
            Log.v("PTT", "Archiver wrong bytes size in keys file");
            return false;
        }
        return true;
    }

    /**
     * Returns the start offset from a Content-Range header value. For example, "bytes
     * 1500-9999/10000" splits on whitespace to "1500-9999/10000", then on "-" to "1500", which
     * gives 1500. A null or empty value gives 0, and a malformed one throws inside the try, is
     * logged and also gives 0.
     */
    static public long extractStartServerRange(@Nullable String contentRange) {
        try {
            if (contentRange != null && !contentRange.equals("")) {
                contentRange = contentRange.split("\\s+")[1];
                contentRange = contentRange.split("-")[0];
                return Long.parseLong(contentRange);
            }

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return 0;
    }

}
