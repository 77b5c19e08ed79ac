/*
 * Configures one brand through GeneralAvailability overrides. It hides the DND, exit and sign-out
 * options and shows auto-login without letting the user change it in settings. It filters menu
 * entries by id and turns on the automatic update check. The download URL is the only value that
 * depends on run-time state, switching on the kiosk flag.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.UtilFunction;

public class MTNBusiness extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Sunline";
	}

	@Override
	public String getDefaultServerAddress() {
		return "iprs.sunline.example";
	}

	/**
	 * Returns download url
	 *
	 * @return url for downloading app
	 */
	@Override
	public String getDownloadUrl() {
		// Kiosk builds return early with the kiosk path; all others get the plain path.
		if (UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Sunline//kiosk";
		return "http://download.vendor.example/android/Sunline/";
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}

	@Override
	public boolean isDNDVisible() {
		return false;
	}

	/**
	 * Together with the next two overrides, this shows the auto-login option but keeps it out of
	 * settings and not editable.
	 */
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
	public boolean isExitVisible() {
		return false;
	}

	@Override
	public boolean isSignoutVisible() {
		return false;
	}

	@Override
	public boolean automaticCheckForUpdateSetting(){
		return true;
	}

	/**
	 * Hides the six listed ids by falling through to a single false. Every other id returns true
	 * directly and never reaches the base class check. For example, R.id.sign_out is hidden, and
	 * an unlisted id such as R.id.my_sos is shown.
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
	public boolean needToChangeIconsOnHome() {
		return false;
	}

	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	/**
	 * Unlike getAppName, the title here is not the brand name.
	 */
	@Override
	public String getAppTitle(){
		return "Powered by Relaycom";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
}
