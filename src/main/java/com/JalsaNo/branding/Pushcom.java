/*
 * Overrides GeneralAvailability hooks for one brand with a fixed name, server host, download URL,
 * about text and header brand name. It also turns the group IM slider on and the auto-dormant flag
 * off.
 */
package com.JalsaNo.branding;

public class Pushcom extends GeneralAvailability {

	@Override
	public String getAppName() {
		return "Beam Link";
	}

	@Override
	public String getDefaultServerAddress() {
		return "mx.cloud.example";
	}

	@Override
	public String getDownloadUrl() {
		// Unlike the kiosk-aware brands, this URL is fixed and sits on the same host as the
		// default server address.
		return "http://mx.cloud.example/download/beamlink/";
	}

	@Override
	public boolean isNoAutoDormantSet() {
		return false;
	}

	@Override
	public boolean isGroupImSliderEnbaled() {
		return true;
	}

	@Override
	public String getAboutData() {
		return "<b>Beam Link</b>";
	}

	/**
	 * The header name is an upper-case form kept apart from getAppName, so it can differ from the
	 * display name.
	 */
	@Override
	public String getHeaderBrandName() {
		return "BEAMLINK";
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
