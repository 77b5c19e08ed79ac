/*
 * Callback receiving a transfer's identifier, bytes so far, expected length and whether it has
 * finished.
 */
package com.JalsaNo.Main.ArchiverPackage;

public interface ProgressListener {
    void update(String identification, long bytesRead, long contentLength, boolean done);
}
