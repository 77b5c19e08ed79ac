/*
 * Holds one row of call data: an id, a display name, a date, call and session type codes, and two
 * PTT flags that the row's owner toggles through setters. Rows compare by date through compareTo,
 * but the class does not implement Comparable, so callers must invoke that method themselves.
 */
package com.JalsaNo.Main;

import java.util.Date;

public class NextPTTCallRowData {
		private	String	displayName;
		private	Date	date;
		private	int		callType;
		private	int		sessionType;
		
		private	boolean	pttSelect;
		private long id;
		/**
		 * Not set by the constructor; it starts false and changes only through setSessionRepeat.
		 */
		private boolean isSessionRepeat = false;
		private boolean pttFocused;
		
		public NextPTTCallRowData(long callID,String dn,int sesstype,int callType,Date d,boolean pttb,boolean pttFocused) {
			id = callID;
			displayName = dn;
			
			date 		= d;
			sessionType = sesstype;
			
			pttSelect = pttb;
			this.pttFocused = pttFocused;
			this.callType = callType;
		}

		/**
		 * Delegates to Date.compareTo, so the result is negative when this row is earlier; for
		 * example, 10:00 against 10:05 gives a negative value. A null date on either row throws.
		 */
		public int compareTo(NextPTTCallRowData r){
			return date.compareTo(r.date);
		}

		public int getCallType() {
			return callType;
		}
		
		public Date	getDate()
		{
			return date;
		}
		
		public String getDisplayName()
		{
			return displayName;
		}
		
		public long getId()
		{
			return id;
		}
		
		public boolean getSessionRepeat() {
			return isSessionRepeat;
		}
		
		public int getsessionType()
		{
			return sessionType;
		}

		public boolean isPttFocused() {
			return pttFocused;
		}

		public boolean isPttSelect() {
			return pttSelect;
		}

		public void setDisplayName(String s)
		{
			displayName = s;
		}

		public void setId(long id)
		{
			this.id = id;
		}

		public void setPttFocused(boolean pttFocused) {
			this.pttFocused = pttFocused;
		}

		public void setPttSelect(boolean b)
		{
			pttSelect = b;
		}

		public void setSessionRepeat(boolean b) {
			isSessionRepeat = b;
		}

}
