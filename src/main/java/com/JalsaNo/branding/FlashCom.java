/*
 * Brand profile over GeneralAvailability with its own name, server, 10 to 13 character IDs,
 * country list, contact search by name, presence sharing and a special SOS group. It overrides the
 * base menu table and PTT-button choice outright, so later edits to those base methods do not
 * reach this brand.
 */
package com.JalsaNo.branding;

import android.os.Build;

import com.JalsaNo.Main.R;
import com.JalsaNo.logs.Log;

public class FlashCom extends GeneralAvailability {

	@Override
	public String getAppName() {

		return "BeamCall";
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
	public String getHeaderBrandName() {

		return "BEAMCALL";
	}

	@Override
	public boolean isSilentSoSShown() {

		return false;
	}

	@Override
	public boolean isCanOnScreenPTTButtonDisable() {

		return false;
	}

	@Override
	public int defaultPttButton() {
		// Logs the manufacturer and model on every call, then returns 2 only for three models of
		// one manufacturer and 1 for every other device, where the base class returns 0 and checks
		// a much longer device list.
		String TAG = "PTT";
		Log.v(TAG, getClass().getSimpleName()+"defaultPttButton "+Build.MANUFACTURER);
		Log.v(TAG, getClass().getSimpleName()+"defaultPttButton "+Build.MODEL);

		if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			if (Build.MODEL.toLowerCase().contains("i547")
				|| Build.MODEL.contains("5690")
				|| Build.MODEL.contains("7710"))
			return 2;
		}
		return 1;
	}

	@Override
	public boolean isCallSliderEnabled() {

		return false;
	}

	@Override
	public boolean isSpeakerNotificationVisible() {

		return false;
	}

	@Override
	public boolean inSessionEndToneOn() {

		return true;
	}

	@Override
	public int countryCode() {

		return 144;
	}

	@Override
	public String getDownloadUrl() {

		return null;
	}

	@Override
	public String getDefaultServerAddress() {

		return "beamcall.talkcloud.example";
	}

	@Override
	public ContactAddingOptions getContactAddOptions() {

		return ContactAddingOptions.BOTH;
	}

	@Override
	public boolean allowPresenceSharing() {

		return true;
	}

	@Override
	public boolean isSosGroupSpecial() {

		return true;
	}

	@Override
	public boolean canSetSosShortcut() {

		return false;
	}

	@Override
	public boolean isPttErrorToneWOContact() {

		return false;
	}

	@Override
	public boolean showLastCallerName() {

		return false;
	}

	@Override
	public boolean isMenuShown(int menuID) {
		// Unlike the base table, add_new_contact and my_sos fall through and stay visible; filter,
		// update check and presence request still defer to the overridable capability methods.
		switch (menuID) {
			case R.id.subscriptionStatus:
			case R.id.SendPasswordViaSMS:
			case R.id.ViewcontactRequests:
			case R.id.speaker:
			case R.id.inviteContacts:
			case R.id.deactivateSubscription:
				return false;
			case R.id.filter_contact_menu:
				return isContactFilterAvailable();
			case R.id.Check4Update:
				// getDownloadUrl returns null here, so the inherited check is false and the update
				// entry is hidden.
				return isCheckForUpdatesAvailable();
			case R.id.send_presence_sharing_request:
				// Shown here, since allowPresenceSharing returns true in this class.
				return allowPresenceSharing();

		}

		return true;
	}

	@Override
	public int getMaximumIdLength() {

		// IDs may be 10 to 13 characters here instead of the base 11 to 18.
		return 13;
	}

	@Override
	public int getMinimumIdLength() {

		return 10;
	}

	@Override
	public boolean showCountryList() {

		// Turned on together with isCountryCodeFromList, both of which are off in the base.
		return true;
	}

	@Override
	public boolean isCountryCodeFromList() {

		return true;
	}

	@Override
	public boolean allowAddContactByName() {

		return true;
	}

	@Override
	public boolean isGroupImSliderEnbaled() {

		return true;
	}

	@Override
	public boolean isAddByName() {

		return true;
	}

	@Override
	public String getPrivacyPolicyLink() {

		return "";
	}

	@Override
	public boolean isNormalizeRequiredForSearch() {

		return true;
	}

	@Override
	public boolean isNatShown() {

		return false;
	}

	@Override
	public boolean isRoamingShown() {

		return false;
	}

	@Override
	public boolean canShowUsername() {

		return false;
	}

	@Override
	public boolean canCheckSimForServerAddress() {

		return false;
	}

	@Override
	public boolean canVibrateOnPTTIncoming() {

		return true;
	}

	@Override
	public String getPhoneNumValidationDefaultPrefix() {

		return "mx";
	}

	@Override
	public String getAboutData() {

		return "BeamCall";
	}

}
