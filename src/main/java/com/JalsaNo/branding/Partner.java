/*
 * Sets one brand's settings by overriding GeneralAvailability hooks with fixed names, server host,
 * flags and a privacy policy link. It turns on burst recording and PTT debounce and disables PTT
 * lite mode. The download URL is picked at run time from a device model check and then the kiosk
 * flag.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;

public class Partner extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Harbor PTT";
	}

	@Override
	public String getAppTitle() {
		return "Harbor PTT";
	}

	/**
	 * Returns download url
	 *
	 * @return url for downloading app
	 */
	@Override
	public String getDownloadUrl() {
		// The device model is tested before the kiosk flag, so a kiosk build on that device gets
		// the device path, not the kiosk path.
		if(DeviceModel.isSonimXp5Device())
			return "http://download.vendor.example/android/Harbor/Sonim";
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Harbor/kiosk";

		return "http://download.vendor.example/android/Harbor";
	}

	@Override
	public String getDefaultServerAddress() {
		return "il.cloud.example";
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
	public boolean canCheckSimForServerAddress() {
			return false;
	}
	@Override
	public boolean automaticCheckForUpdateSetting(){
		return true;
	}
	@Override
	public boolean allowBurstRecording() {
		return true;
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
		return "https://www.harbor.example/general/conditions";
	}

	/**
	 * Debounce is required here, while another brand in this package explicitly sets it to false.
	 */
	@Override
	public boolean isPTTDebounceRequired() {
		return true;
	}

	@Override
	public boolean isPTTLiteModeDisabled() {
		return true;
	}
}
