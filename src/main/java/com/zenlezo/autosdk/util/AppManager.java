/*
 * Handles an APK's version lookup, package install and removal, SD card space queries and a stored
 * service URL. Installs and removals either run pm through a root shell, which blocks until the
 * shell exits and returns a boolean, or use the hidden PackageManager install and delete calls,
 * which return at once and report later through observer callbacks sent on as broadcasts. The six
 * storage queries each first find the volume with getSDPath, and they yield zero when none is
 * found. The URL is read from and written to the system settings table under one fixed key.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.DiskInfo;
import android.os.storage.StorageManager;
import android.os.storage.VolumeInfo;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 预置App管理工具类
 */
public class AppManager {

    public static final String TAG = "AppManager";

    /**
     * Action of the broadcast PackageInstallObserver sends after each install attempt; receivers
     * read the extras PackageName and ReturnCode.
     */
    public static final String BROADCAST_ACTION_INSTALL_PACKAGE = "com.hytera.broadcast.installpackage";
    /**
     * Action of the broadcast PackageDeleteObserver sends after each delete attempt, with the same
     * two extras.
     */
    public static final String BROADCAST_ACTION_UNINSTALL_PACKAGE = "com.hytera.broadcast.deletepackage";
    /**
     * Built lazily by getInstance; the class has no instance fields, so one object serves every
     * caller.
     */
    private static AppManager mInstance = null;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppManager();
        }
        return mInstance;
    }

    /**
     * @param path "/sdcard/xxx/xx.apk"
     */
    public String getApkVerion(Context context, String path) {
        PackageManager packageManager = context.getPackageManager();
        // Parses the archive without installing it; the result is null when the file is missing or
        // not a readable package, and otherwise it is its versionName, which is itself null if the
        // manifest sets none.
        PackageInfo info = packageManager.getPackageArchiveInfo(path,
                PackageManager.GET_ACTIVITIES);
        if (info != null) {
            return info.versionName;
        }
        return null;
    }

    /**
     * 将参数包在单引号中, 供 shell 命令使用
     */
    private static String shellQuote(String value) {
        // Each ' inside the value is replaced by a close quote, an escaped quote and a reopen, so
        // it cannot end the argument; for example it's becomes 'it'\''s'. A null value is quoted
        // as the text null.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * root 权限安装APK
     */
    public boolean rootInstall(String path) {
        // With -r, pm replaces an already installed package of the same name. The trailing newline
        // makes the shell run the line.
        String command = "pm install -r " + shellQuote(path) + "\n";
        Process process = null;
        DataOutputStream dataOutputStream = null;
        BufferedReader bufferedReader = null;

        String msg = "";
        boolean result = false;

        try {
            // Starts a root shell and feeds it commands on stdin; if su cannot be started, exec
            // throws and the method returns false.
            process = Runtime.getRuntime().exec("su");

            dataOutputStream = new DataOutputStream(process.getOutputStream());
            dataOutputStream.write(command.getBytes(Charset.forName("utf-8")));
            dataOutputStream.flush();
            // Ends the shell after the command so that waitFor can return; the shell's exit status
            // is then that of its last command, pm.
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            // Blocks the calling thread until pm and the shell have finished.
            process.waitFor();

            // The error stream and then the standard output are read, only after the process has
            // exited. Lines are joined without separators.
            bufferedReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                msg += line;
            }
            bufferedReader.close();
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = bufferedReader.readLine()) != null) {
                msg += line;
            }
            Log.d(TAG, "install msg is " + msg);

            // Success means a zero exit code and no "Failure" text in either output stream.
            result = process.exitValue() == 0 && !msg.contains("Failure");
        } catch (Exception e) {
            // Catches exec failure, I/O errors and interruption of waitFor; each one gives false.
            Log.e(TAG, e.getMessage(), e);
            result = false;
        } finally {
            // At this point bufferedReader is the stdout reader, or the stderr reader if an error
            // came before the switch.
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if(bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * root 权限卸载APK
     */
    public boolean rootUnInstall(String packageName) {
        // Same su sequence as rootInstall. Success again depends on the exit code and the absence
        // of "Failure" in either output stream.
        String command = "pm uninstall " + shellQuote(packageName) + "\n";
        Process process = null;
        DataOutputStream dataOutputStream = null;
        BufferedReader bufferedReader = null;

        String msg = "";
        boolean result = false;

        try {
            process = Runtime.getRuntime().exec("su");

            dataOutputStream = new DataOutputStream(process.getOutputStream());
            dataOutputStream.write(command.getBytes(Charset.forName("utf-8")));
            dataOutputStream.flush();
            dataOutputStream.writeBytes("exit\n");
            dataOutputStream.flush();
            process.waitFor();

            bufferedReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                msg += line;
            }
            bufferedReader.close();
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = bufferedReader.readLine()) != null) {
                msg += line;
            }
            Log.d(TAG, "uninstall msg is " + msg);

            result = process.exitValue() == 0 && !msg.contains("Failure");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            result = false;
        } finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
                if(bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * Returns nothing; the outcome comes later through PackageInstallObserver as a broadcast. If
     * the file exists but cannot be parsed as a package, nothing is done and nothing is logged.
     */
    public void silentInstall(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Log.e(TAG, "silentInstall " + path + " is not exists!");
            return;
        }
        Uri packageURI = Uri.fromFile(new File(path));
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            // The package name comes from the archive itself, so the caller passes only a path.
            String packName = packageInfo.applicationInfo.packageName;
            int installFlags = 0;
            try {
                // GET_UNINSTALLED_PACKAGES also finds a package that was removed with its data
                // kept; when one is found, the replace flag is set so that the install is treated
                // as an update.
                PackageInfo pinfo = pm.getPackageInfo(packName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (pinfo != null) {
                    installFlags |= PackageManager.INSTALL_REPLACE_EXISTING;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Thrown when the package is not on the device; a fresh install with flags 0
                // follows.
                Log.e(TAG, "silentInstall NameNotFoundException = " + e.getMessage());
            }

            PackageInstallObserver observer = new PackageInstallObserver(context);
            // Hidden system call that needs the platform install permission; it returns at once
            // and later calls observer.packageInstalled.
            pm.installPackage(packageURI, observer, installFlags, packName);
        }
    }

    /**
     * Non-static inner class, so each observer also holds the AppManager instance. It keeps the
     * context until the system calls back, then broadcasts the package name and return code and
     * logs the outcome.
     */
    public class PackageInstallObserver extends IPackageInstallObserver.Stub {

        public final Context context;

        public PackageInstallObserver(Context context){
            this.context = context;
        }

        /**
         * The broadcast carries the raw return code, so receivers can tell one failure from
         * another; the log only says success or fail.
         */
        public void packageInstalled(String packageName, int returnCode) {
            if (this.context != null) {
                Intent intent = new Intent();
                intent.setAction(BROADCAST_ACTION_INSTALL_PACKAGE);
                intent.putExtra("PackageName", packageName);
                intent.putExtra("ReturnCode", returnCode);
                this.context.sendBroadcast(intent);
            }
            if (returnCode == PackageManager.INSTALL_SUCCEEDED) {
                Log.i(TAG, "<" + packageName + ">  install success");
            } else {
                Log.i(TAG, "<" + packageName + ">  install fail");
            }
        }
    }

    public void silentDelete(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws for an absent package instead of returning null, so the catch
            // below is what handles the not-installed case, and no delete is sent.
            PackageInfo pinfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (pinfo == null) {
                return;
            }

            PackageDeleteObserver observer = new PackageDeleteObserver(context);
            // Flags 0 requests a plain delete; the call returns at once and the result comes back
            // through PackageDeleteObserver.
            pm.deletePackage(packageName, observer, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "silentRemove NameNotFoundException = " + e.getMessage());
        }
    }

    /**
     * Works like PackageInstallObserver, but uses the uninstall action and DELETE_SUCCEEDED as the
     * success code.
     */
    public class PackageDeleteObserver extends IPackageDeleteObserver.Stub {

        public final Context context;

        public PackageDeleteObserver(Context context){
            this.context = context;
        }

        @Override
        public void packageDeleted(String packageName, int returnCode) {
            if (this.context != null) {
                Intent intent = new Intent();
                intent.setAction(BROADCAST_ACTION_UNINSTALL_PACKAGE);
                intent.putExtra("PackageName", packageName);
                intent.putExtra("ReturnCode", returnCode);
                this.context.sendBroadcast(intent);
            }
            if (returnCode == PackageManager.DELETE_SUCCEEDED) {
                Log.i(TAG, "<" + packageName + ">  delete success");
            } else {
                Log.i(TAG, "<" + packageName + ">  delete fail");
            }
        }
    }

    /**
     * Goes through every volume the storage service reports and keeps the path of the last one
     * whose disk is an SD card, so with several cards the last in list order wins; returns null
     * when there is none. Volumes with no disk are skipped.
     */
    public File getSDPath(Context context) {
        File sdDir = null;
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        List<VolumeInfo> volumeInfoList = sm.getVolumes();
        for (int i = 0; i < volumeInfoList.size(); i++) {
            VolumeInfo volumeInfo = volumeInfoList.get(i);
            DiskInfo diskInfo = volumeInfoList.get(i).getDisk();
            File file = volumeInfo.getPath();
            if (diskInfo != null && diskInfo.isSd()) {
                sdDir = file;
            }
        }

        return sdDir;
    }

    /**
     * 获取sd卡的总容量
     * @return 以字节为单位的容量
     */
    public long getSDTotalBytes(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long blockCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                // If StatFs throws for a path it cannot read, both values stay 0.
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                blockCount = sf.getBlockCountLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Example: 4096-byte blocks times 7,800,000 blocks gives 31,948,800,000 bytes; with no SD
        // card both factors stay 0 and so does the result.
        return blockSize * blockCount;
    }

    /**
     * 获取sd卡的可用容量
     * @return 以字节为单位的容量
     */
    public long getSDAvailableBytes(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long blockCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                // Available blocks are the ones open to ordinary apps, which can be fewer than the
                // free blocks.
                blockCount = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return blockSize * blockCount;
    }

    /**
     * 获取sd卡的已用容量
     * @return 以字节为单位的容量
     */
    public long getSDUsedBytes(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long blockCount = 0;
        long availCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                blockCount = sf.getBlockCountLong();
                availCount = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Used space is total minus available, so reserved blocks count as used; for example 1,000
        // blocks of 4096 bytes with 250 available gives 750 × 4096 = 3,072,000 bytes.
        return blockSize * (blockCount - availCount);
    }

    /**
     * 获取sd卡的总容量
     * @return 格式化后的字符串容量
     */
    public String getSDTotalSize(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long blockCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                blockCount = sf.getBlockCountLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long totalBytes = (blockSize) * (blockCount);
        // formatFileSize turns the byte count into a short text with a unit for the context's
        // locale; with no SD card it formats zero.
        return Formatter.formatFileSize(context, totalBytes);
    }

    /**
     * 获取sd卡的可用容量
     * @return 格式化后的字符串容量
     */
    public String getSDAvailableSize(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long availCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                availCount = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long totalBytes = (blockSize) * (availCount);
        // Same figures as getSDAvailableBytes, returned as formatted text.
        return Formatter.formatFileSize(context, totalBytes);
    }

    /**
     * 获取sd卡的已用容量
     * @return 格式化后的字符串容量
     */
    public String getSDUsedSize(Context context) {
        File sdDir = getSDPath(context);

        long blockSize = 0;
        long availCount = 0;
        long blockCount = 0;
        if (sdDir != null) {
            StatFs sf;
            try {
                sf = new StatFs(sdDir.getPath());
                blockSize = sf.getBlockSizeLong();
                blockCount = sf.getBlockCountLong();
                availCount = sf.getAvailableBlocksLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long totalBytes = (blockSize) * (blockCount - availCount);
        // Same total-minus-available figure as getSDUsedBytes, returned as formatted text.
        return Formatter.formatFileSize(context, totalBytes);
    }

    /**
     * 获取手机系统版本
     */
    public String getSoftwareVerion() {
        // Build.DISPLAY is the build id string shown to users, used here as the software version.
        return Build.DISPLAY;
    }

    public String getDeviceType() {
        String version = getSoftwareVerion();

        // Only the build id suffix decides the result: a build ending in .0202 maps to the first
        // model string, and every other build maps to the second.
        if (version.endsWith(".0202")) {
            return "VM750";
        } else {
            return "VM780";
        }
    }

    public String getMdmUrl(Context context) {
        // Reads a string from the system settings table; the result is null if the key was never
        // written.
        return Settings.System.getString(context.getContentResolver(), "serviceUrl");
    }

    public void setMdmUrl(Context context, String url) {
        // Writing needs the permission to change system settings; the value then stays until it is
        // overwritten.
        Settings.System.putString(context.getContentResolver(), "serviceUrl", url);
    }
}
