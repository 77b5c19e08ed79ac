/*
 * Implements Function1 over three unrelated callbacks, where the id decides both how the stored
 * target is cast and how the single argument is cast.
 */
package com.JalsaNo.Main.ui;

import android.os.Bundle;
import android.view.View;

import com.JalsaNo.Manager.ButtonMappingConflictDetector;

import kotlin.jvm.functions.Function1;

// Shared Function1 that forwards to one of several callbacks, selected by id.
public final class DispatchFunction1 implements Function1 {
    public final int id;
    public final Object target;

    public DispatchFunction1(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 pairs a ButtonCaptureActivity target with a ConflictType argument, id 1 pairs a
        // Bundle with a String, and any other id pairs a Function1 with a View. Each call's return
        // value is returned from invoke unchanged.
        switch (this.id) {
            case 0:
                return ButtonCaptureActivity.conflictMessage((ButtonCaptureActivity) this.target,
                        (ButtonMappingConflictDetector.ConflictType) obj);
            case 1:
                return ButtonCaptureActivity$setupOemButtonReceiver$1.formatExtra((Bundle) this.target, (String) obj);
            default:
                return SingleClickListener.invokeSafeClick((Function1) this.target, (View) obj);
        }
    }
}
