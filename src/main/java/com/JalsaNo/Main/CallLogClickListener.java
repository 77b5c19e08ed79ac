/*
 * A click listener bound to an MTCallLogAdapter that hands the clicked View to one of two static
 * adapter handlers.
 */
package com.JalsaNo.Main;

import android.view.View;

public final class CallLogClickListener implements View.OnClickListener {
    public final MTCallLogAdapter adapter;
    public final int kind;

    public CallLogClickListener(final MTCallLogAdapter adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Only kind 0 goes to handleItemClick; every other value, negatives included, goes to
        // handleClick.
        switch(this.kind) {
            default:
                MTCallLogAdapter.handleClick(this.adapter, view);
                return;

            case 0:
                MTCallLogAdapter.handleItemClick(this.adapter, view);
        }
    }
}
