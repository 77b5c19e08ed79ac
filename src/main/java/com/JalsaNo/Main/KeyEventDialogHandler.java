package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public final class KeyEventDialogHandler implements CyrusPTTSOSReceiver.KeyEventHandler, PriorityDialog.PriorityDialogRes {
    public final Object context;
    public final Object receiver;

    /**
     * Takes receiver first, then context. As a priority dialog callback they must be
     * JalsaNoMain and Drawable; as a key handler, CyrusPTTSOSReceiver and Context.
     */
    public KeyEventDialogHandler(Object obj, Object obj2) {
        this.receiver = obj;
        this.context = obj2;
    }

    @Override // com.JalsaNo.Main.PriorityDialog.PriorityDialogRes
    public void onOkClicked(int i) {
        JalsaNoMain.onSetupDrawable((JalsaNoMain) this.receiver, (Drawable) this.context, i);
    }

    @Override // com.JalsaNo.Main.CyrusPTTSOSReceiver.KeyEventHandler
    public void handleEvent(KeyEvent keyEvent) {
        CyrusPTTSOSReceiver.handlePttKey((CyrusPTTSOSReceiver) this.receiver, (Context) this.context, keyEvent);
    }
}
