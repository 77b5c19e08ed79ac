/*
 * Brand settings for one packaged variant built on GeneralAvailability: a fixed server, app name,
 * feature switches and links. Only the download location is chosen at run time.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.UtilFunction;

public class ClaroCA extends GeneralAvailability {

	@Override
	public String getDefaultServerAddress() {

		return "ptt-ukcloud.pttservice.example";

	}

	@Override
	public int secondsToWaitForNoNetwrork() {

		return 10;
	}

	@Override
	public boolean allowPTTAddressBookSync() {
		return false;
	}

	@Override
	public String getAppName() {
		return "Vista Talk";
	}

	@Override
	public boolean allowBurstRecording() {
		return true;
	}

	@Override
	public String getPrivacyPolicyLink() {
		return "https://www.carrier-gt.example/portal/gt/cld/documentos/Terminos-y-condiciones-de-Vista-Talk/";
	}

	@Override
	public String getDownloadUrl() {

		// UtilFunction.isKioskVersion() selects the kiosk location. Both branches share the same
		// base path and differ only in the final segment.
		if (UtilFunction.isKioskVersion())
			return "http://downloads.vendor.example/android/GA/vistatalk/CA/Kiosk";
		else
			return "http://downloads.vendor.example/android/GA/vistatalk/CA";

	}

	@Override 
	public String getAboutData() 
	{
		return "<b>Vista Talk</b>";
	}

}
