/*
 * Turns a Retrofit Response into a call on the classify icon dialog: kind 0 goes to the
 * scheduled-attendance handler and any other kind to the general attendance handler.
 */
package com.JalsaNo.Main.ui.fragments;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ClassifyResponseHandler implements Function1 {
    public final ClassifyIconDialog dialog;
    public final int kind;

    public ClassifyResponseHandler(ClassifyIconDialog classifyIconDialog, int i) {
        this.kind = i;
        this.dialog = classifyIconDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The value is cast to Response before dispatch, so any other type throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return ClassifyIconDialog.onScheduleAttendanceResponse(this.dialog, (Response) obj);
            default:
                return ClassifyIconDialog.onAttendanceResponse(this.dialog, (Response) obj);
        }
    }
}
