/*
 * Lists four login modes, from remembering nothing to logging in automatically.
 */
package com.JalsaNo.branding;

public enum LoginLevel {
	FORGET_ME,
	REMEMBER_USER_NAME,
	REMEMBER_PASSWORD,
	AUTOMATIC_LOGIN
}
