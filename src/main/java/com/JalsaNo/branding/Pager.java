/*
 * Gives one brand's name to the app name, title and notification title, and clears the privacy
 * policy link. Every other setting comes from GeneralAvailability.
 */
package com.JalsaNo.branding;

public class Pager extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Pager";
	}

	@Override
	public String getAppTitle() {
		return "Pager";
	}

	@Override
	public String getNotificationTitle() {
		return "Pager";
	}
	
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}

}
