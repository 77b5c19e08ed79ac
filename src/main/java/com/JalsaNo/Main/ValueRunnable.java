/*
 * Runs one deferred step that takes an int value and an untyped target. The kind picks one of
 * several handler classes or the main activity.
 */
package com.JalsaNo.Main;

import android.content.SharedPreferences;

public final class ValueRunnable implements Runnable {
    public final Object target;
    public final int value;

    /**
     * The argument order is value, kind, target. The target must be the type that this kind casts
     * it to in run.
     */
    public ValueRunnable(int i, int kety, Object obj) {
        this.kety = kety;
        this.target = obj;
        this.value = i;
    }

    /**
     * Fixes kind 3, so running it changes the channel using this value and these preferences.
     */
    public ValueRunnable(int i, SharedPreferences sharedPreferences) {
        this.kety = 3;
        this.value = i;
        this.target = sharedPreferences;
    }

    /**
     * Declared after the constructors but still final, so each constructor must assign it exactly
     * once.
     */
    public final int kety;

    @Override
    public final void run() {
        // Kinds 0 to 3 each expect their own target type; any other kind sets the chat view and
        // needs a JalsaNoMain target.
        switch(this.kety) {
            case 0:
                ChildThreadHandler.invokeHandleMessageLambda((ChildThreadHandler)this.target, this.value);
                return;
            case 1:
                PttStatusBarTextTask.invokeRunLambda((PttStatusBarTextTask)this.target, this.value);
                return;
            case 2:
                LowVolumeWarningTask.invokeRunLambda((LowVolumeWarningTask)this.target, this.value);
                return;
            case 3:
                MTPTTSOSReceiver.runChangeChannel(this.value, (SharedPreferences)this.target);
                return;
        } 
        JalsaNoMain.setChatViewFor((JalsaNoMain)this.target, this.value);
    }
}
