/*
 * Plain mutable contact: state, id, display name, int selection and nick flags and a group call
 * id, all zero or empty by default.
 */
package com.JalsaNo.Util;

public class MTJavaContact {
	
	public MTJavaContact() {
		 State = 0;
		 ContactId = 0;
		 DisplayName = "";
		 IsSelected = 0;
		 currentGroupCallId = 0;
		 isNick = 0;
		
	}
    public int State;
    public long ContactId;
    public String DisplayName;
    public int IsSelected;
    public long currentGroupCallId;
    public int isNick;
    
}
