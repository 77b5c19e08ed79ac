package com.JalsaNo.Main;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.JalsaNo.logs.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an update APK. The intent's data is the URL; the extra "version" is the file name to
 * save it under, else the URL's last path segment. The file goes to the public Downloads folder,
 * its name is kept in the pref "apkName" and it is handed to ApkInstaller. One download at a time;
 * the service stops itself when the queue is done.
 */
public class DownloadService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri url = intent != null ? intent.getData() : null;
        if (url == null) {
            Log.e("PTT", "DownloadService: no url");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String name = intent.getStringExtra("version");
        if (name == null || name.isEmpty()) {
            name = url.getLastPathSegment();
        }
        final String apkName = name;
        executor.execute(() -> {
            download(url.toString(), apkName);
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    private void download(String url, String apkName) {
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        HttpURLConnection connection = null;
        try {
            apk.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(MTConstants.HTTP_TIMEOUT_CONNECTION);
            connection.setReadTimeout(MTConstants.HTTP_TIMEOUT_SOCKET);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("PTT", "DownloadService: " + url + " answered " + connection.getResponseCode());
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            Log.v("PTT", "DownloadService: saved " + apk.getAbsolutePath());
            getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putString("apkName", apkName).apply();
            ApkInstaller.installApk(this, apkName);
        } catch (Exception e) {
            Log.e("PTT", "DownloadService: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
