/*
 * Plain mutable call entry: session type, id, display name and call count, zeroed or empty by
 * default.
 */
package com.JalsaNo.Util;

public class MTJavaCallRecord {
	
	public MTJavaCallRecord() {
         ESessionType = 0;
		 id = 0;
		 DisplayName = "";
		 numCalls = 0;
		
	}
    public int ESessionType;
    public long id;
    public String DisplayName;
    public short numCalls;

    
}
