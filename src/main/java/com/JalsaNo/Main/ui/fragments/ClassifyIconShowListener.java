package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnShowListener
public final class ClassifyIconShowListener implements DialogInterface.OnShowListener {
    /**
     * No state is captured, so one instance can serve any dialog. The shown dialog is passed
     * straight through.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ClassifyIconDialog.onViewCreated$lambda$0(dialogInterface);
    }
}
