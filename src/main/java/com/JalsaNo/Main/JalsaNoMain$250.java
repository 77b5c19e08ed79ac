package com.JalsaNo.Main;

/**
 * Background housekeeping of the main screen: the images folder and the messages left waiting.
 */
class JalsaNoMain$250 {

    private JalsaNoMain$250() {
    }

    public static void runBackgroundTask() {
        JalsaNoMain.createImagesDir();
        JalsaNoMain.callUpdateMsgState();
    }
}
