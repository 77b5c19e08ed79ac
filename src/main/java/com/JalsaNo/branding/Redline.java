package com.JalsaNo.branding;

public class Redline extends GeneralAvailability{

	@Override
	public String getAppName() {
		return "Ripple Radio";
	}

	@Override
	public boolean isCopyrightVisible() {
		return false;
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}

	@Override
	public String getDownloadUrl() {
		// Returns null rather than a download location.
		return null;
	}

	@Override
	public String getDefaultServerAddress() {
		return "";
	}

	@Override
	public String getAboutData() {
		return "<b>Ripple Radio</b>";
	}

	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
	@Override
	public boolean isCredentialReadFromInbox(){
		return false;
	}
}
