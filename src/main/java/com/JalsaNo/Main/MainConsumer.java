/*
 * An RxJava Consumer that sends emitted values to the JalsaNoMain handlers for the WFM stream.
 */
package com.JalsaNo.Main;

import com.JalsaNo.Model.WFMPublishObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class MainConsumer implements Consumer {
    public final JalsaNoMain main;
    public final int kind;

    public MainConsumer(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 0 expects a Kotlin Unit signal and kind 1 a WFMPublishObject. Any other kind
        // expects an Observable, which observeWfmStream receives together with the held
        // JalsaNoMain.
        switch(this.kind) {
            default:
                JalsaNoMain.observeWfmStream(this.main, (Observable)o);
                return;

            case 1:
                JalsaNoMain.onWfmPublish(this.main, (WFMPublishObject)o);
                return;

            case 0:
                JalsaNoMain.observeWfmUnit(this.main, (Unit)o);
        }
    }
}
