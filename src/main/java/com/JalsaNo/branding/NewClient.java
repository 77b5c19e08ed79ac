/*
 * Changes a single hook, turning on the SOS shortcut, and inherits every other setting from
 * GeneralAvailability.
 */
package com.JalsaNo.branding;

public class NewClient extends GeneralAvailability {

	@Override
	public boolean canSetSosShortcut() {
		
		return true;
	}

}
