package com.JalsaNo.Main;

import com.JalsaNo.logs.Log;

/**
 * Deferred notification (a) and log entry (b) of the main screen.
 */
class DeferredNotificationLog {

    private DeferredNotificationLog() {
    }

    /**
     * Posts notification code with the text and value as its message.
     */
    public static void a(int code, String text, String value) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.notificationBar(code, R.drawable.active_call, value == null ? text : text + " " + value, code);
        }
    }

    /**
     * Logs the message at the given level (android.util.Log levels) with its time stamp.
     */
    public static void b(long timestamp, String label, int level, String message) {
        String line = label + " [" + timestamp + "] " + message;
        switch (level) {
            case android.util.Log.ERROR:
                Log.e("PTT", line);
                break;
            case android.util.Log.WARN:
                Log.w("PTT", line);
                break;
            case android.util.Log.INFO:
                Log.i("PTT", line);
                break;
            case android.util.Log.DEBUG:
                Log.d("PTT", line);
                break;
            default:
                Log.v("PTT", line);
                break;
        }
    }
}
