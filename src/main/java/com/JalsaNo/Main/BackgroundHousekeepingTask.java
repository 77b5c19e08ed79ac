package com.JalsaNo.Main;

/**
 * Background housekeeping of the main screen: the images folder and the messages left waiting.
 */
class BackgroundHousekeepingTask {

    private BackgroundHousekeepingTask() {
    }

    public static void runBackgroundTask() {
        JalsaNoMain.createImagesDir();
        JalsaNoMain.callUpdateMsgState();
    }
}
