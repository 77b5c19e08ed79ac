/*
 * Supplies the Aurora Talk branding as a subclass of Telcel: fixed names, Android string and
 * drawable resource IDs, feature flags, ID length limits and menu visibility. Only two answers are
 * worked out at call time. The default server address comes from JalsaNoMain on each call.
 * isMenuShown reads this class's own getContactAddOptions() and allowPresenceSharing(), and the
 * inherited isCheckForUpdatesAvailable(), so changing any of those also changes which menus
 * appear. No fields are kept, so calls can come in any order.
 */
package com.JalsaNo.branding;

import android.content.Context;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;

public class Telus extends Telcel
{
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getAppName()
	 */
	public String getAppName()
	{
		return "Aurora Talk";
	}

	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getHeaderBrandName()
	 */
	public String getHeaderBrandName()
	{
		return "AURORATALK";
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getDefaultServerAddress()
	 */
	public String getDefaultServerAddress()
	{
		// The server address is not fixed here. It is resolved at runtime by JalsaNoMain
		// each time this is called.
		return JalsaNoMain.getIpBasedOnMNC();
	}

	@Override
	public String getInvitationText(Context pContext) {
		// Reads the brand's invitation string from the given Context's resources on each call;
		// unlike the WFM brand, no download URL is added to it.
		return pContext.getString(R.string.invitation_text_telus);
	}
	
	@Override
	public int getMenuIcons(int pMenuId)
	{
		// Maps a menu ID to its drawable. Only two menus have an icon here, and every other ID
		// gets -1, which is the value for no icon.
		switch (pMenuId)
		{
			case R.id.reset_group_ptt_def_menu:
				return R.drawable.remove_default_ptt;
			case R.id.sign_in:
				return R.drawable.start_services;
			default: return -1;
		}
	}
	
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getAboutData()
	 */
	@Override
	public String getAboutData() {
		return "Aurora Talk";
	}
	
	@Override
	public boolean isGpsTrackingAllowed()
	{
		return true;
	}
	@Override
	public boolean defaultAllowGpsTrackingValue()
	{
		// isGpsTrackingAllowed permits tracking, but the setting starts off because this default
		// is false.
		return false;
	}

	@Override
	public String getDownloadUrl() {
		// No download location is given for this brand, so this returns null rather than a URL.
		return null;
	}
	@Override
	public int wificonnectedmessage() {
		// Returns an Android string resource ID rather than the text itself; the two methods below
		// do the same.
		return R.string.wifi_connected_message;
	}
	@Override
	public int gpspermissiontext() {
		return R.string.gps_permission_text_telus;
	}
	@Override
	public int newVersionAvailable() {
		return R.string.new_version_available_telus;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isDualServerAvailable()
	 */
	@Override
	public boolean isDualServerAvailable() {
		return true;
	}

	public String getHolaUrl()
	{
		return "http://authentication.aurora-carrier.example/Hola/ptx.asmx";
	}
	
	@Override
	public boolean isSpeakerStateBtSetManual() {
		return true;
	}
	@Override
	public boolean isSpeakerStateWiredSetManual() {
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isTcpRestrictedToWifi()
	 */
	@Override
	public boolean isTcpRestrictedToWifi()
	{
		return true;
	} 
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#showLoginPopUpWithoutWarning()
	 */
	@Override
	public boolean showLoginPopUpWithoutWarning() {
		return true;
	}
	@Override
	public boolean isEndCallOnLongPress() {
		return true;
	}
	@Override
	public boolean isSignoutVisible() {
		return true;
	}
	@Override
	public boolean isExitVisible() {
		return true;
	}
	
	/**
	 * This should return false if you need to always login with popup dialog in login failure case.
	 * @return return true if you want to allow clients for new login
	 */
	@Override
	public boolean allowManualLoginOnProvFailed()
	{
		return true;
	}
	
	@Override
	public boolean isPttErrorToneWOContact() {
		return false;
	}
	
	@Override
	public boolean canSetSosShortcut() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#countryCode()
	 */
	@Override
	public int countryCode() {
		return 41;
	}
	
	@Override
	public int getMinimumIdLength() {
		// Lower bound of the ID length range. With getMaximumIdLength returning 12, lengths 10
		// through 12 fall inside it.
		return 10;
	}

	@Override
	public String getNotificationTitle() {
		return "Aurora Talk";
	}

	@Override
	public boolean isCountryCodeFromList() {
		return false;
	}	
	@Override
	public boolean showLegalNoticeForGPS()
	{
		return false;
	}

	@Override
	public String getPhoneNumValidationDefaultPrefix()
	{
		return "ca";
	}
	@Override
	public boolean isMenuShown(int pMenuId)
	{
		// Decides per menu ID; any ID without a case falls to the default and is shown.
		switch (pMenuId)
		{
			case R.id.add_by_name:
			case R.id.add_by_id:
				// Both add menus show only when getContactAddOptions() is BOTH. This class returns
				// BOTH, so they show unless a subclass returns another option.
				if(getContactAddOptions().equals(ContactAddingOptions.BOTH))
					return true;
				else
					return false;
				
			case R.id.Check4Update:
				// Follows the inherited isCheckForUpdatesAvailable(), so this menu tracks that
				// setting instead of a fixed value.
				return isCheckForUpdatesAvailable();
				
			case R.id.SendPasswordViaSMS:
			case R.id.subscriptionStatus:
			case R.id.ViewcontactRequests:
			case R.id.deactivateSubscription:
			case R.id.speaker:
				// These five menus are always hidden for this brand.
				return false;

			case R.id.send_presence_sharing_request:
				// Follows allowPresenceSharing(), which returns true here, so the menu shows
				// unless that override changes.
				return allowPresenceSharing();
				
			default:
				return true;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getMaximumIdLength()
	 */
	@Override
	public int getMaximumIdLength() 
	{
		return 12;
	}

	@Override
	public boolean isAddByName()
	{
		return true;
	}
	@Override
	public boolean isCredentialReadFromInbox()
	{
		 return false;
	}
	@Override
	public boolean allowPresenceSharing()
	{
		return true;
	}
	
	@Override
	public boolean allowPTTAddressBookSync()
	{
		return true;
	}
	public boolean isEditNameSupported()
	{
		return false; //Name not allowed to set by user at sign up page.
	}
	public ContactAddingOptions getContactAddOptions()
	{
		return ContactAddingOptions.BOTH;
	}
	@Override
	public boolean defaultInSessionFlagValue()
	{
		return false;
	}
	
	@Override
	public boolean inSessionEndToneOn()
	{
		return true;
	}
	
	@Override
	public boolean inSessionEndTalkToneOn() 
	{
		return false;
	}
	@Override
	public boolean playTonesFromNotificationTone() 
	{
		return true;
	}

	@Override
	public boolean isImSliderEnbaled()
	{
		return true;
	}
	@Override
	public boolean isGroupImSliderEnbaled()
	{
		return true;
	}


	@Override
	public boolean showLastCallerName() {
		return false;
	}
	
	@Override
	public boolean isCallSliderEnabled() {
		return false;
	}

	@Override
	public boolean showCountryList() {
		return false;
	}
	public boolean isContactFilterAvailable()
	{
		// The local flag is fixed to true, so the contact filter is always reported as available.
		boolean isContactFilterEnabled = true;
		return isContactFilterEnabled;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isKeepAliveDivisionNeeded()
	 */
	@Override
	public boolean isKeepAliveDivisionNeeded() {
		return false;
	}

	@Override
	public boolean isNormalizeRequiredForSearch() {
		return true;
	}

	@Override
	public boolean isProvisioningBoundToCellular() {
		return true;
	}

	@Override
	public boolean isSosGroupSpecial() {
		return false;
	}
}
