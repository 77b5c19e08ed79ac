/*
 * Overrides a set of GeneralAvailability hooks for one brand with constant values, leaving every
 * other setting to the base class.
 */
package com.JalsaNo.branding;

public class Grapevine extends GeneralAvailability {

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}

	@Override
	public String getAppName() {
		return "Trellis";
	}

	@Override
	public String getDownloadUrl() {
		// Gives null rather than a URL, unlike the brands that pick between kiosk and plain
		// download paths.
		return null;
	}

	@Override
	public String getDefaultServerAddress() {
		return "203.0.113.10";
	}

	@Override
	public String getNotificationTitle() {
		return "PTT";
	}

	@Override
	public boolean isSilentSoS() {
		return false;
	}

	@Override
	public boolean canShowUsername() {
		return false;
	}

	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return false;
	}

	@Override
	public String getAboutData() {
		// The about text carries HTML bold and italic tags, so a view that shows it as plain text
		// would print the tags literally.
		return "<b>Trellis</b><i>PTT</i>";
	}
	@Override
	public boolean isCredentialReadFromInbox(){
		return false;
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
}
