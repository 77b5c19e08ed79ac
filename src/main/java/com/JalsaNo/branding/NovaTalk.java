/*
 * Configures one brand through GeneralAvailability overrides with constant values. It sets
 * automatic login, shown and exposed in settings, and a server address that can't be edited. It
 * also makes the on-screen PTT button disableable and turns on reading credentials from the inbox.
 */
package com.JalsaNo.branding;

public class NovaTalk extends GeneralAvailability{

	
	@Override
	public String getAppName() {
		return "Stellar Voice";
	}

	@Override
	public String getDefaultServerAddress() {
		return "stellar.cloud.example";
	}
	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return true;
	}
	/**
	 * Automatic login here is both shown and offered in settings, unlike the brands that hide it
	 * from settings.
	 */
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
		return true;
	}
	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}
	/**
	 * Simply hands back the base class value, so the maximum ID length is the same as
	 * GeneralAvailability's.
	 */
	@Override
	public int getMaximumIdLength() {
		return super.getMaximumIdLength();
	}
	@Override
	public boolean isGroupImSliderEnbaled() {
		return true;
	}
	@Override
	public boolean isCallSliderEnabled() {
		return false;
	}
	@Override
	public boolean isSilentSoS() {
		return false;
	}
	@Override
	public String getDownloadUrl() {
		return "http://download.vendor.example/stellar";
	}
	@Override
	public int countryCode() {
		return 41;
	}
	@Override
	public boolean canShowUsername() {
		return false;
	}
	@Override
	public boolean isServerAddressEditable() {
		return false;
	}
	@Override
	public String getAboutData() {
		return "<b>Stellar Voice</b>";
	}
	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
	/**
	 * Opposite to sibling brands that return false here, this one turns inbox credential reading
	 * on.
	 */
	@Override
	public boolean isCredentialReadFromInbox(){
		return true;
	}
}
