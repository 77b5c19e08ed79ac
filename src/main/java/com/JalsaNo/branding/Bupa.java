/*
 * Brand settings for one packaged variant, made only of fixed overrides on the GeneralAvailability
 * defaults. The default server is given as a literal IP address rather than a host name.
 */
package com.JalsaNo.branding;

public class Bupa extends GeneralAvailability
{
	@Override
	public String getAboutData() 
	{
		return "<b>Carewell</b>";
	}
	@Override
	public String getPrivacyPolicyLink() 
	{
		return "";
	}
	
	 @Override
	public String getAppName() 
	{
		 return "Carewell"; 
	}
	 
	 @Override
	public boolean isSilentSoS() 
	{
		 return false;
	}
	 
	 @Override
	public String getDownloadUrl() 
	{
		 return "http://uk.pttservice.example";
	}
	
	@Override 
	public String getDefaultServerAddress()
	{
		return "203.0.113.10";
	}
	@Override
	public String getNotificationTitle() {
		return "PTT";
	}
}
