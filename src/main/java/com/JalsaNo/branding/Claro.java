/*
 * Brand settings built on a parent brand class rather than directly on GeneralAvailability, so any
 * value not overridden here comes from that parent. Most methods return constants. isMenuShown and
 * getInvitationText combine other settings or string resources.
 */
package com.JalsaNo.branding;

import android.content.Context;

import com.JalsaNo.Main.R;

public class Claro extends Telcel
{

	/**
	 * Used only by getInvitationText. Because it is private, a subclass cannot swap the link by
	 * overriding this method.
	 */
	private String getSMSInvitationURL()
	{
		return "http://www.carrier-br.example/vistatalk/download" ;
	}

	@Override
	public boolean isMenuShown(int itemId) {
		
		// Case labels must be compile-time constants, so R.id entries have to stay constant
		// ints.
		switch(itemId)
		{
			// These seven items are hidden for this brand regardless of any other setting.
			case R.id.speaker:
			case R.id.send_presence_sharing_request:
			case R.id.add_new_contact:
			case R.id.add_by_name:
			case R.id.add_by_id:
			case R.id.ViewcontactRequests:
			case R.id.my_sos:
				return false;
			
			// Both GPS-related items follow isGpsStatusAvaiable(), which this class does not
			// override, so their visibility is decided higher up the class chain.
			case R.id.gps_status:
			case R.id.my_status:
				
				return isGpsStatusAvaiable();
				
			// Tied to isContactFilterAvailable(), which returns false further down, so this item
			// stays hidden unless a subclass overrides that method.
			case R.id.filter_contact_menu:
				return isContactFilterAvailable();
		}

		// Any id not listed above is shown, including ids that belong to other menus.
		return true;
	}
	
	@Override
	public boolean isExitVisible()
	{
		return true;
	}

	@Override
	public boolean isCallSliderEnabled() 
	{
		return false;
	}
	
	@Override
	public boolean isGroupImSliderEnbaled() 
	{
		return true;
	}
	
	@Override
	public boolean isImSliderEnbaled() 
	{
		return true;
	}
	
	@Override
	public boolean isContactFilterAvailable() 
	{
		return false;
	}
	
	@Override
	public String getInvitationText(Context context) {
		
		// Joins the localized invitation text and the download link with one space. Context must
		// not be null, because getString is called on it.
		return context.getString(R.string.invitation_text) + " " + getSMSInvitationURL();
	}
	
	@Override
	public boolean isNoAutoDormantSet() {
		
		return false;
	}
	
	@Override
	public boolean isAddByName() 
	{
		return false;
	}
	
	@Override
	public boolean isCountryCodeFromList() 
	{
		return true;
	}
	
	@Override
	public boolean allowAddContactByName()
	{
		return true;
	}
	
	@Override
	public boolean canVibrateOnPTTIncoming()
	{
		return true;
	}
	
	@Override
  	public boolean allowBurstRecording()
  	{
  		return true;
  	}
	
	
	@Override
	public boolean allowManualLoginOnProvFailed ()
	{
		return true;
	}
	
	@Override
	public String getAboutData() 
	{
		return "<b>Vista Talk</b>";
	}
	
	@Override
	public boolean isCredentialReadFromInbox() 
	{
		return false;
	}
	
	@Override
	public boolean isSignoutVisible()
	{
		return true;
	}
	
	@Override
	public int countryCode()
	{
		return 32;
	}
	
	@Override
	public int getMaximumIdLength()
	{
		return 17;
	}
	
	@Override
	public int getMinimumIdLength()
	{
		return 10;
	}
	
	@Override
	public boolean allowPTTAddressBookSync ()
	{
		return false;
	}
	
	@Override
	public boolean showLoginPopUpWithoutWarning()
	{
		return true;
	}
	
	@Override
	public boolean showCountryList()
	{
		return false;
	}
	
	
	@Override
	public String getPrivacyPolicyLink() 
	{
		return "";
	}
	
	@Override
	public String getPhoneNumValidationDefaultPrefix() 
	{
		return "br";
	}
	
	@Override
	public String getDefaultServerAddress() 
	{
		return "br.pttservice.example";
	}
	
	@Override
	public String getNotificationTitle() {
		return "PTT";
	}
	
	
	
	@Override
	public ContactAddingOptions getContactAddOptions() 
	{
		return ContactAddingOptions.BOTH;
	}
	
	@Override 
	public String getAppName() {
		return "Vista Talk";
	}
	
	@Override
	public String getDownloadUrl() {
		return "http://br.pttservice.example/download";
	}

	
}
