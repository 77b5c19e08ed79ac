/*
 * A Runnable that carries a target and an argument whose types depend on kind, and hands both to
 * one static handler when run. Unlike the other dispatchers, its constructor takes kind first.
 * Most kinds pair a JalsaNoMain with a payload, but kinds 7, 11 and 15 carry plain values, and
 * unlisted kinds route from the splash screen.
 */
package com.JalsaNo.Main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.JalsaNo.domain.addressbook.AddressBookContact;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Usually the second parameter of the handler; in kind 11 it is the TextView and goes first.
     */
    public final Object argument;
    public final Object target;
    public final int kind;

    public MultiTaskRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The cases are listed out of order, but each one returns. Kinds 0, 2 and 6, and any value
        // outside 1 to 15, reach the default and are treated as a SplashActivity with its
        // SharedPreferences.
        switch(this.kind) {
            case 10:
                JalsaNoMain.onMessageAddedWithText((JalsaNoMain)this.target, (String)this.argument);
                return;

            case 12:
                JalsaNoMain.handlePttButtonSetup((JalsaNoMain)this.target, (AtomicBoolean)this.argument);
                return;

            case 11:
                // Kind 11 swaps the roles: target is the String and argument the TextView, and
                // dispatchCreateDialogText161 takes them in the reverse order.
                final String s = (String)this.target;
                JalsaNoMain.dispatchCreateDialogText161((TextView)this.argument, s);
                return;

            case 9:
                JalsaNoMain.onContactNameChanged((JalsaNoMain)this.target, (AddressBookContact)this.argument);
                return;

            case 8:
                JalsaNoMain.onPackageManagerReady((JalsaNoMain)this.target, (PackageManager)this.argument);
                return;

            case 7:
                // Kind 7 passes two primitive arrays with no owning object, so the receiving
                // handler is a static MTService method.
                MTService.onSiteListReceived((long[])this.target, (int[])this.argument);
                return;

            case 13:
                JalsaNoMain.handleChatVectorReady((JalsaNoMain)this.target, (List)this.argument);
                return;

            case 5:
                ListLayoutManagerSetter.applyLayoutManager((ListLayoutManagerSetter)this.target, (WrapLinearLayoutManager)this.argument);
                return;

            case 4:
                TextResultPresenter.handleTextResult((TextResultPresenter)this.target, (String)this.argument);
                return;

            case 3:
                ContactRequestsDialogTask.applyContactRequestsState((ContactRequestsDialogTask)this.target, (JalsaNoMain.ContactRequestsState)this.argument);
                return;

            case 14:
                JalsaNoMain.dispatchOptionsItemSelected114((JalsaNoMain)this.target, (ProgressDialog)this.argument);
                return;

            // Here the target is a boxed Long, not a JalsaNoMain; a null target still passes the
            // cast.
            case 15:
                JalsaNoMain.dispatchOptionsItemSelected117((Long)this.target, (String)this.argument);
                return;

            case 1:
                ((BurstLogPlayPauseClickListener)this.target).startPlaybackOf((BurstLogViewHolder)this.argument);
                return;

            default:
                SplashActivity.Companion.routeFromSplash((SplashActivity)this.target, (SharedPreferences)this.argument);
        }
    }
}
