/*
 * Brands the app as Crescent Talk on top of GeneralAvailability. It overrides the names, the
 * notification title and the group IM slider flag, and gives a null download URL and an empty
 * privacy link.
 */
package com.JalsaNo.branding;

public class Turkcell extends GeneralAvailability
{
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getAppName()
	 */
	@Override
	public String getAppName() {
		return "Crescent Talk";
	}
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getAboutData()
	 */
	@Override
	public String getAboutData() {
		return "Crescent Talk";
	}
	@Override
	public boolean isGroupImSliderEnbaled()
	{
		return true;
	}
	@Override
	public String getNotificationTitle() {
		return "PTT";
	}
	@Override
	public String getDownloadUrl() {
		return null;
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
	
}
