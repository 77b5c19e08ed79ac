/*
 * Walks the user through granting the app's access rights before the main screen opens. A click on
 * the access button disables it. On Android 11 and later it first sends the user to the
 * all-files-access screen and, from Android 12, to the exact-alarm screen; each result handler
 * relaunches its screen until the right is granted. Then a runtime permission list, chosen by
 * build type, package name and API level, is requested. One shared listener chains follow-up
 * requests for background location and notifications, then shows a non-cancelable app-install
 * dialog, and starts JalsaNoMain only once install rights are granted. Kiosk builds add a
 * usage-access and default-launcher step, ignore Back and lock other apps on pause.
 */
package com.JalsaNo.Main;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.READ_SMS;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_CALENDAR;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.JalsaNo.Main.interfaces.ApkUnknownSourceProvider;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UsagePermissionHelperKt;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.kiosk.KioskManager;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.MTPermissionManager;
import com.JalsaNo.permission.Permission;
import com.JalsaNo.permission.PermissionListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Unit;

/**
 * Hilt entry point built on the generated base class. It is both the click listener of the access
 * button and the source of the install-permission launcher for ApkUnknownSourceProvider.
 */
@AndroidEntryPoint
public class MTPermissionActivity extends Hilt_MTPermissionActivity
        implements View.OnClickListener, ApkUnknownSourceProvider {

    /**
     * Prefix joined to log text in onPause and onUserLeaveHint with no separator, so messages read
     * like "MTPermissionActivityonPause() lock windows".
     */
    private final String CLASS_TAG = "MTPermissionActivity";
    /**
     * Access button found in init. Each click disables it, and it stays disabled until a result
     * handler re-enables it.
     */
    public TextView giveAccessView;
    /**
     * Static, so every instance shares one handle. onCreate opens PTT_PREFS only while this is
     * still null, and the listener and dialog code read and write through it.
     */
    public static SharedPreferences sharedPreferences = null;
    /**
     * Gate for the kiosk runtime request in checkPermissionForKiosk. It is set by
     * checkUsagePermission for any non-default usage mode, by an OK result from the launcher
     * chooser, or by the usage helper callback, and this class never clears it.
     */
    private boolean isFirstTime = false;
    /**
     * All six launchers stay null until onCreate registers them. Registering in onCreate meets the
     * rule that launchers be registered before the activity is started.
     */
    public ActivityResultLauncher usageAccessLauncher = null;
    public ActivityResultLauncher appChooserLauncher = null;
    public ActivityResultLauncher overlayPermissionLauncher = null;
    public ActivityResultLauncher exactAlarmLauncher = null;
    public ActivityResultLauncher allFilesAccessLauncher = null;
    public ActivityResultLauncher apkInstallPermissionLauncher = null;
    /**
     * Static flag that is true between onResume and onPause, so it can be read without an
     * instance.
     */
    public static Boolean isActivityResumed = false;
    /**
     * Request-once guards for the listener's follow-up background-location and notification
     * requests. They are static so they outlive a recreated activity, and they are cleared at each
     * hand-off to JalsaNoMain so a later visit asks again.
     */
    public static boolean backgroundLocationRequested = false;
    public static boolean postNotificationRequested = false;

    /**
     * getAllRequiredPermissions picks a list by suffix: no suffix below API 29, _Q for API 29, _R
     * for API 30, and _S for API 31 and above. All _S lists and most _R lists omit
     * WRITE_EXTERNAL_STORAGE. The _S lists add both Bluetooth permissions, and all but the
     * special-package one add POST_NOTIFICATIONS.
     */
    public static String[] withoutSMS = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };
    /**
     * The two non-kiosk _Q lists are the only ones that carry ACCESS_BACKGROUND_LOCATION. From API
     * 30 the listener requests it on its own, after fine location is allowed.
     */
    public static String[] withoutSMS_Q = new String[]{
            ACCESS_FINE_LOCATION,
            ACCESS_BACKGROUND_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withoutSMS_R = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withoutSMS_S = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            BLUETOOTH_CONNECT,
            BLUETOOTH_SCAN,
            WRITE_CALENDAR,
            READ_CALENDAR,
            POST_NOTIFICATIONS
    };

    public static String[] withSMS = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMS_Q = new String[]{
            ACCESS_FINE_LOCATION,
            ACCESS_BACKGROUND_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMS_R = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMS_S = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            BLUETOOTH_CONNECT,
            BLUETOOTH_SCAN,
            WRITE_CALENDAR,
            READ_CALENDAR,
            POST_NOTIFICATIONS
    };

    /**
     * Kiosk lists. Unlike withSMS_Q, the kiosk Q list has no background location, and the kiosk R
     * list still carries WRITE_EXTERNAL_STORAGE.
     */
    public static String[] withSMSKiosk = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSKiosk_R = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_EXTERNAL_STORAGE,
            READ_SMS,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSKiosk_Q = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_EXTERNAL_STORAGE,
            READ_SMS,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSKiosk_S = new String[]{
            ACCESS_FINE_LOCATION,
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            BLUETOOTH_CONNECT,
            BLUETOOTH_SCAN,
            WRITE_CALENDAR,
            READ_CALENDAR,
            POST_NOTIFICATIONS
    };


    /**
     * Lists for the hard-coded alternate package name. They hold no location permission, and since
     * there is no _Q variant, API 29 falls through to withSMSTelcel.
     */
    public static String[] withoutSMSTelcel = new String[]{
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSTelcel = new String[]{
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_EXTERNAL_STORAGE,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSTelcel_R = new String[]{
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    public static String[] withSMSTelcel_S = new String[]{
            RECORD_AUDIO,
            CAMERA,
            READ_PHONE_STATE,
            READ_SMS,
            BLUETOOTH_CONNECT,
            BLUETOOTH_SCAN,
            WRITE_CALENDAR,
            READ_CALENDAR,
    };

    /**
     * Chooses by build type, then package name, then API level. A kiosk build on API 30 gets
     * withSMSKiosk_R. A regular build gets withSMS_Q on API 29 and withSMS on API 28. API 33 on
     * any branch gets its _S list because that test is >= while the others are ==.
     */
    public static String[] getAllRequiredPermissions() {
        if (UtilFunction.isKioskVersion()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? withSMSKiosk_S : Build.VERSION.SDK_INT == Build.VERSION_CODES.R ? withSMSKiosk_R : Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? withSMSKiosk_Q : withSMSKiosk;
        } else {
            // Case-insensitive exact match on the package name field of JalsaNoMain, which must be
            // non-null here.
            if (JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? withSMSTelcel_S : Build.VERSION.SDK_INT == Build.VERSION_CODES.R ? withSMSTelcel_R : withSMSTelcel;
            } else {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? withSMS_S : Build.VERSION.SDK_INT == Build.VERSION_CODES.R ? withSMS_R : Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? withSMS_Q : withSMS;
            }
        }
    }

    /**
     * Kiosk runtime request. When usage access is missing, the helper receives the usage launcher
     * and onFirstTimeFlagSet. The runtime list is requested only when isFirstTime and usage access
     * both hold. If the mode is allowed (0), checkUsagePermission sets isFirstTime and returns
     * true, so the request goes out in this same call. If the mode is default and
     * PACKAGE_USAGE_STATS is granted, it returns true without setting the flag, so nothing is
     * requested until the flag is set elsewhere.
     */
    private void checkPermissionForKiosk(String[] allRequiredPermissions) {
        Log.d("PTT", "MTPermissionActivity checkPermissionForKiosk");
        // Paired with the AirplaneMode reset call in onUsagePermissionResult for the default mode
        // and in onOverlayPermissionResult once overlays are allowed.
        AirplaneMode.clearPasswordFromSettingForEtera980(this);
        boolean permissionUsage = checkUsagePermission(this);

        if (!permissionUsage) {
            UsagePermissionHelperKt.actionUsagePermCheck(this, usageAccessLauncher, this::onFirstTimeFlagSet);
        }
        if (isFirstTime && permissionUsage) {
            Permission.with(this)
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage(R.string.denied_message_q)
                    .setPermissions(allRequiredPermissions)
                    .check();
            // Cleared only after a request has gone out; the non-kiosk path clears it before
            // sending.
            sharedPreferences.edit().putBoolean("isPermissionActivityFirstTimeOpened", false).apply();
        }
    }

    /**
     * Kotlin callback passed to actionUsagePermCheck. The Unit return type lets this Java method
     * match a function type returning Unit, and it opens the isFirstTime gate.
     */
    private Unit onFirstTimeFlagSet() {
        isFirstTime = true;
        return null;
    }

    /**
     * An OK result from the launcher chooser opens the gate for the kiosk request; any other
     * result leaves the flag unchanged.
     */
    private void onAppChooserResult(ActivityResult o) {
        if (o.getResultCode() == Activity.RESULT_OK) {
            isFirstTime = true;
        }
    }

    /**
     * Acts only in kiosk builds; regular builds ignore the usage-settings result. The mode is read
     * from AppOps again rather than from the result.
     */
    private void onUsagePermissionResult(ActivityResult result) {
        if (UtilFunction.isKioskVersion()) {
            // 3 is AppOpsManager.MODE_DEFAULT and 0 is MODE_ALLOWED. On default the button is only
            // re-enabled. On allowed, performClick resumes the flow without a tap. Any other mode
            // re-enables the button so the user can try again.
            if (getUsagePermission() == 3) {
                AirplaneMode.resetPasswordFromSettingForEtera980(this);
                giveAccessView.setEnabled(true);
            } else if (getUsagePermission() == 0) {
                giveAccessView.setEnabled(true);
                // performClick re-enters onClick. That reruns the all-files and exact-alarm checks
                // before reaching checkPermissionForKiosk again, now with usage access granted.
                giveAccessView.performClick();
            } else {
                giveAccessView.setEnabled(true);
            }
        }
    }

    /**
     * Reopens the overlay settings screen until drawing over other apps is allowed. Only then are
     * the AirplaneMode reset and the button re-enable reached. Below API 23 the result is ignored.
     */
    private void onOverlayPermissionResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                AirplaneMode.clearPasswordFromSettingForEtera980(this);
                Uri uri = Uri.fromParts("package", getBaseContext().getPackageName(), null);
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                overlayPermissionLauncher.launch(intent);
                return;
            }
            AirplaneMode.resetPasswordFromSettingForEtera980(this);
            giveAccessView.setEnabled(true);
        }
    }

    /**
     * Continues onClick on API 30 and later. It relaunches all-files access until granted, then
     * goes to the exact-alarm screen or straight to the runtime request, in the same order onClick
     * uses.
     */
    private void onAllFilesAccessResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                allFilesAccessLauncher.launch(intent);
            } else {
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    exactAlarmLauncher.launch(intent);
                } else {
                    requestAllPermissions(getAllRequiredPermissions());
                }
                // Re-enabled after the next step starts. It stays disabled while the all-files
                // screen is relaunched.
                giveAccessView.setEnabled(true);
            }
        }
    }

    /**
     * From API 31 it loops on the exact-alarm screen until exact alarms are allowed, then requests
     * the runtime list. Below API 31 it requests at once.
     */
    private void onExactAlarmResult(ActivityResult result) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                exactAlarmLauncher.launch(intent);
            } else {
                requestAllPermissions(getAllRequiredPermissions());
            }
        } else {
            requestAllPermissions(getAllRequiredPermissions());
        }
    }

    /**
     * Result of the unknown-sources screen started through getApkInstallPermissionLauncher. If
     * install rights are now granted, it clears the request-once flags, finishes and starts
     * JalsaNoMain. Otherwise it only re-enables the button, and onResume may show the dialog
     * again.
     */
    private void onApkInstallPermissionResult(ActivityResult o) {
        Log.i("PTT", "launchAPKInstallPermissionActivity: " + o.toString());
        giveAccessView.setEnabled(true);
        if (MTPermissionManager.INSTANCE.checkRemoteAppInstallPermission()) {
            backgroundLocationRequested = false;
            postNotificationRequested = false;
            finish();
            Intent intent = new Intent(this, JalsaNoMain.class);
            startActivity(intent);
        }
    }

    /**
     * Last step of every click path. Kiosk builds pass through the usage-access gate; others clear
     * the first-time preference and send the list with permissionListener as callback.
     */
    private void requestAllPermissions(String[] allRequiredPermissions) {
        if (UtilFunction.isKioskVersion()) {
            checkPermissionForKiosk(allRequiredPermissions);
        } else {
            sharedPreferences.edit().putBoolean("isPermissionActivityFirstTimeOpened", false).apply();
            Permission.with(this)
                    .setPermissionListener(permissionListener)
                    .setDeniedMessage(R.string.denied_message)
                    .setPermissions(allRequiredPermissions)
                    .check();
        }
    }

    /**
     * Must run after setContentView because it looks up views. The device checks can override the
     * portrait lock set in onCreate: a model matched by the first branch ends up landscape, and
     * unmatched models stay portrait.
     */
    private void init() {
        if (DeviceModel.isIRC590LordatiaDevice() || Build.MODEL.toLowerCase().contains("lordatia-tm7plus") || Build.MODEL.toLowerCase().contains("tm-7")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else if (DeviceModel.isTVX50MTelox() || Build.MODEL.toLowerCase().contains("telo_m5")
                || Build.MODEL.toLowerCase().contains("m5_mt") || Build.MODEL.toLowerCase().contains("telox_m6") || Build.MODEL.toLowerCase().contains("tvx80m")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (Build.MODEL.toLowerCase().contains("r610") && Build.MANUFACTURER.toLowerCase().contains("tokie")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (DeviceModel.isE880Device()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (DeviceModel.isPNC360sHyteraDevice() || DeviceModel.isPNC380sHyteraDevice() || DeviceModel.isRG190()) {
            // UNSPECIFIED lets the system choose, dropping the portrait lock from onCreate on
            // these devices.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        int actionBarTitleBGColor = getResources().getColor(R.color.actionBarTitleBGColor);
        TextView view = findViewById(R.id.txtGetStarted);
        view.setTextColor(actionBarTitleBGColor);
        giveAccessView = findViewById(R.id.txtGiveAccess);
        giveAccessView.setTextColor(actionBarTitleBGColor);
        giveAccessView.setOnClickListener(this);
        TextView permissionTextView = findViewById(R.id.txtPermissionText);
        // The explanation text follows package, build type and API level. A regular build shows
        // permission_text_q on API 29, permission_text_r on API 31 and permission_text_u on API
        // 34. The alternate package has no Q text, so API 29 shows its base text.
        if (JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionTextView.setText(R.string.permission_text_telcel_u);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionTextView.setText(R.string.permission_text_telcel_r);
            } else {
                permissionTextView.setText(R.string.permission_text_telcel);
            }
        } else if (UtilFunction.isKioskVersion()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionTextView.setText(getText(R.string.permission_text_kiosk_u));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionTextView.setText(getText(R.string.permission_text_kiosk_r));
                } else {
                    permissionTextView.setText(getText(R.string.permission_text_kiosk_q));
                }
            } else {
                permissionTextView.setText(getText(R.string.permission_text_kiosk));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionTextView.setText(getText(R.string.permission_text_u));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionTextView.setText(getText(R.string.permission_text_r));
                } else {
                    permissionTextView.setText(getText(R.string.permission_text_q));
                }
            } else {
                permissionTextView.setText(getText(R.string.permission_text));
            }
        }
    }

    /**
     * Starts the chain from the access button. On API 30 and later, all-files access comes first
     * and exact alarms second (API 31 and later). Each missing right opens its settings screen,
     * and the matching result handler resumes the chain. Below API 30 the runtime request is sent
     * directly.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtGiveAccess) {
            // Disabled to block repeat taps while a settings screen or request is pending.
            view.setEnabled(false);
            String[] allRequiredPermissions = getAllRequiredPermissions();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    allFilesAccessLauncher.launch(intent);
                } else {
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        exactAlarmLauncher.launch(intent);
                    } else {
                        requestAllPermissions(allRequiredPermissions);
                    }
                }

            } else {
                requestAllPermissions(allRequiredPermissions);
            }

        }
    }

    /**
     * The theme style is applied before super.onCreate so it is in place before views are built.
     * Portrait is requested before init, which may override it. The preferences handle is opened
     * before init and the listener can use it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        }
        setContentView(R.layout.activity_permission);
        init();
        // All six registrations must happen during onCreate. Each maps one settings screen to its
        // result handler.
        exactAlarmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onExactAlarmResult);
        appChooserLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAppChooserResult);
        usageAccessLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUsagePermissionResult);
        overlayPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOverlayPermissionResult);
        allFilesAccessLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAllFilesAccessResult);
        apkInstallPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onApkInstallPermissionResult);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener's chained requests read this field, so a request chained after destroy
        // would be built with null.
        permissionListener = null;
    }

    @Override
    public final void onPause() {
        // In kiosk builds other apps are locked on every pause, including when a settings screen
        // from this flow opens on top.
        isActivityResumed = false;
        if (UtilFunction.isKioskVersion()) {
            Log.d("PTT", CLASS_TAG + ("onPause() lock windows"));
            KioskKt.lockOtherApplication(this);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isActivityResumed = true;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // TIRAMISU is checked first, so canScheduleExactAlarms is never reached below S. The
        // dialog is not cancelable, so it stays until the install permission is handled. It is
        // shown again on resume while that permission is missing and no copy is already showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && alarmManager.canScheduleExactAlarms() && !MTPermissionManager.INSTANCE.checkRemoteAppInstallPermission()
                && getSupportFragmentManager().findFragmentByTag("ApkInstallPermissionDialog") == null) {
            ApkInstallPermissionDialog apkInstallPermissionDialog = new ApkInstallPermissionDialog();
            String apkNm = sharedPreferences.getString("apkName", "");
            Bundle bundle = new Bundle();
            bundle.putString("apkName", apkNm);
            apkInstallPermissionDialog.setArguments(bundle);
            apkInstallPermissionDialog.setCancelable(false);
            apkInstallPermissionDialog.show(getSupportFragmentManager(), "ApkInstallPermissionDialog");
        }

    }

    /**
     * In kiosk builds, leaving through Home does not reach super; MTService.startActivity() is
     * called instead.
     */
    @Override
    public final void onUserLeaveHint() {
        Log.d("PTT", (CLASS_TAG + ("onUserLeaveHint ")));
        if (UtilFunction.isKioskVersion()) {
            MTService.startActivity();
        } else {
            super.onUserLeaveHint();
        }
    }


    /**
     * ApkUnknownSourceProvider hook. It returns null until onCreate registers the launcher.
     */
    @Override
    @Nullable
    public ActivityResultLauncher<Intent> getApkInstallPermissionLauncher() {
        return apkInstallPermissionLauncher;
    }

    /**
     * Back is ignored in kiosk builds, so the flow cannot be left this way.
     */
    @Override
    public void onBackPressed() {
        if (UtilFunction.isKioskVersion()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Raw AppOps usage-stats mode for this app's uid; onUsagePermissionResult compares it with 0
     * and 3.
     */
    public int getUsagePermission() {
        Log.d("PTT", "MTPermission getUsagePermission()");
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
    }

    /**
     * Reports usage access, with side effects. MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS
     * check and returns at once. Any other mode sets isFirstTime and yields true only for
     * MODE_ALLOWED (0). In kiosk builds, once appChooserLauncher exists, it also opens the
     * launcher chooser if this app is not the default launcher, or else re-enables the button. A
     * Throwable is logged and the value read so far is returned, false if the mode was not read.
     */
    public boolean checkUsagePermission(Context mContext) {
        if (mContext == null) {
            return false;
        } else {
            boolean value = false;
            try {
                AppOpsManager mAppOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
                int mode = mAppOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), mContext.getPackageName());
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    return mContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                } else {
                    isFirstTime = true;
                    value = mode == 0;
                    if (appChooserLauncher != null && UtilFunction.isKioskVersion()) {
                        KioskManager mKioskManager = new KioskManager(this);
                        mKioskManager.getKioskManager().init(this);
                        if (!mKioskManager.isMyLauncherDefault()) {
                            mKioskManager.launchAppChooser(appChooserLauncher);
                        } else {
                            giveAccessView.setEnabled(true);
                        }
                    }
                }
            } catch (Throwable throwable) {
                Log.d("PTT", throwable.getMessage());
            }
            return value;
        }
    }

    /**
     * One callback for every request in this class, including those it starts itself, so it runs
     * once per request. Regular build on API 33: the first result allows fine location, so
     * background location is requested and it returns. The next result requests notifications if
     * still missing. The next shows the install dialog while install rights are missing, or else
     * hands off to JalsaNoMain.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionResult(List<String> allowedPermissions, List<String> deniedPermissions, MTAction mtAction) {
            Log.v("PTT", "onPermissionResult  allowed : " + allowedPermissions.toString());
            // Logs 0 for a null or empty denied list, and the list itself otherwise.
            Log.v("PTT", "onPermissionResult  denied : " + (deniedPermissions != null ? deniedPermissions.size() > 0 ? deniedPermissions.toString() : deniedPermissions.size() : 0));

            if (allowedPermissions.contains(ACCESS_FINE_LOCATION)) {
                // Set whenever fine location is allowed; this class never clears it.
                sharedPreferences.edit().putBoolean("is_permission_location_currently_on", true).apply();
            }
            // The return makes the chain wait for the background-location result, which re-enters
            // this listener. The flag stops the request from repeating on later callbacks.
            if (allowedPermissions.contains(ACCESS_FINE_LOCATION) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !backgroundLocationRequested && !JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
                Permission.with(getBaseContext())
                        .setPermissionListener(permissionListener)
                        .setDeniedMessage(R.string.denied_message)
                        .setPermissions(ACCESS_BACKGROUND_LOCATION)
                        .check();
                backgroundLocationRequested = true;
                return;
            }
            // There is no return here, but else-if skips the remaining branches, so they run on
            // the next callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !postNotificationRequested && !MTPermissionManager.INSTANCE.checkPostNotificationPermission()) {
                Permission.with(getBaseContext())
                        .setPermissionListener(permissionListener)
                        .setDeniedMessage(R.string.denied_message)
                        .setPermissions(POST_NOTIFICATIONS)
                        .check();
                postNotificationRequested = true;
            } else if (!MTPermissionManager.INSTANCE.checkRemoteAppInstallPermission()) {
                try {
                    ApkInstallPermissionDialog apkInstallPermissionDialog = new ApkInstallPermissionDialog();
                    String apkNm = sharedPreferences.getString("apkName", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("apkName", apkNm);
                    apkInstallPermissionDialog.setArguments(bundle);
                    apkInstallPermissionDialog.setCancelable(false);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    // Shows the dialog only if the fragment manager has not saved state and no
                    // dialog with the same tag exists, because showing after state is saved throws
                    // IllegalStateException. The catch logs any failure without ending the
                    // activity.
                    if (fragmentManager != null && !fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("ApkInstallPermissionDialog") == null) {
                        apkInstallPermissionDialog.show(fragmentManager, "ApkInstallPermissionDialog");
                    }
                } catch (Exception ex) {
                    Log.e("permissionlistener", "ApkInstallPermissionDialog" + ex.getMessage());
                }
            } else {
                // Every right is granted: the flags are cleared so a later visit asks again, then
                // the activity hands off to JalsaNoMain.
                backgroundLocationRequested = false;
                postNotificationRequested = false;
                MTPermissionActivity.this.startActivity(new Intent(MTPermissionActivity.this, JalsaNoMain.class));
                MTPermissionActivity.this.finish();
            }
        }
    };
}
