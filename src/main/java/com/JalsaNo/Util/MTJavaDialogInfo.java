/*
 * Plain mutable dialog record whose name and draft start as empty strings, type and id at zero,
 * and writable as true.
 */
package com.JalsaNo.Util;

public class MTJavaDialogInfo {
	
	public MTJavaDialogInfo() {
		 mDialogName = "";
		 mDialogType = 0;
		 isWritable = true;
		 mDraftText = "";
		 mId = 0;
		
	}
	public String mDialogName;
	public int mDialogType;
	public boolean isWritable;
	public String mDraftText;
	public long mId;
    
}
