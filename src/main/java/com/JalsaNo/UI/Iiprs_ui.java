package com.JalsaNo.UI;

/*
Interface	:	Iiprs_ui
Purpose		:	This interface defines the methods to be implemented to enable communication from the core to the UI layer
Methods		:	iprs_ui_show_message, iprs_ui_show_brief_message, iprs_ui_set_state, iprs_ui_contact_state_changed
*/
public interface Iiprs_ui 
{
	public boolean iprs_ui_show_message(int on_top);
	public boolean iprs_ui_show_brief_message(int small_msg);
	public boolean iprs_ui_set_state(int state);	
	/**
	 * Reports a contact's state change within a group. All arguments arrive from the core as raw
	 * ints.
	 */
	public boolean iprs_ui_contact_state_changed(int group_id, int contact_id, int state, int mss);	
}
