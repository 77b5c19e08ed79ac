/*
 * Configures one brand by overriding GeneralAvailability hooks. It locks the login down to
 * automatic login that the user can neither see in settings nor edit. It fixes the server address
 * so it can't be edited, turns off several sliders, and hides a set of menu entries by id. The
 * download URL is the only value worked out at run time, from the kiosk flag.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.UtilFunction;

public class Instacom extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Relaycom";
	}

	@Override
	public String getDefaultServerAddress() {
		return "iprs.relaycom.example";
	}

	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return true;
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}

	@Override
	public boolean isPrivateEmergencyNeeded() {
		return false;
	}

	@Override
	public boolean isSilentSoS() {
		return false;
	}

	@Override
	public String getDownloadUrl() {
		// The kiosk build is checked first and returns early; any other build gets the plain path.
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Relaycom/kiosk";
		return "http://download.vendor.example/android/Relaycom";
	}

	@Override
	public boolean isGroupImSliderEnbaled() {
		return false;
	}

	@Override
	public boolean isServerAddressEditable() {
		return false;
	}

	@Override
	public String getAboutData() {
		return "<b>Relaycom</b>";
	}

	@Override
	public LoginLevel getLoginLevel() {
		return LoginLevel.AUTOMATIC_LOGIN;
	}

	@Override
	public boolean isAutoLoginShown() {
		return true;
	}

	@Override
	public boolean showAutoLoginInSettings() {
		return false;
	}

	@Override
	public boolean isAllowedToEditAutoLogin() {
		return false;
	}

	@Override
	public boolean canShowUsername() {
		return false;
	}

	@Override
	public boolean isCallSliderEnabled() {
		return false;
	}

	/**
	 * All six listed ids fall through to one false, so those entries are hidden. Any other id,
	 * including ids this switch doesn't list, is shown rather than deferred to the base class. For
	 * example, R.id.exit gives false and R.id.my_sos gives true.
	 */
	@Override
	public boolean isMenuShown(int id) {
		switch (id) {
		case(R.id.sign_out):
		case(R.id.inviteContacts):
		case(R.id.speaker):
		case(R.id.ViewcontactRequests):
		case(R.id.SendPasswordViaSMS):
		case(R.id.exit):
			return false;
		}
		return true;
	}

	@Override
	public int countryCode() {
		return 206;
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
