/*
 * Compresses videos with FFmpegKit before they are uploaded through the inherited MediaUtils
 * upload methods, writing each result under the app's external JalsaNo/compressImg folder with the
 * source's file name. Chat-message videos go through compressAndSend and executeBinaryFFmpeg,
 * which track the running session in compressingItems by message id; attachments go through
 * compressAttachmentSend, which reports failures to the server through MTService. Once compression
 * succeeds, whichever of the source and the compressed file is smaller is uploaded. The class also
 * builds target files for camera capture, checks storage and camera permissions, and checks a
 * file's leading bytes for known video signatures.
 */
package com.JalsaNo.Util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.WrapperFFTask;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.SessionState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class VideoUtils extends MediaUtils {

    /**
     * Log tag, also exposed through getTag.
     */
    private final static String TAG = "PTT " + VideoUtils.class.getCanonicalName();

    private static VideoUtils inst;

    @TargetApi(16)
    private void executeBinaryFFmpeg(final AppCompatActivity activity, final String filePath, final int targetNormalId, final int targetSpecialId, final RowIMData rowData) {
        final String identifier = rowData.getIdentifier();
        File folder = new File(JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo"), "compressImg");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File sourceFile = new File(filePath);
        // The target keeps the source's name, so two sources with the same name from different
        // folders share one target, and isTargetCompressing then treats the second as busy.
        final File f = new File(folder + "/" + sourceFile.getName());
        // When this target is already being compressed, the call does nothing at all: nothing is
        // uploaded and no status changes.
        if (!isTargetCompressing(f)) {
            // The extension is everything after the last dot and is compared case-sensitively, so
            // "clip.MP4" matches no branch and cmd stays null.
            String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
            String[] cmd = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(activity, Uri.fromFile(sourceFile));
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A null height from the retriever makes parseInt throw, which compressAndSend catches
            // and logs.
            int height = Integer.parseInt(heightStr);
            try {
                retriever.release();
            } catch (IOException e) {
                Log.e("PTT", "executeBinaryFFmpeg " + e.getMessage(), e);
            }
            if (fileType.equals("mov") || fileType.equals("mp4") || fileType.equals("m4a") || fileType.equals("3gp") || fileType.equals("3g2") || fileType.equals("mj2")) {
                // Only videos taller than 1080 are scaled; "-1" keeps the aspect ratio, so
                // 3840x2160 becomes 1920x1080. Every supported type is re-encoded at 4 Mbit/s
                // video and 64 kbit/s audio.
                if (height > 1080) {
                    cmd = new String[]{"-i", filePath, "-vf", "scale=-1:1080", "-b:v", "4M", "-b:a", "64k", f.getAbsolutePath()};
                } else
                    cmd = new String[]{"-i", filePath, "-b:v", "4M", "-b:a", "64k", f.getAbsolutePath()};
            }
            // An unsupported type or an already compressed source skips FFmpeg; an earlier
            // compressed file is uploaded if one exists, otherwise the source.
            if (cmd == null || MediaUtils.isFileCompressed(sourceFile)) {
                Log.v(TAG, "compressed video already exist, uploading..");
                uploadMediaToArchiver(activity, filePath, f.exists() ? f.getAbsolutePath() : filePath, MediaType.VIDEO, targetNormalId, targetSpecialId, rowData);
                return;
            }
            Log.d(TAG, "FFmpeg: Command " + Arrays.toString(cmd));
            // Status 1 is set before compression starts; the failure branch sets status 3, and the
            // success branch leaves status to the upload.
            MediaUtils.updateMediaStatus(activity, identifier, 1);
            // The callback runs when FFmpeg finishes, not on the UI thread, which is why the
            // failure toast is posted through runOnUiThread.
            FFmpegSession mCompressCommand = FFmpegKit.executeWithArgumentsAsync(cmd, new FFmpegSessionCompleteCallback() {
                @Override
                public void apply(FFmpegSession session) {
                    SessionState state = session.getState();
                    ReturnCode returnCode = session.getReturnCode();
                    int rc = returnCode.getValue();
                    String ffmpegOutput = session.getFailStackTrace();
                    Log.d("PTT", "FFmpeg: process exited with state " + state + " and rc " + rc + "." + ffmpegOutput);
                    // Success needs both a success return code and a completed session state;
                    // anything else, including a user cancel, takes the failure path below.
                    if (returnCode.getValue() == ReturnCode.SUCCESS && state == SessionState.COMPLETED) {
                        Log.d(TAG, "FFmpeg: onSuccess compressed video file");
                        compressingItems.remove(rowData.msg_id);
                        String uploadPath;
                        // The smaller file wins: a 10 MB source that compresses to 12 MB is
                        // uploaded as the original.
                        if (sourceFile.length() < f.length()) {
                            uploadPath = filePath;
                        } else {
                            uploadPath = f.getAbsolutePath();
                        }
                        uploadMediaToArchiver(activity, filePath, uploadPath, MediaType.VIDEO, targetNormalId, targetSpecialId, rowData);
                        return;
                    }
                    Log.e(TAG, "FFmpeg: onFailure when execute FFmpeg command, message:" + state);
                    WrapperFFTask task = (WrapperFFTask) compressingItems.get(rowData.msg_id);
                    // The failure toast is skipped only when the tracked task reports it was
                    // cancelled by the user.
                    if (task == null || !task.isCanceledByUser()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity.getApplicationContext(), "Failed compress Video File", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    if (task != null) {
                        // The partial output is deleted so a later attempt does not take it for a
                        // finished compressed file.
                        boolean deleted = task.deleteTargetFile();
                        Log.v(TAG, "compress item: success delete? " + deleted);
                        compressingItems.remove(rowData.msg_id);
                    }
                    MediaUtils.updateMediaStatus(activity, identifier, 3);
                }
            });
            // Registers the session and target file under the message id; the completion callback
            // reads this entry to check for cancellation and delete the target.
            addCompressingItem(rowData.msg_id, mCompressCommand, f);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the shared instance, creating it on first use while holding the class lock.
     */
    public static VideoUtils getInstance() {
        synchronized (VideoUtils.class) {
            if (inst == null) {
                synchronized (VideoUtils.class) {
                    inst = new VideoUtils();
                }
            }
        }
        return inst;
    }

    public static void showCompressFailedToast(Context context) {
        makeCompressFailedToast(context);
    }

    /**
     * Run by DeferredAction once a permission request completes; because isKioskVersion returns
     * false, this only returns null.
     */
    public static Object checkKioskSetting() {
        return applyKioskSetting();
    }

    private static void makeCompressFailedToast(Context context) {
        Toast.makeText(context.getApplicationContext(), "Failed compress Video File", Toast.LENGTH_SHORT).show();
    }

    private static Object applyKioskSetting() {
        if (UtilFunction.isKioskVersion()) {
            JalsaNoMain.enableSetting = true;
        }
        return null;
    }

    @Override
    public void compressAndSend(Context context, String filePath, int targetNormalId, int targetSpecialId, RowIMData rowData) {
        // GIFs are uploaded unchanged; other files are compressed first. The context must be an
        // AppCompatActivity in both branches.
        if (!MediaUtils.getFileExtension(filePath).equalsIgnoreCase("gif")) {
            try {
                // Failures thrown before the async session starts, such as a missing height or a
                // wrong context type, are only logged here; no status is set and nothing is
                // uploaded.
                executeBinaryFFmpeg((AppCompatActivity) context, filePath, targetNormalId, targetSpecialId, rowData);
            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        } else uploadMediaToArchiver((AppCompatActivity) context, filePath, filePath, MediaType.VIDEO, targetNormalId, targetSpecialId, rowData);
    }

    @Override
    public void compressAttachmentSend(Context context, final String filePath, final String filename, final String title, final Boolean isPublic, final String type, final Long time, final long whoId) {
        try {
            File folder = new File(JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo"), "compressImg");
            final File f;
            if (!folder.exists()) {
                folder.mkdirs();
            }
            final File sourceFile = new File(filePath);
            f = new File(folder + "/" + sourceFile.getName());
            if (!isTargetCompressing(f)) {
                String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
                String[] cmd = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, Uri.fromFile(sourceFile));
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                int height = Integer.parseInt(heightStr);
                try {
                    retriever.release();
                } catch (IOException e) {
                    Log.e("PTT", "compressAttachmentSend executeBinaryFFmpeg " + e.getMessage(), e);
                }
                if (fileType.equals("mov") || fileType.equals("mp4") || fileType.equals("m4a") || fileType.equals("3gp") || fileType.equals("3g2") || fileType.equals("mj2")) {
                    // Above 1080 rows every type is scaled down; at or below that, 3gp is
                    // stream-copied into the target without re-encoding, while other types are
                    // re-encoded at the same bitrates as the chat path.
                    if (height > 1080) {
                        cmd = new String[]{"-i", filePath, "-vf", "scale=-1:1080", "-b:v", "4M", "-b:a", "64k", f.getAbsolutePath()};
                    } else if (!fileType.equals("3gp"))
                        cmd = new String[]{"-i", filePath, "-b:v", "4M", "-b:a", "64k", f.getAbsolutePath()};
                    else
                        cmd = new String[]{"-i", filePath, "-c:v", "copy", "-c:a", "copy", f.getAbsolutePath()};
                }
                if (cmd == null || MediaUtils.isFileCompressed(sourceFile)) {
                    Log.v(TAG, "compressAttachmentSend compressed video already exist, uploading..");
                    // An earlier compressed file is uploaded when there is one; otherwise, with no
                    // command for this type, the source itself.
                    uploadAttachmentToArchiver((AppCompatActivity) context, f.exists() ? f.getAbsolutePath() : filePath, filename, title, isPublic, type, time, whoId);
                    return;
                }
                Log.d(TAG, "FFmpeg: Command " + Arrays.toString(cmd));
                // The returned session is not kept, so this compression cannot be found later or
                // cancelled through compressingItems.
                FFmpegKit.executeWithArgumentsAsync(cmd, new FFmpegSessionCompleteCallback() {
                    @Override
                    public void apply(FFmpegSession session) {
                        SessionState state = session.getState();
                        ReturnCode returnCode = session.getReturnCode();
                        int rc = returnCode.getValue();
                        String ffmpegOutput = session.getFailStackTrace();
                        Log.d("PTT", "compressAttachmentSend FFmpeg: process exited with state " + state + " and rc " + rc + "." + ffmpegOutput);
                        if (returnCode.getValue() == ReturnCode.SUCCESS && state == SessionState.COMPLETED) {
                            Log.d(TAG, "compressAttachmentSend FFmpeg: onSuccess compressed video file");
                            String uploadPath = null;
                            // Same smaller-file rule as the chat path.
                            if (sourceFile.length() < f.length()) {
                                uploadPath = filePath;
                            } else {
                                uploadPath = f.getAbsolutePath();
                            }
                            uploadAttachmentToArchiver((AppCompatActivity) context, uploadPath, filename, title, isPublic, type, time, whoId);
                        } else {
                            Log.e(TAG, "c FFmpeg: onFailure when execute FFmpeg command, message:" + state);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showCompressFailedToast(context);
                                }
                            });
                            // A failed compression ends here with an error report and a toast;
                            // nothing is uploaded.
                            MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.UploadFailed.ordinal());
                        }
                    }
                });
            } else {
                // Unlike the chat path, a target already in progress counts as a failure and is
                // reported as FailedToCompress.
                Toast.makeText(context.getApplicationContext(), "Failed compress Video File, please try later", Toast.LENGTH_SHORT).show();
                MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.FailedToCompress.ordinal());
            }
        } catch (Exception e) {
            Log.e("PTT", "upload Attachment -video exception : " + e.getMessage(), e);
            // Any exception on this path, including a missing height or a non-activity context, is
            // reported as UploadError.
            MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.UploadError.ordinal());
        }
    }

    @Nullable
    @Override
    public Uri generateTempFileWithPermissionCheck(@NonNull Context context, @Nullable File workingDirectory, @Nullable String fileName) {
        // The free-memory check comes before the permission check, so with too little memory the
        // user sees only the memory warning and no permission request.
        if (!MediaUtils.checkAvailableMemory()) {
            Toast.makeText(context, R.string.no_memory_warning, Toast.LENGTH_SHORT).show();
            return null;
        }
        MTPermissionManager permissionManager = MTPermissionManager.INSTANCE;
        // Both storage and camera permission are required; if either is missing, no file is
        // created and null is returned.
        boolean permissionsGranted = permissionManager.checkStoragePermission() && permissionManager.checkCameraPermission();

        if (permissionsGranted) {
            try {
                File targetDirectory = workingDirectory;
                if (targetDirectory == null) {
                    // With no working directory given, the file goes to DCIM/Camera in public
                    // storage.
                    targetDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
                }
                if (!targetDirectory.exists()) {
                    targetDirectory.mkdirs();
                }

                String generatedFileName = fileName;
                if (generatedFileName == null) {
                    // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device
                    // language; the default name takes the form VIDEO_yyyyMMdd_HHmmss_.mp4.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    generatedFileName = "VIDEO_" + timeStamp + "_";
                }

                File targetFile = new File(targetDirectory, generatedFileName + ".mp4");
                // Only a Uri is built here; the file itself is not created.
                return MediaUtils.getUriFromFile(targetFile);
            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        } else {
            Toast.makeText(context, R.string.required_necessary_permission_allow, Toast.LENGTH_SHORT).show();
            // Asks for both permissions again and passes DeferredAction(1), which runs the kiosk
            // check once the request finishes; this call still returns null.
            permissionManager.callPermissionManager(JalsaNoMain.getInstance().permissionlistener, new DeferredAction(1), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }

        return null;
    }


    /**
     * Builds the FFmpeg arguments as one string with both paths in single quotes, for callers that
     * need a command line rather than an array. It has no scaling branch; unsupported types yield
     * an empty string.
     */
    public String getCommandStr(String filePath) {
        File sourceFile = new File(filePath);
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
        String cmd = "";

        if (fileType.equals("mov") || fileType.equals("mp4") || fileType.equals("m4a") || fileType.equals("3gp") || fileType.equals("3g2") || fileType.equals("mj2")) {
            if (!fileType.equals("3gp"))
                cmd = "-i " + "'" + filePath + "'" + " -b:v 4M -b:a 64k " + "'" + getCompressedPath(filePath) + "'";
            else
                cmd = "-i " + "'" + filePath + "'" + " -c:v copy -c:a copy " + "'" + getCompressedPath(filePath) + "'";
        }
        // Here an already compressed source only produces a log line; the command is returned
        // anyway.
        if (cmd.equals("") || MediaUtils.isFileCompressed(sourceFile)) {
            Log.v(TAG, "compressed video already exist, uploading..");
        }
        return cmd;
    }

    /**
     * Computes the same target path the compression methods use, the source's file name inside
     * compressImg, and creates that folder if it is missing.
     */
    public String getCompressedPath(String filePath) {
        File folder = new File(JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo"), "compressImg");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File sourceFile = new File(filePath);
        return new File(folder + "/" + sourceFile.getName()).getAbsolutePath();
    }

    @Override
    public void openCamera(@NotNull Context context, int requestCode, MediaType mediaType) {
        try {
            // Capture files go under Downloads/JalsaNo/Camera.
            File workingDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Camera");
            if (!workingDirectory.exists()) {
                workingDirectory.mkdirs();
            }
            // This timestamp uses the default locale, unlike the ENGLISH locale in
            // generateTempFileWithPermissionCheck.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "VIDEO_" + timeStamp + "_";
            File targetFile = new File(workingDirectory, imageFileName + ".mp4");
            // The target file is handed to the inherited launcher with the video-capture action;
            // the result comes back to the caller under requestCode.
            launchCameraCapture(context, MediaStore.ACTION_VIDEO_CAPTURE, targetFile, requestCode);
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean verifyMagicNum(String filePath) {
        boolean isSuccess = false;
        try {
            InputStream is = new FileInputStream(filePath);
            byte[] buffer = new byte[8];
            // A file shorter than eight bytes leaves the rest of the buffer zero, and only the
            // bytes actually read are compared.
            is.read(buffer, 0, 8);
            Log.v(TAG, "Videomagic number: " + Arrays.toString(buffer));

            // The bytes "ftyp" at offsets 4 to 7 mark an MP4 or QuickTime container.
            if ((0xFF & buffer[4]) == "f".charAt(0) && (0xFF & buffer[5]) == "t".charAt(0) && (0xFF & buffer[6]) == "y".charAt(0) && (0xFF & buffer[7]) == "p".charAt(0)) {//mp4/qt
                isSuccess = true;
            } else if (((0xFF & buffer[0]) == 0 && (0xFF & buffer[1]) == 0 && (0xFF & buffer[2]) == 1) || (0xFF & buffer[0]) == "G".charAt(0)) {//mpeg/gif
                isSuccess = true;
            } else if ((0xFF & buffer[0]) == "R".charAt(0) && (0xFF & buffer[1]) == "I".charAt(0) && (0xFF & buffer[2]) == "F".charAt(0)) {//avi
                isSuccess = true;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return isSuccess;
    }
}
