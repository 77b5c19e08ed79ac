/*
 * Overrides GeneralAvailability with a fixed default server address and country code 234, and
 * turns off reading credentials from the inbox. Everything else is inherited.
 */
package com.JalsaNo.branding;

public class UKClient extends GeneralAvailability
{
	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#getDefaultServerAddress()
	 */
	@Override
	public String getDefaultServerAddress() {
		return "203.0.113.10";
	}

	/*
	 * (non-Javadoc)
	 * @see com.JalsaNo.branding.GeneralAvailability#countryCode()
	 */
	@Override
	public int countryCode() {
		return 234;
	}
	@Override
	public boolean isCredentialReadFromInbox()
	{
		return false;
	}

}
