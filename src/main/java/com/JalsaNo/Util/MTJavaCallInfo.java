/*
 * Holds a call time as separate fields, all zero by default; toString prints hour:minute
 * day/month/year unpadded, so 9 h 5 min prints 9:5, and omits seconds and milliseconds.
 */
package com.JalsaNo.Util;

public class MTJavaCallInfo {
	public short m_year;     
	public byte m_month ;     
	public byte m_day;     
	public byte m_hour;     
	public byte m_min;     
	public byte m_sec;     
	public short m_msec;	
	
	public MTJavaCallInfo(){
	m_year = 0;
    m_month = 0;
    m_day = 0;
    m_hour = 0;
    m_min = 0;
    m_sec = 0;
    m_msec = 0;	
	}
	
	public String toString()
	{
		return  Integer.toString(m_hour) + ":"+Integer.toString(m_min)+" " +Integer.toString(m_day)+"/"+ Integer.toString(m_month)+"/"+Integer.toString(m_year);
	}
}
