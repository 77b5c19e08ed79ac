/*
 * Immutable progress snapshot for one transfer, with the whole-number percentage computed once in
 * the constructor.
 */
package com.JalsaNo.Main.ArchiverPackage;

public class ProgressEvent {

    public final long totalBytes;
    public final int progress;
    public final String downloadIdentifier;
    public final long bytesRead;

    public ProgressEvent(String downloadIdentifier, long totalBytes, long bytesRead) {
        this.totalBytes = totalBytes;
        // Example: 250 of 1000 bytes gives 250 / 10.0 = 25. When totalBytes is 0 or negative the
        // percentage has no meaning, so callers check percentIsAvailable first.
        this.progress = (int) (bytesRead / (totalBytes / 100f));
        this.downloadIdentifier = downloadIdentifier;
        this.bytesRead = bytesRead;
    }

    public int getProgress() {
        return progress;
    }

    public String getDownloadIdentifier() {
        return downloadIdentifier;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * @return true if totalBytes > 0
     */
    public boolean percentIsAvailable() {
        return totalBytes > 0L;
    }
}
