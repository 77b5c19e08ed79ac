/*
 * Brand profile over GeneralAvailability with a fixed IP server address that turns off PTT
 * address-book sync, username display, inbox credential reading, SIM-based server lookup, silent
 * SOS and on-screen PTT button disabling.
 */
package com.JalsaNo.branding;

public class ClaroPTX extends GeneralAvailability {

	@Override
	public String getDefaultServerAddress() {

		return "203.0.113.10";
	}

	@Override
	public String getAboutData() {

		return "Orbit Talk";
	}

	@Override
	public boolean allowPTTAddressBookSync() {

		return false;
	}

	@Override
	public String getPrivacyPolicyLink() {

		return "";
	}

	@Override
	public boolean canShowUsername() {

		return false;
	}

	@Override
	public String getAppName() {
		return "Orbit Talk";
	}

	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return false;
	}

	@Override
	public String getDownloadUrl() {

		// A null download link makes the inherited isCheckForUpdatesAvailable false, which hides
		// the update menu entry.
		return null;
	}

	@Override
	public boolean isCredentialReadFromInbox() {

		return false;
	}

	@Override
	public String getNotificationTitle() {

		return "PTT";
	}

	@Override
	public boolean canCheckSimForServerAddress() {

		return false;
	}

	@Override
	public boolean isSilentSoS() {

		return false;
	}
}
