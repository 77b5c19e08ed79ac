/*
 * Forwards each finished media scan, with its path and content Uri, to MediaUtils for logging.
 */
package com.JalsaNo.Util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MediaUtils.logMediaScanned(path, uri);
    }
}
