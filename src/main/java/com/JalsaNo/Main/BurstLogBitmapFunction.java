/*
 * A Kotlin one-argument function that passes a Bitmap to one of eight static icon setters on
 * MTBurstLogAdapter. The kind fixed at construction chooses the setter, and invoke returns
 * whatever that setter returns. The argument is cast to Bitmap, so any other object throws
 * ClassCastException when invoke runs.
 */
package com.JalsaNo.Main;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BurstLogBitmapFunction implements Function1 {
    public final MTBurstLogAdapter adapter;
    public final int kind;

    public BurstLogBitmapFunction(final MTBurstLogAdapter adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 0 to 6 map in turn to the incoming, missed, outgoing, incoming alert, outgoing
        // alert, missed alert and play icons. Kind 7, or any other value including a negative one,
        // sets the pause icon.
        switch(this.kind) {
            default:
                return MTBurstLogAdapter.setPauseIcon(this.adapter, (Bitmap)o);

            case 6:
                return MTBurstLogAdapter.setPlayIcon(this.adapter, (Bitmap)o);

            case 5:
                return MTBurstLogAdapter.setMissedAlertIcon(this.adapter, (Bitmap)o);

            case 4:
                return MTBurstLogAdapter.setOutgoingAlertIcon(this.adapter, (Bitmap)o);

            case 3:
                return MTBurstLogAdapter.setIncomingAlertIcon(this.adapter, (Bitmap)o);

            case 2:
                return MTBurstLogAdapter.setOutgoingIcon(this.adapter, (Bitmap)o);

            case 1:
                return MTBurstLogAdapter.setMissedIcon(this.adapter, (Bitmap)o);

            case 0:
                return MTBurstLogAdapter.setIncomingIcon(this.adapter, (Bitmap)o);
        }
    }
}
