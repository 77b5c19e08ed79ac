/*
 * Changes radio settings by sending broadcast intents through JalsaNoMain or a given context, and
 * reads airplane-mode and data state from the system. The private senders differ in action, extra
 * name and extra type, and the public enable and toggle methods call them with fixed values.
 * Static helpers decide device support from Build.MODEL substrings, a custom build property read
 * by reflection, or a string resource of the dialer package. toggleAirplaneMode posts
 * AirplaneModeFlipTask, which calls back into the private sender through changeAirplaneMode.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import java.lang.reflect.Method;

public class AirplaneMode
{
	/**
	 * Set only by the one-argument constructor and read only by isDataConnected; the no-argument
	 * constructor leaves it null.
	 */
	private Context mContext = null;
	public AirplaneMode(Context context) {
		mContext = context;
	}
	
	public AirplaneMode() { }
	
	/**
	 * Int values sent as the airplane-mode extra; the DATA_MODE booleans are the values passed to
	 * the data senders.
	 */
	private final int AIRPLANE_MODE_ON = 1;
	private final int AIRPLANE_MODE_OFF = 0;
	private final boolean DATA_MODE_ON = true;
	private final boolean DATA_MODE_OFF = false;
	
	/**
	 * Reads the system property ro.custom.build.version through reflection on
	 * android.os.SystemProperties.get(key, default); any Throwable is logged and the initial value
	 * is returned.
	 */
	public static String getCustomBuildVersion(){
		String version = "";
		try {
			 Class SystemProperties = Class.forName("android.os.SystemProperties");
			 Method get = SystemProperties.getDeclaredMethod("get", String.class, String.class);
				version = (String)get.invoke(null, "ro.custom.build.version", "");
		}catch (Throwable e){
			Log.e("PTT","Exception: "+e.getMessage(),e);
		}
		return version;
	}

	/**
	 * Sends the int argument as the extra; callers pass AIRPLANE_MODE_ON or AIRPLANE_MODE_OFF, or
	 * 0 and 1 from AirplaneModeFlipTask.
	 */
	@SuppressLint("WrongConstant")
	private void changeAirplaneModeTello(int on){
		Log.d("PTT", "change airplaneMode " +on);
		Intent intent = new Intent("com.rich.action_AIR_MODE_INTERFACE_SET");
		intent.putExtra("com.rich.extra_AIR_MODE_INTERFACE_SET", on);

		if (android.os.Build.VERSION.SDK_INT >= 26){
			intent.addFlags(16777216);
		}
		// JalsaNoMain.getInstance() must be non-null when this is called.
		JalsaNoMain.getInstance().sendBroadcast(intent);
	}

    /**
     * Public static entry that lets AirplaneModeFlipTask reach the private sender of the given
     * instance.
     */
    public static void changeAirplaneMode(AirplaneMode obj,int onOff){
		obj.changeAirplaneModeTello(onOff);
    }
    
	/**
	 * Sends a boolean extra, while changeDataForEtera sends an int, e.g. 1 from
	 * enableDataForEtera.
	 */
	@SuppressLint("WrongConstant")
	private void changeDataTello(boolean on){
		Log.d("PTT", "change Data mode " +on);
		 Intent dataUpdate = new Intent("com.rich.action_MOBLIE_DATA_INTERFACE_SET");
		if (android.os.Build.VERSION.SDK_INT >= 26){
			dataUpdate.addFlags(16777216);
		}
	        dataUpdate.putExtra("com.rich.extra_MOBLIE_DATA_INTERFACE_SET", on);
		JalsaNoMain.getInstance().sendBroadcast(dataUpdate);
	}

	@SuppressLint("WrongConstant")
	private void changeDataForEtera(int on){
		Log.d("PTT", "change Data mode " +on);
		Intent dataUpdate = new Intent();
		dataUpdate.setAction("com.rich.action_MOBILE_DATA_INTERFACE_SET");
		if (android.os.Build.VERSION.SDK_INT >= 26){
			dataUpdate.addFlags(16777216);
		}
	    dataUpdate.putExtra("com.rich.extra_MOBILE_DATA_INTERFACE_SET", on);
		JalsaNoMain.getInstance().sendBroadcast(dataUpdate);
	}

	@SuppressLint("WrongConstant")
	private void changeDataForLordatia(boolean on){
		Log.d("PTT", "changeDataForLordatia change Data mode " +on);
		Intent dataUpdate = new Intent();
		dataUpdate.setAction("com.action.cellular.network");
		if (android.os.Build.VERSION.SDK_INT >= 26){
			dataUpdate.addFlags(16777216);
		}
	        dataUpdate.putExtra("enable", !on);
		JalsaNoMain.getInstance().sendBroadcast(dataUpdate);
	}

	/**
	 * Reads Settings.Global.AIRPLANE_MODE_ON; an unset value counts as 0, and any non-zero value
	 * means on.
	 */
	public boolean IsAirModeOn(Context context)
	{
		return Settings.Global.getInt(context.getContentResolver(),
				Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	/**
	 * True only when a context was given and the data state is exactly DATA_CONNECTED; connecting
	 * or suspended states return false.
	 */
	public final boolean isDataConnected() {
		if (mContext != null) {
			TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			Log.d("PTT", "data is  " + telephonyManager.getDataState());
			if (telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED) {
				return true;
			}
		}
		return false;
	}
	
	public final void enableDataForTello(){
		Log.d("PTT","open Data Mode");
		changeDataTello(DATA_MODE_ON);
	}

	public final void enableDataForEtera(){
		Log.d("PTT","open Data Mode");
		changeDataForEtera(1);
	}
	public final void enableDataForLordatia(){
		Log.d("PTT","toggleDataForLordatia open Data Mode");
		// DATA_MODE_OFF is inverted in changeDataForLordatia, so this sends enable=true.
		changeDataForLordatia(DATA_MODE_OFF);
	}

	/**
	 * Sends the current state first, then one second later AirplaneModeFlipTask sends the opposite
	 * of the state it reads then. Traced: if off, 0 is sent and then 1; if on, 1 and then 0.
	 */
	public final void toggleAirplaneMode() {
		if (!IsAirModeOn(JalsaNoApplication.getInstance())) {
			changeAirplaneModeTello(AIRPLANE_MODE_OFF);

		}
		else {
			changeAirplaneModeTello(AIRPLANE_MODE_ON);
		}
			// new Handler() binds to the calling thread's Looper, so this must run on a thread
			// that has one, such as the main thread.
			Handler handler = new Handler();
			handler.postDelayed(new AirplaneModeFlipTask(this), 1000);
	}

		/**
		 * Both methods send the same action through the given context, with the "demand" extra
		 * choosing airplane mode or data.
		 */
		public void toggleAirplaneForCyrus(Context context) {
		Intent intent = new Intent("tripod.intent.action.ISRAEL_CONNECTIVITY");
		intent.putExtra("demand", "airplanemode");
		context.sendBroadcast(intent);
	}
		public void toggleDataModeCyrus(Context context) {
		Intent intent = new Intent("tripod.intent.action.ISRAEL_CONNECTIVITY");
		intent.putExtra("demand","data");
		context.sendBroadcast(intent);
	}
	/**
	 * Each password broadcast is sent only when the lowercased model contains "e980"; the reset
	 * variant logs before that check, so it logs on every device.
	 */
	public static void clearPasswordFromSettingForEtera980(Context context){
		if(android.os.Build.MODEL.toLowerCase().contains("e980") == true) {
			Log.d("PTT","AirplaneMode clearPasswordFromSettingForEtera980");
			Intent dataUpdate = new Intent("com.android.action_MT_PASSWORD_CLEAR");
			context.sendBroadcast(dataUpdate);	
		}
	}
	public static void resetPasswordFromSettingForEtera980(Context context){
		Log.d("PTT","AirplaneMode resetPasswordFromSettingForEtera980");
		if(android.os.Build.MODEL.toLowerCase().contains("e980") == true) {
			Intent dataUpdate = new Intent("com.android.action_MT_PASSWORD_SET");
			dataUpdate.putExtra("com.android.extra_MT_PASSWORD","5555");
			context.sendBroadcast(dataUpdate);
		}
	}
	/**
	 * True only on a device DeviceModel accepts whose dialer package has a string resource named
	 * version_info containing "cm17_mt". A missing package is logged and gives false; a missing
	 * resource, for which getIdentifier returns 0, also gives false.
	 */
	public static boolean isCyrusHasFW(Context mContext){
		if (DeviceModel.isCyrusDevice()){
			PackageManager manager = mContext.getPackageManager();
			String fwVersion = "version_info";
			Resources resources = null;
			try {
				 resources = manager.getResourcesForApplication("com.android.dialer");

			}catch (PackageManager.NameNotFoundException e){
				Log.e("PTT","Exception: "+e.getMessage(),e);
			}
			if (resources  != null) {
				int resourceID = resources.getIdentifier(fwVersion, "string", "com.android.dialer");
				if (resourceID != 0){
					boolean hasHardware =  resources.getString(resourceID).toLowerCase().contains("cm17_mt");
					return hasHardware;
				}else {
					Log.d("PTT","FW of this device isn't supported ");
					return  false;
				}
			}
		}
		return false;
	}
	/**
	 * Example: a build version of "x_te580_telo_v12_mt3" splits to "12", and 12 >= 5 gives true.
	 * Any version containing "te580_telo_v9", e.g. v9 or v95, gives false without parsing; a
	 * non-numeric part makes parseInt throw NumberFormatException to the caller.
	 */
	private static boolean isTeloHasFW(){
		boolean isTeloHasFW = false;
		String custom_build_version = getCustomBuildVersion();
		if (custom_build_version.toLowerCase().contains("te580_telo_v")){
			if(custom_build_version.toLowerCase().contains("te580_telo_v9") == false) {
				String versionTelo = custom_build_version.toLowerCase().split("te580_telo_v")[1].split("_mt")[0];
				if(Integer.parseInt(versionTelo) >= 5) {
					isTeloHasFW = true;
				}
			}
		}
		return  isTeloHasFW;
	}

	/**
	 * True when the lowercased custom build version contains "telo_te390_mt5".
	 */
	private static boolean isTeloLCDHasFW(){
		return getCustomBuildVersion().toLowerCase().contains("telo_te390_mt5");
	}

	/**
	 * The checks run left to right and stop at the first match, so the reflective property reads
	 * and the parse in isTeloHasFW happen only when the earlier model checks fail.
	 */
	public static boolean isWithAirplaneAndInstaller(){
		String model = android.os.Build.MODEL;
		return (model.toLowerCase().contains("te580_b28_mt") || isTeloHasFW() || model.toLowerCase().contains("telo_te580p") || isTeloLCDHasFW()  || model.toLowerCase().contains("tvx887+")  || DeviceModel.isE880Device() || model.toLowerCase().contains("e980") || model.toLowerCase().contains("tvx80m") || model.toLowerCase().contains("m5_mt") || DeviceModel.is780EteraDevice());
		}

	/**
	 * True when the lowercased model contains either of two substrings.
	 */
	public static boolean isWithAirplaneForSonimDevices(){
		String model = android.os.Build.MODEL;
		return (model.toLowerCase().contains("xp58") || model.toLowerCase().contains("xp8000"));
	}
}
