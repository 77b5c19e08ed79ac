/*
 * Configures one brand through GeneralAvailability overrides: names, a kiosk-aware download URL, a
 * default server host and many feature flags. Login defaults are derived, since
 * getDefaultLoginMode reads defaultSMSProvisioningValue, which this class sets to false. Menu
 * filtering hides two ids and defers every other id to the base class. It also supplies
 * registration, disclaimer, self-management service and privacy URLs for this brand.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.UtilFunction;

public class TeamVOX extends GeneralAvailability {


	@Override
	public String getAppName() {
		return "Crewline PTT";
	}

	/**
	 * Returns download url
	 *
	 * @return url for downloading app
	 */
	@Override
	public String getDownloadUrl() {
		// Kiosk builds return early with the kiosk path; any other build gets the plain path.
		if (UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Crewline/kiosk";
		return "http://download.vendor.example/android/Crewline";
	}

	@Override
	public String getDefaultServerAddress() {
		return "ukc.cloud.example";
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
	public boolean isSignoutVisible() {
		return false;
	}

	/**
	 * Only ad hoc call and exit are hidden here. Every other id goes to super.isMenuShown, unlike
	 * brands that return true for unlisted ids. For example, R.id.exit gives false, while
	 * R.id.sign_out gives whatever the base class returns.
	 */
	@Override
	public boolean isMenuShown(int id) {
		switch (id) {
			case(R.id.adhocCall):
			case(R.id.exit):
				return false;
		}
		return super.isMenuShown(id);
	}
	
	@Override
	public boolean needToChangeIconsOnHome() {
		return true;
	}
	@Override
	public String getNotificationTitle(){
		return "PTT";
	}

	/**
	 * getDefaultLoginMode reads this value, so changing it here also changes the default login
	 * mode.
	 */
	@Override
	public boolean defaultSMSProvisioningValue() {
		return false;
	}
	/**
	 * Derives the mode from the SMS provisioning default rather than a constant. Here
	 * defaultSMSProvisioningValue is false, so !false is true and the result is 1. If that value
	 * became true, the result would be 0. A subclass overriding defaultSMSProvisioningValue
	 * changes the result the same way.
	 */
	@Override
	public int getDefaultLoginMode() {
		if(!defaultSMSProvisioningValue())
			return 1;
		return 0;
	}
	/**
	 * Lets the user fall back to manual login when provisioning fails.
	 */
	@Override
	public boolean allowManualLoginOnProvFailed() {
		return true;
	}
	/**
	 * Overrides the jitter prefetch default with 10. The unit is not shown here.
	 */
	@Override
	public int jitterPrefetchDefaultValue() {
		return 10;
	}
	@Override
	public String getHeaderBrandName() {
		return "CREWLINE";
	}
	@Override
	public boolean allowBurstRecording() {
		return true;
	}
	@Override
	public boolean keepPTTEnableForChatRoom() {
		return true;
	}

	@Override
	public String registerationUrl() {
		return "http://crewline.example/landingpage-licence/";
	}
	@Override
	public String getDisclaimerURL() {
		return "https://crewline.example/privacy-notice-app/";
	}
	/**
	 * Unlike the other URLs here, this one is a literal IP address with an explicit port, not a
	 * host name.
	 */
	@Override
	public String getAutoGestionURL() {
		return "http://203.0.113.20:8080/MTWebService/AutoGestion.asmx";
	}
	@Override
	public boolean allowPTTAddressBookSync() {
		return true;
	}
	@Override
	public boolean allowSendDeviceDetailInfo(){
		return true;
	}
	@Override
	public boolean isPTTDebounceRequired() {
		return false;
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "https://crewline.example/aviso-de-privacidad-2/?lang=en";
	}
}
