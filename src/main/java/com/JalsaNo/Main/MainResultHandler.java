/*
 * Serves both as an ActivityResultCallback and as a PTT key event handler. As a result callback,
 * the kind set at construction picks the static JalsaNoMain handler that gets the result. As a key
 * handler, every event goes to the SOS key handler, whatever the kind. Two static helpers read a
 * task's top activity and the display locale category.
 */
package com.JalsaNo.Main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Locale;
import java.util.Map;

public final class MainResultHandler implements CyrusPTTSOSReceiver.KeyEventHandler, ActivityResultCallback {
    public final int kind;

    public MainResultHandler(int i) {
        this.kind = i;
    }

    /**
     * Reads the field directly, so a null task info throws a NullPointerException.
     */
    public static ComponentName getTopActivityName(ActivityManager.RunningTaskInfo runningTaskInfo) {
        return runningTaskInfo.topActivity;
    }

    public static Locale.Category getDisplayCategory() {
        return Locale.Category.DISPLAY;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 3 casts the result to a Map, and kinds 4 to 7 cast it to an ActivityResult. Every
        // other kind, including 0 to 2, also expects an ActivityResult and goes to
        // handleActivityResult2. A kind that does not match the registered contract fails with a
        // ClassCastException.
        switch (this.kind) {
            case 3:
                JalsaNoMain.onSharedPrefsMapChanged((Map) obj);
                return;
            case 4:
                JalsaNoMain.forwardOnCreateResultEight((ActivityResult) obj);
                return;
            case 5:
                JalsaNoMain.dispatchOnCreateResult29((ActivityResult) obj);
                return;
            case 6:
                JalsaNoMain.handleActivityResult((ActivityResult) obj);
                return;
            case 7:
                JalsaNoMain.dispatchOnCreateResult14((ActivityResult) obj);
                return;
            default:
                JalsaNoMain.handleActivityResult2((ActivityResult) obj);
                return;
        }
    }

    @Override // com.JalsaNo.Main.CyrusPTTSOSReceiver.KeyEventHandler
    public void handleEvent(KeyEvent keyEvent) {
        // The kind is not consulted here, so any instance works as an SOS key handler.
        CyrusPTTSOSReceiver.handleSosKey(keyEvent);
    }
}
