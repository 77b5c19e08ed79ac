/*
 * Wraps a deferred MediaUtils send of an uploaded file so it can run later as a Runnable: mode 0
 * calls sendUploadedFile, any other value calls sendUploadedImFile, passing both strings, the
 * count and the row data in the same order.
 */
package com.JalsaNo.Util;

import com.JalsaNo.Main.IM.RowIMData;

public final class MediaTaskRunnable implements Runnable {
    public final String first;
    public final String second;
    public final RowIMData data;
    public final int count;

    public final int mode;

    public MediaTaskRunnable(String first, String second, int count, RowIMData data, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.count = count;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MediaUtils.sendUploadedFile(first, second, count, data);
                return;
            default:
                MediaUtils.sendUploadedImFile(first, second, count, data);
                return;
        }
    }
}
