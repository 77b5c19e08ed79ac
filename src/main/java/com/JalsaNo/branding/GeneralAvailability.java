/*
 * Default Brand implementation: every branding text, link and feature switch that the brand
 * profiles inherit and selectively override. Most methods return constants; some read Build.MODEL,
 * Build.MANUFACTURER, DeviceModel checks, the kiosk flag or JVM system properties, so their answer
 * depends on the device or build. Several methods call other overridable ones: isMenuShown defers
 * to isCheckForUpdatesAvailable, isContactFilterAvailable and allowPresenceSharing, the update
 * check and invitation text read getDownloadUrl, getAppTitle reads getAppName, and
 * getDefaultLoginMode reads defaultSMSProvisioningValue. A subclass overriding one of those
 * callees therefore also changes the callers' results.
 */
package com.JalsaNo.branding;

import android.content.Context;
import android.os.Build;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;

/**
 * Has no fields, so each call recomputes its answer from constants, the device or system
 * properties.
 */
public class GeneralAvailability implements Brand {

	@Override
	public boolean enableDisclaimer() {

		return true;
	}

	@Override
	public boolean isExitVisible() {

		return true;
	}

	@Override
	public boolean supportsExtendedIMAttachmentTypes() {

		return true;
	}

	@Override
	public boolean useServerID() {

		return true;
	}

	@Override
	public boolean hasNeedToAddPrefix() {

		return false;
	}

	@Override
	public boolean isMenuShown(int i) {

		// Ids not listed fall to the default and are shown. The three capability-backed ids go
		// through overridable methods, so a brand can change their visibility without replacing
		// this switch.
		switch (i) {
			case R.id.Check4Update:
				return isCheckForUpdatesAvailable();
			case R.id.filter_contact_menu:
				return isContactFilterAvailable();
			case R.id.add_new_contact:
			case R.id.subscriptionStatus:
			case R.id.ViewcontactRequests:
			case R.id.SendPasswordViaSMS:
			case R.id.inviteContacts:
			case R.id.deactivateSubscription:
			case R.id.my_sos:
			case R.id.speaker:
				return false;

			case R.id.send_presence_sharing_request:
				return allowPresenceSharing();
			default:
				return true;

		}

	}

	@Override
	public boolean isPriorityCallOn() {

		return true;
	}

	@Override
	public int getDefaultLoginMode() {
		// Two device families get mode 2 before the provisioning flag is read; otherwise the mode
		// is 0 when SMS provisioning defaults on and 1 when off, so with this class's false
		// default a typical device gets 1.
		if (DeviceModel.isE880Device() || DeviceModel.is780EteraDevice()) {
			return 2;
		}
		return defaultSMSProvisioningValue() ? 0 : 1;
	}

	@Override
	public boolean defaultSMSProvisioningValue() {

		return false;
	}

	/**
	 * The property is read on each call, so setting it at run time affects later calls; when it is
	 * unset the fixed default address is returned.
	 */
	@Override
	public String getAutoGestionURL() {

		// System property selfreg.url points it at another server.
		return System.getProperty("selfreg.url", "http://203.0.113.20:8080/MTWebService/AutoGestion.asmx");
	}

	@Override
	public boolean isUpdateSOAPBased() {

		return false;
	}

	@Override
	public String registerationUrl() {

		return "";
	}

	@Override
	public boolean isGpsTrackingAllowed() {

		return false;
	}

	@Override
	public int jitterPrefetchDefaultValue() {
		return 3;
	}

	@Override
	public boolean playTonesFromNotificationTone() {

		return false;
	}

	@Override
	public boolean useAudioBoost() {

		return false;
	}

	@Override
	public boolean defaultUseAlsoGPS() {

		return false;
	}

	@Override
	public boolean defaultAllowGpsTrackingValue() {

		return true;
	}

	@Override
	public boolean getStopAudioInPageMe() {

		return true;
	}

	@Override
	public boolean isKeepAliveDivisionNeeded() {

		return true;
	}

	@Override
	public boolean isSessionToRepeatAlways() {
		return false;
	}

	@Override
	public boolean canSetSosShortcut() {
		// Each test lowercases the model and checks for a substring, so suffixed variants also
		// match; for example TELO_TE390 becomes telo_te390 and returns false. One manufacturer is
		// excluded regardless of model.
		String model = Build.MODEL;

		if (model.toLowerCase().contains("rg310")
				|| model.toLowerCase().contains("t298s")
				|| model.toLowerCase().contains("t320")
				|| model.toLowerCase().contains("tk1000")
				|| model.toLowerCase().contains("telo_te580")
				|| model.toLowerCase().contains("telo_te580_ish")
				|| model.toLowerCase().contains("te580_mt")
				|| model.toLowerCase().contains("te580_b28_mt")
				|| model.toLowerCase().contains("soten_xl01a")
				|| model.toLowerCase().contains("telo_te385")
				|| model.toLowerCase().contains("telo_te390")
				|| model.toLowerCase().contains("te390_mt")
				|| Build.MANUFACTURER.equalsIgnoreCase("voyager"))
			return false;
		return true;
	}

	@Override
	public boolean isAddByName() {

		return true;
	}

	@Override
	public int newVersionAvailable() {

		// Returns a string resource id, not text, so callers resolve it through a Context;
		// gpspermissiontext and wificonnectedmessage work the same way.
		return R.string.new_version_available;
	}

	@Override
	public boolean isTcpRestrictedToWifi() {

		return false;
	}



	@Override
	public int secondsToWaitForNoNetwrork() {

		return 10;
	}

	@Override
	public int gpspermissiontext() {

		return R.string.gps_permission_text;
	}

	@Override
	public boolean inSessionEndToneOn() {

		return false;
	}

	@Override
	public boolean isRoamingEnabled() {

		return true;
	}

	@Override
	public int countryCode() {

		return 235;
	}

	/**
	 * Credential wiping is off by default on every path: here, in clearAllOnDenial and in
	 * wipeCredentialOnSIMChange.
	 */
	@Override
	public boolean wipeCredentialsOnDenialPacket() {
		return false;

	}

	@Override
	public String getDisclaimerURL() {

		return "";
	}

	@Override
	public boolean automaticCheckForUpdateSetting() {

		return false;
	}

	@Override
	public String getAppName() {

		return "InstantTalk PTT";
	}

	@Override
	public int wificonnectedmessage() {
		return R.string.wifi_connected_message;
	}

	/**
	 * As with getAutoGestionURL, the property is read on each call and the fixed address is the
	 * fallback.
	 */
	@Override
	public String getHolaUrl() {

		// System property hola.url points it at another server.
		return System.getProperty("hola.url", "http://aloha.pttvendor.example/Hola/ptx.asmx");
	}

	@Override
	public boolean getAutoLoginValue() {

		return true;
	}

	@Override
	public boolean forceAlarmPermission() {
		return true;
	}

	@Override
	public boolean isServerAddressEditable() {

		return true;
	}

	@Override
	public boolean isRoamingShown() {

		return false;
	}

	@Override
	public String getHeaderBrandName() {

		return "GA";
	}

	@Override
	public boolean isEndCallOnLongPress() {

		return false;
	}

	@Override
	public boolean isNoAutoDormantSet() {

		// Same result as DeviceModel.isMobileCar(); car units are also in the defaultPttButton
		// list.
		return DeviceModel.isMobileCar() ? true : false;
	}

	@Override
	public int defaultEmergencyToneMode() {
		return 0;
	}

	@Override
	public boolean isGpsStatusAvaiable() {

		return true;
	}

	@Override
	public boolean enableMicrophoneConfig() {
		return true;
	}

	@Override
	public boolean isPrivateEmergencyNeeded() {
		return true;
	}

	@Override
	public boolean isProvisioningBoundToCellular() {
		return false;
	}


	@Override
	public String getInvitationText(Context app){
		// The download link is appended right after the localized text with no separator, and a
		// brand overriding getDownloadUrl changes this link too.
		return app.getString(R.string.invitation_text) + getDownloadUrl();
	}

	@Override
	public boolean clearAllOnDenial() {
		return false;
	}

	@Override
	public boolean isDNDVisible() {
		return true;
	}

	@Override
	public boolean inSessionEndTalkToneOn() {
		return false;
	}

	@Override
	public boolean getIgnoreRejectForward() {

		return true;
	}

	@Override
	public boolean showErrorOnProvFailed() {

		return false;
	}

	@Override
	public boolean isOpenLockScreenPTT() {
		return true;
	}

	@Override
	public boolean canVibrateOnPTTIncoming() {
		return false;
	}

	@Override
	public boolean isContactFilterAvailable() {
		// False here, so isMenuShown hides filter_contact_menu unless a brand overrides this.
		return false;
	}

	@Override
	public boolean isSignoutVisible() {
		return false;
	}

	@Override
	public boolean isEditNameSupported() {

		return false;
	}

	@Override
	public boolean isPTTDebounceRequired() {
		return true;
	}

	@Override
	public ContactAddingOptions getContactAddOptions() {
		return ContactAddingOptions.BOTH;
	}

	@Override
	public boolean allowManualLoginOnProvFailed() {

		return true;
	}

	@Override
	public LoginLevel getLoginLevel() {
		return LoginLevel.AUTOMATIC_LOGIN;
	}

	/**
	 * Independent of allowPTTAddressBookSync and isSyncContactAvailabel, both of which return
	 * false here.
	 */
	@Override
	public boolean allowPhoneBookSync() {

		return true;
	}

	@Override
	public boolean isCheckForUpdatesAvailable() {
		// A null or empty download link disables the check; isMenuShown uses this to hide
		// Check4Update, as in brands whose getDownloadUrl returns null.
		return getDownloadUrl() != null && getDownloadUrl().length() > 0;
	}

	@Override
	public int defaultPttButton() {
		// Returns 2 for the listed manufacturers, models and DeviceModel classes, and 0 otherwise;
		// this method never returns 1. Any Galmerio device counts regardless of model.
		String model = Build.MODEL;
		// rg500 must equal the model ignoring case, unlike the substring tests around it.
		if (model.toLowerCase().contains("rg220")
				|| Build.MANUFACTURER.equalsIgnoreCase("galmerio")
				|| DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() ||
				DeviceModel.isLordatiaScreenLessDevices()
				|| model.equalsIgnoreCase("rg500")
				|| model.toLowerCase().contains("s700")
				|| model.toLowerCase().contains("tvx588d")
				|| DeviceModel.isRugGearPremiumDevice()
				|| DeviceModel.isRuggedDevice()
				|| DeviceModel.isCatDevice()
				|| DeviceModel.isCyrusDevice()
				|| DeviceModel.isScreenLessWithLCDDevices()
				|| model.toLowerCase().contains("lordatia")
			|| DeviceModel.isMobileCar()
			|| DeviceModel.isSonimDevice() || DeviceModel.isManufacturerCertificate())
			return 2;


		if (model.toLowerCase().contains("titan")) {
			return 2;
		}

		// Manufacturer is checked before these models, so a model containing i547 from any other
		// maker falls through to 0.
		if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			if (model.toLowerCase().contains("i547")
					|| model.contains("5690")
					|| model.contains("7710")
					|| model.toLowerCase().contains("sm-g870w"))
				return 2;
		}

		return 0;
	}

	@Override
	public int getNatValue() {
		return 0;
	}

	@Override
	public boolean defaultInSessionFlagValue() {

		return true;
	}

	@Override
	public boolean isPTTLiteModeDisabled() {

		return false;
	}

	@Override
	public boolean isSyncContactAvailabel() {
		return false;
	}

	@Override
    public boolean keepPTTEnableForChatRoom() {
        return true;
    }

    @Override
	public boolean isLoginPopupRequired(){
		return true;
	}

    @Override
    public boolean isSpeakerStateWiredSetManual() {
        return true;
    }

    @Override
    public boolean isSpeakerStateBtSetManual() {
        return false;
    }

    @Override
    public boolean wipeCredentialOnSIMChange() {
        return false;
    }

	@Override
	public String getPhoneNumValidationDefaultPrefix() {
		return "";
	}

	@Override
	public boolean isAllowedToEditAutoLogin() {
		return true;
	}

	@Override
	public boolean allowSubscription() {
		return false;
	}

	@Override
	public boolean showAutoLoginInSettings() {
		return true; 
	}

	@Override
	public boolean allowCallByNumber() {
		return true;
	}

	@Override
	public boolean isImSliderEnbaled() {
		// Only models containing rg310 lose the slider; that substring also blocks the SOS
		// shortcut in canSetSosShortcut.
		return !Build.MODEL.toLowerCase().contains("rg310");
	}

	@Override
	public boolean useAMRCodec122() {
		return false;
	}

	@Override
	public boolean isCopyrightVisible() {
		return true;
	}

	@Override
	public boolean isSilentSoSShown() {
		return false;
	}

	@Override
	public boolean showDisclaimer() {
		return true;
	}

	@Override
	public boolean isNatShown() {
		return false;
	}

	/**
	 * Paired with isCountryCodeFromList, also off here.
	 */
	@Override
	public boolean showCountryList() {
		return false;
	}

	@Override
	public boolean showLastCallerName() {
		return true;
	}

    @Override
    public boolean isCallSliderEnabled() {
        return true;
    }

    @Override
    public boolean isGroupImSliderEnbaled() {
        return false;
    }

    @Override
    public boolean isSpeakerNotificationVisible() {
        return true;
    }

	@Override
	public int getMaximumGroupLength() {
		return 12;
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return true;
	}

	@Override
	public boolean isNormalizeRequiredForSearch() {
		// Off here; FlashCom turns search normalization on.
		return false;
	}

	@Override
	public boolean isCredentialReadFromInbox() {
		return true;
	}

	/**
	 * Same text as getAppName but a separate literal, so renaming through getAppName leaves the
	 * notification title unchanged.
	 */
	@Override
	public String getNotificationTitle() {
		return "InstantTalk PTT";
	}

	@Override
	public boolean isSosGroupSpecial() {
		return false;
	}

	@Override
	public boolean isOtherAppUsedStatsListener() {
		// True only in kiosk builds.
		return UtilFunction.isKioskVersion();
	}

	/**
	 * All terms must hold: a manufacturer-certificate model containing both cm17 and xp8 still
	 * returns false.
	 */
	@Override
	public boolean isFCMRequired() {
		String model = Build.MODEL;
		// False on any listed device, with two exceptions. Manufacturer-certificate devices still
		// get true when the model contains cm17, and Galmerio devices still get true when they are
		// flip non-touch keypad devices. The plain tvx check already covers tvx588d.
		return  !model.toLowerCase().contains("xp6700")
				&& !model.toLowerCase().contains("xp7700")
				&& !model.toLowerCase().contains("xp8")
				&& !model.toLowerCase().contains("smart-ex 01")
				&& !DeviceModel.isRugGearPremiumDevice()
				&& !DeviceModel.isRuggear725()
				&& (!DeviceModel.isManufacturerCertificate() || model.toLowerCase().contains("cm17"))
                && !model.toLowerCase().contains("tvx")
				&& (!Build.MANUFACTURER.equalsIgnoreCase("galmerio") || JalsaNoMain.IsFlipNonTouchKeypadDevice())
				&& !model.toLowerCase().contains("g390")
                && !model.toLowerCase().contains("t298s")
                && !model.toLowerCase().contains("t320")
                && !model.toLowerCase().contains("s700")
				&&!model.toLowerCase().contains("tvx588d")
                && !DeviceModel.isCatDevice()
				&& !model.toLowerCase().contains("tc56")
				;

	}

	@Override
	public int getMaxMsgLen() {
		return 167;
	}

	@Override
	public boolean allowAddContactByName() {
		return true;
	}

	@Override
	public boolean allowBurstRecording() {
		// Off for every screenless device and for the same two families that get login mode 2 in
		// getDefaultLoginMode.
		return !DeviceModel.isAllScreenLessDevices() && !DeviceModel.isE880Device() && !DeviceModel.is780EteraDevice();
	}

	@Override
	public boolean allowPTTAddressBookSync() {
		return false;
	}

	/**
	 * Off here, which hides the presence-sharing request menu entry through isMenuShown; FlashCom
	 * turns it on.
	 */
	@Override
	public boolean allowPresenceSharing() {
		return false;
	}

	@Override
	public boolean allowSendDeviceDetailInfo() {
		return true;
	}

	@Override
	public boolean callArchiverEveryTime() {
		return false;
	}

	@Override
	public boolean canShowUsername() {
		return true;
	}

	@Override
	public String getAboutData() {
		return "<b>Instant</b><i>talk</i>";
	}

	@Override
	public String getAppTitle() {
		// Delegates to getAppName, so a brand overriding only getAppName gets the matching title.
		return getAppName();
	}

	@Override
	public String getDefaultServerAddress() {
		return "ptt-ukcloud.talkcloud.example";
	}

	@Override
	public String getDownloadUrl() {
		// The device check comes before the kiosk check, so a kiosk build on that device still
		// gets the device-specific link.
		if (DeviceModel.isSonimXp5Device()) {
			return "http://download.pttvendor.example/android/GA/Sonim";
		}
		if (UtilFunction.isKioskVersion()) {
			return "http://download.pttvendor.example/android/GA/kiosk";
		}
		return "http://download.pttvendor.example/android/GA";
	}

	@Override
	public int getMaximumIdLength() {
		// Default ID length range is 11 to 18 characters, with getMinimumIdLength giving the lower
		// bound.
		return 18;
	}

	@Override
	public int getMenuIcons(int i) {
		return -1;
	}

	@Override
	public int getMinimumIdLength() {
		return 11;
	}

	@Override
	public String getPhoneNumValidationPrefix() {
		// Null here while getPhoneNumValidationDefaultPrefix returns an empty string, so callers
		// see different values for the two.
		return null;
	}

	@Override
	public String getPrivacyPolicyLink() {
		return "https://pttvendor.example/privacy/";
	}

	@Override
	public boolean isAutoLoginShown() {
		return true;
	}

	@Override
	public boolean isAutomaticLoginSet() {
		return true;
	}

	@Override
	public boolean isBackButtontextRequire() {
		return false;
	}

	/**
	 * On by default; FlashCom and ClaroPTX turn it off.
	 */
	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return true;
	}

	@Override
	public boolean isCountryCodeFromList() {
		return false;
	}

	@Override
	public boolean isDefaultContactAvailable() {
		return true;
	}

	@Override
	public boolean isDualServerAvailable() {
		return true;
	}

	@Override
	public boolean isEnabledBringAppToForgroundOnCall() {
		return false;
	}

	@Override
	public boolean isMusicPlayerResumeOnCallEnd() {
		return false;
	}

	@Override
	public boolean isPttErrorToneWOContact() {
		return true;
	}

	@Override
	public boolean isQRLoginEnable() {
		return true;
	}

	/**
	 * Separate from isSilentSoSShown, which returns false in this class while this switch is on.
	 */
	@Override
	public boolean isSilentSoS() {
		return true;
	}

	@Override
	public boolean needToChangeIconsOnHome() {
		return true;
	}

	@Override
	public boolean overrideIconsFeature() {
		return false;
	}

	@Override
	public boolean showLegalNoticeForGPS() {
		return false;
	}

	@Override
	public boolean showLoginPopUpWithoutWarning() {
		return false;
	}

}
