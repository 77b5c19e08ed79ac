/*
 * Holds one entry of a chat or contact list: its group and list positions, id, display name,
 * status, selection flag, type, optional picture and a bitmask of hide flags. Instances order
 * alphabetically by name through Comparable, so a list of them can be sorted directly.
 */
package com.JalsaNo.Main;

import android.graphics.Bitmap;

class ChatData implements Comparable<ChatData> {
	protected int groupIndex;
	protected int index;
	protected long id;
	protected String name;
	protected int status;
	protected boolean isSelected;
	protected int type;	
	protected Bitmap contact_image=null;
	/**
	 * Bitmask made of HIDESEL and HIDEIMG; zero means neither flag is set.
	 */
	protected int m_hide_mask=0;
	public static int HIDESEL=1; //Hide Item from being selectable
	public static int HIDEIMG=2; //Hide Item's picture	
	
	ChatData(int _groupIndex, int _index, long _id, String _name, int _status, boolean _isSelected, int _type, Bitmap _contactImg)
	{
		groupIndex = _groupIndex;
		index = _index;
		id = _id;
		name = _name;
		status = _status;
		isSelected = _isSelected;
		type = _type;
		contact_image = _contactImg;
	}
	
	
	/**
	 * This constructor leaves groupIndex and m_hide_mask at 0.
	 */
	ChatData(int _index,long _id, String _name, int _status, boolean _isSelected,int _type)
	{
		index=_index;
		id=_id;
		name=_name;
		status=_status;
		isSelected=_isSelected;
		type=_type;
		contact_image=null;
	}

	ChatData(int _groupIndex,int _index,long _id, String _name, int _status, boolean _isSelected,int _type, Bitmap _contactImg, int hide_mask)
	{
		groupIndex=_groupIndex;
		index=_index;
		id=_id;
		name=_name;
		status=_status;
		isSelected=_isSelected;
		type=_type;
		contact_image=_contactImg;
		m_hide_mask=hide_mask;
	}
	@Override
	public int compareTo(ChatData another) {
		// Uses String.compareTo, which is case-sensitive; a null name on either side throws
		// NullPointerException.
		return name.compareTo(another.name);
	}
}
