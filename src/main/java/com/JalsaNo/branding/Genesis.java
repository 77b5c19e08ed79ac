/*
 * Supplies one brand's settings by overriding selected GeneralAvailability hooks with fixed names,
 * a default server host and feature flags. Any hook not overridden here keeps the base class
 * behaviour. Only the download URL is decided at run time, from whether UtilFunction reports a
 * kiosk build.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.UtilFunction;

public class Genesis extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Orbit PTT";
	}

	@Override
	public String getAppTitle() {
		return "Orbit PTT";
	}

	@Override
	public String getDownloadUrl() {
		// Kiosk builds get their own download path; every other build falls through to the plain
		// path below.
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Orbit/kiosk";
		return "http://download.vendor.example/android/Orbit";
	}

	@Override
	public String getDefaultServerAddress() {
		return "ptt-ukcloud.cloud.example";
	}
	
	@Override
	public boolean isSessionToRepeatAlways(){
		return false;
	}
	@Override
	public int secondsToWaitForNoNetwrork() {
		return 10;
	}
	@Override
	public boolean automaticCheckForUpdateSetting(){
		return true;
	}
	@Override
	public boolean canCheckSimForServerAddress() {
			return false;
	}
	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	
	@Override
	public boolean needToChangeIconsOnHome() {
		return false;
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
}
