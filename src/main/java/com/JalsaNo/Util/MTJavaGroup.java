/*
 * Holds one group's display name and state flags. Equality depends only on GroupId and also
 * accepts a RowData whose getID() matches, so list lookups can mix both types.
 */
package com.JalsaNo.Util;

import com.JalsaNo.Main.RowData;

public class MTJavaGroup {
	
	public int State = 0;
	public long GroupId = 0;
	public String DisplayName = "";
	public int IsSelected = 0;
	public int Type = 0;
	public int IsLargeGroup = 0;
	public int IsAffiliatedGroup = 0;
	public int IsGroupMuted = 0;
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof MTJavaGroup) {
			MTJavaGroup rowData = (MTJavaGroup) obj;
			return rowData.GroupId == GroupId;
		} else if (obj instanceof RowData) {
			RowData rowData = (RowData) obj;
			return rowData.getID() == GroupId;
		}
		return false;
	}

}
