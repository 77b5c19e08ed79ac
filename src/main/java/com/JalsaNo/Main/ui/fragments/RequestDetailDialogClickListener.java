package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class RequestDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public final WFMRequestDetailFragment fragment;

    public RequestDetailDialogClickListener(WFMRequestDetailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches go to handlers on the same observer. Any id other than 0 selects the
        // second, so this class tells apart only two actions.
        switch (this.id) {
            case 0:
                WFMRequestDetailFragment$bindLiveData$1.invoke$lambda$25$lambda$23(this.fragment, dialogInterface, i);
                return;
            default:
                WFMRequestDetailFragment$bindLiveData$1.invoke$lambda$25$lambda$24(this.fragment, dialogInterface, i);
                return;
        }
    }
}
