/*
 * Defers one of two MediaUtils upload-failure notices so it can run later as a Runnable: mode 0
 * shows the general media notice, any other mode the IM image one, each given both main references
 * and the path.
 */
package com.JalsaNo.Util;

import com.JalsaNo.Main.JalsaNoMain;

public final class MediaRunnable implements Runnable {
    public final JalsaNoMain main;
    public final JalsaNoMain mainCopy;
    public final String path;
    public final int mode;

    public MediaRunnable(int mode, JalsaNoMain main, JalsaNoMain mainCopy, String path) {
        this.mode = mode;
        this.main = main;
        this.mainCopy = mainCopy;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaUtils.showMediaUploadFailure(main, mainCopy, path);
                return;
            default:
                MediaUtils.showImImageUploadFailure(main, mainCopy, path);
                return;
        }
    }
}
