package com.JalsaNo.Main;

// Deferred call into JalsaNoMain; kind selects the target, kind 7 carries the activity itself.
public final class DeferredMainCall implements Runnable {
    public final int code;
    public final Object value;
    public final String text;
    /**
     * Kinds 0 to 6 read value as a String. Every other kind reads it as a JalsaNoMain.
     */
    public final int kind;

    /**
     * Fixes kind at 7 so run() takes the default branch, which needs the activity in value.
     */
    public DeferredMainCall(int code, JalsaNoMain main, String text) {
        this.kind = 7;
        this.value = main;
        this.text = text;
        this.code = code;
    }

    /**
     * The width argument becomes kind and must stay below 7. Higher values reach the default
     * branch and fail casting sessionKey to JalsaNoMain.
     */
    public DeferredMainCall(int selection, int width, String name, String sessionKey) {
        this.kind = width;
        this.text = name;
        this.code = selection;
        this.value = sessionKey;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DeferredTextOutput.a(code, text, (String) value);
                return;
            case 1:
                DeferredTextOutput.b(code, text, (String) value);
                return;
            case 2:
                DeferredTextOutput.c(code, text, (String) value);
                return;
            case 3:
                DeferredNotificationLog.a(code, text, (String) value);
                return;
            case 4:
                JalsaNoMain.acceptVideoCallAlt(code, text, (String) value);
                return;
            case 5:
                JalsaNoMain.launchJitsiCall(code, text, (String) value);
                return;
            case 6:
                JalsaNoMain.invokeJitsiCallStatic(code, text, (String) value);
                return;
            default:
                // The argument order differs here: code, then the activity, then text.
                JalsaNoMain.updateMediaStateDB2(code, (JalsaNoMain) value, text);
                return;
        }
    }
}
