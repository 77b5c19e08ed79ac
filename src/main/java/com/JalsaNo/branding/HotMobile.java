/*
 * Fixes one brand's names, download URL, default server host and a few flags by overriding
 * GeneralAvailability hooks. Nothing here depends on run-time state, and the base class answers
 * everything else.
 */
package com.JalsaNo.branding;

public class HotMobile extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Beacon 4G - PTT";
	}

	@Override
	public String getAppTitle() {
		return "Beacon 4G - PTT";
	}

	@Override
	public String getDownloadUrl() {
		return "http://download.vendor.example/android/GA/Beacon";
	}

	@Override
	public String getDefaultServerAddress() {
		return "ptt-il.cloud.example";
	}

	/**
	 * Unlike several sibling brands that return false, this brand asks for the home-screen icons
	 * to be changed.
	 */
	@Override
	public boolean needToChangeIconsOnHome() {
		return true;
	}

	@Override
	public boolean canCheckSimForServerAddress() {
		return false;
	}
	
	@Override
	public boolean automaticCheckForUpdateSetting(){
		return true;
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
