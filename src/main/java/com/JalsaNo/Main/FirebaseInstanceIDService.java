/*
 * Reacts to Firebase Cloud Messaging pushes and token refreshes for the PTT app. A push whose data
 * carries a Notification_DocumentId key is parsed into a Notification and handed to
 * HandleFirebaseSyncData, but only for users allowed by UserAccessRightsProvider. Any other push
 * acts as a wake-up: it pings MTService's keep-alive, then either opens the UI or starts
 * MTService. A refreshed token is saved to PTT_PREFS, and the TCP keep-alive service is started
 * only when JalsaNoMain exists and the server has approved the client.
 */
package com.JalsaNo.Main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Manager.HandleFirebaseSyncData;
import com.JalsaNo.Model.Notification;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.logs.Log;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class FirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseInstanceIDService";

    /**
     * Scans the running-service list for MTService by class name; Integer.MAX_VALUE asks for the
     * whole list rather than a capped count.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MTService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void launchActivity() {
        Log.v("PTT", getClass().getSimpleName() + " launchActivity");
        // Kiosk builds enter through SplashActivity and the others go straight into JalsaNoMain.
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from a service context, not
        // an activity.
        Intent addUserIntent = new Intent();
        if (!UtilFunction.isKioskVersion()) {
            addUserIntent.setClass(getApplicationContext(), JalsaNoMain.class);
        } else {
            addUserIntent.setClass(getApplicationContext(), SplashActivity.class);
        }
        addUserIntent.addCategory(Intent.CATEGORY_DEFAULT);
        addUserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(addUserIntent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.v("PTT", "FCM push onMessageReceived:" + remoteMessage);
        if (remoteMessage != null) {
            if(remoteMessage.getData() != null && remoteMessage.getData().containsKey("Notification_DocumentId")) {
                Log.v("PTT", "WFM FCM remoteMessage onMessageReceived:" + remoteMessage.getData());
                // WFM notifications are processed only when the selected phase marks the user as
                // WFM type 1 or lone-worker support is on; otherwise the push is dropped after
                // logging.
                if(UserAccessRightsProvider.getSelectedPhaseValue().getWFMUserTypeValue() == 1 || UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()) {
                    try {
                        Gson gson = new GsonBuilder()
                                .create();
                        // The data map is turned back into JSON so Gson can bind its string keys
                        // onto Notification's fields; any parse or handling exception is logged
                        // and the push is otherwise ignored.
                        String jsonString = gson.toJson(remoteMessage.getData());
                        Log.i("PTT", "WFM notification JSON String data: " + jsonString);
                        Notification notificationDoc = gson.fromJson(jsonString, new TypeToken<Notification>(){}.getType());

                        HandleFirebaseSyncData handleFirebaseSyncData = new HandleFirebaseSyncData();
                        handleFirebaseSyncData.handleSyncData(notificationDoc, this.getApplicationContext());
                    } catch (Exception e) {
                        Log.e("PTT", "WFM notification Exception : " + e.getMessage(), e);
                    }
                }
            } else {
                // Non-WFM pushes work as a wake-up signal: the keep-alive is sent first, before
                // checking whether MTService is up.
                MTService.coreStaticSendKeepAlive();
                if (isMyServiceRunning() == true) {
                    Log.v("PTT", "isMyServiceRunning yes");
                    // The UI is opened only when the service is already up but no
                    // JalsaNoMain instance exists.
                    if (JalsaNoMain.getInstance() == null) {
                        launchActivity();
                    }
                } else {
                    Log.v("PTT", "isMyServiceRunning No");
                    Log.v("PTT", getClass().getSimpleName() + " doStartService");
                    Intent intent = new Intent("com.JalsaNo.Main.START_SV");
                    intent.setClass(this, MTService.class);
                    // startService can throw IllegalStateException when the app may not start
                    // background services; the retry then uses startForegroundService on Android O
                    // and later, and plain startService below O.
                    boolean fail = false;
                    try {
                        getApplicationContext().startService(intent);
                    } catch (IllegalStateException e) {
                        fail = true;
                        Log.e("PTT", "doStartService" + e.getMessage());
                    }
                    if (fail) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            getApplicationContext().startForegroundService(intent);
                        } else {
                            getApplicationContext().startService(intent);
                        }
                    }
                }
            }

            // The base handler runs last, after either branch, and only for a non-null message.
            super.onMessageReceived(remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.d("PTT", "onNewToken() Refreshed token received");
        // The token is written under fcm_token_message before any registration attempt; apply()
        // saves it asynchronously.
        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("PTT_PREFS", 0);
        mPrefs.edit().putString("fcm_token_message", token).apply();
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(@NonNull String token) {
        Log.d("PTT", "sendRegistrationToServer()");
        JalsaNoMain prospectiveJalsaNoMain = JalsaNoMain.getInstance();
        // Registration needs both a live JalsaNoMain and server approval. If either is
        // missing, the stored token is the only trace of the refresh.
        if(prospectiveJalsaNoMain == null || !MTService.isApprovedByServer) {
            return;
        }

        // With both conditions met, only the keep-alive action is started, using the base context;
        // the token itself is not passed to it.
        TCPKeekAliveService.actionStart(getBaseContext());
    }
}
