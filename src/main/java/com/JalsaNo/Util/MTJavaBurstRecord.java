/*
 * Plain mutable burst entry: status and session type codes, id, display name, call count and a
 * file, null until set.
 */
package com.JalsaNo.Util;

import java.io.File;

public class MTJavaBurstRecord {
	
	public MTJavaBurstRecord() {
		 EStatusType = 0;
         ESessionType = 0;
		 id = 0;
		 DisplayName = "";
		 numCalls = 0;
		 file = null;
		
	}
    public int EStatusType;
    public int ESessionType;
    public long id;
    public String DisplayName;
    public short numCalls;
    public File file;

    
}
