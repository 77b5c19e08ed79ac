/*
 * Overrides GeneralAvailability hooks for one brand with a fixed name, server host and flags. The
 * download URL is chosen from two run-time checks: a kiosk build first, then a specific device
 * model.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;

public class NexusTalk extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Linkway";
	}

	@Override
	public String getDefaultServerAddress() {
		return "ptt.linkway.example";
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}

	@Override
	public String getDownloadUrl() {
		// Order matters: the kiosk check runs before the device check, so a kiosk build on that
		// device model still gets the kiosk path.
		if (UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Linkway//kiosk";
		if(DeviceModel.isSonimXp5Device())
			return "http://download.vendor.example/android/Linkway//Sonim";

		return "http://download.vendor.example/android/Linkway/";
	}

	@Override
	public boolean needToChangeIconsOnHome() {
		return true;
	}
	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
}
