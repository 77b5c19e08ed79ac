/*
 * Manages the app's files. It builds folders under the public Downloads/PttClient directory and
 * under the app's own storage, writes mission JSON and detail log text, reads JSON settings
 * through Gson, and reports free space. One instance is created lazily through the holder class
 * and reached by getInstance or init. setDetailFileLog keeps a FileWriter and its target path in
 * fields between calls and reopens them when the target changes; closeFile releases that writer.
 * createFileLogWithDirectory builds a device header and passes it through setFileLog, which takes
 * the file name from the "_detailLogFileName" preference. On Android 10 and later the Downloads
 * folder is written through MediaStore instead of plain File calls.
 */
package com.JalsaNo.Manager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Model.LocalConfig;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MediaUtils;
import com.JalsaNo.logs.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * File log manager to init the folders and files for the logs.
 */
public class FileLogManager {

    /**
     * Name of the log folder under Downloads/PttClient. It is also passed as the folder argument
     * to MediaUtils.getStoragePath in setDetailFileLog.
     */
    public static final String FILE_LOG = "FileLog";

    public static final String SENT_AUDIO_FOLDER = "sent";
    public static final String WFM_FOLDER_NAME = "WFM";
    public static final String MISSIONS_FOLDER_NAME = "MissionList";
    //**************************
    public static final String APP_FOLDER_NAME                  = "PttClient";
    public static final String DOCUMENTS_FOLDER                 = "Documents";
    public static final String IM_FOLDER                        = "IM";

    public static final String LOG_TAG = FileLogManager.class.getSimpleName();
    /**
     * Set to the formatted start time each time createFileLogWithDirectory runs. Being static, it
     * holds the value from the most recent call.
     */
    private static String TIMESTAMP_START;
    public static String LOG_FILE_PREF = "LogFile";
    /**
     * Static, so getStorageDir overwrites it on every call with the most recently built folder,
     * whatever the caller.
     */
    private static File mFilePath;
    private static File    msLogDirectoryFile;
    private static String    mStringPath;
    private static final String MSG_FORMAT = "%s: %s - %s";
    private final Gson gson = new GsonBuilder().setLenient().setPrettyPrinting().create();
    /**
     * True from the start of createFileLogWithDirectory until its header has been handed to
     * setFileLog.
     */
    public boolean isFileUnderCreation;
    /**
     * Path of the detail log that fileWriter currently targets. closeFile nulls only fileWriter
     * and keeps this path, so the next setDetailFileLog call opens a new writer.
     */
    private File logFilePath;
    /**
     * Shared writer kept open across setDetailFileLog calls and flushed after each append.
     */
    private FileWriter fileWriter;
    private SharedPreferences sharedPreferences;

    private Context mContext;
    /**
     *  Constructor initializer of the manager state.
     */
    private FileLogManager() {
        logFilePath = null;
        fileWriter = null;
        isFileUnderCreation = false;
        // The application context is read when the instance is built, so it must be available
        // before the first getInstance or init call.
        mContext = JalsaNoApplication.getAppContext();

        // Same "PTT_PREFS" file that supplies nick_name, text_to_speech_enable and
        // _detailLogFileName elsewhere in this class.
        sharedPreferences = mContext.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Used only as a divisor in checkInternalStorageAvailable. Dividing twice by 1024 turns a byte
     * count into megabytes.
     */
    private static int FILE_SIZE_LIMIT = 1024;

    /**
     * Holder of the single instance.
     */
    public static final class MsInstanceHolder {
        /**
         * The JVM runs the holder's static initialisation on first access, so the instance is
         * built once, lazily and without explicit locking.
         */
        public static final FileLogManager INSTANCE = new FileLogManager();

        private MsInstanceHolder() {}
    }

    /**
     * @return the single instance
     */
    public static FileLogManager getInstance() {
        return MsInstanceHolder.INSTANCE;
    }

    /**
     * @return the single instance
     */
    public static FileLogManager init() {
        // Returns the same instance as getInstance. Calling it early forces construction, which
        // reads the context and preferences.
        return MsInstanceHolder.INSTANCE;
    }

    /**
     * This method writes the given JSON array data to a missions file.
     * @param data
     */
    public void createJsonFileData(String data) {
        // With no nick_name stored, the file name starts with "_".
        String userName = sharedPreferences.getString("nick_name", "");
        // Create file
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        // A nick of "op" gives "op_<timestamp>_missions.json". The timestamp has second precision
        // plus the zone offset (ZZZZZ), so it contains colons.
        String fileLogName = userName + "_" + dateFormat.format(new Date())+"_missions"+".json";

        // Resolves Downloads/PttClient/WFM/MissionList and also records that folder in mFilePath.
        File logFilesStoragePath = getInstance().getStorageDir(WFM_FOLDER_NAME + File.separator + MISSIONS_FOLDER_NAME);

        // Below Android 10 the public Downloads folder is written with File APIs. From Q on, the
        // file is created as a MediaStore Downloads entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // mkdirs also creates any missing parent folders, such as WFM, before MissionList.
            if (logFilesStoragePath != null && !logFilesStoragePath.exists()){
                // This folder path does not exist so create it.
                logFilesStoragePath.mkdirs();
            }
            if (logFilesStoragePath != null && logFilesStoragePath.exists()){
                File wfmStorageFile = new File(logFilesStoragePath, fileLogName);
                // A file with the same name, written within the same second, is removed so the new
                // content starts from an empty file.
                if( checkFileIsExists(wfmStorageFile) )
                {
                    wfmStorageFile.delete();
                }
                try
                {
                    wfmStorageFile.createNewFile();
                    // true to set append to file flag
                    FileWriter wfmMissionsJsonFile = new FileWriter(wfmStorageFile, true);
                    // Throws JSONException when data is not a JSON array text. The catch below
                    // logs it and leaves the empty file in place.
                    JSONArray jArray = new JSONArray(data);
                    // Pretty-prints with four-space indentation.
                    wfmMissionsJsonFile.write(jArray.toString(4));
                    wfmMissionsJsonFile.flush();
                    wfmMissionsJsonFile.close();

                    Log.v("PTT", "WFM Successfully Copied Missions JSON Object to File...");
                } catch (IOException | JSONException e) {
                    Log.e("PTT", "Exception: " + e.getMessage(), e);
                }
            }
        }
        else {
            // Build the volume path.
            String folderName = "PttClient"+ File.separator;
            // Relative path "Download/PttClient/WFM/MissionList", the same folder layout
            // getStorageDir builds on older versions.
            String wfmPath = Environment.DIRECTORY_DOWNLOADS + File.separator + folderName + WFM_FOLDER_NAME + File.separator + MISSIONS_FOLDER_NAME;
            ContentResolver resolver = JalsaNoApplication.getAppContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileLogName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/json");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, wfmPath);

            // insert may return null. requireNonNull then throws NullPointerException, which the
            // generic catch below logs.
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            JSONArray jArray = null;
            OutputStream stream = null;

            try
            {
                stream = resolver.openOutputStream(Objects.requireNonNull(uri));
                if (stream != null)
                {
                    //Convert string to JSON
                    jArray = new JSONArray(data);
                    stream.write(jArray.toString(4).getBytes(StandardCharsets.UTF_8));
                    stream.flush();
                    stream.close();
                }
            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
                // On the error path the stream is flushed and closed here; on success the try
                // block already closed it.
                if (stream != null) {
                    try {
                        stream.flush();
                        stream.close();
                    }
                    catch (IOException e2) {
                        Log.e("PTT", "Exception: " + e2.getMessage(), e2);
                    }
                }
            }
        }
    }

    /**
     * This method builds the storage path of the folder
     * and returns that storage path.
     * @return
     */
    public File getStorageDir(String folderPath) {

        // Path of the folder inside the public Downloads directory
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "PttClient").getAbsolutePath()
                + File.separator + folderPath);
        // The returned File is the one built in this call, so concurrent callers still get their
        // own path even though mFilePath is shared.
        mFilePath = storageDir;

        // The path built for this call is returned, not the shared static field.
        return storageDir;
    }

    /**
     * @param folderPath
     * @return true if directory is created
     */
    public boolean createDirectory(String folderPath) {
        boolean isCreated = false;
        // folderPath is appended directly, with no separator, to the app-specific external files
        // path, so it must start with "/": "/logs" gives ".../files/logs". Returns false when the
        // folder already exists or mkdirs fails.
        File file = new File(JalsaNoApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + folderPath);
        if (!file.exists()) {
            isCreated = file.mkdirs();
        } else {
            Log.w(LOG_TAG, "Directory '" + folderPath + "' already exists");
        }
        return isCreated;
    }

    /**
     * @param folderPath     : folder path
     * @param file_name      : file name
     * @param file_extension : file extension
     */
    public void createFile(String folderPath, String file_name, String file_extension, String text, boolean is_append) {
        // Uses the same folderPath rule as createDirectory. Opening the FileWriter creates the
        // file when its parent exists, and with is_append false it truncates any existing content.
        File file = new File(JalsaNoApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + folderPath, file_name + file_extension);
        try {
            FileWriter fileWriter = new FileWriter(file, is_append);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    /**
     * @param folderPath
     * @param file_name
     * @return true: if file is exist false neither
     */
    public boolean isFileCreated(String folderPath, String folderPathChild, String file_name) {
        boolean isFileCreated = false;
        // A null name reports false without touching storage.
        if (file_name == null) {
            return isFileCreated;
        }
        // Looks for <external files>/<folderPath>/<folderPathChild>/<file_name>.
        File file = new File(JalsaNoApplication.getAppContext().getExternalFilesDir(folderPath), folderPathChild);
        file = new File(file.toString(), file_name);
        isFileCreated = file.exists();
        return isFileCreated;
    }

    /**
     * check log directory exists or not in downloads
     * @return
     */
    public boolean isLogDirectoryCreated() {
        // Checks Downloads/PttClient/FileLog, the same folder getStorageDir(FILE_LOG) returns.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "PttClient"), FILE_LOG);
        return file.exists();
    }

    /**
     * check log file exists or not in downloads
     * @param file_name
     * @return
     */
    public boolean isLogFileCreated(String file_name) {

        boolean isFileCreated = false;
        if (file_name == null) {
            return isFileCreated;
        }

        // This checks if the log file exists in the storage directory of the public external storage
        try
        {
            // java.io.File resolves a child with a leading separator against the parent, so this
            // still points to .../PttClient/FileLog.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "PttClient").getAbsolutePath(), File.separator + FILE_LOG);
            file = new File(file.toString(), file_name);
            isFileCreated = file.exists();
        }
        catch (Exception e)
        {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        return isFileCreated;
    }

    private boolean deleteFile(String fileName) {
        boolean isDeleted = false;
        try {
            File file = new File(fileName);
            // Only regular files are deleted. A directory or a missing path returns false.
            if (file.exists() && file.isFile()) {
                isDeleted = file.delete();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return isDeleted;
    }

    /**
     * close the file.
     */
    public static void close(BufferedWriter writer) {
        // Writes a line break before flushing, so every file closed here ends with a newline. A
        // null writer is ignored.
        if(writer!=null){
            try {
                writer.newLine();
                writer.flush();
                writer.close();
            } catch (IOException e) {
                Log.e(FILE_LOG, "Exception closing file: " + e.getMessage(), e);
            }
        }
    }

    /**
     * delete the file.
     */
    public static void deleteFile(File logFile, BufferedWriter logWriter) {
        // The writer is closed before deletion so its buffer is flushed and released. The delete
        // result is not reported.
        close(logWriter);
        if(logFile != null) {
            logFile.delete();
        }
    }

    public long checkInternalStorageAvailable() {
        try {
            // Measures the volume that holds the app's external files folder, not the internal
            // data partition.
            StatFs stat = new StatFs(JalsaNoApplication.getAppContext().getExternalFilesDir(null).getPath());
            long blockSize;
            long availableBlocks;
            // API 18 (JELLY_BEAN_MR2) added the long-returning StatFs getters. Older releases use
            // the int versions.
            if (isVersionOrGreaterThan(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                blockSize = getBlockSizeNewApi(stat);
                availableBlocks = getAvailableBlocksSizeNewApi(stat);
            } else {
                blockSize = getBlockSize(stat);
                availableBlocks = getAvailableBlocksSize(stat);
            }
            // Example: 6,000,000 free blocks of 4096 bytes is 24,576,000,000 bytes; divided by
            // 1024 twice, that is 23,437 MB after integer truncation. The multiplication is done
            // in long.
            long availableSizeInMB = (availableBlocks * blockSize) / FILE_SIZE_LIMIT / FILE_SIZE_LIMIT;
            return availableSizeInMB;

        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
        // Any failure reports 0 MB, so isAvailableFreeStorage then returns false.
        return 0l;
    }

    public boolean isVersionOrGreaterThan(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public long getBlockSize(StatFs stat) {
        return stat.getBlockSize();
    }

    public long getAvailableBlocksSize(StatFs stat) {
        return stat.getAvailableBlocks();
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public long getBlockSizeNewApi(StatFs stat) {
        return stat.getBlockSizeLong();
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public long getAvailableBlocksSizeNewApi(StatFs stat) {
        return stat.getAvailableBlocksLong();
    }

    public boolean isAvailableFreeStorage() {
        long freeStorage = checkInternalStorageAvailable();
        // Needs strictly more than 20 MB; exactly 20 counts as not enough.
        return freeStorage > 20;
    }

    /**
     * Releases the shared detail-log writer and nulls it so setDetailFileLog reopens. If flush or
     * close throws, fileWriter keeps its old value.
     */
    public void closeFile() {
        try {
            if (fileWriter != null) {
                fileWriter.flush();
                fileWriter.close();
                fileWriter = null;
            }

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    /**
     * close the file.
     */
    public void closeFile(String folderPath, String file_name, String file_extension, boolean is_append) {
        // Opening a FileWriter creates the file if its folder exists. With is_append false it
        // empties the file. The shared fileWriter field is not involved.
        File file = new File(folderPath, file_name + file_extension);
        try {
            FileWriter fileWriter = new FileWriter(file, is_append);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    public boolean isDirectoryCreated(String folderPath, String folderPathChild) {
        boolean isDirectoryCreated = false;
        // True when <external files>/<folderPath>/<folderPathChild> exists, whether it is a file
        // or a folder.
        File file = new File(JalsaNoApplication.getAppContext().getExternalFilesDir(folderPath), folderPathChild);
        isDirectoryCreated = file.exists();
        return isDirectoryCreated;
    }

    /**
     * Creates the log files
     *
     * @param context
     * @param logFileName
     * @param userid
     */
    public void createFileLogWithDirectory(final Context context, String logFileName, long userid) {
        isFileUnderCreation = true;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        Date date = new Date();
        // Records the start time in the zone-offset format also used for mission file names.
        TIMESTAMP_START = dateFormat.format(date);

        File logFilesStoragePath = getInstance().getStorageDir(FileLogManager.FILE_LOG);
        // If a file with this name already exists in Downloads/PttClient/FileLog, no header is
        // written and the method returns.
        boolean isFileCreated = isLogFileCreated(logFileName);

        if (isFileCreated) {
            return;
        }
        PackageInfo pInfo = null;
        String version = "";
        int verCode = 0;
        // If the package lookup fails, version stays "" and verCode stays 0.
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
            verCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        String androidModel = Build.MODEL;
        String androidSerial = "UnKnown";
        try {
            // From Android O, Build.getSerial throws SecurityException without the phone-state
            // permission; the value then stays "UnKnown".
            androidSerial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
        }
        String manufacturer = Build.MANUFACTURER;
        String bootloader = Build.BOOTLOADER;

        int versionNumberString = Build.VERSION.SDK_INT;
        String userid_ = "";
        try {
            SharedPreferences prefs = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
            if (prefs != null) {
                // The ID line comes from the userid argument whenever the preferences object is
                // returned; no preference value is read here.
                userid_ = userid + "";
            }
        } catch (NullPointerException ignore) {

        }
        // "Brand" in the header is the app's package name, not the device brand.
        String brand = pInfo.packageName;

        String content = "";

        // Each header line starts with a space and ends with "\n", for example " Model: <device
        // model>".
        content += " " + "Brand: " + brand + "\n";
        content += " " + "Version: " + version + "(R)" + "\n";
        content += " " + "Version Code:" + verCode + "\n";
        content += " " + "Bootloader: " + bootloader + "\n";
        content += " " + "Manufacturer: " + manufacturer + "\n";
        content += " " + "Model: " + androidModel + "\n";
        content += " " + "SDK: " + versionNumberString + "\n";
        content += " " + "Serial: " + androidSerial + "\n";
        if (!userid_.isEmpty()) {
            content += " " + "User ID: " + userid_ + "\n";
        }

        content += ("\n");

        // Files whose name contains "_audio" get a column header line for the audio statistics
        // rows that follow.
        if (logFileName.contains("_audio")) {
            content += "DATE TIME RECEIVED BUFFER_RECEIVED PLAYED LOST REORDERED DELAYED NETWORK STRENGTH CELL_LOCATION\n";
        }
        // setFileLog replaces both folder and name: the header goes to the FileLog folder under
        // the name stored in "_detailLogFileName", with ".txt" as suffix. isAppend false only
        // matters when a new writer is opened.
        getInstance().setFileLog(logFilesStoragePath.getPath(), logFileName, ".txt", content, false);
        isFileUnderCreation = false;
    }

    /**
     * Writes the content to the file folderPath/fileName + subPath.
     *
     * @param folderPath
     * @param fileName
     * @param file_content
     */
    public void writeFile(String folderPath, String fileName, String subPath, String file_extension, String file_content, boolean isAppend) {
        try {
            // A null parent File makes this the plain path folderPath/fileName+subPath.
            File file = new File((File) null, folderPath + "/" + fileName + subPath);
            // Each call opens, writes and closes its own writer, so no state is shared with
            // setDetailFileLog.
            FileWriter fileWriter = new FileWriter(file, isAppend);
            fileWriter.append(file_content);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
    }

    /**
     * This method appends the content to the detail log file.
     *
     * @param folderPath
     * @param fileName
     * @param subPath
     * @param file_content
     * @param isAppend
     */
    public void setDetailFileLog(String folderPath, String fileName, String subPath, String file_content, boolean isAppend) {
        try {
            // Paths are compared case-insensitively. Writing to a different file first closes the
            // writer held for the previous one.
            if (logFilePath != null && !logFilePath.getPath().equalsIgnoreCase(folderPath + '/' + fileName + subPath)) {
                closeFile();
            }
            // A writer is opened on the first call or after closeFile. isAppend applies only at
            // this moment; later calls keep appending to the open writer.
            if (logFilePath == null || fileWriter == null) {
                //It will create a new file if it is not exist
                logFilePath = new File(folderPath, fileName + subPath);
                fileWriter = new FileWriter(logFilePath, isAppend);
            }
            // On API levels above Q the text goes through a ContentResolver stream. The FileWriter
            // opened above is still required, because an IOException from it ends the call in the
            // silent catch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                OutputStream outputStream = null;
                Uri uri = null;
                // An existing file is looked up by absolute path. Otherwise
                // MediaUtils.getStoragePath is asked for a Uri from the file name and the FileLog
                // folder.
                if (logFilePath.exists()) {
                    uri = MediaUtils.getUri(JalsaNoApplication.getAppContext().getContentResolver(), logFilePath.getAbsolutePath());
                } else {
                    uri = MediaUtils.getStoragePath(JalsaNoApplication.getAppContext(), fileName + subPath, "FileLog", true);
                }
                if (uri != null) {
                    // Open the stream in write-append mode
                    outputStream = JalsaNoApplication.getAppContext().getContentResolver().openOutputStream(uri, "wa");
                }
                // Content containing "Tx Size:" is joined to the current line after a space.
                // Anything else starts a new line, so the header from createFileLogWithDirectory
                // begins with a blank line.
                if (file_content.contains("Tx Size:")){
                    if (outputStream != null) outputStream.write((" " + file_content).getBytes("UTF-8"));
                }else {
                    if (outputStream != null) outputStream.write(("\n" + file_content).getBytes("UTF-8"));
                }
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } else {
                if (file_content.contains("Tx Size:")){
                    fileWriter.append(" ").append(file_content);
                }else {
                    fileWriter.append("\n").append(file_content);
                }
                // The writer is flushed but kept open for the next call, so each entry reaches the
                // file without reopening it.
                fileWriter.flush();
            }
        } catch (IOException ignore) {

        }
    }

    /**
     * This method writes the content to the detail log file stored in the preferences.
     *
     * @param folderPath
     * @param fileName
     * @param subPath
     * @param file_content
     * @param isAppend
     */
    public void setFileLog(String folderPath, String fileName, String subPath, String file_content, boolean isAppend) {
        try {
            // Reads the same "PTT_PREFS" file the constructor opened.
            SharedPreferences prefs = mContext.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);

            // The folderPath argument is ignored; output always goes to
            // Downloads/PttClient/FileLog.
            File logFilesStoragePath = getInstance().getStorageDir(FileLogManager.FILE_LOG);
            // The fileName argument is replaced by the stored name. A stored "session1" with
            // subPath ".txt" writes FileLog/session1.txt. With no stored name, string
            // concatenation produces "null.txt".
            fileName = prefs.getString("_detailLogFileName", null);
            setDetailFileLog(logFilesStoragePath.getPath(), fileName, subPath, file_content, isAppend);
        } catch (Exception e) {
            // Any exception, including one from getStorageDir or the preferences, is logged and
            // the content is dropped.
            Log.e("#EXC", e.toString());
        }
    }

    /**
     * @param ctx
     * @param pathName   is the file name
     * @return
     */
    public String readFile(Context ctx, String pathName) {
        Log.d("PTT", "readFile " + pathName);
        String log = "";
        try {
            // openFileInput reads from the app's private files folder, the same place
            // writeFileOnInternalStorage writes. pathName must be a bare file name.
            FileInputStream fis = ctx.openFileInput(pathName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));


            StringBuffer txt_data = new StringBuffer();
            String lineTxt;
            // readLine strips line breaks and the lines are joined with nothing between them, so
            // "a\nb" comes back as "ab".
            while ((lineTxt = reader.readLine()) != null) {
                txt_data.append(lineTxt);
            }
            log = txt_data.toString();
        } catch (Exception e) {
            Log.e("PTT", LOG_TAG + " readFile " + e.getMessage(), e);

            // Returns null on any failure, which callers can tell apart from "" for an empty file.
            return null;
        }
        return log;
    }

    public LocalConfig readJsonFromInternalFile(File inputFile) {
        LocalConfig localConfig = null;
        try {
            FileInputStream fis = null;

            // A missing file raises FileNotFoundException, handled by the IOException branch. That
            // branch returns a LocalConfig with an empty SignInConfig, whereas malformed JSON
            // returns null.
            fis = new FileInputStream(inputFile);
            Gson json = new Gson();
            Reader reader = new InputStreamReader(fis);
            localConfig = json.fromJson(reader, LocalConfig.class);
        } catch (JsonSyntaxException exception) {
            Log.e("PTT", "Can't read the Json File ", exception);
            // On screenless devices with an LCD, the missing-profile message is spoken (TTS on
            // unless the preference disables it) and drawn on the screen.
            if (DeviceModel.isScreenLessWithLCDDevices()) {
                JalsaNoMain.speakOut(mContext.getString(R.string.screenless_tts_user_profile_not_found), sharedPreferences.getBoolean("text_to_speech_enable", true));
                JalsaNoMain.drawTextForLcdScreen(mContext, 0, 20, 128, 20, 20, mContext.getString(R.string.screenless_tts_user_profile_not_found),
                        0xFFFFFF, 1, 0);
            }
        } catch (IOException ex) {
            Log.e("PTT", "Can't read the Json File ", ex);
            localConfig = new LocalConfig();
            localConfig.signInConfig = new LocalConfig.SignInConfig();
            if (DeviceModel.isScreenLessWithLCDDevices()) {
                JalsaNoMain.speakOut(mContext.getString(R.string.screenless_tts_user_profile_not_found), sharedPreferences.getBoolean("text_to_speech_enable", true));
                JalsaNoMain.drawTextForLcdScreen(mContext, 0, 20, 128, 20, 20, mContext.getString(R.string.screenless_tts_user_profile_not_found),
                        0xFFFFFF, 1, 0);
            }
        }
        return localConfig;
    }

    public ApplicationInformation readJsonApplicationInfoFromInternalFile(File inputFile) {
        ApplicationInformation localConfig = null;
        Log.d("PTT", "readJsonApplicationInfoFromInternalFile read json file path "+ inputFile);
        try {
            FileInputStream fis = null;

            fis = new FileInputStream(inputFile);
            Gson json = new Gson();
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            // Gson parses from reader_. A syntax error returns null and an IOException returns an
            // empty ApplicationInformation.
            Reader reader_ = new InputStreamReader(fis);

            localConfig = json.fromJson(reader_, ApplicationInformation.class);
            return localConfig;
        } catch (JsonSyntaxException exception) {
            Log.e("PTT", "Can't read the Json File " +exception.getMessage(), exception);

        } catch (IOException ex) {
            Log.e("PTT", "Can't read the Json File IO " + ex.getMessage(), ex);
            localConfig = new ApplicationInformation();

        }
        return localConfig;
    }

    public ApplicationInformation.AppList readJsonFromInternalFile(String pathName) {

        // App-specific external folder "PttClient", created here when absent.
        File logFiles = JalsaNoApplication.getAppContext().getExternalFilesDir("PttClient");
        if (!logFiles.exists()) {
            if (!logFiles.mkdirs()) {
                Log.v("PTT", "Archiver Not able to create the file");
            }
        }
        File file = new File(logFiles.getPath() + "/" + pathName);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            Gson json = new Gson();
            Reader reader = new InputStreamReader(fis);

            // When the file cannot be opened, the method falls through and returns an empty
            // AppList instead of null.
            ApplicationInformation.AppList appList = json.fromJson(reader, ApplicationInformation.AppList.class);
            return appList;
        } catch (IOException e) {
            Log.e("PTT", "Can't read the Json File " + e.getMessage(), e);
        }
        return new ApplicationInformation.AppList();
    }


    /**
     * Writes the content to a private file of the internal storage.
     *
     * @param context
     * @param fileName
     * @param file_content
     */
    public void writeFileOnInternalStorage(Context context, String fileName, String file_content) {
        try {
            // MODE_PRIVATE replaces any existing file of this name in the app's private files
            // folder.
            FileOutputStream fileOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutput);
            outputStreamWriter.write(file_content);
            outputStreamWriter.close();
        } catch (Exception e) {
            Log.e("PTT", LOG_TAG + "writeFileOnInternal Exception " + e.getMessage(), e);
        }
    }


    public void writeObject(Object data, String fileName) {
        FileOutputStream fos = null;
        // data must be non-null, because its toString text is what gets written.
        String s = data.toString();
        File logFiles = JalsaNoApplication.getAppContext().getExternalFilesDir("PttClient");
        if (logFiles != null) {
            if (!logFiles.exists()) {
                if (!logFiles.mkdirs()) {
                    Log.v("PTT", "Archiver Not able to create the file");
                }
            }
            // Written to the app-specific "PttClient" folder, the same folder
            // readJsonFromInternalFile(String) reads. Existing content is replaced.
            String path = logFiles.getPath() + "/" + fileName;
            try {
                fos = new FileOutputStream(path);
            } catch (FileNotFoundException e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
            try {
                if (s != null && fos != null) {
                    // getBytes uses the platform default charset, and readJsonFromInternalFile
                    // decodes with the default as well.
                    fos.write(s.getBytes());
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        }
    }


    /**
     * check if the file is created or not in storage or internal memories
     *
     * @param storageFilePath
     * @return
     */
    public boolean checkFileIsExists(File storageFilePath) {

        try {
            // A null argument throws NullPointerException, which the catch turns into false, as it
            // does any other exception.
            if (!storageFilePath.exists()) {
                return false;
            }
        } catch (Exception ex) {
            Log.e("PTT", "FileLogManager" + "can't find this path or the file" + ex.getMessage(), ex);
            return false;
        }
        return true;
    }

    public boolean delete(String filePath) {
        boolean isDeleted = false;
        try {
            File file = new File(filePath);
            // Only existing regular files are passed on to deleteFile, which repeats the check and
            // returns its delete result.
            if (file.exists()) {
                if (file.isFile()) {
                    isDeleted = deleteFile(filePath);
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "delete " + e.getMessage(), e);
        }
        return isDeleted;
    }

    public void deleteTextToFile(String path, String fileName, String format) {
        // Builds path/fileName+format. The delete result is ignored, so a missing file has no
        // effect.
        File file = new File(path, fileName + format);
        file.delete();
    }

    public boolean deleteLargeFile(String path, String file_name, String file_extension) {
        File file = new File(path, file_name + file_extension);
        long size = 0;
        try {
            size = file.length();
            // Reports true for files of at least 1,048,576 bytes; 2,000,000 bytes gives true. A
            // missing file has length 0, so it gives false. The file is left in place.
            if (size < 1024 * 1024) return false;
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public boolean deleteFromInternaStorage(Context context, String fileName) {
        boolean isDeleted = false;
        try {
            // Looks in the app's private files folder, where writeFileOnInternalStorage writes and
            // readFile reads.
            File circuitFile = context.getFilesDir();
            File drawingFile = new File(circuitFile, fileName);

            if (drawingFile.exists()) {
                if (drawingFile.isFile()) {
                    isDeleted = deleteFile(drawingFile.toString());
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "deleteFromInternaStorage" + e.getMessage(), e);
        }
        return isDeleted;
    }

    /**
     * File Log
     *
     * @return
     */
    public String getTimestamp() {
        // Uses no zone offset and the default locale, unlike the ZZZZZ formats above. A new
        // formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return sdf.format(new Date());
    }


}
