/*
 * Brand settings for one packaged variant of the app. Each override returns a fixed value in place
 * of the GeneralAvailability default, and only getDownloadUrl depends on runtime state.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.UtilFunction;

public class Airacom extends GeneralAvailability{

	@Override
	public String getPrivacyPolicyLink() {
		return "";
	}

	@Override
	public boolean needToChangeIconsOnHome() {
		return false;
	}
	
	 
	 @Override
	public boolean isSessionToRepeatAlways() {
		return false;
	}
	 
	 @Override
	public String getNotificationTitle() {
		 return "PTT";
	}

	@Override
	public int secondsToWaitForNoNetwrork() {
		
		return 10;
	}
	
	@Override
	public String getAppName() {
		return "Skyline PTT";
	}
	
	@Override
	public String getDefaultServerAddress() {

		return "skyline.pttservice.example";

	}
	@Override
	  public String getAppTitle() {
		return "Skyline PTT";
	}
	@Override
	public boolean automaticCheckForUpdateSetting() {

		return true;
	
	}
	/**
	 * UtilFunction.isKioskVersion() picks the kiosk download location; any other build gets the
	 * standard one. When the host changes, both branches have to be updated together.
	 */
	@Override
	public String getDownloadUrl()
	{
		if(UtilFunction.isKioskVersion())
			return "http://downloads.vendor.example/android/skyline/kiosk";
		else
			return "http://downloads.vendor.example/android/skyline";
	}
	
	@Override
	public boolean canCheckSimForServerAddress() {
		
		return false;

	}
}
