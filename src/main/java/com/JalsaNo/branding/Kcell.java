/*
 * Sets one brand's name, about text, notification title and group IM slider flag, gives no
 * download URL, and leaves every other hook to GeneralAvailability.
 */
package com.JalsaNo.branding;

public class Kcell extends GeneralAvailability {


	@Override
	public String getAppName() {
		return "Steppe PTT";
	}
	@Override
	public String getAboutData() {
		return "Steppe PTT";
	}
	@Override
	public boolean isGroupImSliderEnbaled() {
		return true;
	}
	@Override
	public String getDownloadUrl() {
		return null;
	}
	@Override
	public String getNotificationTitle(){
		return "PTT";
	}
	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}
}
