/*
 * Brand profile that overrides the parent's settings with fixed values: feature flags, ID length
 * limits, brand strings, server addresses and menu icons and visibility. Most methods return
 * constants. isMenuShown derives some answers from other methods here, so changing
 * getContactAddOptions or the sync flags also changes which menus appear. defaultPttButton is the
 * only method that depends on the device's build information.
 */
package com.JalsaNo.branding;

import android.content.Context;
import android.os.Build;

import com.JalsaNo.Main.instacom.R;
import com.JalsaNo.logs.Log;

public class Orange extends Claro
{
	public boolean isGpsTrackingAllowed()
	{
		return true;
	}
	
	public boolean allowPTTAddressBookSync()
	{
		return true;
	}
	
	public boolean allowPhoneBookSync()
	{
		return false;
	}
	
	public ContactAddingOptions getContactAddOptions()
	{
		return ContactAddingOptions.BOTH;
	}
	
	public int getMinimumIdLength()
	{
		return 10;
	}
	
	public int getMaximumIdLength()
	{
		return 12;
	}
		
	/**
	 * Any menu id other than the two handled returns -1, so callers receive a sentinel rather than
	 * a drawable.
	 */
	public int getMenuIcons(int menuID)
	{
		int retVal = -1;
		
		switch (menuID)
		{
			case R.id.reset_group_ptt_def_menu:
			{
				retVal = R.drawable.remove_default_ptt;
			}
			break;
			case R.id.sign_in:
			{
				retVal = R.drawable.start_services;
			}
			break;
		}
		
		return retVal;
	}
	
	public String getHeaderBrandName()
	{
		return "ORANGEFRANCE";
	}
	
	public boolean canSetSosShortcut()
	{
		return false;
	}
	
	// Phone number validation parameters
	public String getPhoneNumValidationDefaultPrefix()
	{
		return "fr";
	}
	
	public String getDefaultServerAddress()
	{
		return "push-server.example";
	}
	
	
	
	public String getHolaUrl()
	{
		return "http://downloads.example/Hola/ptx.asmx";
	}
	
	public String getDownloadUrl()
	{
		return "http://downloads.example/download";
	}
	
	public String getAboutData()
	{
		return "Team Connect";
	}
		
	public String getNotificationTitle()
	{
		return "Orange Team Connect";
	}
	
	public boolean isAddByID()
	{
		return false;
	} 
	
	/**
	 * Appends the download URL directly after the localized invitation text, with no separator
	 * added.
	 */
	public String getInvitationText(Context context)
	{
		return new StringBuilder(context.getString(R.string.invitation_text)).append(getDownloadUrl()).toString(); 		
	}
	
	/**
	 * Starts from true, so any menu id not listed stays visible.
	 */
	public boolean isMenuShown(int menuId)
	{
		boolean retVal = true;
		
		switch (menuId)
		{
			case R.id.filter_contact_menu:
				retVal = false;
				break;				
			case R.id.my_sos:
				retVal = false;
				break;
			case R.id.subscriptionStatus:
			case R.id.deactivateSubscription:
			case R.id.ViewcontactRequests:			
			case R.id.inviteContacts:
			case R.id.SendPasswordViaSMS:
				retVal = false;
				break;
			case R.id.add_by_name:
			case R.id.add_by_id:
				{
					// getContactAddOptions returns BOTH, so both add menus are shown.
					retVal =  getContactAddOptions().equals(ContactAddingOptions.BOTH);
				}
				break;
			case R.id.send_presence_sharing_request:
				retVal =  false;
				break;
			case R.id.Check4Update:
				// isCheckForUpdatesAvailable is not defined here and comes from the parent class.
				retVal =  isCheckForUpdatesAvailable();
				break;
			case R.id.syncContacts:
				// Evaluates to true because address-book sync is allowed even though phone-book
				// sync is not.
				retVal =  allowPTTAddressBookSync()||allowPhoneBookSync();
				break;
			default:
				break;
		}
		
		return retVal;
	}
	
	public String getAppName()
	{
		return "Team Connect";
	}
	
	public boolean isOldUpdateMethod()
	{
		return false;
	}
	
	public boolean isCallSliderEnabled()
	{
		return false;
	}
	
	public boolean isImSliderEnbaled()
	{
		return true;
	}
	
	public boolean isGroupImSliderEnbaled()
	{
		return true;
	}
	
	public boolean isNatShown()
	{
		return false;
	}
	
	public int getNatValue()
	{
		return 0;
	}
		
	public boolean isRoamingShown()
	{
		return false;
	}

	public boolean isRoamingEnabled()
	{
		return true;
	}
	
	public boolean isAutomaticLoginSet()
	{
		return true;
	}
	
	public boolean isSilentSoS()
	{
		return false;
	}

	public boolean isSilentSoSShown()
	{
		return false;
	}
	
	public boolean isAutoLoginShown()
	{
		return true;
	}
	
	public boolean getAutoLoginValue()
	{
		return true;
	}
	
	public LoginLevel getLoginLevel()
	{
		return LoginLevel.AUTOMATIC_LOGIN;
	}
	
	public boolean isSosGroupSpecial()
	{
		return false;
	}
	
	/**
	 * Logs manufacturer and model, then returns 2 only for one manufacturer with a model
	 * containing one of three markers, otherwise 0; for example, a matching manufacturer with a
	 * model containing "7710" gives 2.
	 */
	public int defaultPttButton()
	{
		Log.v("PTT", this.getClass().getSimpleName()+"defaultPttButton "+Build.MANUFACTURER);
		Log.v("PTT", this.getClass().getSimpleName()+"defaultPttButton "+Build.MODEL);
		// Only the first marker is compared against the lowercased model; the digit-only markers
		// are unaffected by case.
		if ((Build.MANUFACTURER.equalsIgnoreCase("samsung")) &&
		    (Build.MODEL.toLowerCase().contains("i547") || Build.MODEL.contains("5690") || Build.MODEL.contains("7710")))
			return 2;
		return 0;
	}
	
	public boolean showLegalNoticeForGPS()
	{
		return true;
	}
	
	public boolean isPttErrorToneWOContact()
	{
		return false;
	}
}
