/*
 * Signs the user in on a background thread: run() pushes flags to the JalsaNoMain core, reconciles
 * the stored subscriber ID with the current one, reads credentials and server from MTService
 * preferences, resolves the server address and calls mtService.coreSignIn. A CRC of user name,
 * password and server, kept as PasswordValidator, decides whether the core must recheck the
 * password. The result sets the static sign-in flags on MTService and the application, then either
 * starts post-login work or hands off to handlers run on the UI thread. Much of the state is
 * static on MTService and JalsaNoMain, and last_sign_in carries the sign-in mode from one run to
 * the next.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Model.ServerIps;
import com.JalsaNo.SelfRegister.SelfRegistration;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.branding.Brand;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;

import java.util.Arrays;

class SignInThread extends Thread {
    public final MTService mtService;
    public SignInThread(MTService sd) {
        this.mtService = sd;
    }
    @Override
    @SuppressLint({"MissingPermission"})
    public void run() {
        super.run();
        // Reset before the core flags below, so corehasDualfqdn is first told false and is only
        // set again after the server address is resolved.
        MTService.isGeoClient=false;
        JalsaNoMain mt=JalsaNoMain.getInstance();
        if (mt!=null) {
            // The core is flagged by a case-insensitive match of the package name against one
            // fixed package name.
            mt.coreIsTelcel(JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main"));
            mt.corehasDualfqdn(MTService.isGeoClient);
            mt.coreUseServerId(BrandingManager.getBranding().useServerID());
        }
        Log.v("PTT", this.getClass().getSimpleName()+" doSignIn");
        if (mt!=null)
            mt.setMediaVolume();
        TelephonyManager mTelephonyMgr=(TelephonyManager)mtService.getSystemService("phone");
        String originalSubscriberID=null;
        String currentSubscriberID=null;
        boolean subscriberIdReadable=true;
        try{
            // From API 29 the ID comes from the Android ID passed through convertFromStringToLong;
            // before that it needs phone-state permission, and the saved preference wins, with the
            // live subscriber ID only as its default.
            if (Build.VERSION.SDK_INT >= 29) {
                originalSubscriberID=JalsaNoMain.convertFromStringToLong(MTUtil.getAndroidIDInsteadIMSI(JalsaNoMain.getInstance()));
            } else if(MTPermissionManager.INSTANCE.checkPhoneStatePermission()) {
                originalSubscriberID=mtService.preferences.getString("subscriberID", mTelephonyMgr.getSubscriberId());
            }

        }catch (SecurityException s){
            Log.v("crash","yes");
            // A SecurityException skips the second read below, leaving currentSubscriberID to the
            // fallback.
            subscriberIdReadable=false;
        }
        // the current ID is only read when the saved one could be read
        if (subscriberIdReadable) {
            try {
                // Repeats the same call as above, so on API 29 and later a change is only seen if
                // that call's result differs between the two reads.
                if (Build.VERSION.SDK_INT >= 29) {
                    currentSubscriberID=JalsaNoMain.convertFromStringToLong(MTUtil.getAndroidIDInsteadIMSI(JalsaNoMain.getInstance()));
                } else if(MTPermissionManager.INSTANCE.checkPhoneStatePermission()) {
                    currentSubscriberID=mTelephonyMgr.getSubscriberId();
                }
            }catch (SecurityException s){
                Log.v("crash","yes");
            }
        }
        // Keeps currentSubscriberID non-null: the saved ID first, else the empty string. Example:
        // both reads null gives "", which differs from null, so "" is written to preferences
        // below.
        if (currentSubscriberID==null) {
            if(originalSubscriberID!=null)
                currentSubscriberID=originalSubscriberID;
            else
                currentSubscriberID="";
        }
        if (!currentSubscriberID.equals(originalSubscriberID)) {

            mtService.preferences.edit().putString("subscriberID", currentSubscriberID).apply();
        }
        Log.v("PTT", this.getClass().getSimpleName()+" currentSubscriberID="+currentSubscriberID+" savedSubscriberID="+originalSubscriberID);
        if (mt!=null)
            mt.coreSetDNDPersistence(mtService.preferences.getBoolean("setUserInDNDOnGSMCall", false));

        long validator_saved=mtService.preferences.getLong("PasswordValidator", 0l);
        String userName,password,serverName;
        userName=mtService.preferences.getString("userName", "");
        password=mtService.preferences.getString("password", "");
        serverName=mtService.preferences.getString("ip", "").trim();
        String oldServerIP= mtService.preferences.getString("migration", "").trim();
        // {0} is the empty address the resolution loop retries on; serverIP2 stays four zeros
        // until a second server is found.
        int[] serverIP={0};
        if(serverName.isEmpty())
            serverName= JalsaNoMain.getServerIP();
        // A non-empty migration entry that differs from the configured server becomes the target;
        // otherwise the configured server is used, and oldServerIP holds the address signed in to
        // from here on.
        if(!oldServerIP.isEmpty() && !serverName.equals(oldServerIP)){
            Log.i("PTT", "doSignIn with migration oldServer: "+serverName+" newServer: "+ oldServerIP);
        }
        else {
            oldServerIP=serverName;
        }
        int[] serverIP2={0,0,0,0};
        Log.i("PTT", "SMS doLogin userName"+userName+ " serverName"+ oldServerIP);
        // Example: changing only the password gives a CRC that differs from the saved one, so the
        // core is asked to recheck the password and allowGpsTracking is reset to the brand
        // default.
        long validator_new= SelfRegistration.getCRC(userName + password + oldServerIP);
        boolean checkPasswordValidatior=(validator_new!=validator_saved);
        if (!checkPasswordValidatior && originalSubscriberID!=null && !originalSubscriberID.equals(currentSubscriberID))
            checkPasswordValidatior=true;
        if (checkPasswordValidatior) {
            Brand brand=BrandingManager.getBranding();
            mtService.preferences.edit().putBoolean("allowGpsTracking", brand.defaultAllowGpsTrackingValue()).apply();
        }
        // last_sign_in is static, so this compares the mode of the previous run in this process
        // with the current preference; switching between IMSI and SIP sign-in clears the archiver
        // token and forces the password check.
        if ((JalsaNoMain.last_sign_in==JalsaNoMain.SIGN_IN_STATE.IMSI)!=mtService.preferences.getBoolean("sign_in_with_imsi", true)){
            mtService.preferences.edit().putLong("archiver_time_stamp_token", 0).apply();
            checkPasswordValidatior=true;
        }
        if (mtService.preferences.getBoolean("sign_in_with_imsi", true))
            JalsaNoMain.last_sign_in= JalsaNoMain.SIGN_IN_STATE.IMSI;
        else
            JalsaNoMain.last_sign_in= JalsaNoMain.SIGN_IN_STATE.SIP;
        // The new CRC is saved before the attempt, so a failed sign-in does not force a recheck
        // next time unless the inputs change again.
        mtService.preferences.edit().putLong("PasswordValidator", validator_new).apply();
        try {
            // Stays -1 when the core is never called, such as an unresolved address or
            // getIsWifiOffRequired returning false, which leads to the host-unknown branch below.
            int coreSignInResult=-1;

            int interval= mtService.preferences.getInt("natInterval", 0);
            // Proceeds when a password and server are present, or when IMSI sign-in is enabled;
            // for one fixed package name IMSI sign-in also requires LOGIN_TYPE_SET other than 2.
            if (((userName!=null && !password.equalsIgnoreCase("") && !oldServerIP.equalsIgnoreCase(""))) ||
                    (JalsaNoMain.packageName.equalsIgnoreCase("com.JalsaNo.Main.claroColombia")?
                            JalsaNoMain.LOGIN_TYPE_SET!=2 && mtService.preferences.getBoolean("sign_in_with_imsi", true) :
                            mtService.preferences.getBoolean("sign_in_with_imsi", true))) {
                if(JalsaNoMain.getIsWifiOffRequired(mtService.preferences)){
                    if (MTService.theInst != null)
                        MTService.theInst.showSignInProgress(true,false,true);
                    ServerIps[] serverIPs2=null;
                    String secondServerName=null;
                    boolean isDualFqdn=false;
                    boolean isFQDN=false;
                    // Any letter marks the address as a host name to resolve; a purely numeric
                    // address is parsed directly.
                    if (oldServerIP.matches(".*[a-zA-Z]+.*")) {
                        isFQDN=true;
                    }
                    // Up to five attempts, stopping once serverIP is non-empty, with 500 ms
                    // between them, so at most about two seconds of sleep; an interrupt during the
                    // sleep ends in the catch at the bottom.
                    for (int i=0;i<5&&MTUtil.isIpEmpty(serverIP);i++) {
                        Log.d("PTT", "FQDN/IP_ADDRESS trying to get host address attempt: "+i);
                        if(i>0)
                            Thread.sleep(500); // waiting for getting proper ip address
                        if (isFQDN) {
                            serverIPs2 = MTUtil.resolvedFQDNs(oldServerIP);
                            serverIP = serverIPs2[0] != null && !MTUtil.isIpEmpty(serverIPs2[0].getIpIntArray()) ? serverIPs2[0].getIpIntArray() : null;
                        }
                        else {
                            serverIP =MTUtil.ipToIntSync(oldServerIP);
                        }
                    }
                    // Dual FQDN only when the first two resolved entries both exist.
                    isDualFqdn = (isFQDN && serverIPs2!=null && serverIPs2[0]!=null && serverIPs2[1]!=null);
                    if (mt!=null)
                        mt.corehasDualfqdn(isDualFqdn);
                    // The static list is refilled only when two or more servers resolve, so a
                    // single-server result leaves it empty.
                    MTService.serverIps.clear();
                    if (isFQDN) {
                        int serverIpDetected=0;
                        // The first non-null entry becomes primary and later ones overwrite the
                        // secondary, but the counter starts only when entry 0 exists. Example: [A,
                        // B] gives primary A, secondary B, count 2 and the list filled with A
                        // active; [null, B] makes B primary with count 0, so the list stays empty.
                        for (int i=0;i<serverIPs2.length;i++) {
                            if (serverIPs2[i]!=null) {
                                if(i==0||serverIpDetected==0) {
                                    serverIP=serverIPs2[i].getIpIntArray();
                                    oldServerIP =serverIPs2[i].getFqdn();
                                    if(i==0)
                                        serverIpDetected++;
                                }
                                else {
                                    serverIP2=serverIPs2[i].getIpIntArray();
                                    secondServerName =serverIPs2[i].getFqdn();
                                    serverIpDetected++;
                                }
                            }
                        }
                        if(serverIpDetected>1) {
                            serverIPs2[0].setActive(true);
                            MTService.serverIps.addAll(Arrays.asList(serverIPs2));
                        }
                    }
                    else {
                        if (!MTUtil.isIpEmpty(serverIP)) {
                            MTService.Resolved_IP=Arrays.toString(serverIP);
                            MTService.Resolved_ServerName=oldServerIP;
                            Log.d("PTT", "FQDN_IP_ADDRESS host resolved: "+oldServerIP);
                        }
                        else {
                            Log.d("PTT", "FQDN_IP_ADDRESS host not resolved");
                        }
                    }




                    // Runs whether or not an address was resolved.
                    MTService.triggerLoginBasedOnDeviceProfile(mtService);
                    if (mt!=null)
                        mt.setOrResetDefaultContact(mtService.preferences.getLong("defaultPTTContact", 0l), mtService.preferences.getInt("defaultPTTContactLength", 1));

                    // check for ip address
                    if(!MTUtil.isIpEmpty(serverIP)){
                        mtService.coreSetAppVersion(MTService.getAppVersions(mtService));

                        long imsi = 0;
                        // The IMSI is sent outside the JSON login stage or when JSON data is
                        // unavailable; otherwise 0 is sent.
                        if (JalsaNoMain.LOGIN_STAGE!= MTConstants.LoginStage.LOGIN_JSON || mt==null || !mt.isJSONAvailable())
                            imsi = JalsaNoMain.getImsi();
                        mtService.coreSetDeviceType(MTService.getBuildType(mtService));

                        if (serverIP != null)
                            coreSignInResult = mtService.coreSignIn(userName, password, oldServerIP, serverIP, secondServerName, serverIP2, interval, JalsaNoMain.isArtSupported, checkPasswordValidatior, !DeviceModel.isScreenLessDevices() && !DeviceModel.isLordatiaScreenLessDevices(), BrandingManager.getBranding().isFCMRequired() && mtService.preferences.getBoolean("prefsFcmSupport", false), mt!=null && JalsaNoMain.isGoogleApiSupported(mtService.getApplicationContext()), imsi);
                    }
                    if (MTService.theInst!= null)
                        MTService.theInst.showSignInProgress(true,false,false);
                }

            Log.v("PTT", this.getClass().getSimpleName()+" coreSignInResult="+coreSignInResult+"userName="+userName);

            MTService.isWakerShouldNotSigned =false;
            // Compared ignoring case, so a user name differing only in case counts as the same
            // user and is not rewritten.
            String preferenceUser= mtService.preferences.getString("last_login_user_name", "");
            String userID=mtService.preferences.getString("userName", "");
            boolean isDiffrentUser= !preferenceUser.equalsIgnoreCase(userID);
            if (isDiffrentUser) {
                Log.d("login","login new");
                mtService.preferences.edit().putString("last_login_user_name",userName).apply();
            }
            else {
                Log.d("login","login old");
            }
            // 0 and 5 both mark success and cancel sign-in after reconnect, but only 0 starts the
            // post-login operations.
            if (coreSignInResult==0) {
                MTService.isCoreSignInSuccess=true;
                JalsaNoApplication.getInstance().setIsCoreSignInSuccess(true);
                MTService.setNeedToSignInAfterConnected(false);
                MTService.triggerPostLoginOperations(mtService);
            }
            else if (coreSignInResult==5) {
                MTService.isCoreSignInSuccess=true;
                JalsaNoApplication.getInstance().setIsCoreSignInSuccess(true);
                MTService.setNeedToSignInAfterConnected(false);
            } else if (coreSignInResult==-1) {
                // Also reached when the core was never called; sign-in after reconnect is
                // requested only if canLoginAutomatically is set, and UI feedback goes through
                // runOnUiThread because this thread is not the main one.
                MTService.isCoreSignInSuccess=false;
                JalsaNoApplication.getInstance().setIsCoreSignInSuccess(false);
                if (mtService.preferences.getBoolean("canLoginAutomatically", false))
                    MTService.setNeedToSignInAfterConnected(true);
                if (mt!=null)
                    mt.runOnUiThread(() -> handleHostUnknown(mt));
                if (MTService.theInst!= null)
                    MTService.theInst.showSignInProgress(false,false,false);
            } else {
                // Any other result code goes to the login-stage check and the sign-in screen.
                if (mt!=null)
                    mt.runOnUiThread(() -> handleLoginStageCheck(mt));
                MTService.isCoreSignInSuccess=false;
                JalsaNoApplication.getInstance().setIsCoreSignInSuccess(false);
                mtService.showSignIn();
            }
          }
            else
           {
            // Neither credentials nor IMSI sign-in are available, so the user is sent to the
            // sign-in screen.
            MTService.isCoreSignInSuccess=false;
               JalsaNoApplication.getInstance().setIsCoreSignInSuccess(false);
            mtService.showSignIn();
           }
        }
        catch (Exception e) {
        // Any exception, including an interrupted retry sleep or a failed resolution, shows the
        // sign-in screen without touching the success flags.
        Log.v("PTT", "Login exception:" + e);
        mtService.showSignIn();
      }
    }
    /**
     * Runs on the UI thread and skips the service steps when MTService.theInst is null.
     */
    private void handleHostUnknown(JalsaNoMain mt){
        MTService inst=MTService.theInst;
        Handler childHandler=inst!=null ? inst.mChildHandler : null;
        // Message 77 with arg1 1 is sent only when both the service instance and its child handler
        // exist; the toast below is shown regardless.
        if(childHandler!=null) {
            Message childMessage=childHandler.obtainMessage();
            childMessage.what=77;
            childMessage.arg1=1;
            childHandler.sendMessage(childMessage);
        }
        mt.makeText(R.string.EDenialReason_edrHostUnknown, 0);
        // LCD text is drawn only on devices that are both screen-less and fitted with an LCD.
        if (inst!=null && DeviceModel.isAllScreenLessDevices() && DeviceModel.isScreenLessWithLCDDevices()) {
            JalsaNoMain.drawTextForLcdScreen(inst,  0, 20, 128, 20, 20, this.mtService.getString(R.string.EDenialReason_edrHostUnknown), 0xFFFFFF, 1, 0);
        }
        try {
            // Failures are only logged, so nothing propagates out of this UI-thread task after the
            // feedback above has been shown.
            SelfRegistration.getInst().cancelEarlierTimer();
        } catch (Exception e) {

            Log.e("PTT", "Exception cancelling earlier timer: " + e, e);
        }
    }
    private void handleLoginStageCheck(JalsaNoMain mt) {
        // In the SMS stage a retry with the original SMS password happens only if one is stored,
        // and with none nothing is shown; every other stage shows the invalid-parameters message.
        if (JalsaNoMain.LOGIN_STAGE == MTConstants.LoginStage.LOGIN_SMS) {
            if(!this.mtService.preferences.getString("original_password", "").trim().isEmpty()){
                mt.loginWithOriginalSMSPassword();
            }
        }else {
            mt.makeText(R.string.EDenialReason_edrInvalidParams, 0);
        }
    }
}
