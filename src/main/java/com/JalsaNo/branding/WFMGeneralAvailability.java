/*
 * Sets up the WFM brand on top of GeneralAvailability: fixed names, URLs and ID limits, feature
 * flags, and an explicit visibility table for menus. Some answers are worked out on each call. The
 * download URL and the kiosk stats listener depend on UtilFunction.isKioskVersion() and
 * DeviceModel. SOS shortcut and FCM support are decided by matching Build.MODEL and
 * Build.MANUFACTURER against lists of devices. getInvitationText reuses getDownloadUrl, so
 * changing the URL rules also changes the invitation text. No fields hold state between calls.
 */
package com.JalsaNo.branding;

import android.content.Context;
import android.os.Build;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;

public class WFMGeneralAvailability extends GeneralAvailability{

	@Override
	public boolean canShowUsername()
	{
		return true;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getAppName()
	 */
	@Override
	public String getAppName() {
		return "WFM";
	}
	@Override
	public String getAboutData() {
		return "<b>WFM</b>";
	}
	@Override
	public String getHeaderBrandName() {
		return "GA";
	}
	@Override
	public String getNotificationTitle() {
		return "InstantTalk PTT";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "https://vendor.example/privacy/";
	}
	@Override
	public String getDownloadUrl()
	{
		// The checks run in order and the first match wins. The DeviceModel device check comes
		// before the kiosk check, so a device matching both gets the device-specific URL; anything
		// else falls to the general URL.
		if(DeviceModel.isSonimXp5Device())
			return "http://download.vendor.example/android/GA/Sonim";
		if(UtilFunction.isKioskVersion())
			return "http://download.vendor.example/android/GA/kiosk";
		return "http://download.vendor.example/android/GA";
	}
	@Override
	public int getMaximumIdLength()
	{
		return 18;
	}
	@Override
	public int getMinimumIdLength()
	{
		// With getMaximumIdLength returning 18, accepted lengths run from 11 through 18.
		return 11;
	}
	@Override
	public boolean hasNeedToAddPrefix()
	{
		return false;
	}
	@Override
	public int getMenuIcons(int menuId)
	{
		// Every menu ID gets -1, so no menu has a brand icon here.
		return -1;
	}
	/**
	 * Add By Name or ID
	 * @return
	 */
	@Override
	public ContactAddingOptions getContactAddOptions()
	{
		return ContactAddingOptions.BOTH;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getDefaultServerAddress()
	 */
	@Override
	public String getDefaultServerAddress()
	{
		return "ptt-il.vendor-cloud.example";
	}
	
	@Override
	public boolean isOtherAppUsedStatsListener()
	{
		// True only in kiosk builds, checked again on every call.
		if(UtilFunction.isKioskVersion())
			return true;
		return false;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getHolaUrl()
	 */
	@Override
	public String getHolaUrl()
	{
		return "http://aloha.vendor.example/Hola/ptx.asmx";
	}
	@Override
	public int getMaxMsgLen()
	{
		return 167;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isAddByName()
	 */
	@Override
	public boolean isAddByName()
	{
		return true;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isGpsStatusAvaiable()
	 */
	@Override
	public boolean isGpsStatusAvaiable() {
		
		return true;
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isPrivateEmergencyNeeded()
	 */
	@Override
	public boolean isPrivateEmergencyNeeded() {
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#isSosGroupSpecial()
	 */
	@Override
	public boolean isSosGroupSpecial() {
		return false;
	}
	
	@Override
	public boolean allowSendDeviceDetailInfo()
	{
		return true;
	}
	@Override
	public boolean allowPhoneBookSync()
	{
		return false;
	}
	@Override
	public boolean allowBurstRecording()
	{
		return true;
	}
	@Override
	public boolean callArchiverEveryTime()
	{
		return false;
	}
	
	@Override
	public LoginLevel getLoginLevel()
	{
		return LoginLevel.AUTOMATIC_LOGIN;
	}
	@Override
	public boolean canCheckSimForServerAddress() 
	{
		return true;
	}
	@Override
	public boolean canSetSosShortcut() 
	{
		String pModel = Build.MODEL;
		// Build.MODEL is lowercased before each substring test, so a model reported in capitals
		// still matches the lowercase tokens. A token anywhere in a longer model name also counts.
		// Any match, or a manufacturer equal to "voyager" ignoring case, hides the SOS shortcut.
		if(pModel.toLowerCase().contains("rg310") || pModel.toLowerCase().contains("t298s")
				|| pModel.toLowerCase().contains("t320") || pModel.toLowerCase().contains("tk1000") || pModel.toLowerCase().contains("telo_te580")|| pModel.toLowerCase().contains("telo_te580_ish")|| pModel.toLowerCase().contains("te580_mt")|| pModel.toLowerCase().contains("te580_b28_mt")|| pModel.toLowerCase().contains("soten_xl01a")|| pModel.toLowerCase().contains("telo_te385")|| pModel.toLowerCase().contains("telo_te390") || pModel.toLowerCase().contains("te390_mt") || Build.MANUFACTURER.equalsIgnoreCase("voyager")){
			return false;
		}
		return true;
	}
	@Override
	public boolean isMenuShown(int menuId)
	{
		// Lists the menus one by one. An ID with no case leaves the switch and reaches the final
		// return true.
		switch(menuId)
		{
			case R.id.inviteContacts:
				return false;
			case R.id.add_new_contact:
				return false;
			case R.id.add_by_name:
				// Shown unconditionally here, unlike the Telus brand, where it depends on
				// getContactAddOptions().
				return true;
			case R.id.add_by_name_toolbar:
				return true;
			case R.id.reset_group_ptt_def_menu:
				return true;
			case R.id.exit:
				return true;
			case R.id.sign_in:
				return true;
			case R.id.sign_out:
				return true;
			case R.id.presence_update_menu_item:
				return true;
			case R.id.redirection_settings_menu:
				return true;
			case R.id.troubleshoot_menu:
				return true;
			case R.id.location_tracking_state:
				return true;
			case R.id.menu_settings:
				return true;
			case R.id.change_priority:
				return true;
			case R.id.force_sync_contacts_menu:
				return true;
			case R.id.my_sos:
				return false;
			case R.id.subscriptionStatus:
				return false;
			case R.id.SendPasswordViaSMS:
				return false;
			case R.id.ViewcontactRequests:
				return false;
			case R.id.deactivateSubscription:
				return false;
			case R.id.filter_contact_menu:
				// This case and the presence sharing and update cases follow the current results
				// of methods inherited from GeneralAvailability, not fixed values.
				return isContactFilterAvailable();
			case R.id.send_presence_sharing_request:
				return allowPresenceSharing();
			case R.id.switch_server_mnu:
				return true;
			case R.id.speaker:
				return false;
			case R.id.Check4Update:
				return isCheckForUpdatesAvailable();
		}
		return true;
	}
	@Override
	public boolean isDefaultContactAvailable()
	{
		return true;
	}
	
	@Override
	public String getInvitationText(Context pContext)
	{
		// Adds getDownloadUrl() directly after the localized invitation text, so the link follows
		// the device and kiosk rules in getDownloadUrl.
		return pContext.getString(R.string.invitation_text)+getDownloadUrl();
	}
	@Override
	public boolean isFCMRequired() 
	{
		String pModel = Build.MODEL;
		// FCM is skipped on listed models and device checks. Manufacturer-certificate devices
		// count unless the model contains "cm17". The "galmerio" manufacturer counts only when the
		// device is not a flip non-touch keypad device.
		if(pModel.toLowerCase().contains("xp6700") || pModel.toLowerCase().contains("xp7700") || pModel.toLowerCase().contains("xp8") || pModel.toLowerCase().contains("smart-ex 01") || DeviceModel.isRugGearPremiumDevice() || DeviceModel.isRuggear725() || (DeviceModel.isManufacturerCertificate() && !(pModel.toLowerCase().contains("cm17"))) || pModel.toLowerCase().contains("tvx") || ((Build.MANUFACTURER.equalsIgnoreCase("galmerio") && !JalsaNoMain.IsFlipNonTouchKeypadDevice())) || (pModel.toLowerCase().contains("g390")) || (pModel.toLowerCase().contains("t298s")) || (pModel.toLowerCase().contains("t320")) || (pModel.toLowerCase().contains("s700")) || (pModel.toLowerCase().contains("tvx588d")) || (DeviceModel.isCatDevice()) || (pModel.toLowerCase().contains("tc56")))
		{
			// A match on any single check turns FCM off; only a device matching none of them
			// reaches return true.
			return false;
		}
		return true;
	}
	@Override
	public boolean isPTTDebounceRequired()
	{
		return true;
	}
	@Override
	public boolean allowPTTAddressBookSync()
	{
		// PTT address book sync is off here, just like phone book sync in allowPhoneBookSync.
		return false;
	}

}
