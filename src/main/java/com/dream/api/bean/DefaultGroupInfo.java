package com.dream.api.bean;

/**
 * Plain holder for a contact id and alias. Unlike the beans beside it, it is not Parcelable.
 * Nothing checks either value, so both may be null.
 */
public class DefaultGroupInfo {
	/**
	 * TAG evaluates to "DefaultGroupInfo".
	 */
	public static final String TAG = DefaultGroupInfo.class.getSimpleName();
	String contactId;
	String contactAlias;
	
	public DefaultGroupInfo(String contactId,String contactAlias){
		this.contactId = contactId;
		this.contactAlias = contactAlias;
	}

	/**
	 * @return the contactAlias
	 */
	public String getContactAlias() {
		return contactAlias;
	}

	/**
	 * @return the contactId
	 */
	public String getContactId() {
		return contactId;
	}

	/**
	 * @param contactAlias the contactAlias to set
	 */
	public void setContactAlias(String contactAlias) {
		this.contactAlias = contactAlias;
	}

	/**
	 * @param contactId the contactId to set
	 */
	public void setContactId(String contactId) {
		this.contactId = contactId;
	}
}
