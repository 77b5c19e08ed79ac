package com.JalsaNo.Main;

import com.JalsaNo.logs.Log;

/**
 * Deferred texts of the main screen: a shown toast (a), a log line (b) and a spoken text (c).
 * The code is the toast length.
 */
class DeferredTextOutput {

    private DeferredTextOutput() {
    }

    public static void a(int code, String text, String value) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.makeText(value == null ? text : text + " " + value, code);
        }
    }

    public static void b(int code, String text, String value) {
        Log.v("PTT", text + " " + value + " (" + code + ")");
    }

    public static void c(int code, String text, String value) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            JalsaNoMain.speakOut(value == null ? text : text + " " + value,
                    main.sharedPreferences.getBoolean("text_to_speech_enable", false));
        }
    }
}
