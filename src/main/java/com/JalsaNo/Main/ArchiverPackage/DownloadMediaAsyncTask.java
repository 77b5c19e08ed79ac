/*
 * Writes an already-received HTTP response body to a local file on a background thread, then
 * checks the result on the main thread. doInBackground reads the Content-Range header to choose
 * between appending to an existing file and overwriting it, streams the body through an Okio sink,
 * and returns true or false; IO failures are reported to the event bus with the media id.
 * onPostExecute then, for full-size downloads, deletes a file whose type check fails, otherwise
 * notifies the optional archiver response, and finally calls the weakly held completion callback.
 * The retrofit Response must be the first argument passed to execute.
 */
package com.JalsaNo.Main.ArchiverPackage;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Response;

public class DownloadMediaAsyncTask extends AsyncTask {
    private final String TAG = "PTT " + getClass().getCanonicalName();
    private static final String CONTENT_RANGE = "Content-Range";
    private String targetFilePath;
    private String media_id;
    /**
     * Held weakly so this task does not keep the callback's owner reachable; if it has been
     * collected, onPostExecute only logs.
     */
    private WeakReference<DownloadTaskResponse> taskResponseWeakReference;
    private String filename;
    private SimpleEventBus eventBus;
    private JSONObject jsonObject;
    private OutputStream outputStream;
    private ArchiverResponse archiverResponse;

    public interface DownloadTaskResponse {
        void onTaskFinished();
    }

    public DownloadMediaAsyncTask(String targetFilePath, SimpleEventBus eventBus, JSONObject jsonObject, String media_id, DownloadTaskResponse downloadTaskResponse) {
        this.targetFilePath = targetFilePath;
        this.eventBus = eventBus;
        this.jsonObject = jsonObject;
        this.media_id = media_id;
        taskResponseWeakReference = new WeakReference<>(downloadTaskResponse);
        // Keeps the last path segment, e.g. "/data/media/clip.mp4" gives "clip.mp4"; with no slash
        // lastIndexOf is -1 and the whole path is kept.
        filename = targetFilePath.substring(targetFilePath.lastIndexOf("/") + 1);
    }

    /**
     * Parses the first byte offset from a value such as "bytes 500-999/1000": splitting on
     * whitespace gives "500-999/1000", and the part before the dash parses to 500. Null, empty or
     * malformed values give 0, with the exception logged.
     */
    private long extractStartServerRange(@Nullable String contentRange) {
        long value = 0;
        try {
            if (contentRange == null || contentRange.equals("")) {
                return 0;
            } else {
                String range[] = contentRange.split("\\s+");
                String s = range[1].split("-")[0];
                value = Long.parseLong(s);
                return value;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: ${e.message}", e);
        }
        return value;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Response response = (Response) objects[0];
        boolean isRetryRequest = false;
        String contentRange = response.headers().get(CONTENT_RANGE);
        // A start offset above zero means the server answered with a later part of the file, i.e.
        // a resumed download.
        long startingByte = extractStartServerRange(contentRange);

        if (startingByte > 0) {
            isRetryRequest = true;
        }

        BufferedSink bufferedSink = null;
        try {
            File targetAPKFile = new File(targetFilePath);
            // Appends only when the response is a resumed range and a partial file already exists;
            // otherwise the file is created or truncated and written from byte 0.
            if (isRetryRequest && targetAPKFile.exists()) {
                bufferedSink = Okio.buffer(Okio.appendingSink(targetAPKFile));
            } else {
                bufferedSink = Okio.buffer(Okio.sink(targetAPKFile));
            }
            Log.v(TAG, "before write data from net to file range: " + contentRange + ", content length: " + response.headers().get("content-length"));
            bufferedSink.writeAll(((ResponseBody) response.body()).source());
            Log.v(TAG, "after write data from net to file");
            // Closing here flushes buffered bytes before success is reported; the finally block
            // closes again only if the sink is still open after an exception.
            bufferedSink.close();
        } catch (IOException ioException) {
            Log.e(TAG, "error while downloading file, " + ioException.getMessage(), ioException);
            eventBus.onError(ioException, media_id);
            // Returning false makes onPostExecute skip verification and the success callback.
            return false;
        } finally {
            try {
                if (bufferedSink != null && bufferedSink.isOpen()) {
                    bufferedSink.close();
                }
            } catch (Exception e) {
                Log.e("PTT", "Exception: ${e.message}", e);
            }
        }
        return true;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object o) {
        Boolean isFileDownloadedSuccessfully = (Boolean) o;
        super.onPostExecute(isFileDownloadedSuccessfully);


        if (isFileDownloadedSuccessfully) {
            try {
                MediaUtils mediaUtils = MediaUtils.getInstance(MediaUtils.guessType(targetFilePath));
                // A missing "full_size" flag counts as true, so the file is verified; if no
                // MediaUtils handles its guessed type or the magic-number check fails, it is
                // deleted and onProcessSuccess is not called. Downloads with full_size false skip
                // the check.
                if (jsonObject.optBoolean("full_size", true) && (mediaUtils == null || !mediaUtils.verifyMagicNum(targetFilePath))) {
                    File badDownloadedFile = new File(targetFilePath);
                    badDownloadedFile.delete();
                } else {
                    if (archiverResponse != null) {
                        archiverResponse.onProcessSuccess(null);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "exception while running onPostExecute() func " + e.getMessage(), e);
            }
        }

        // Runs whether the download succeeded, failed or was deleted as invalid.
        if (taskResponseWeakReference.get() != null)
            taskResponseWeakReference.get().onTaskFinished();
        else
            Log.v(TAG, "taskResponse is null");

    }

    /**
     * Optional; must be set before the task finishes for onProcessSuccess to be called.
     */
    public void setArchiverResponse(ArchiverResponse archiverResponse) {
        this.archiverResponse = archiverResponse;
    }
}
