/*
 * Reports device status and applies a few device settings for the app. Each getter returns a
 * display string, or an int flag where 1 means on and 0 means off, covering hardware,
 * connectivity, battery, storage and two stored timers. The setters switch Bluetooth, Wi-Fi,
 * speaker volume and a settings-access timer. Shared state lives in static fields that the
 * constructor fills: the application context, the "PTT_PREFS" preferences and the telephony
 * manager. An MDM instance must therefore be built before the static methods that read those
 * fields, or they fail or fall back. Both timers are stored as absolute epoch-millisecond
 * deadlines and read back as whole minutes remaining.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GSM;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_NR;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;
import static android.telephony.TelephonyManager.SIM_STATE_ABSENT;
import static android.telephony.TelephonyManager.SIM_STATE_CARD_IO_ERROR;
import static android.telephony.TelephonyManager.SIM_STATE_CARD_RESTRICTED;
import static android.telephony.TelephonyManager.SIM_STATE_NETWORK_LOCKED;
import static android.telephony.TelephonyManager.SIM_STATE_NOT_READY;
import static android.telephony.TelephonyManager.SIM_STATE_PERM_DISABLED;
import static android.telephony.TelephonyManager.SIM_STATE_PIN_REQUIRED;
import static android.telephony.TelephonyManager.SIM_STATE_PUK_REQUIRED;
import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static android.telephony.TelephonyManager.SIM_STATE_UNKNOWN;


/**
 * Static-only helper whose constructor exists just to fill the shared fields below.
 */
public class MDM {

	/**
	 * Fallback text returned whenever a value cannot be read.
	 */
	private static final String UNKNOWN = "UnKnown";
	/**
	 * Holds the application context rather than the caller's context, so no activity stays
	 * referenced by the static field.
	 */
	private static Context context;
	private static SharedPreferences sharedPreferences;
	private static TelephonyManager telephonyManager;

	/**
	 * Numeric codes for the reported or settable items, ranging from 130 to 159 with no two items
	 * sharing a value.
	 */
	public static final int DEVICE_NAME = 146;
	public static final int ANDROID_VERSION = 144;
	public static final int IMEI = 150;
	public static final int WIFI_ENABLE = 135;
	public static final int MOBILE_NET_ENABLE = 136;
	public static final int GPS_ON = 141;
	public static final int NFC_ENABLE = 143;
	public static final int BLUETOOTH = 142;
	public static final int BATTERY_PERCENTAGE = 132;
	public static final int FREE_MEMORY = 145;
	public static final int NETWORK_TYPE = 148;
	public static final int NETWORK_NAME = 151;
	public static final int SIM_STATE = 149;
	public static final int VOLUME_LEVEL = 131;
	public static final int BLOCK_PTT = 130;
	public static final int SSID_NAME = 137;
	public static final int RSSI = 154;
	public static final int RESTART = 138;
	public static final int SIGN_OUT = 140;
	public static final int EXIT = 139;
	public static final int BUILD_NUM_SYSTEM = 147;
	public static final int KEYS_VERSION = 156;
	public static final int KIOSK_MODE = 157;
	public static final int SETTING_ALLOW = 158;
	public static final int PERMISSION_ALLLOED_DRAWER = 159;
	public static final int BLUETOOTH_NAME = 153;




	/**
	 * Each construction overwrites all three static fields, so the most recently built instance
	 * decides what every static method uses.
	 */
	public MDM(Context context) {
		MDM.context = context.getApplicationContext();
		sharedPreferences = MDM.context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
		telephonyManager = (TelephonyManager) MDM.context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Scales by powers of 1024 and formats with floatForm, e.g. 1536 gives 1536/1024 = 1.5 and so
	 * "1.5 Kb", while 2621440 gives "2.5 Mb". Negative sizes fall into the byte branch.
	 */
	private static String bytesToHuman(long size) {
		long Kb = 1024;
		long Mb = Kb * 1024;
		long Gb = Mb * 1024;
		long Tb = Gb * 1024;
		if (size < Kb) return floatForm((double)size) + " byte";
		if (size >= Kb && size < Mb) return floatForm((double)size / Kb) + " Kb";
		if (size >= Mb && size < Gb) return floatForm((double)size / Mb) + " Mb";
		if (size >= Gb && size < Tb) return floatForm((double)size / Gb) + " Gb";
		if (size >= Tb) return floatForm((double)size / Tb) + " Tb";
		return "???";
	}

	/**
	 * Upper-cases the first letter after the start or after whitespace; non-letters do not consume
	 * the flag, so "1plus one" becomes "1Plus One". Null or empty input is returned unchanged.
	 */
	private static String capitalize(String s) {
		if (TextUtils.isEmpty(s)) {
			return s;
		}
		char[] arr = s.toCharArray();
		boolean capitalizeNext = true;
		StringBuilder phrase = new StringBuilder();
		for (char c : arr) {
			if (capitalizeNext && Character.isLetter(c)) {
				phrase.append(Character.toUpperCase(c));
				capitalizeNext = false;
				continue;
			} else if (Character.isWhitespace(c)) {
				capitalizeNext = true;
			}
			phrase.append(c);
		}
		return phrase.toString();
	}

	/**
	 * Keeps at most two decimals and drops trailing zeros, e.g. 2.0 gives "2" and 1.256 gives
	 * "1.26", using the default locale's decimal separator.
	 */
	public static String floatForm(double d) {
		return new DecimalFormat("#.##").format(d);
	}

	/**
	 * Returns 0 when preferences are not yet loaded, no deadline is stored, or the deadline has
	 * passed.
	 */
	public static int getAllowSettingRemainTimeMinutes(){
		Log.d("PTT", "getAllowSettingRemainTimeMinutes() ");
		if(sharedPreferences==null)
			return 0;
		long allowTill = sharedPreferences.getLong("kioskModeOpenTimerForSettingsDevice", 0);
		if(allowTill==0)
			return 0;

		long currentTimeMillis = System.currentTimeMillis();
		allowTill = allowTill - currentTimeMillis;
		int ret = 0;
		if (allowTill > 0){
			// toMinutes truncates, so adding 1 rounds any remainder up, e.g. 90 000 ms left gives
			// 1 + 1 = 2 minutes; an exact 60 000 ms also reports 2.
			ret = (int)(TimeUnit.MILLISECONDS.toMinutes(allowTill) + 1);
		}
		return ret;
	}


	@SuppressLint("HardwareIds")
	public static String getAndroidIMEI() {
		String imei;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				return UNKNOWN;
			}else {
				if (telephonyManager.getDeviceId() != null) {
					imei = telephonyManager.getDeviceId();
				} else {
					imei = UNKNOWN;
				}
				return imei;
			}
		}catch (SecurityException se) {
			Log.e("PTT", "MDM can't get imei " + se.getMessage());
		} catch (Exception e) {
			Log.e("PTT", "MDM can't get imei " + e.getMessage());
		}

		return UNKNOWN;
	}

	public static String getAndroidVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Reads the sticky battery broadcast by registering a null receiver, which returns the last
	 * intent without keeping any registration. The value is the raw EXTRA_LEVEL, not divided by
	 * EXTRA_SCALE, and any failure gives -1.
	 */
	public static int getBatteryLevel() {
		try {
			Intent batteryIntent;
			// API 34 and above require an explicit export flag when registering, so that branch
			// passes RECEIVER_NOT_EXPORTED.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
			} else {
				batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			}
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			return level;

		}catch(Exception e){
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
		return -1;
	}

	/**
	 * Same deadline-to-minutes rounding as getAllowSettingRemainTimeMinutes, but for the
	 * push-to-talk block deadline. It gives 0 when nothing is stored or the time has expired.
	 */
	public static int getBlockPttRemainTimeMinutes(){
		if(sharedPreferences==null)
			return 0;
		long blockedTill = sharedPreferences.getLong("pttblocktimeraspunishment", 0);
		if (blockedTill==0)
			return 0;
		long currentTimeMillis = System.currentTimeMillis();
		blockedTill = blockedTill - currentTimeMillis;
		int ret = 0;
		if (blockedTill > 0){
			ret = (int)(TimeUnit.MILLISECONDS.toMinutes(blockedTill) + 1);
		}
		return ret;
	}

	/**
	 * Tries system properties in a fixed order, and each later step runs only while the result is
	 * still empty. The last resort is ro.build.id, then UNKNOWN.
	 */
	public static String getBuildNumber() {
		String buildNumber = getSystemProperty("ro.custom.build.version");
		if(buildNumber.equals("") || buildNumber.matches("[0-9]+")) { // If no number or only number try custom version
			buildNumber = getSystemProperty("ro.custom.version");
		}
		if(buildNumber.equals("")) {
			buildNumber = getSystemProperty("ro.build.custswversion");
		}
		if(buildNumber.equals("")){
			buildNumber = getSystemProperty("ro.mediatek.version.release");
			// A value containing "alps-" is replaced by ro.settings.display.id; if that is empty,
			// the next check reads the same property again.
			if(buildNumber.contains("alps-")){
				buildNumber = getSystemProperty("ro.settings.display.id");
			}
		}

		if(buildNumber.equals("")){
			buildNumber = getSystemProperty("ro.settings.display.id");
		}
		if(buildNumber.equals("")) {
			buildNumber = getSystemProperty("ro.build.display.id");
			// A display id of at least 20 characters ending in "test-keys" is swapped for the
			// MediaTek release property.
			if (buildNumber.endsWith("test-keys") && buildNumber.length()>=20) {
				buildNumber = getSystemProperty("ro.mediatek.version.release");
			}
		}
		if(buildNumber.equals("")) {
			buildNumber = getSystemProperty("ro.build.id");
		}

		if(buildNumber.equals("")) {
			buildNumber = UNKNOWN;
		}

		Log.d("PTT", "buildNumber " + buildNumber);
		return buildNumber;
	}

	/**
	 * Builds a new SimpleDateFormat for each call, using the default locale.
	 */
	public static String getDateInPattern(String pattern, Date date){
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		return dateFormat.format(date);
	}

	/**
	 * The prefix test is case-sensitive, e.g. manufacturer "samsung" with model "SM-G960F" gives
	 * "Samsung SM-G960F", while model "samsung X" gives only "Samsung X".
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Below API 23 overlay drawing needs no runtime grant, so 1 is returned directly; otherwise 1
	 * only when the overlay permission is held.
	 */
	public static int getDrawerPermission() {
		Log.d("PTT", " getDrawerPermission() ");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (Settings.canDrawOverlays(context)){
				return 1;
			}
		} else{
			return 1;
		}
		return 0;
	}


	/**
	 * Measures free space on the volume holding the app's external files directory as available
	 * blocks times block size, e.g. 1000 × 4096 = 4 096 000 bytes gives "3.91 Mb". A null
	 * directory or any other failure returns UNKNOWN.
	 */
	public static String getFreeMemory() {
		try {
			File file = JalsaNoApplication.getAppContext().getExternalFilesDir(null);
			StatFs stat = new StatFs(file.getAbsolutePath());
			long bytesAvailable = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
			return bytesToHuman(bytesAvailable);
		}catch(Exception e){
			Log.e("PTT", "Exception: " + e.getMessage(), e);
			return UNKNOWN;
		}
	}


	/**
	 * Returns 1 only when the main instance exists and the build is a kiosk version.
	 */
	public static int getKioskMode(){
		if(JalsaNoMain.getInstance() == null){
			return 0;
		}
		Log.d("PTT", " getKioskMode() " + UtilFunction.isKioskVersion());
		if (UtilFunction.isKioskVersion()){
			return 1;
		}
		return 0;
	}

	/**
	 * An empty operator name, as when no network is registered, is reported as "No Connected
	 * Network".
	 */
	public static String getMobileNetworkConnectedName(){
		String networkOperatorName = telephonyManager.getNetworkOperatorName();
		if (!networkOperatorName.equals(""))
			return networkOperatorName;
		else
			return "No Connected Network";
	}

	/**
	 * Groups the radio technology into generation labels; IWLAN is counted as 4G, and any code not
	 * listed, including unknown, gives UNKNOWN.
	 */
	public static String getNetworkType() {
		int networkType = telephonyManager.getNetworkType();
		switch (networkType) {
			case NETWORK_TYPE_1xRTT: //7
			case NETWORK_TYPE_EDGE: //2
			case NETWORK_TYPE_GPRS: //1
			case NETWORK_TYPE_CDMA: //4
			case NETWORK_TYPE_IDEN: //11
			case NETWORK_TYPE_GSM://16
				return "2G";
			case NETWORK_TYPE_EVDO_0: //5
			case NETWORK_TYPE_EVDO_A: //6
			case NETWORK_TYPE_HSDPA: //8
			case NETWORK_TYPE_HSPA: //10
			case NETWORK_TYPE_HSUPA: //9
			case NETWORK_TYPE_HSPAP: //15
			case NETWORK_TYPE_EVDO_B: //12
			case NETWORK_TYPE_UMTS: //3
			case NETWORK_TYPE_EHRPD: //14
				return "3G";
			case NETWORK_TYPE_LTE: //13
			case NETWORK_TYPE_IWLAN: //18
				return "4G";
			case NETWORK_TYPE_NR: //20
				return "5G";
			default:
				return UNKNOWN;
		}
	}

	/**
	 * Maps each SIM state constant to a readable message, and any unlisted value falls through to
	 * the same text as SIM_STATE_UNKNOWN.
	 */
	public static String getSimState(){
		int simState = telephonyManager.getSimState();
		switch (simState){
			case SIM_STATE_UNKNOWN:
				return ("SIM state unknown");
			case SIM_STATE_READY:
				return("SIM state ready");
			case SIM_STATE_NOT_READY:
				return("SIM state isn't ready");
			case SIM_STATE_PERM_DISABLED:
				return("SIM card error, permanently disabled");
			case SIM_STATE_PIN_REQUIRED:
				return("SIM locked: requires the user's SIM PUK to unlock");
			case SIM_STATE_ABSENT:
				return("No SIM card available");
			case SIM_STATE_CARD_IO_ERROR:
				return("SIM card error, present but faulty");
			case SIM_STATE_PUK_REQUIRED:
				return("SIM Locked: requires the user's SIM PUK to unlock");
			case SIM_STATE_CARD_RESTRICTED:
				return("SIM Card restricted, present but not usable due to carrier restrictions");
			case SIM_STATE_NETWORK_LOCKED:
				return("SIM locked: requires a network PIN to unlock");
		}
		return("SIM state unknown");
	}

	/**
	 * Returns the raw music-stream index between 0 and the stream maximum, not a percentage, and 0
	 * when no audio service is available.
	 */
	public static int getSpeakerVol(){
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager == null)
			return 0;
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}


	/**
	 * Calls the hidden android.os.SystemProperties.get(String) through reflection, which gives an
	 * empty string for an unset key. The result is null when the reflective call throws.
	 */
	private static String getSystemProperty(String key) {
		String property = null;
		try {
			@SuppressLint("PrivateApi")
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			Method get = systemProperties.getMethod("get", String.class);
			property = (String) get.invoke(null, key);
		} catch (Exception e) {
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
		return property;
	}


	/**
	 * Any failure reading the connection info yields an empty string. The placeholder values "0x"
	 * and "<unknown ssid>" are reported as "Not Connected", and other SSIDs are returned exactly
	 * as the platform supplies them.
	 */
	public static String getWIFINetworkName() {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		String ssid;
		try {
			WifiInfo info = wifi.getConnectionInfo();
			ssid = info.getSSID();
		} catch (Exception e) {
			Log.v("PTT", "failed getting ssid: " + e.getMessage());
			ssid = "";

		}

		if (ssid.equals("0x") || ssid.equals("<unknown ssid>")) {
			ssid = "Not Connected";
		}

		return ssid;
	}

	public static int isBluetoothEnable(){
		boolean isEnabled = false;
		try {
			BluetoothAdapter bluetoothAdapter = null;
			// From API 31 the adapter comes from BluetoothManager; earlier releases use the
			// default adapter. A device without an adapter throws inside the try and reports 0.
			if (Build.VERSION.SDK_INT >= 31) {
				BluetoothManager bluetoothManager = (BluetoothManager) JalsaNoApplication.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
				bluetoothAdapter = bluetoothManager.getAdapter();
			} else{
				bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			}
			isEnabled =  bluetoothAdapter.isEnabled();

		} catch (Exception e) {
			Log.e("PTT", "MDM failed set bluetooth " + e.getMessage());
		}

		if (isEnabled)
			return 1;
		else
			return 0;
	}

	/**
	 * True only when some network is connected and iprs_ui.state is not 9.
	 */
	public static boolean isConnected(){
		boolean isTcpNet = isDeviceInNetwork();
		if(isTcpNet && iprs_ui.state != 9){
			return true;
		}
		return false;
	}


	/**
	 * Scans every known network and stops at the first one in the CONNECTED state. A missing
	 * connectivity service or any exception during the scan gives false.
	 */
	private static boolean isDeviceInNetwork() {
		try {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager == null)
				return false;

			for (Network network : manager.getAllNetworks()) {
				NetworkInfo networkInfo = manager.getNetworkInfo(network);
				if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
		return false;
	}

	/**
	 * Turns the position provider's GPS check into a 1/0 flag.
	 */
	public static int isGPSOn(){
		PositionProvider positionProvider = PositionProvider.getPositionProvider();
		if (positionProvider.isGPSOn()){
			return 1;
		}
		return 0;
	}

	/**
	 * Looks up getMobileDataEnabled through reflection on the manager's own runtime class;
	 * getDeclaredMethod only sees methods declared on that exact class. Any lookup or invoke
	 * failure reports 0.
	 */
	public static int isMobileDataNetEnable() {
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isMobileDataEnable = false;
		try {
			Class conmanClass = Class.forName(conn.getClass().getName());
			Method getMobileDataEnabledMethod = conmanClass.getDeclaredMethod("getMobileDataEnabled");
			getMobileDataEnabledMethod.setAccessible(true);
			isMobileDataEnable = (Boolean) getMobileDataEnabledMethod.invoke(conn);
		} catch (Exception e) {
			Log.e("PTT", "Exception: " + e.getMessage(), e);
		}
		if(isMobileDataEnable){
			return 1;
		}else{
			return 0;
		}
	}

	/**
	 * Gives 1 only when the device has an NFC adapter and it is switched on.
	 */
	public static int isNFCEnable(){
		 NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		 if (nfcAdapter != null && nfcAdapter.isEnabled()) {
			 return 1;
		 }
		return 0;
	}

	/**
	 * Turns the position provider's network-location check into a 1/0 flag.
	 */
	public static int isNetworkLocationOn(){
		PositionProvider positionProvider = PositionProvider.getPositionProvider();
		if (positionProvider.isNetworkOn()){
			return 1;
		}
		return 0;
	}

	/**
	 * Any exception while querying Wi-Fi is logged and reported as 0.
	 */
	public static int isWIFIEnable(){
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		boolean wifiEnabled = false;
		try {
			wifiEnabled = wifi.isWifiEnabled();
		}catch (Exception e){
			Log.e("PTT", "Exception: " + e.getMessage(), e);
			return 0;
		}
		if (wifiEnabled){
			return 1;
		}
		return 0;
	}



	/**
	 * Any nonzero value sets JalsaNoMain.enableSetting, and 0 clears it. The deadline becomes now
	 * plus minutes × 60 000 ms, and the core is given the period in seconds, e.g. 5 minutes stores
	 * now + 300 000 and passes 300.
	 */
	public static void setAllowSettingRemainTimeMinutes(long minutes){
		Log.d("PTT", "setAllowSettingRemainTimeMinutes() " + minutes);
		if( minutes == 0){
			JalsaNoMain.enableSetting = false;
		}else{
			JalsaNoMain.enableSetting = true;
		}
		long lastVal = sharedPreferences.getLong("kioskModeOpenTimerForSettingsDevice", 0);
		// A zero request is skipped when a stored deadline has already passed. If the deadline is
		// still running, or none is stored, zero rewrites it to the current time, so the
		// remaining-minutes getter then reports 0.
		if (minutes == 0 && lastVal != 0 && (System.currentTimeMillis() >= lastVal || lastVal == minutes)) {
			return;
		}
		SharedPreferences.Editor editor = sharedPreferences.edit();
		long period = minutes * 60;
		long currentTimeMillis = System.currentTimeMillis();
		long timeMillis = TimeUnit.SECONDS.toMillis(period);
		editor.putLong("kioskModeOpenTimerForSettingsDevice", currentTimeMillis + timeMillis);
		editor.apply();
		MTService.coreStaticAllowSettingDevice((int) period);
	}


	/**
	 * A positive value asks for Bluetooth on, 0 asks for it off, and negative values change
	 * nothing. A request is made only when the current state differs.
	 */
	public static void setBluetoothKey(int value){
		try{
			BluetoothAdapter bluetoothAdapter = null;
			if (Build.VERSION.SDK_INT >= 31) {
				BluetoothManager bluetoothManager = (BluetoothManager) JalsaNoApplication.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
				bluetoothAdapter = bluetoothManager.getAdapter();
			} else{
				bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			}
			boolean isEnabled =  bluetoothAdapter.isEnabled();
			Log.d("PTT", "setBluetoothKey: " + isEnabled + " value " + value);
			if( value > 0 && !isEnabled) {
				// From API 31 the app cannot switch Bluetooth itself and asks the user through the
				// main activity's launcher. This needs JalsaNoMain.getInstance() to be
				// non-null; otherwise the exception is only logged.
				if (Build.VERSION.SDK_INT >= 31) {
					Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					JalsaNoMain.getInstance().bluetoothLauncher.launch(intent);
				} else {
					bluetoothAdapter.enable();
				}
			}else if (value == 0 && isEnabled) {
				if (Build.VERSION.SDK_INT >= 31) {
					Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_DISABLE");
					JalsaNoMain.getInstance().bluetoothLauncher.launch(intent);
				} else{
					bluetoothAdapter.disable();
				}
			}
		} catch (Exception e) {
			Log.e("PTT", "MDM failed set bluetooth " + e.getMessage(), e);
		}
	}

	/**
	 * Values above the stream maximum are clamped to it, and flag 0 changes the volume without
	 * showing any volume UI.
	 */
	public static void setSpeakerVol(int vol){
		try {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			if (vol > maxVol) vol = maxVol;
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0);
		} catch(Exception ignore) {
			{
				Log.v("PTT", "failed set speaker volume");
				return;
			}
		}
	}

	/**
	 * On API 29 and above the argument is ignored, and the main instance's disableWifiConnection
	 * is called instead.
	 */
	public static void setWIFIEnable(int wifiEnable){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			JalsaNoMain.getInstance().disableWifiConnection();
			return;
		}
		boolean enable = false;
		if(wifiEnable > 0){
			enable = true;
		}
		final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		try {
			wifiManager.setWifiEnabled(enable);
		}catch(NullPointerException npe ){
			Log.e("PTT", "Exception: " + npe.getMessage(), npe);
		}
		// After turning Wi-Fi off, a timer turns it back on 1500 ms later, so a 0 request acts as
		// an off-then-on reset rather than a lasting disable.
		if (!enable) {
			Timer timer = new Timer();
			timer.schedule(new TimerTask(){
				@Override
				public void run() {
					wifiManager.setWifiEnabled(true);
				}
			}, 1500);
		}
	}


	/**
	 * Appends the data unchanged, with no newline added, to a per-day file named by the
	 * "yyyy-MM-dd" date plus the suffix, creating the directory when needed.
	 */
	public static void writeTemperatureToFile(String path, String suffix, String data) {
		try {
			String fileNameParam = "yyyy-MM-dd";
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
				String date = getDateInPattern(fileNameParam, new Date());
			File todayFileName = new File(path, date + suffix);
			// Only the first write of a day cleans up, and it deletes just the file dated exactly
			// seven days earlier, so days without writes leave older files in place.
			if (!todayFileName.exists()) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(new Date());
				calendar.add(Calendar.DATE, -7);
				date = getDateInPattern(fileNameParam, calendar.getTime()) + suffix;
				File prevFileName = new File(path, date);
				if (prevFileName.exists()) {
					prevFileName.delete();
				}
			}
			FileWriter writer = new FileWriter(todayFileName, true);
			writer.append(data);
			writer.flush();
			writer.close();
		} catch (IOException e) {
			Log.e("PTT", "write Temperature To File " + e.getMessage(), e);
		}

	}


}
