/*
 * Observer whose kind selects the handler: kind 0 treats the context as MTService and the value as
 * a Boolean for onSocketConnectionChanged; any other kind treats them as a
 * TermsAndConditionActivity and an InviteUpdate.
 */
package com.JalsaNo.Main;

import android.content.ContextWrapper;

import androidx.lifecycle.Observer;

import com.JalsaNo.Util.RemoteVideo;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final ContextWrapper context;

    public ChangeObserver(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.context = contextWrapper;
    }

    @Override
    public final void onChanged(Object obj) {
        // A context or value of the wrong type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                MTService.onSocketConnectionChanged((MTService) this.context, (Boolean) obj);
                return;
            default:
                ((TermsAndConditionActivity) this.context).handleInviteUpdate((RemoteVideo.InviteUpdate) obj);
                return;
        }
    }
}
