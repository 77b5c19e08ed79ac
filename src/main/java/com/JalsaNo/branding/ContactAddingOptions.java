package com.JalsaNo.branding;

/**
 * Identifies the possibilities for subscriber to search for contacts
 */

public enum ContactAddingOptions {
	/**
	 * BOTH permits adding by ID and by name; GeneralAvailability and FlashCom both return it.
	 */
	ADD_BY_ID , ADD_BY_NAME, BOTH
}
