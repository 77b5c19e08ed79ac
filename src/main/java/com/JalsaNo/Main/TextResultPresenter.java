package com.JalsaNo.Main;

import com.JalsaNo.Util.DeviceModel;

/**
 * Text read back from a text input: shown, or spoken on screenless devices.
 */
class TextResultPresenter {
    public final JalsaNoMain this$0;

    public TextResultPresenter(JalsaNoMain jalsaNoMain) {
        this.this$0 = jalsaNoMain;
    }

    public static void handleTextResult(TextResultPresenter target, String text) {
        if (JalsaNoMain.isEmptyString(text)) {
            return;
        }
        if (DeviceModel.isAllScreenLessDevices()) {
            JalsaNoMain.speakOut(text, target.this$0.sharedPreferences.getBoolean("text_to_speech_enable", false));
        } else {
            target.this$0.makeText(text, 0);
        }
    }
}
