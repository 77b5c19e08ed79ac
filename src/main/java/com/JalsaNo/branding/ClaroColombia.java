/*
 * Brand profile built on ClaroEquador that overrides its name, about text, server address, legal,
 * privacy and download links, and returns false for PTT address-book sync and PTT debounce while
 * keeping burst recording on.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.UtilFunction;

public class ClaroColombia extends ClaroEquador {

	@Override
	public boolean allowPTTAddressBookSync() {

		return false;
	}

	@Override
	public String getAboutData() {

		return "<b>Orbit Connect</b>";
	}

	@Override
	public String getDisclaimerURL() {

		return "https://www.orbit-co.example/portal/co/legal-regulatorio/lightbox/descripcion-ED-196.html";
	}

	@Override
	public boolean useServerID() {

		return true;
	}

	@Override
	public String getDefaultServerAddress() {

		return "ptt.talk.orbit-co.example";
	}

	@Override
	public String getAppName() {

		return "Orbit Connect";
	}

	@Override
	public boolean allowBurstRecording() {

		// Unlike the base rule, burst recording stays on for every device, including screenless
		// and E880 models.
		return true;
	}

	@Override
	public boolean isPTTDebounceRequired() {

		return false;
	}

	@Override
	public String getDownloadUrl() {
		if (UtilFunction.isKioskVersion())
			return "http://co.talkcloud.example/android/download//kiosk";
		else
			return "http://co.talkcloud.example/android/download/";
	}

	@Override
	public String getPrivacyPolicyLink() {

		return "https://www.orbit-co.example/portal/co/legal-regulatorio/lightbox/descripcion-ED-13.html";
	}

}
