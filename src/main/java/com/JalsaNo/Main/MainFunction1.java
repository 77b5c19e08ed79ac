package com.JalsaNo.Main;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback chosen by kind. Kinds 0 and 1 need a JalsaNoMain target; any other
 * kind expects an MTContactsQuickDialAdapter target and a Drawable argument.
 */
public final class MainFunction1 implements Function1 {
    public final Object target;
    public final int kind;

    public MainFunction1(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch(this.kind) {
            default:
                return ((MTContactsQuickDialAdapter)this.target).setMuteDrawable((Drawable)o);
            
            case 1:
                return JalsaNoMain.invokeSuccessfulAddressBookUpdate((JalsaNoMain)this.target, (Long)o);
            
            case 0:
                return JalsaNoMain.onSignOutData((JalsaNoMain)this.target, (LiveData)o);
        }
    }
}
