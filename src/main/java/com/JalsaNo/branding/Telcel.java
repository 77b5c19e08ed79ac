/*
 * Gives one brand the most heavily tailored settings in this package, overriding many
 * GeneralAvailability hooks. These cover login, which is automatic with SMS-style provisioning
 * defaults and no manual fallback, and contact adding, which is by ID only with ID length limits.
 * They also set country code handling, several menu and UI options that are switched off, and
 * service URLs. Some answers are chained: menu visibility for SOS and the contact filter reads
 * isSosGroupSpecial and isContactFilterAvailable, and isSosGroupSpecial in turn reads
 * canSetSosShortcut. The invitation text joins a localized string from the passed Context with a
 * fixed store link.
 */
package com.JalsaNo.branding;

import android.content.Context;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.UtilFunction;

public class Telcel extends GeneralAvailability {

	
	@Override
	public String getAppName() {
		return "Zumo movil";
	}

	@Override
	public String getDefaultServerAddress() {
		return "ptt-il.cloud.example";
	}
	@Override
	public boolean canSetSosShortcut() {
		return false;
	}
	/**
	 * Listed ids fall through to false, two ids are decided by other hooks, and any unlisted id
	 * returns true without asking the base class.
	 */
	@Override
	public boolean isMenuShown(int id) {
		switch (id) {
		case( R.id.add_by_id):
		case(R.id.add_by_name):
		case(R.id.speaker):
		case(R.id.my_status):
		case(R.id.ViewcontactRequests):
		case(R.id.gps_status):
		case(R.id.user_profile):
		case(R.id.adhocCall):
		case(R.id.SendPasswordViaSMS):
		case(R.id.exit):
			return false;
		case(R.id.my_sos):
			// isSosGroupSpecial returns canSetSosShortcut, which is false in this class, so the
			// SOS entry is hidden unless a subclass changes either hook.
			return isSosGroupSpecial();
		case(R.id.filter_contact_menu):
			// isContactFilterAvailable is overridden below to return false, so the filter entry is
			// hidden as the class stands.
			return isContactFilterAvailable();
		}
		return true;
	}

	/**
	 * Returns -1 for every id, whatever id is passed in.
	 */
	@Override
	public int getMenuIcons(int id) {
		return -1;
	}

	@Override
	public LoginLevel getLoginLevel() {
		return LoginLevel.AUTOMATIC_LOGIN;
	}

	@Override
	public boolean isRoamingEnabled() {
		return true;
	}

	@Override
	public boolean allowAddContactByName() {
		return false;
	}

	@Override
	public boolean allowBurstRecording() {
		return false;
	}

	@Override
	public boolean isSilentSoS() {
		return false;
	}

	@Override
	public boolean isAutoLoginShown() {
		return false;
	}

	@Override
	public boolean showAutoLoginInSettings() {
		return false;
	}

	@Override
	public boolean canCheckSimForServerAddress() {
				return false;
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
	public boolean isNormalizeRequiredForSearch() {
		return true;
	}

	@Override
	public boolean isAddByName() {
		return false;
	}

	@Override
	public boolean isSignoutVisible() {
		return false;
	}

	@Override
	public boolean isExitVisible() {
		return false;
	}

	@Override
	public boolean isGroupImSliderEnbaled() {
		return false;
	}

	@Override
	public String getDownloadUrl() {
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/ZumoMovil/kiosk";
		return "http://download.vendor.example/android/ZumoMovil";
	}

	/**
	 * Returns 0 alongside isNatShown being false, so the value is fixed and the user has no NAT
	 * option.
	 */
	@Override
	public int getNatValue() {
		return 0;
	}

	@Override
	public boolean defaultAllowGpsTrackingValue() {
		return false;
	}

	@Override
	public String getAboutData() {
		return "<b>Zumo</b> Movil ";
	}
	@Override
	public boolean inSessionEndToneOn() {
		return true;
	}

	@Override
	public String getNotificationTitle() {
		return "PTT";
	}

	@Override
	public boolean isImSliderEnbaled() {
		return false;
	}

	@Override
	public boolean isCanOnScreenPTTButtonDisable() {
		return false;
	}

	@Override
	public boolean isEndCallOnLongPress() {
		return false;
	}

	@Override
	public boolean isSilentSoSShown() {
		return false;
	}

	@Override
	public boolean allowCallByNumber() {
		return true;
	}

	/**
	 * Matches allowAddContactByName and isAddByName returning false: only adding by ID is offered.
	 */
	@Override
	public ContactAddingOptions getContactAddOptions() {
		return ContactAddingOptions.ADD_BY_ID;
	}

	@Override
	public boolean isCallSliderEnabled() {
		return false;
	}

	@Override
	public boolean isNoAutoDormantSet() {
		return false;
	}

	@Override
	public boolean showCountryList() {
		return true;
	}

	@Override
	public int countryCode() {
		return 144;
	}

	@Override
	public boolean hasNeedToAddPrefix() {
		return false;
	}
	/**
	 * Together with getMinimumIdLength, this bounds IDs to 10 through 12 characters inclusive. For
	 * example, a 9-character ID is below the range and a 12-character ID is inside it.
	 */
	@Override
	public int getMaximumIdLength() {
		return 12;
	}
	@Override
	public int getMinimumIdLength() {
		return 10;
	}
	/**
	 * Returns 1 as a constant, whereas another brand derives this from its SMS provisioning
	 * default.
	 */
	@Override
	public int getDefaultLoginMode() {
		return 1;
	}
	/**
	 * With manual fallback off and showErrorOnProvFailed true, a provisioning failure leads to an
	 * error rather than the manual login form.
	 */
	@Override
	public boolean allowManualLoginOnProvFailed() {
		return false;
	}
	@Override
	public boolean showErrorOnProvFailed() {
		return true;
	}
	@Override
	public boolean isAutomaticLoginSet() {
		return true;
	}
	@Override
	public boolean getAutoLoginValue() {
		return true;
	}
	@Override
	public boolean isCountryCodeFromList() {
		return true;
	}
	/**
	 * If the system property is not set, System.getProperty returns the second argument, so the
	 * built-in address applies.
	 */
	@Override
	public String getAutoGestionURL() {
		// System property selfreg.url points it at another server.
		return System.getProperty("selfreg.url", "http://mx.cloud.example/MTWebService/AutoGestion.asmx");
	}
	@Override
	public String getDisclaimerURL() {
		return "https://www.zumo.example/legales-app";
	}
	@Override
	public String getHeaderBrandName() {
		return "ZUMOMOVIL";
	}
	@Override
	public boolean canVibrateOnPTTIncoming() {
		return true;
	}
	@Override
	public boolean isPttErrorToneWOContact() {
		return false;
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "https://img1.zumo.example/app/terminos.html";
	}
	/**
	 * Returns a string resource ID, not the text itself; a caller has to resolve it through a
	 * Context.
	 */
	@Override
	public int newVersionAvailable() {
		return R.string.new_version_available;
	}

	@Override
	public boolean isLoginPopupRequired() {
		return false;
	}

	@Override
	public boolean showLastCallerName() {
		return false;
	}
	@Override
	public boolean canShowUsername() {
		return false;
	}
	@Override
	public String getHolaUrl(){
		return "http://aloha.vendor.example/Hola/ptx.asmx";
	}
	@Override
	public String getPhoneNumValidationDefaultPrefix(){
		return "mx";
	}
	@Override
	public boolean isContactFilterAvailable() {
		return false;
	}
	@Override
	public boolean allowPresenceSharing() {
		return true;
	}
	@Override
	public boolean isDefaultContactAvailable(){
		return true;
	}
	@Override
	public boolean isGpsStatusAvaiable() {
		return false;
	}
	@Override
	public boolean isGpsTrackingAllowed() {
		return false;
	}
	@Override
	public boolean allowSubscription() {
		return true;
	}
	@Override
	public String getInvitationText(Context con) {
		return con.getString(R.string.invitation_text)+" "+getSMSInvitationURL();
	}
	/**
	 * Kept private and used only by getInvitationText, so the store link can't be read through the
	 * base class interface.
	 */
	private String getSMSInvitationURL(){
		return "https://play.google.com/store/apps/details?id=com.PushTelcel.Main";
	}
	/**
	 * Delegates instead of returning a constant, so the SOS group setting and the SOS shortcut
	 * setting can't differ. Both are false here.
	 */
	@Override
	public boolean isSosGroupSpecial() {
		return canSetSosShortcut();
	}
	@Override
	public boolean isCredentialReadFromInbox(){
		return false;
	}
}
