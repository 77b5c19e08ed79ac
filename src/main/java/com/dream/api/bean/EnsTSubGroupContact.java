/*
 * Extends EnsTSubGroupContactInfo with six public fields for one contact in a sub-group: two
 * indices, the contact id and type, and the sub-group and contact aliases. All six are set by the
 * constructor and printed by toString.
 */
package com.dream.api.bean;

import android.dsp.ensT.bean.EnsTSubGroupContactInfo;

public class EnsTSubGroupContact extends EnsTSubGroupContactInfo{
	public int subGroupIndex;
	public int contactIndex;
	public String contactId;
	public int contacttype;
	public String subGroupAlias;
	public String contactAlias;
	public EnsTSubGroupContact(int subGroupIndex, int contactIndex , String contactId
			, int contacttype , String subGroupAlias
			, String contactAlias) {
		// The superclass gets its no-argument constructor; only the six fields declared here
		// receive the arguments.
		super();
		this.subGroupIndex = subGroupIndex;
		this.contactIndex = contactIndex;
		this.contactId = contactId;
		this.contacttype = contacttype;
		this.subGroupAlias = subGroupAlias;
		this.contactAlias = contactAlias;
	}
	@Override
	public String toString() {
		return "EnsTSubGroupContact [subGroupIndex=" + subGroupIndex
				+ ", contactIndex=" + contactIndex + ", contactId=" + contactId
				+ ", contacttype=" + contacttype + ", subGroupAlias="
				+ subGroupAlias + ", contactAlias=" + contactAlias + "]";
	}
	
	
}
