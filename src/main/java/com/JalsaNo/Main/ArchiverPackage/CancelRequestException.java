/*
 * Checked exception with a fixed message, signalling that a request was cancelled by the user.
 */
package com.JalsaNo.Main.ArchiverPackage;

public class CancelRequestException extends Exception {
    public CancelRequestException() {
        super("Canceled by user");
    }
}
