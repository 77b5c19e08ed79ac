/*
 * Brand profile over GeneralAvailability that only swaps the download link, chosen by kiosk build,
 * and restates the base default server address.
 */
package com.JalsaNo.branding;

import com.JalsaNo.Util.UtilFunction;

public class ClaroEquador extends GeneralAvailability {
	@Override
	public String getDownloadUrl() {
		if (UtilFunction.isKioskVersion())
			return "https://download.pttvendor.example/android/OrbitEc/Kiosk";
		else
			return "https://download.pttvendor.example/android/OrbitEc/";
	}

	@Override
	public String getDefaultServerAddress() {

		return "ptt-ukcloud.talkcloud.example";
	}
}
