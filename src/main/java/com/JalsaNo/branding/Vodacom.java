/*
 * Brands the app as Savanna Talk on top of GeneralAvailability. It uses a fixed server host with
 * SIM lookup turned off, and hides the sign-out, exit and DND entries as well as auto-login
 * settings. The download URL is chosen on each call by kiosk mode, and isMenuShown hides the
 * matching exit and sign-out menu items along with several others.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.UtilFunction;

public class Vodacom extends GeneralAvailability {
	@Override
	public String getAppName() 
	{
		return "Savanna Talk";
	}
	@Override
	public String getAppTitle() 
	{
		return "Savanna Talk";
	}
	@Override
	public boolean automaticCheckForUpdateSetting() 
	{
		return true;
	}
	@Override
	public boolean showAutoLoginInSettings() 
	{
		return false;
	}
	@Override
	public boolean isAllowedToEditAutoLogin() 
	{
		return false;
	}
	@Override
	/**
	 * @see GeneralAvailability#isSignoutVisible()
	 */
	public boolean isSignoutVisible()
	{
		return false;
	}
	@Override
	/**
	 * @see GeneralAvailability#isExitVisible()
	 */
	public boolean isExitVisible()
	{
		return false;
	}
	@Override
	/**
	 * @see GeneralAvailability#isDNDVisible()
	 */
	public boolean isDNDVisible()
	{
		return false;
	}
	@Override
	/**
	 * @see GeneralAvailability#getDefaultServerAddress()
	 */
	public String getDefaultServerAddress()
	{
		return "iprs.savanna-carrier.example";

	}
	@Override
	/**
	 * @see GeneralAvailability#canCheckSimForServerAddress()
	 */
	public boolean canCheckSimForServerAddress()
	{
		return false;
	}
	@Override
	/**
	 * @see GeneralAvailability#getDownloadUrl()
	 */
	public String getDownloadUrl()
	{
		// Chosen on each call: kiosk builds get the kiosk path, and every other build gets the
		// plain one.
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/Savanna/kiosk";
		else
			return "http://download.vendor.example/android/Savanna";
	}
	@Override
	public boolean needToChangeIconsOnHome()
	{
		return true;
	}
	@Override
	public boolean supportsExtendedIMAttachmentTypes()
	{
		return false;
	}

	@Override
	public boolean isPTTLiteModeDisabled() {
		return true;
	}

	@Override
	public String getNotificationTitle() {
		return "PTT";
	}

	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}

	@Override
	public boolean isMenuShown(int menuId) {
		// Six menus are hidden, exit and sign_out among them, in line with isExitVisible() and
		// isSignoutVisible() returning false. Any other ID is shown.
		switch (menuId)
		{
			case R.id.ViewcontactRequests:
			case R.id.SendPasswordViaSMS:
			case R.id.speaker:
			case R.id.exit:
			case R.id.sign_out:
			case R.id.inviteContacts:
				return false;
			default:
				return true;
		}
	}
}
