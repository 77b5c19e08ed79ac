/*
 * Handles a report dialog button for one stored data entity. It runs continue-save, QR scan start
 * or NFC scan start, each given the fragment, the entity, the dialog and the button index.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;

public final class ReportEntityDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final WFMReportFragment fragment;

    /**
     * Captured when the dialog is built, so the chosen handler receives that exact entity when the
     * button is pressed.
     */
    public final DataEntity entity;

    public ReportEntityDialogClickListener(final WFMReportFragment fragment,
            final DataEntity entity, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // Selector 0 continues saving and 1 starts a QR scan. Any other value starts an NFC scan.
        switch (this.selector) {
            case 0: {
                WFMReportFragment$bindLiveData$1.onContinueSave$lambda$70(this.fragment, this.entity, dialog, which);
                return;
            }
            case 1: {
                WFMReportFragment.startQrScan$lambda$84(this.fragment, this.entity, dialog, which);
                return;
            }
            default: {
                WFMReportFragment.startNfcScan$lambda$87(this.fragment, this.entity, dialog, which);
                return;
            }
        }
    }
}
