/*
 * Reacts to connectivity broadcasts and two custom actions by deciding whether the network was
 * lost or regained, then drives the app core to match. onReceive first lets the Hilt base class
 * inject sharedPreferences and cancels any pending delayed loss. It then tests cellular before
 * Wi-Fi, so cellular wins when both are up. A regained network resumes the core, may launch the
 * main activity and may start a login. A lost one goes through doNetworkLoss, which posts
 * ServiceTaskRunnable(10) to the main thread, at once or after the brand's wait, and starts a
 * repeating alarm that handleNetworkLossTimerElapse counts.
 */
package com.JalsaNo.Net;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.ServiceTaskRunnable;
import com.JalsaNo.Manager.FileLogManager;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.apache.http.conn.util.InetAddressUtils;

@AndroidEntryPoint
public class ConnectivityReceiver extends Hilt_ConnectivityReceiver {

        /**
         * Filled by Hilt during super.onReceive and null before that, so it must not be read
         * earlier in onReceive.
         */
        @Inject
        public SharedPreferences sharedPreferences;

        /**
         * Refreshed on each broadcast and only used within onReceive.
         */
        private ConnectivityManager mConnectivityManager;
        static {
                // Loaded once when the class is initialised; if the library cannot be loaded,
                // class initialisation fails and no broadcast is handled.
                System.loadLibrary("mt_core");
        }
        /**
         * The wait before a network loss counts (doNetworkLoss); the next broadcast cancels it and
         * sets it to null.
         */
        private static Timer timer=new Timer();
        /**
         * Number of wakes done by handleNetworkLossTimerElapse; doNetworkLoss resets it.
         */
        private static int wake_count =0;
        /**
         * Milliseconds between wakes; doNetworkLoss passes it to the alarm in seconds, 30000 /
         * 1000 = 30.
         */
        private static final int WAKE_INTERVAL=(30 * 1000);
        /**
         * handleNetworkLossTimerElapse stops waking the device and cancels the alarm once
         * wake_count reaches this.
         */
        private static final int MAX_WAKE_COUNT=10;
        private static String className="ConnectivityReceiver ";
        /**
         * Once set, the next broadcast that resumes the network from state 9 or 10 clears it and
         * runs checkAndStartUpdate once, if the main activity exists.
         */
        public static boolean isCheckForUpdateMissed = false;


        @Override
        public void onReceive(final Context context, Intent intent) {
                // Runs the Hilt injection on the first broadcast; it must come before the
                // sharedPreferences read in the Wi-Fi check below, or that read would hit null.
                super.onReceive(context,intent);
                Log.v("PTT",className+" onReceive...."+intent.toString());
                // Any new broadcast drops a pending delayed loss, so a loss only counts when no
                // broadcast arrives during the whole wait. doNetworkLoss makes a fresh timer
                // because a cancelled Timer cannot schedule again.
                if(timer!=null) {
                        timer.cancel();
                        timer=null;
                }
                mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // May be null when no network is active; each use below checks for that.
                NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
                NetworkInfo networkInfoCellular = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo networkInfoWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                Log.v("PTT", className + " netAllInfo : " + ( activeNetwork == null ? "null" : activeNetwork.toString()));
                Log.v("PTT", className + " netAllInfo detailed state: " + ( activeNetwork == null ? "null" : activeNetwork.getDetailedState()));

                Log.v("PTT", className + " networkInfoCellular : " + ( networkInfoCellular == null ? "null" : networkInfoCellular.toString()));
                Log.v("PTT", className + " networkInfoCellular detailed state: " + ( networkInfoCellular == null ? "null" : networkInfoCellular.getDetailedState()));

                Log.v("PTT", className + " networkInfoWifi : " + ( networkInfoWifi == null ? "null" : networkInfoWifi.toString()));
                Log.v("PTT", className + " networkInfoWifi detailed state: " +  (networkInfoWifi == null ? "null" : networkInfoWifi.getDetailedState()));

                // With workWithWifi off (it defaults to on) and Wi-Fi up, the network is treated
                // as lost and handling stops here, whatever cellular is doing. This needs a live
                // main activity instance.
                if (JalsaNoMain.getInstance() != null && !sharedPreferences.getBoolean("workWithWifi", true) && networkInfoWifi != null && networkInfoWifi.isConnected()) {
                        if (JalsaNoMain.getInstance() != null) {
                                JalsaNoMain.getInstance().showWifiConnectedDialgo();
                        }
                        JalsaNoMain.staticCoreNetworkLoss(sharedPreferences);
                        return;
                }

                // Zero means a loss counts at once; any other value makes doNetworkLoss wait that
                // many seconds.
                int secondsToWaitForNoNetwork = BrandingManager.getBranding().secondsToWaitForNoNetwrork();
                boolean networkAvailable = NetworkUtilsKt.isNetworkAvailable();
                // The in-service action only notifies the main activity and then falls through to
                // the normal checks below.
                if ("com.jalsano.CustomBroadcastInService".equals(intent.getAction())) {
                        Log.v("PTT", className+ "com.jalsano.CustomBroadcastInService");
                        JalsaNoMain instance = JalsaNoMain.getInstance();
                        if (instance != null) {
                                instance.onNetworkConnected();
                        }
                }else if ("com.jalsano.CustomBroadcastNoService".equals(intent.getAction())) {
                        Log.v("PTT", className+ "com.jalsano.CustomBroadcastNoService");
                        // The no-service action counts as a loss only when the active network is
                        // missing or down, or NetworkUtilsKt reports none; otherwise the checks
                        // below run as for any broadcast.
                        if (activeNetwork == null || !activeNetwork.isConnected() || !networkAvailable) {
                                Log.v("PTT",className+"Network disconnected by customBroadcast");
                                doNetworkLoss(secondsToWaitForNoNetwork!=0 ? true : false);
                                return;
                        }
                }
                // Branch order matters: cellular connected is tested first, so with both links up
                // the cellular path runs. Any non-null cellular info is caught by a cellular
                // branch unless Wi-Fi is connected or connecting, so the Wi-Fi disconnected branch
                // runs only when there is no cellular info. The final else runs only when both
                // NetworkInfo objects are null.
                if (networkInfoCellular != null && networkInfoCellular.isConnected()) {
                        Log.v("PTT",className+"Cellular Connected " + iprs_ui.state);
                        JalsaNoMain.isOutServiceRaised = false;
                        // Only states 9 and 10 resume here, unlike the Wi-Fi and fallback
                        // branches, which also resume from state 0.
                        if (iprs_ui.state == 9 || 10 == iprs_ui.state) {
                                resumeNetwork(context);
                                if (isCheckForUpdateMissed) {
                                        isCheckForUpdateMissed = false;
                                                if (JalsaNoMain.getInstance() != null) {
                                                        JalsaNoMain.getInstance().checkAndStartUpdate();
                                                }
                                }
                        }
                        if (JalsaNoMain.getInstance() != null) {
                                // Exit is turned on only when the user allowed data roaming and
                                // the device is roaming; with no main activity the earlier exit
                                // setting stays as it was.
                                if (sharedPreferences.getBoolean("dataRoamingEnabled", false) && JalsaNoMain.getInstance().isNetworkRoaming()) {
                                        UserAccessRightsProvider.getLogOffAndExit().setExit(true);
                                }else {
                                        UserAccessRightsProvider.getLogOffAndExit().setExit(false);
                                }
                        }
                        // Runs whether or not a resume happened, so a login can start in any UI
                        // state.
                        startActivityToLogin(context);
                }else if (networkInfoCellular != null && networkInfoCellular.isConnectedOrConnecting()) {
                        Log.v("PTT",className+"Cellular in transit");

                }else if (networkInfoWifi != null && networkInfoWifi.isConnected()) {
                        Log.v("PTT",className+"WiFi Connected " + iprs_ui.state);
                        // Wi-Fi always clears the exit flag, with no roaming check.
                        UserAccessRightsProvider.getLogOffAndExit().setExit(false);
                        JalsaNoMain.isOutServiceRaised = false;
                        if (iprs_ui.state == 0) {
                                resumeNetwork(context);
                        }
                        if (iprs_ui.state == 9 || 10 == iprs_ui.state) {
                                resumeNetwork(context);
                                if (isCheckForUpdateMissed) {
                                        isCheckForUpdateMissed = false;
                                        if (JalsaNoMain.getInstance() != null) {
                                                JalsaNoMain.getInstance().checkAndStartUpdate();
                                        }
                                }
                        }
                        startActivityToLogin(context);
                }else if (networkInfoWifi != null && networkInfoWifi.isConnectedOrConnecting()) {
                        Log.v("PTT",className+"WiFi in transit");

                }else if (networkInfoCellular != null && !networkInfoCellular.isConnected()) {
                        Log.v("PTT",className+"Cellular in disconnected");

                        // A disconnected cellular link with mobile data still on is treated as one
                        // that may come back, so the loss always waits, even when the brand's wait
                        // is zero.
                        boolean mobileDataEnabled = checkMobileDataIsEnabled(context);
                        Log.v("PTT", className + "mobile data enabled? : " + mobileDataEnabled);

                        if (mobileDataEnabled) {
                                Log.v("PTT",className+"Cellular enabled and is in connecting state so not giving network loss");
                                doNetworkLoss(true);
                        } else {
                                Log.v("PTT",className+"Cellular not enabled "+secondsToWaitForNoNetwork);
                                doNetworkLoss(secondsToWaitForNoNetwork!=0 ? true : false);
                        }

                }else if(networkInfoWifi != null && !networkInfoWifi.isConnected()) {
                        Log.v("PTT",className+"WiFi in disconnected");
                        doNetworkLoss(secondsToWaitForNoNetwork!=0 ? true : false);
                }else {
                        // With no NetworkInfo at all, any non-loopback IPv4 address counts as
                        // connected; with no address nothing is done, not even a loss.
                        String local_ip = getLocalIpAddress();
                        Log.v("PTT",className+"getLocalIpAddress() :"+local_ip);
                        if(local_ip != null) {
                                if (iprs_ui.state == 0) {
                                        resumeNetwork(context);
                                }
                                if (iprs_ui.state == 9 || 10 == iprs_ui.state) {
                                        resumeNetwork(context);
                                        if (isCheckForUpdateMissed) {
                                                isCheckForUpdateMissed = false;

                                                if (JalsaNoMain.getInstance() != null) {
                                                        JalsaNoMain.getInstance().checkAndStartUpdate();
                                                }
                                        }
                                }
                        }
                }
        }

        /**
         * When need_to_wait is true, ServiceTaskRunnable(10) is scheduled on the timer thread
         * after the brand's seconds; when false, it is posted at once. Either way it runs on the
         * main looper, and the wake alarm starts now, not after the wait.
         */
        private void doNetworkLoss(boolean need_to_wait) {
                Log.v("PTT",className + " doNetworkLoss need_to_wait= " + need_to_wait);
                final Handler handler = new Handler(Looper.getMainLooper());
                if (need_to_wait) {
                        // The loss counts once the brand's wait has passed without another broadcast.
                        timer = new Timer();
                        // The wait is read from the branding again here; multiplying by 1000L
                        // keeps the milliseconds in long arithmetic.
                        timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                        handler.post(new ServiceTaskRunnable(10));
                                }
                        }, BrandingManager.getBranding().secondsToWaitForNoNetwrork() * 1000L);
                } else {
                        handler.post(new ServiceTaskRunnable(10));
                }
                // The device is woken every WAKE_INTERVAL, at most MAX_WAKE_COUNT times.
                wake_count = 0;
                // Alarm id 250 is the one handleNetworkLossTimerElapse cancels; the second
                // argument is WAKE_INTERVAL / 1000 = 30.
                MTService.iprs_ui_start_ui_alarm_call_back(250, WAKE_INTERVAL / 1000, 0, true);
        }
        /**
         * Each call wakes the UI once while wake_count is below MAX_WAKE_COUNT. Trace: calls 1 to
         * 9 raise the count to 1..9 and return; call 10 raises it to 10 and falls through to
         * cancel alarm 250; later calls skip the wake and cancel again until doNetworkLoss resets
         * the count. A call that skips the wake because of always-on-top still counts.
         */
        public static void handleNetworkLossTimerElapse()
        {
                Log.v("PTT",className + "ConnectivityReceiver we need to wake the device");
                Log.v("PTT",className + " ConnectivityReceiver we need to wake the device wake count " + wake_count);
                if (wake_count < MAX_WAKE_COUNT) {
                        if (!UserAccessRightsProvider.getAlwaysOnTop().shouldClientNeedToBeAlwaysOnTop()) {
                                // Kiosk builds use a separate start path.
                                if(!UtilFunction.isKioskVersion())
                                        MTService.startActivity();
                                else
                                        MTService.handleWithStartActivityForKiosk();
                        }
                        if (++wake_count < MAX_WAKE_COUNT)
                                return;
                }
                Log.v("PTT",className + " ConnectivityReceiver Maximum wakes already done");
                MTService.iprs_ui_cancel_ui_alarm_call_back(250);
        }
        /**
         * FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an activity.
         * The UI flags are set as soon as the start is requested, before the activity exists.
         */
        private static void launchActivityFromIntent(Context context) {
                Intent intent=new Intent();
                intent.setClass(context, JalsaNoMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                MTService.isMainTabsUIAlive = true;
                MTService.isMainTabsUIShown = true;
        }

        private void resumeNetwork(Context context)
        {
                // Starts the main activity first when none exists, then resumes the core either
                // way.
                if (JalsaNoMain.getInstance() == null) {
                        launchActivityFromIntent(context);
                }
                JalsaNoMain.staticCoreNetworkResume();
        }

        /**
         * Two separate checks can each send the login intent, so both may fire on one call.
         */
        private void startActivityToLogin(Context context)
        {
                Log.v("PTT",className+"starting activity : " +MTService.isCoreSignInSuccess+","+ MTService.isNeedToSignInAfterConnected());
                // First path: not signed in yet, with a sign-in pending after connect.
                if (!MTService.isCoreSignInSuccess && MTService.isNeedToSignInAfterConnected()) {
                            Intent intent_temp = new Intent(context, JalsaNoMain.class);
                            intent_temp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent_temp.setAction("jalsano.action.login");
                            context.startActivity(intent_temp);
                }
                try {
                        // && binds tighter than ||, so this is either (not signed in, no pending
                        // sign-in, stage NO_LOGIN, activity present and SMS credentials found) or
                        // (a listed device model with config.json in Downloads). The device case
                        // ignores sign-in state, and getCredentialFromSms runs only when the
                        // earlier terms hold.
                        if (!MTService.isCoreSignInSuccess && !MTService.isNeedToSignInAfterConnected() && JalsaNoMain.LOGIN_STAGE.equals(MTConstants.LoginStage.NO_LOGIN) && JalsaNoMain.getInstance() != null && JalsaNoMain.getInstance().getCredentialFromSms(true)
                                || (DeviceModel.isAllScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice()) && FileLogManager.init().checkFileIsExists(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "config.json"))) {
                                Log.v("PTT", className + " ConectivityReciver read SMS " + JalsaNoMain.LOGIN_STAGE);
                                Intent intent_temp = new Intent(context, JalsaNoMain.class);
                                intent_temp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent_temp.setAction("jalsano.action.login");
                                context.startActivity(intent_temp);
                        }
                } catch (Exception e) {
                        // A failure in the SMS or file check is logged, and this path then starts
                        // no login.
                        Log.e("PTT", className + " " + e.getMessage());
                }
        }

    /**
     * Without a ready SIM, data is reported as off. With one, every data state except
     * DATA_DISCONNECTED counts as on, including connecting and suspended.
     */
    private boolean checkMobileDataIsEnabled(Context context) {
            boolean mobileDataEnabled = false;
            if (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == TelephonyManager.SIM_STATE_READY) {
                    int dataState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDataState();
                    Log.v("PTT", className + "tel.getDataState() : " + dataState);
                    mobileDataEnabled = (dataState != TelephonyManager.DATA_DISCONNECTED);
            }
            return mobileDataEnabled;
    }
        /**
         * Returns the first non-loopback IPv4 address in interface enumeration order, or null when
         * there is none, only IPv6, or an error occurs.
         */
        public String getLocalIpAddress() {
                try {
                        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                                NetworkInterface intf = en.nextElement();
                                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                                        InetAddress inetAddress = enumIpAddr.nextElement();
                                        // Host strings that are not dotted IPv4, such as IPv6
                                        // forms, are skipped.
                                        if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
                                                String ipAddress = inetAddress.getHostAddress().toString();
                                                Log.v("PTT",className+"found IP " + ipAddress);
                                                return ipAddress;
                                        }
                                }
                        }
                } catch (SocketException ex) {
                        Log.e("PTT",className+ex.toString());
                } catch (Exception e) {
                        Log.e("PTT",className+ e.toString());
                }
                return null;
        }
}
