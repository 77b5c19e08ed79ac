/*
 * Static helpers and an abstract base for the per-type media utilities used by the chat and remote
 * camera features. Files are sorted into MediaType by extension, and content URIs are resolved to
 * paths and storage folders. The file also launches camera and picker intents, checks file sizes
 * and free space, loads thumbnails with Glide, and hands uploads to the archiver view model. Each
 * upload moves its row through the MEDIA_* states with updateMediaStatus, and its disposable is
 * kept in the activity's map by identifier until disposeObserver removes it. The camera output
 * path waits in a static field from launchCameraCapture until getMediaPathIfNotHandled reads and
 * clears it, and the per-instance compressingItems map tracks running FFmpeg sessions by id.
 */
package com.JalsaNo.Util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.CancelRequestException;
import com.JalsaNo.Main.ArchiverPackage.DisposableWrapper;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions;
import com.JalsaNo.Main.ArchiverPackage.ProgressEvent;
import com.JalsaNo.Main.IM.MessageListener;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.WrapperFFTask;
import com.JalsaNo.logs.Log;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Media Wrapper class for gettings media from storage.
 * It's used to get images, movies, audio and files
 * from a specific directory (if exist)
 */
public abstract class MediaUtils {
    private static final String TAG = MediaUtils.class.getSimpleName();
    /**
     * Row media states, passed to updateMediaStatus and MessageListener. The upload methods here
     * set MEDIA_UPLOADING, then MEDIA_UPLOAD_SUCCESSFULLY or MEDIA_UPLOAD_FAILURE. loadMedia sets
     * MEDIA_READY_DOWNLOAD when no local copy can be shown.
     */
    public static final int MEDIA_NONE = 0;
    public static final int MEDIA_COMPRESSING = 1;
    public static final int MEDIA_UPLOADING = 2;
    public static final int MEDIA_UPLOAD_FAILURE = 3;
    public static final int MEDIA_UPLOAD_SUCCESSFULLY = 4;
    public static final int MEDIA_READY_DOWNLOAD = 5;
    public static final int MEDIA_DOWNLOADING = 6;
    public static final int MEDIA_DOWNLOAD_SUCCESSFULLY = 7;
    public static final int MEDIA_DOWNLOAD_FAILURE = 8;
    /**
     * 60 * 1,048,576 = 62,914,560 bytes. The same value is the upload size limit, the free-space
     * threshold in checkAvailableMemory() and the video EXTRA_SIZE_LIMIT in launchCameraCapture.
     */
    public static final long MAX_UPLOAD_FILE = 60 * (1024 * 1024);//60 MB
    /**
     * Folder names joined into the paths built below. The hs and ss names also mark sourceFile
     * paths whose names are stripped of a prefix after upload.
     */
    public static final String COMPRESS_DIR = "compressImg";
    public static final String HS_DIR = "hs";
    public static final String SS_DIR = "ss";
    public static final String AUDIO_DIR = "Audio";
    /**
     * Lowercase extension sets filled in the static block near the end. guessType checks them in
     * the order image, video, audio, file, so the first set that holds an extension decides its
     * type.
     */
    private static final Set<String> imageSet;
    private static final Set<String> videoSet;
    private static final Set<String> audioSet;
    private static final Set<String> fileSet;

    /**
     * Path of the file the camera capture writes to,
     * kept until it is handled
     */
    private static String mediaFilePath;

    /**
     * Each media-type subclass supplies its own compress-then-upload step for a chat row at the
     * given adapter position.
     */
    public abstract void compressAndSend(Context context, String from, int position, int dialogId, RowIMData uiStat);

    /**
     * Counterpart of compressAndSend for remote camera attachments; its arguments match those that
     * uploadAttachmentToArchiver puts into its JSON.
     */
    public abstract void compressAttachmentSend(Context context, String from, String fileName, String cameraSide, Boolean hasVoice, String seconds, Long userId, long version);

    /**
     * Check if the media can be open or not
     *
     * @param file the media on memory
     * @return true if display open with success, false otherwise
     */
    public static boolean openInGallery(Context context, File file) {
        Uri uri;
        // guessType returns null for an unknown extension. In that case, or when the URI is null,
        // no intent is started and the method still returns true.
        MediaType mediaType = MediaUtils.guessType(file.getAbsolutePath());
        uri = getUriFromFile(file);
        try {
            Log.d(TAG, "openInGallery ExternalStorage -> uri=" + uri + " mediaType=" + mediaType);
            if (uri != null && mediaType != null) {
                String type = context.getContentResolver().getType(uri);
                if (type == null) {
                    type = MediaUtils.getStringMediaType(mediaType) + "/*";
                }
                Log.v(TAG, "openInGallery try to open for uri =" + uri + " mimetype:- " + type);
                if (UtilFunction.isKioskVersion()) {
                    MTService.isMediaSelectionAndViewOn = true;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, type);
                // The viewer app needs this read grant to open a FileProvider content URI that
                // belongs to this app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            // Reached mainly when no installed activity handles ACTION_VIEW for the type, since
            // startActivity then throws.
            Log.e(TAG, "Exception in openInGallery There is no app to load corresponding : " + e.getMessage(), e);
            Toast.makeText(context, "There is no app to load corresponding!!", Toast.LENGTH_SHORT).show();
            if (UtilFunction.isKioskVersion()) {
                MTService.isMediaSelectionAndViewOn = true;
            }
            if (JalsaNoMain.isMediaClicked) {
                JalsaNoMain.isMediaClicked = false;
            }
            // On this device model an image falls back to the in-app preview dialog, fed with the
            // URI's path; any other type returns false.
            if (DeviceModel.isHyteraCamera()) {
                if (mediaType == null) {
                    return false;
                }
                if (mediaType.equals(MediaType.IMAGE)) {
                    String filePath = uri.getPath();
                    if (filePath != null) {
                        openPreviewImageDialog(filePath);
                    }
                    return true;
                } else {
                    Log.w(TAG, "openInGallery : Not supported yet");
                    return false;
                }
            }
        }
        return false;
    }

    private static void openPreviewImageDialog(String filePath) {
        JalsaNoMain.getInstance().displayPreViewImagewDialog(filePath);
    }

    /**
     * Gives the top-level MIME part for the type; FILE maps to "application". A null argument
     * makes the switch throw NullPointerException, so callers must pass one of the four values.
     */
    public static String getStringMediaType(MediaType mediaType) {
        String type;
        switch (mediaType) {
            case IMAGE:
                type = "image";
                break;
            case VIDEO:
                type = "video";
                break;
            case AUDIO:
                type = "audio";
                break;
            case FILE:
                type = "application";
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return type;
    }

    public static Uri getUriFromFile(File file) {
        Context context = JalsaNoApplication.getAppContext();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = context.getApplicationContext().getPackageName();
            uri = FileProvider.getUriForFile(context, packageName + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Returns true if the file exists and is not larger than 60MB,
     * which is the limit to upload a file
     *
     * @param path to the file we want to check
     * @return true if we can upload this file , otherwise false
     */
    public static boolean checkUploadFileSize(String path) {
        // The log rounds down to whole megabytes, so 5.9 MB prints as 5. A missing file has length
        // 0 but fails the exists() check, so the result is false.
        File image = new File(path);
        Log.d(TAG, "IM Media upload file size : " + ((image.length()) / (1024 * 1024)) + " MB");
        if (image.exists() && image.length() <= MAX_UPLOAD_FILE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks that the file exists and is not larger than the given size
     *
     * @param path           to the file we want to check
     * @param maxSizeAllowed in bytes
     * @return true if the file exists and fits the size, otherwise false
     */
    public static boolean checkValidateFileSize(String path, Long maxSizeAllowed) {
        // maxSizeAllowed is unboxed for the comparison, so passing null throws
        // NullPointerException.
        File image = new File(path);
        return image.exists() && image.length() <= maxSizeAllowed;
    }

    /**
     * Verify that the magic number of the file
     * corresponding to its mime type
     *
     * @param mediaPath to the file we want to check
     * @return true if the magic number matches, otherwise false
     */
    public abstract boolean verifyMagicNum(String mediaPath);

    /**
     * Create a new instance of the media wrapper
     * according to the media type requested
     *
     * @param type to be requested (image, video, audio, file)
     * @return the media utility of the type requested
     */
    @Nullable
    public static MediaUtils getInstance(MediaType type) {
        // Returns null for a null type, so callers passing guessType's result must handle null.
        if (type == MediaType.IMAGE) {
            return ImageUtils.getInstance();
        } else if (type == MediaType.VIDEO) {
            return VideoUtils.getInstance();
        } else if (type == MediaType.AUDIO) {
            return AudioUtils.getInstance();
        } else if (type == MediaType.FILE) {
            return FileUtils.getInstance();
        }
        return null;
    }

    /**
     * Copy a file to the destination path.
     * It creates the destination file if it doesn't exist.
     *
     * @param src from where the file will be copied
     * @param dst where the file will be stored
     * @throws IOException if there is any input or output exception
     */
    public static void copy(File src, File dst) throws IOException {
        // An existing dst is truncated and overwritten. Try-with-resources closes the output
        // stream and then the input stream, even when a read or write fails, and the IOException
        // still reaches the caller.
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Copy the content behind the uri into a new file named with the current time in seconds
     * and the given name. Without a destination folder the HS sent folder is used.
     *
     * @param uri      of the content to copy
     * @param fileName appended to the name of the copy
     * @param destDir  folder (or a file inside it) where the copy is stored
     * @return the copied file, or null on failure
     */
    public static File Copyincatch(Uri uri, String fileName, File destDir) {
        try {
            // Opens the content read-only. An unreachable or unknown URI throws
            // FileNotFoundException, which is logged, and null is returned.
            ParcelFileDescriptor descriptor = JalsaNoApplication.getAppContext().getContentResolver()
                    .openFileDescriptor(uri, "r", null);
            InputStream in = new FileInputStream(descriptor.getFileDescriptor());
            // Destination rules: null gives Download/JalsaNo/hs/Sent; a path that is not a
            // directory, such as a file inside a folder, gives its parent folder, or hs/Sent when
            // there is no parent.
            if (destDir == null) {
                destDir = getMtHsSentDir();
            } else if (!destDir.isDirectory()) {
                destDir = Objects.requireNonNullElseGet(destDir.getParentFile(), MediaUtils::getMtHsSentDir);
            }
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // The name is the current epoch seconds plus the given name; at 12,345,678 ms and
            // "photo.jpg" it is "12345_photo.jpg". Two copies with the same name in the same
            // second go to the same file.
            File copiedFile = new File(destDir, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + "_" + fileName);
            OutputStream out = new FileOutputStream(copiedFile);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            return copiedFile;
        } catch (FileNotFoundException e) {
            Log.e(TAG, "File to copy not found: " + e.getMessage(), e);
        } catch (IOException e) {
            Log.e(TAG, "File to copy IO exception: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Dispose observer and remove it from the disposable items map,
     * so it is not kept in memory after it has finished.
     *
     * @param context
     * @param statUID
     */
    public static void disposeObserver(JalsaNoMain context, String statUID) {
        // The disposable is disposed only if it is still live. The map entry is removed in every
        // case, so entries that were already disposed are cleared too.
        DisposableWrapper disposableWrapper = context.getDisposableItemsMap().get(statUID);
        if (disposableWrapper != null) {
            Disposable disposable = disposableWrapper.getDisposable();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        context.getDisposableItemsMap().remove(statUID);
    }

    /**
     * Update UI status (IM Media)
     *
     * @param context
     * @param statUID
     * @param mediaState
     */
    public static void updateMediaStatus(final AppCompatActivity context, final String statUID, final int mediaState) {
        // Only JalsaNoMain holds media state; any other activity is ignored without a log.
        // The database update is requested before the row on screen is refreshed.
        if (context instanceof JalsaNoMain) {
            JalsaNoMain mainContext = (JalsaNoMain) context;
            mainContext.updateMediaStateDBOnNonUiThread(statUID, mediaState);
            mainContext.updateUiMediaState(statUID, mediaState);
        }
    }

    /**
     * Creates the file or overwrites it at path. Failures are only logged, so callers cannot tell
     * whether the bytes were written.
     */
    public static void fromBytesToFile(byte[] bytes, String path) {
        try (FileOutputStream fos = new FileOutputStream(path)) {
            fos.write(bytes);
        } catch (IOException ex) {
            Log.e(TAG, "exception while saving to file, reason: " + ex.getMessage());
        }
    }

    public static String getFileExtension(File file) {
        // Delegates to the String overload, so a name without a dot gives "".
        return getFileExtension(file.getName());
    }

    /**
     * The four kinds that guessType can report; getInstance and getStringMediaType branch on them.
     */
    public enum MediaType {
        IMAGE, VIDEO, AUDIO, FILE
    }

    /**
     * Returned as a new array on each call; pickFile passes it as EXTRA_MIME_TYPES so the document
     * picker offers office, PDF, text and OpenDocument formats.
     */
    public static String[] FileMimeTypes() {
        return new String[]{
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/doc",
                "application/ms-doc",
                "application/msword",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/x-mspowerpoint",
                "application/excel",
                "application/x-excel",
                "application/x-msexcel",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/csv",
                "application/xls",
                "application/pdf",
                "text/plain",
                "application/rtf",
                "application/vnd.oasis.opendocument.text",
                "application/vnd.oasis.opendocument.presentation",
                "application/vnd.oasis.opendocument.spreadsheet"};
    }

    /**
     * Checks if there is more than 60MB of free space on device
     *
     * @return true if there is enough free space, otherwise false
     */
    public static boolean checkAvailableMemory() {
        // Free bytes are available blocks times block size on the app's external files volume. If
        // that directory is null, the NullPointerException is caught and the result is false.
        try {
            Context context = JalsaNoApplication.getAppContext();
            File file = context.getExternalFilesDir(null);
            StatFs stat = new StatFs(file.getAbsolutePath());
            long sdAvailSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            // Check if there is more than 60mb of space
            return sdAvailSize > MAX_UPLOAD_FILE;
        } catch (Exception e) {
            Log.e(TAG, "Exception checking available memory: " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Checks if there is enough free space for a file about to be shared
     *
     * @param mediaPath
     * @return false if file is too big or error. true if file can be transferred.
     */
    public static boolean checkAvailableMemory(String mediaPath) {
        try {
            Context context = JalsaNoApplication.getAppContext();
            File file = context.getExternalFilesDir(null);
            StatFs stat = new StatFs(file.getAbsolutePath());
            long sdAvailSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            // getFileSize rounds down to whole kilobytes, so a 1,500-byte file counts as 1 KB and
            // is compared as 1,024 bytes.
            int fileSize = getFileSize(mediaPath);
            // getFileSize returns Kbytes
            return sdAvailSize > fileSize * 1024L;
        } catch (Exception e) {
            Log.e(TAG, "Exception checking available memory for file " + mediaPath + ": " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns the size (estimated) in Kbyte of a file
     *
     * @param path of the file to be check
     * @return int size the size of the file
     */
    public static int getFileSize(String path) {
        // A missing file has length 0 and gives 0. The int cast limits the result to about 2
        // billion KB.
        File file = new File(path);
        return (int) (file.length() / 1024);
    }

    /**
     * Since different Android versions store documents in different ways, we must use the proper corresponding methods to extract their URI.
     * <p>
     * 1. Normal local file on device.<br>
     * 2. Types on the SD Card<br>
     * 3. Downloads Folder - to download by PC we have to enable "developer settings" option on device<br>
     * 4. Media Files<br>
     * 5. Remote files via Content Provider.  @see https://developer.android.com/guide/topics/providers/document-provider.html
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromURI(final Context context, final Uri uri) {
        // Stays null and is returned as null whenever no branch finds a path.
        String filepath = null;
        String[] split;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // A document id such as "primary:DCIM/a.jpg" splits into "primary" and
                // "DCIM/a.jpg", giving "<external storage>/DCIM/a.jpg". Other volumes leave
                // filepath null.
                split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    filepath = Environment.getExternalStorageDirectory() + "/" + split[1];
                    return filepath;
                }
                // TODO handle non-primary volumes (eg. SD cards)
            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                // getFilePath returns the display name, not a path, and the file is taken to sit
                // in the public Download folder: "report.pdf" becomes "<external
                // storage>/Download/report.pdf".
                filepath = getFilePath(context, uri);

                if (filepath != null) {
                    filepath = Environment.getExternalStorageDirectory().toString() + "/Download/" + filepath;
                    return filepath;
                }
                String id = DocumentsContract.getDocumentId(uri);

                // If the downloads folder another location, such as the SD card
                if (!TextUtils.isEmpty(id)) {
                    // A "raw:" id carries the absolute path after the prefix, so the prefix is
                    // removed and the rest is returned as it is.
                    if (id.startsWith("raw:")) {
                        String path = id.replaceFirst("raw:", "");
                        return path;
                    } else if (id.startsWith("msf")) {
                        String[] contentUriPrefixesToTry = id.split(":");
                        String[] selectionArgs = new String[]{contentUriPrefixesToTry[1]};
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            return getDataColumn(context, MediaStore.Downloads.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns._ID + "=?", selectionArgs);
                        }
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(contentUriPrefixesToTry[1])), null, null);
                    }

                    try {
                        // A plain numeric id is appended to the public_downloads URI.
                        // getDataColumn runs twice here, once for the log and once for the result.
                        // Any id that is not a number ends in the catch and returns null.
                        final Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                        Log.d(TAG, "filepath isDownloadsDocument  abc=" + getDataColumn(context, contentUri, null, null));
                        filepath = getDataColumn(context, contentUri, null, null);
                        return filepath;
                    } catch (NumberFormatException e) {
                        Log.e("FileUtils", "Downloads provider returned unexpected uri " + uri.toString(), e);
                        return null;
                    }
                }
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                // A document id such as "image:17" selects the Images table and then matches _id =
                // 17 there.
                final String docId = DocumentsContract.getDocumentId(uri);
                split = docId.split(":");
                final String type = split[0];

                Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // For other document types, Android Q and later ask MediaStore for the media
                    // URI of this document; older versions query the generic external Files table.
                    contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            MediaStore.getMediaUri(context, uri) :
                            MediaStore.Files.getContentUri("external");
                }

                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{split[1]};
                filepath = getDataColumn(context, contentUri, selection, selectionArgs);
                return filepath;
            }
        }
        // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Return the remote address
            if (isGooglePhotosUri(uri)) {
                // For this authority the last path segment is returned. It is a remote reference,
                // not a local file path.
                filepath = uri.getLastPathSegment();
            } else {
                // Any other content URI is asked directly for its _data column, which may be null
                // or missing.
                filepath = getDataColumn(context, uri, null, null);
            }
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filepath = uri.getPath();
        }
        return filepath;
    }

    private static boolean isMediaDocument(Uri uri) {
        // Authority checks that choose how getRealPathFromURI reads the document id.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Returns the DISPLAY_NAME column rather than a path. It gives null for a null URI, an empty
     * cursor or a null query result, and throws IllegalArgumentException when the provider has no
     * such column.
     */
    public static String getFilePath(Context context, Uri uri) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DISPLAY_NAME;
        if (uri == null) {
            return null;
        }
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                String photo = cursor.getString(column_index);
                cursor.close();
                return photo;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Reads the legacy _data column holding a file path from the first matching row. The finally
     * block closes the cursor on every path, including when getColumnIndexOrThrow throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                String photo = cursor.getString(column_index);
                cursor.close();
                return photo;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Relative to the storage root rather than absolute, as needed for a MediaStore RELATIVE_PATH.
     */
    public static String getReceivedAudioPath() {
        String path =
                Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo" + File.separator + "IM" +
                        File.separator + "Audio";
        return path;
    }

    public static String getReceivedDocPath() {
        String path =
                Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo" + File.separator + "IM" +
                        File.separator + "Documents";
        return path;
    }

    /**
     * The scan runs asynchronously; the callback only logs the scanned path and the URI it was
     * given. Exceptions raised while starting the scan are logged and swallowed.
     */
    public static void refreshMedia(Context context, String path) {
        try {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, (scannedPath, uri) -> {
                Log.d(TAG, "ExternalStorage Scanned " + scannedPath);
                Log.d(TAG, "ExternalStorage -> uri=" + uri);
            });
        } catch (Exception e) {
            Log.e(TAG, "refreshMedia ExternalStorage Scanned Exception : - " + e.getMessage(), e);
        }
    }

    /**
     * Inserts a new MediaStore row and returns its URI, or whatever null the resolver returns. The
     * caller then writes the content through that URI.
     */
    public static Uri getStoragePath(Context applicationContext, String displayName, String screenShotPath, boolean doShow) {
        String mimeType = getMimeType(displayName);
        ContentValues values = new ContentValues();

        ContentResolver contentResolver = applicationContext.getContentResolver();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists only from Android Q; earlier versions get just the name and MIME
        // type. With doShow, a screenShotPath of "ss" becomes "Download/JalsaNo/ss".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (doShow) {
                String path = Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo" + File.separator + screenShotPath;
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
            } else {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, screenShotPath);
            }
        }


        if (mimeType.equalsIgnoreCase("image/*")) {
            // Each MIME branch inserts into the same external Files collection, so the MIME type
            // affects only the stored MIME_TYPE value.
            return contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
        } else if (mimeType.equalsIgnoreCase("video/*")) {
            return contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
        } else {
            return contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
        }
    }

    public static String getMimeType(String url) {
        String type;
        String ext = url.substring(url.lastIndexOf(".") + 1);
        if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png") || ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("gif")) {
            type = "image/*";
        } else if (ext.equalsIgnoreCase("mp4")) {
            type = "video/*";
        } else {
            type = "file/*";
        }
        return type;
    }

    /**
     * Method used to get the directory to store compressed images
     *
     * @param context
     * @return
     */
    @NonNull
    public static File getWfmCompressedDir(@NonNull Context context) {
        // The folder is WFM/compressImg under the app-specific external files dir. The result of
        // mkdirs is ignored, so the returned folder may still not exist.
        File cacheDir =
                new File(context.getExternalFilesDir(
                        "WFM"), MediaUtils.COMPRESS_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Method used to get Audio Direcotry saved in WFM
     *
     * @param isExist
     * @return
     */
    @NonNull
    public static String getWfmAudioPath(boolean isExist) {
        // true gives the short relative path "WFM/Audio"; false gives
        // "Download/JalsaNo/WFM/Audio", relative to the storage root.
        if (isExist) {
            return "WFM" + File.separator
                    + MediaUtils.AUDIO_DIR;
        } else {
            String audioPath =
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo" + File.separator + "WFM" +
                            File.separator + MediaUtils.AUDIO_DIR;
            return audioPath;
        }
    }

    /**
     * Method used to get Audio Direcotry Object saved in WFM
     *
     * @param isExist
     * @return
     */
    @NonNull
    public static File getWfmAudioDir(boolean isExist) {
        // With isExist the result is a relative File, resolved against the process working
        // directory. Otherwise it is an absolute path under the public Downloads folder. Both are
        // created if missing.
        File audioDir;
        if (isExist) {
            String audioPath =
                    "WFM" + File.separator + MediaUtils.AUDIO_DIR;
            audioDir = new File(audioPath);
        } else {
            String audioPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "JalsaNo" +
                            File.separator + "WFM" + File.separator + MediaUtils.AUDIO_DIR;
            audioDir = new File(audioPath);
        }
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        return audioDir;
    }

    /**
     * Method used to create Hs DownloadDocument Folder
     *
     * @param isExist
     * @return
     */
    @NonNull
    public static File getWfmHsDownloadDocumentDir(boolean isExist) {
        // Same scheme as getWfmAudioDir for the WFM/hs/Documents folder, created if missing.
        File hsDownloadDocumentDir;
        if (isExist) {
            String audioPath = "WFM"
                    + File.separator
                    + MediaUtils.HS_DIR + File.separator + "Documents";
            hsDownloadDocumentDir = new File(audioPath);
        } else {
            String audioPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + "JalsaNo" + File.separator + "WFM" +
                            File.separator + MediaUtils.HS_DIR + File.separator + "Documents";
            hsDownloadDocumentDir = new File(audioPath);
        }
        if (!hsDownloadDocumentDir.exists()) {
            hsDownloadDocumentDir.mkdirs();
        }
        return hsDownloadDocumentDir;
    }

    /**
     * Method used to create HS SENT Folder
     *
     * @param isExist
     * @return
     */
    @NonNull
    public static File getWfmHsSentDir(boolean isExist) {
        // Same scheme for the WFM/hs/Sent folder.
        File hsSentDir;
        if (isExist) {
            String audioPath = "WFM"
                    + File.separator + MediaUtils.HS_DIR + File.separator + "Sent";
            hsSentDir = new File(audioPath);
        } else {
            String audioPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "JalsaNo" +
                            File.separator + "WFM" + File.separator + MediaUtils.HS_DIR + File.separator + "Sent";
            hsSentDir = new File(audioPath);
        }
        if (!hsSentDir.exists()) {
            hsSentDir.mkdirs();
        }
        return hsSentDir;
    }

    /**
     * Method used to create the HS SENT Folder outside WFM
     *
     * @return
     */
    private static File getMtHsSentDir() {
        // Download/JalsaNo/hs/Sent, outside WFM; Copyincatch uses it as its default destination.
        String sentPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "JalsaNo" +
                        File.separator + MediaUtils.HS_DIR + File.separator + "Sent";
        File hsSentDir = new File(sentPath);
        if (!hsSentDir.exists()) {
            hsSentDir.mkdirs();
        }
        return hsSentDir;
    }

    @NonNull
    public static String getSentAudioPath() {
        // Relative path under the storage root for sent chat audio.
        String sentAudioPath =
                Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo" + File.separator + "IM" +
                        File.separator + "Audio" + File.separator + "sent";
        return sentAudioPath;
    }

    /**
     * Subclasses create a temp file, optionally in parentFolder with the given prefix, and return
     * its URI, or null.
     */
    @Nullable
    public abstract Uri generateTempFileWithPermissionCheck(@NonNull Context context,
                                                            @Nullable File parentFolder,
                                                            @Nullable String prefix);

    public static void launchCameraCapture(Context activity, String intentName, File image, int dialogId) {
        // The intent action is chosen by the caller, e.g. image or video capture, and is passed
        // through unchanged.
        Intent intent = new Intent(intentName);
        // Kept statically because the camera result arrives later in a callback;
        // getMediaPathIfNotHandled reads it once.
        mediaFilePath = image.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, MediaUtils.getUriFromFile(image));
        if (intentName.equals(MediaStore.ACTION_VIDEO_CAPTURE)) {
            // Video only: quality 1, a 60-second cap, and a 60 MB size cap except on models whose
            // name contains the text checked here.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            String deviceName = android.os.Build.MODEL;
            if (!deviceName.toLowerCase(Locale.getDefault()).contains("rg750")) {
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MediaUtils.MAX_UPLOAD_FILE);
            }
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        }
        // The dialog id is stored in PTT_PREFS under text_dialog_id so the activity-result handler
        // can tell which conversation the capture belongs to.
        activity.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putInt("text_dialog_id", dialogId).apply();
        JalsaNoMain.launchCameraActivity.launch(Intent.createChooser(intent, "Select File"));
        MTService.isMediaOpen = true;
    }

    public abstract void openCamera(@NotNull Context context, int dialogId, MediaType mediaType);

    public static void pickMedia(@NonNull AppCompatActivity context, int dialogId) {
        Intent intent = new Intent();
        // Only the first MIME type may be honoured by the receiving app, since the whole string is
        // a single type value.
        intent.setType("image/*,video/*");
        intent.setAction(Intent.ACTION_PICK);

        // When no app handles ACTION_PICK, the fallback is GET_CONTENT for any type. The dialog id
        // is saved in both branches, but isMediaOpen is set only in the first.
        if (MTUtil.isIntentResolvedAny(context, intent)) {
            context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putInt("text_dialog_id", dialogId).apply();
            JalsaNoMain.launchPickMediaActivity.launch(Intent.createChooser(intent, "Select File"));
            MTService.isMediaOpen = true;
        } else {
            context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putInt("text_dialog_id", dialogId).apply();
            Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.setType("*/*");
            JalsaNoMain.launchPickMediaActivity.launch(Intent.createChooser(getContentIntent, "Select File"));
        }
    }

    public static void pickFile(@NonNull AppCompatActivity context, int dialogId) {
        context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putInt("text_dialog_id", dialogId).apply();
        // OPEN_DOCUMENT with CATEGORY_OPENABLE returns streams the app can open; the PDF base type
        // is widened by EXTRA_MIME_TYPES to the whole FileMimeTypes list.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        //only document type files and not audio files required
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MediaUtils.FileMimeTypes());
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android R the picker is asked to start at the storage root.
            Uri uri = Uri.parse(Environment.getStorageDirectory().toURI().toString());
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Parcelable) uri);
        }
        JalsaNoMain.launchFilesActivity.launch(Intent.createChooser(intent, "Select File"));
        MTService.isMediaOpen = true;
    }

    /**
     * Looks up a MediaStore row by its DATA path and returns the external Files URI with that
     * row's id. It returns null if no row matches, the id column is missing or the query fails.
     */
    public static Uri getUri(ContentResolver contentResolver, String filePath) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePath};
        Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            int fileIdIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
            if (fileIdIndex < 0) {
                cursor.close();
                return null;
            }
            int fileId = cursor.getInt(fileIdIndex);
            cursor.close();
            return MediaStore.Files.getContentUri("external", fileId);
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public void uploadAttachmentToArchiver(AppCompatActivity context, String fileNameFromView, String fileNameWithTimeStamp,
                                           String cameraSide, Boolean hasVoice, String seconds, Long userId, long version) {
        // Only JalsaNoMain holds the archiver view model and its state; any other activity is
        // reported to the server as an upload error.
        if (!(context instanceof JalsaNoMain)) {
            Log.e(TAG, "activity not JalsaNoMain");
            MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.UploadError.ordinal());
            return;
        }
        JalsaNoMain mainContext = (JalsaNoMain) context;
        MediaType mediaType = guessType(fileNameFromView);
        // The size check uses the local file path, not the timestamped upload name.
        if (checkUploadFileSize(fileNameFromView)) {
            try {
                JSONObject json = new JSONObject();
                json.put("file", fileNameFromView);
                json.put("filename", fileNameWithTimeStamp);
                json.put("camera_side", cameraSide);
                json.put("hasVoice", hasVoice);
                json.put("version", version);
                json.put("seconds", seconds);
                json.put("user_id", userId);
                // This second put for user_id replaces the userId value with the ID from the TCP
                // connection info.
                json.put("user_id", TCPKeekAliveService.theTCPConnectionInfo.getID().toString());
                HashMap<ERemoteActions.ERemoteActionType, JSONObject> actions = new HashMap<>();
                actions.put(ERemoteActions.ERemoteActionType.UPLOAD_ATTACHMENT, json);
                // A path with an unknown extension throws here, lands in the catch below and is
                // reported as UploadError.
                Objects.requireNonNull(mediaType);
                // Only VIDEO maps to Video; every other type is reported as Image. A camera side
                // of "Rear", in any case, maps to Rear and anything else to Front.
                int mediaTypeOrdinal = mediaType == MediaType.VIDEO ? RemoteCamera.EMediaTypes.Video.ordinal()
                        : RemoteCamera.EMediaTypes.Image.ordinal();
                int cameraSideOrdinal = cameraSide.equalsIgnoreCase("Rear") ? RemoteCamera.ECameraSides.Rear.ordinal()
                        : RemoteCamera.ECameraSides.Front.ordinal();
                JalsaNoMain.getArchiverViewModel().startArchiver(actions, new ArchiverResponse() {
                    @Override
                    public void onFailureProcess() {
                        // Reports the failed request to the core with an empty media key. seconds
                        // must be numeric text, or Integer.parseInt throws.
                        MTService.theInst.corePassStruct(userId, mediaTypeOrdinal, "", cameraSideOrdinal,
                                Integer.parseInt(seconds), hasVoice, version,
                                RemoteCamera.EErrorReasons.UploadFailed.ordinal(), true, "",
                                RemoteCamera.EStateReasons.ClientError.ordinal());
                        Log.w(TAG, "onFailureProcess");
                        Toast.makeText(mainContext, "upload Attachment error!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProcessSuccess(JsonObject response) {
                        try {
                            mainContext.runOnUiThread(() -> {
                                // toString on a JSON string element keeps its quotes, so "\"abc\""
                                // becomes abc once they are stripped.
                                String mediaKey = response.get("data").getAsJsonObject().get("media_id").toString().replace("\"", "");
                                Log.d(TAG, "upload Attachment success push file to Archiver  Media key=" + mediaKey);
                                MTService.theInst.corePassStruct(userId, mediaTypeOrdinal, mediaKey, cameraSideOrdinal,
                                        Integer.parseInt(seconds), hasVoice, version,
                                        RemoteCamera.EErrorReasons.None.ordinal(), true, fileNameWithTimeStamp,
                                        RemoteCamera.EStateReasons.ClientFinished.ordinal());
                                Toast.makeText(mainContext, "Requested Image/Video Upload successfully", Toast.LENGTH_SHORT).show();
                            });
                        } catch (Exception e1) {
                            Log.e(TAG, "upload Attachment exe1  " + e1.getMessage(), e1);
                        }
                    }
                });
                // Returns at once; the result arrives later through the ArchiverResponse
                // callbacks.
                return;
            } catch (Exception e) {
                Log.e(TAG, "upload Attachment: failed create json , reason: " + e.getMessage(), e);
                MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.UploadError.ordinal());
                return;
            }
        }
        // Reached only when the file is missing or larger than 60 MB; the server is told the
        // client cancelled.
        context.runOnUiThread(() -> Toast.makeText(mainContext.getApplicationContext(), R.string.UIM_FILE_TOO_LARGE, Toast.LENGTH_SHORT).show());
        MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.ClientCanceled.ordinal());
    }

    public void uploadMediaToArchiver(AppCompatActivity context, String sourceFile, String fileNameWithTimeStamp,
                                      MediaType type, final int imgPosition, int mediaPosition, RowIMData data) {
        // Makes sure the images folder exists before the upload starts.
        JalsaNoMain.createImagesDir();
        if (context instanceof JalsaNoMain) {
            JalsaNoMain mainContext = (JalsaNoMain) context;
            String identifier = data.getIdentifier();
            // The size check uses the timestamped upload path, which is the file actually sent.
            if (checkUploadFileSize(fileNameWithTimeStamp)) {
                try {
                    // The row shows uploading before the JSON is built, so a JSONException below
                    // must set it back to failure.
                    updateMediaStatus(mainContext, identifier, MEDIA_UPLOADING);
                    JSONObject json = new JSONObject();
                    json.put("upload_file_path", fileNameWithTimeStamp);
                    json.put("file_type", getStringMediaType(type));
                    json.put("msg_id", data.msg_id);
                    json.put("media_identifier", identifier);
                    HashMap<ERemoteActions.ERemoteActionType, JSONObject> actions = new HashMap<>();
                    // The observer is stored inside the action JSON under progressCallback,
                    // alongside the upload fields.
                    json.put("progressCallback", new Observer<ProgressEvent>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            Log.d(TAG, "javaRX onSubscribe()");
                            // Registering the disposable under the row identifier lets
                            // disposeObserver and other callers find this upload and cancel it.
                            mainContext.getDisposableItemsMap().put(identifier, new DisposableWrapper(disposable, true));
                        }

                        @Override
                        public void onNext(ProgressEvent event) {
                            try {
                                // The identifier must parse as a long to locate the adapter row;
                                // the progress integer is sent as a change payload. Failures are
                                // logged so one bad update does not end the stream.
                                mainContext.getDisposableItemsMap().get(identifier).setProgress(event.getProgress());
                                int position = mainContext.getMessagesAdapter().getMediaPosition(Long.parseLong(identifier), mediaPosition);
                                mainContext.getMessagesAdapter().notifyItemChanged(position, Integer.valueOf(event.getProgress()));
                            } catch (Exception e) {
                                Log.e(TAG, "Exception in onNext: " + e.getMessage(), e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "javaRX onError: " + e.getMessage(), e);
                            // A cancellation shows no toast, but it still disposes the observer
                            // and marks the row failed.
                            if (!(e instanceof CancelRequestException)) {
                                Toast.makeText(mainContext, "Upload media error!", Toast.LENGTH_SHORT).show();
                            }
                            disposeObserver(mainContext, identifier);
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "javaRX onComplete()");
                            // The entry is removed before the state changes, so a finished upload
                            // no longer appears in the disposable map.
                            disposeObserver(mainContext, identifier);
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_SUCCESSFULLY);
                        }
                    });
                    actions.put(ERemoteActions.ERemoteActionType.UPLOAD_MEDIA, json);
                    JalsaNoMain.getArchiverViewModel().startArchiver(actions, new ArchiverResponse() {
                        @Override
                        public void onFailureProcess() {
                            Log.w(TAG, "onFailureProcess");
                            Toast.makeText(mainContext, "Upload media error!", Toast.LENGTH_SHORT).show();
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                        }

                        @Override
                        public void onProcessSuccess(JsonObject response) {
                            try {
                                // media_key must be a JSON string in the response; a missing key
                                // throws and is only logged.
                                String mediaKey = response.get("media_key").getAsString();
                                Log.d(TAG, "success push file to Archiver, id=" + data.msg_id + ", key=" + mediaKey);
                                mainContext.runOnUiThread(() -> {
                                    // Example: "/x/hs/123_photo.jpg" gives "123_photo.jpg", then
                                    // "photo.jpg", and the message sent is
                                    // "<key>_<millis>_photo.jpg".
                                    String filename = sourceFile.substring(sourceFile.lastIndexOf("/") + 1);
                                    // files in the hs and ss folders carry a prefix before the first '_'
                                    String name = sourceFile.contains("/hs/") || sourceFile.contains("/ss/")
                                            ? filename.split("_", 2)[1] : filename;
                                    // Sends the chat message that points at the archived media,
                                    // keeping the row position, message id and priority.
                                    JalsaNoMain.sendIMFile(mediaKey + "_" + System.currentTimeMillis() + "_" + name,
                                            imgPosition, data.msg_id, data.priority);
                                });
                            } catch (Exception e) {
                                Log.e(TAG, "Exception processing success: " + e.getMessage(), e);
                            }
                        }
                    });
                    return;
                } catch (JSONException e) {
                    Log.e(TAG, "Archiver: failed create json to send IM image, reason: " + e.getMessage(), e);
                    updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                    return;
                }
            }
            // Reached when the file is missing or above 60 MB; the toast and the state change both
            // run on the UI thread.
            context.runOnUiThread(() -> {
                Toast.makeText(mainContext.getApplicationContext(), R.string.UIM_FILE_TOO_LARGE, Toast.LENGTH_SHORT).show();
                updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
            });
            return;
        }
        Log.e(TAG, "activity not JalsaNoMain");
    }

    /**
     * Same flow as uploadMediaToArchiver, but with the UPLOAD_IM_IMAGE action, the img_key
     * response field and the Audio-folder name rule, and without creating the images folder first.
     */
    public void uploadImImageToArchiver(AppCompatActivity context, String sourceFile, String fileNameWithTimeStamp,
                                        MediaType type, final int imgPosition, int mediaPosition, RowIMData uiStat) {
        if (context instanceof JalsaNoMain) {
            JalsaNoMain mainContext = (JalsaNoMain) context;
            String identifier = uiStat.getIdentifier();
            if (checkUploadFileSize(fileNameWithTimeStamp)) {
                try {
                    updateMediaStatus(mainContext, identifier, MEDIA_UPLOADING);
                    JSONObject json = new JSONObject();
                    json.put("upload_file_path", fileNameWithTimeStamp);
                    json.put("file_type", getStringMediaType(type));
                    json.put("msg_id", uiStat.msg_id);
                    json.put("media_identifier", identifier);
                    HashMap<ERemoteActions.ERemoteActionType, JSONObject> actions = new HashMap<>();
                    json.put("progressCallback", new Observer<ProgressEvent>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            Log.d(TAG, "javaRX onSubscribe()");
                            mainContext.getDisposableItemsMap().put(identifier, new DisposableWrapper(disposable, true));
                        }

                        @Override
                        public void onNext(ProgressEvent event) {
                            try {
                                mainContext.getDisposableItemsMap().get(identifier).setProgress(event.getProgress());
                                int position = mainContext.getMessagesAdapter().getMediaPosition(Long.parseLong(identifier), mediaPosition);
                                mainContext.getMessagesAdapter().notifyItemChanged(position, Integer.valueOf(event.getProgress()));
                            } catch (Exception e) {
                                Log.e(TAG, "Exception in onNext for upload IM image: " + e.getMessage(), e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "javaRX onError: " + e.getMessage(), e);
                            if (!(e instanceof CancelRequestException)) {
                                Toast.makeText(mainContext, "Upload media error!", Toast.LENGTH_SHORT).show();
                            }
                            disposeObserver(mainContext, identifier);
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "javaRX onComplete()");
                            disposeObserver(mainContext, identifier);
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_SUCCESSFULLY);
                        }
                    });
                    // The action type is the only change in the request compared with
                    // uploadMediaToArchiver.
                    actions.put(ERemoteActions.ERemoteActionType.UPLOAD_IM_IMAGE, json);
                    JalsaNoMain.getArchiverViewModel().startArchiver(actions, new ArchiverResponse() {
                        @Override
                        public void onFailureProcess() {
                            Log.w(TAG, "onFailureProcess");
                            Toast.makeText(mainContext, "Upload media error!", Toast.LENGTH_SHORT).show();
                            updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                        }

                        @Override
                        public void onProcessSuccess(JsonObject response) {
                            try {
                                // img_key must be a string in the response; otherwise the
                                // exception is logged and no message is sent.
                                String imgKey = response.get("img_key").getAsString();
                                Log.d(TAG, "success push file to Archiver, id=" + uiStat.msg_id + ", key=" + imgKey);
                                mainContext.runOnUiThread(() -> {
                                    String filename = sourceFile.substring(sourceFile.lastIndexOf("/") + 1);
                                    // files in the Audio folder carry a prefix before the first '_'
                                    String name = sourceFile.contains("/Audio/") ? filename.split("_", 2)[1] : filename;
                                    JalsaNoMain.sendIMFile(imgKey + "_" + System.currentTimeMillis() + "_" + name,
                                            imgPosition, uiStat.msg_id, uiStat.priority);
                                });
                            } catch (Exception e) {
                                Log.e(TAG, "Exception processing success of uploading IM image: " + e.getMessage(), e);
                            }
                        }
                    });
                    return;
                } catch (JSONException e) {
                    Log.e(TAG, "Archiver: failed create json to send IM image, reason: " + e.getMessage());
                    updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
                    return;
                }
            }
            context.runOnUiThread(() -> {
                Toast.makeText(mainContext.getApplicationContext(), R.string.UIM_FILE_TOO_LARGE, Toast.LENGTH_SHORT).show();
                updateMediaStatus(mainContext, identifier, MEDIA_UPLOAD_FAILURE);
            });
            return;
        }
        Log.e(TAG, "activity not JalsaNoMain");
    }

    /**
     * Running FFmpeg compressions keyed by row or stat id, each with its session and output file.
     * It is a plain HashMap with no locking, shared by the methods below.
     */
    public final HashMap<Long, WrapperFFTask> compressingItems = new HashMap<>();

    /**
     * Deletes each target file and cancels its session by id before the map is cleared, so no
     * partial output or running job is left behind.
     */
    public void clearCompressingMap() {
        Log.d(TAG, "compress item: onClear map");
        if (!compressingItems.isEmpty()) {
            for (Map.Entry<Long, WrapperFFTask> entry : compressingItems.entrySet()) {
                entry.getValue().deleteTargetFile();
                FFmpegKit.cancel(entry.getValue().getFfmpegSession().getSessionId());
            }
        }
        compressingItems.clear();
    }

    public final void addCompressingItem(long id, FFmpegSession ffmpegSession, File targetPath) {
        Log.d(TAG, "compress item: onAdded to map");
        // A second add with the same id replaces the earlier wrapper without cancelling its
        // session.
        compressingItems.put(id, new WrapperFFTask(ffmpegSession, targetPath));
    }

    /**
     * Returns the live map itself, so changes made by callers affect this instance.
     */
    public Map<Long, WrapperFFTask> getMapCompressingItems() {
        return compressingItems;
    }

    public boolean isItemCompressing(long statID) {
        return compressingItems.containsKey(statID);
    }

    /**
     * Absolute paths are compared as strings, so two paths to the same file written differently
     * count as different targets.
     */
    public final boolean isTargetCompressing(File compressTargetPath) {
        for (Map.Entry<Long, WrapperFFTask> entry : compressingItems.entrySet()) {
            if (entry.getValue().getTargetPath().getAbsolutePath().equals(compressTargetPath.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the task as cancelled by the user before cancelling the session, so whatever handles
     * the session's end can tell a user stop from a failure. The entry stays in the map here.
     */
    public void sendSignal(long id) {
        WrapperFFTask task = compressingItems.get(id);
        if (task != null) {
            Log.d(TAG, "compress item: onStop and remove from map");
            task.setCanceledByUser(true);
            FFmpegKit.cancel(task.getFfmpegSession().getSessionId());
        }
    }

    static {
        // The four sets share no extension, so guessType gives one type for each known extension.
        imageSet = new HashSet<>(Arrays.asList("jpg", "png", "jpeg", "bmp"));
        videoSet = new HashSet<>(Arrays.asList("mpg", "mpeg", "avi", "3gp", "mp4", "gif", "mov"));
        audioSet = new HashSet<>(Arrays.asList("mp3", "wav", "m4a"));
        fileSet = new HashSet<>(Arrays.asList("txt", "doc", "xls", "pdf", "csv", "ppt", "xlsx", "docx", "pptx", "pdfx", "odt", "odp", "ods"));
    }

    /**
     * Check if media (image/video) exist
     * And set its state
     *
     * @param context
     * @param downloadedImageFile
     * @param compressedImageFile
     * @param statThumbnail
     * @param statData
     * @param onMediaChangeState
     */
    public static void loadMedia(Context context, File downloadedImageFile, File compressedImageFile
            , ImageView statThumbnail, RowIMData statData, MessageListener onMediaChangeState) {
        /**
         * Local variable answers if a feasible (full-size) file exists in storage
         */
        boolean downloadedImg = downloadedImageFile.exists();
        /**
         * Local variable answers if a compressed version of the file exists in storage
         */
        boolean compressedImg = compressedImageFile.exists();

        // The full-size file is preferred and the compressed one is used only when it is missing.
        // If neither exists, the row is marked ready to download and nothing is loaded.
        if (downloadedImg || compressedImg) {
            // The image exist
            Glide.with(context)
                    .load(downloadedImg ? downloadedImageFile : compressedImageFile)
                    .placeholder(R.drawable.placeholder)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            // Set image to not downloaded
                            statData.media_status = MediaUtils.MEDIA_READY_DOWNLOAD;
                            onMediaChangeState.onMediaStateChanged(statData.getIdentifier(), statData.media_status);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .override(100, 100)
                    .error(Glide.with(context).load(compressedImageFile))
                    .centerCrop()
                    .into(statThumbnail);

        } else {
            // The image doesn't exist set it to not ready to download
            statData.media_status = MediaUtils.MEDIA_READY_DOWNLOAD;
            onMediaChangeState.onMediaStateChanged(statData.getIdentifier(), statData.media_status);
        }

    }

    /**
     * Load a preview of the media (image/video) if it exists,
     * otherwise the placeholder
     *
     * @param context
     * @param downloadedImageFile
     * @param statThumbnail
     */
    public static void loadMediaPreview(Context context, File downloadedImageFile,
                                        ImageView statThumbnail) {
        /**
         * Local variable answers if a feasible (full-size) file exists in storage
         */
        boolean downloadedImg = downloadedImageFile.exists();

        // A missing file loads the placeholder resource itself at 600 by 600 instead of the file.
        Glide.with(context)
                .load(downloadedImg ? downloadedImageFile : R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .override(600, 600)
                .into(statThumbnail);

    }

    /**
     * Load a thumbnail of the media, or the placeholder of its type
     * for audio and files
     *
     * @param context
     * @param file
     * @param statThumbnail
     */
    public static void loadMedia(Context context, File file, ImageView statThumbnail) {
        /**
         * Local variable answers if a feasible (full-size) file exists in storage
         */
        boolean downloadedImg = file.exists();
        // The type comes from the extension; null, for an unknown extension, keeps the image
        // defaults and still loads the file.
        MediaUtils.MediaType mediaType = MediaUtils.guessType(file.getPath());

        int placeholder = R.drawable.placeholder;
        int width = 100;
        int height = 100;
        // Audio and document files are never decoded as images; their type placeholder is shown at
        // 100 by 100.
        if (mediaType == MediaUtils.MediaType.AUDIO) {
            downloadedImg = false;
            placeholder = R.drawable.audioplaceholder;
            width = 100;
            height = 100;
        } else if (mediaType == MediaUtils.MediaType.FILE) {
            downloadedImg = false;
            placeholder = R.drawable.fileplaceholder;
            width = 100;
            height = 100;
        }


        // Image and video files that exist are decoded to a centre-cropped 100 by 100 thumbnail;
        // missing ones fall back to the placeholder through error().
        Glide.with(context)
                .load(downloadedImg ? file : placeholder)
                .placeholder(placeholder)
                .error(placeholder)
                .override(width, height)
                .centerCrop()
                .into(statThumbnail);

    }

    /**
     * Open the media passed in gallery
     *
     * @param fileName
     * @param prefix
     */
    public static void openInGallery(Context context, String fileName, String prefix) {
        // Resolves to <public Download>/JalsaNo/<prefix>/<fileName>.
        File receivedImagePath =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +
                        File.separator + "JalsaNo").getAbsolutePath()
                        + "/" + prefix + "/" + fileName);
        // Delegates to the File overload, which returns a result that is dropped here.
        MediaUtils.openInGallery(context, receivedImagePath);
    }

    @Nullable
    public static MediaType guessType(String pathFile) {
        // Extensions are lowercased first, so "IMG.JPG" is IMAGE. gif is in videoSet and so counts
        // as VIDEO. A path with no extension gives "" and therefore null.
        if (isImage(pathFile)) {
            return MediaType.IMAGE;
        } else if (isVideo(pathFile)) {
            return MediaType.VIDEO;
        } else if (isAudio(pathFile)) {
            return MediaType.AUDIO;
        } else if (isFile(pathFile)) {
            return MediaType.FILE;
        }
        Log.w(TAG, MediaUtils.class.getName() + " unrecognized file type");
        return null;
    }


    /**
     * Read-and-clear, so a capture path is handed out once; later calls return null until
     * launchCameraCapture stores a new one.
     */
    public static String getMediaPathIfNotHandled() {
        String ans = mediaFilePath;
        mediaFilePath = null;
        return ans;
    }

    public static String getFileExtension(String path) {
        // The last dot is searched in the whole string, so "a.tar.gz" gives "gz" and "/a.b/file"
        // gives "b/file". No dot gives "".
        int extensionIndex = path.lastIndexOf(".");
        if (extensionIndex == -1) {
            return "";
        }
        return path.substring(extensionIndex + 1);
    }

    private static boolean isImage(String uri) {
        // These checks are case-insensitive because the sets hold lowercase extensions.
        return imageSet.contains(getFileExtension(uri).toLowerCase());
    }

    private static boolean isVideo(String uri) {
        return videoSet.contains(getFileExtension(uri).toLowerCase());
    }

    private static boolean isAudio(String uri) {
        return audioSet.contains(getFileExtension(uri).toLowerCase());
    }

    private static boolean isFile(String uri) {
        return fileSet.contains(getFileExtension(uri).toLowerCase());
    }

    public static boolean isFileCompressed(File file) {
        File compressImgFile;
        try {
            Context context = JalsaNoApplication.getAppContext();
            // Only checks for the same file name under the JalsaNo compressImg folder, which
            // is not the WFM folder from getWfmCompressedDir. The folder is created as a side
            // effect.
            File cacheDir = new File(context
                    .getExternalFilesDir("JalsaNo"),
                    MediaUtils.COMPRESS_DIR);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Only the file name is matched: "/x/y/p.jpg" checks compressImg/p.jpg under the
            // JalsaNo folder, whatever the source folder was. Any exception, such as a null files
            // dir, gives false.
            compressImgFile = new File(cacheDir + "/" + file.getName());
            return compressImgFile.exists();
        } catch (Exception e) {
            Log.e(TAG, "Exception checking file compression: " + e.getMessage(), e);
            return false;
        }
    }
}
